package com.app.queenofhearts.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.queenofhearts.Utils.TinyDB;
import com.app.queenofhearts.brodcast.ConnectivityReceiver;
import com.app.queenofhearts.viewmodel.BaseViewModel;

/**
 * Base of the data-bound fragments. The view model is taken from the host activity, so every
 * fragment and dialog of one activity that asks for the same class shares one instance.
 * mContext and tinyDB are set on attach; viewBinding and viewModel in onCreateView.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    public B viewBinding;
    public VM viewModel;
    public TinyDB tinyDB;
    public Context mContext;

    /**
     * Id (from BR) of the layout variable that receives the view model.
     */
    public abstract int bindingVariable();

    public abstract int layoutId();

    public abstract Class<VM> provideViewModelClass();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        tinyDB = new TinyDB(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        viewModel = new ViewModelProvider(requireActivity()).get(provideViewModelClass());
        viewBinding.setVariable(bindingVariable(), viewModel);
        viewBinding.setLifecycleOwner(getViewLifecycleOwner());
        return viewBinding.getRoot();
    }

    /**
     * True when the device has a connected active network.
     */
    public boolean checkConnection() {
        return ConnectivityReceiver.isConnected(mContext);
    }
}
