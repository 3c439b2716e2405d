package com.app.queenofhearts.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.app.queenofhearts.R;
import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.brodcast.ConnectivityReceiver;
import com.app.queenofhearts.repository.LogRepository;
import com.app.queenofhearts.viewmodel.BaseViewModel;
import com.google.android.material.snackbar.Snackbar;

/**
 * Base of the data-bound screens. super.onCreate sets the layout through data binding, creates the
 * view model, binds it to the layout's variable and makes this activity the binding's lifecycle
 * owner, so all of these are ready when the subclass's onCreate goes on.
 */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected B viewBinding;
    protected VM viewModel;
    protected TinyDB tinyDB;
    protected LogRepository logRepository;
    private Snackbar offlineSnackbar;

    /**
     * Id (from BR) of the layout variable that receives the view model.
     */
    protected abstract int bindingVariable();

    protected abstract int layoutId();

    protected abstract Class<VM> provideViewModelClass();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tinyDB = new TinyDB(this);
        logRepository = LogRepository.getInstance();
        viewBinding = DataBindingUtil.setContentView(this, layoutId());
        viewModel = new ViewModelProvider(this).get(provideViewModelClass());
        viewBinding.setVariable(bindingVariable(), viewModel);
        viewBinding.setLifecycleOwner(this);
    }

    /**
     * Returns whether the device is connected, and shows the offline snackbar when it is not (or
     * hides it when it is).
     */
    public boolean checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected(this);
        showSnack(isConnected);
        return isConnected;
    }

    /**
     * Not connected: shows the offline snackbar until the connection comes back. Connected: hides
     * it if it is showing.
     */
    public void showSnack(boolean isConnected) {
        if (isConnected) {
            if (offlineSnackbar != null) {
                offlineSnackbar.dismiss();
            }
        } else {
            if (offlineSnackbar == null) {
                offlineSnackbar = Snackbar.make(findViewById(android.R.id.content), R.string.not_connected_to_internet, Snackbar.LENGTH_INDEFINITE);
            }
            offlineSnackbar.show();
        }
    }

    /**
     * Asks the user to turn on notifications for the app. "Settings" opens the app's notification
     * settings; "Not now" closes the dialog.
     */
    public void notificationSettingsDialog(String userId, String userName, String profileUrl) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.notification_dialog_title)
                .setMessage(R.string.notification_dialog_message)
                .setPositiveButton(R.string.notification_dialog_settings, (dialog, which) -> openNotificationSettings())
                .setNegativeButton(R.string.notification_dialog_not_now, (dialog, which) -> dialog.dismiss())
                .show();
    }

    private void openNotificationSettings() {
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
        }
        startActivity(intent);
    }
}
