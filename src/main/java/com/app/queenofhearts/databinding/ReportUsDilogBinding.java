/*
 * Abstract binding type for report_us_dilog, exposing two buttons and two EditTexts of that layout
 * as public final fields, each set once by the constructor. The inflate overloads create the tree
 * from R.layout.report_us_dilog, and the bind overloads attach to an inflated one. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones.
 */
package com.app.queenofhearts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.queenofhearts.R;

/**
 * Views of report_us_dilog: the email and report fields and the close and send buttons. It binds
 * no variables; the fields are read directly.
 */
public abstract class ReportUsDilogBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edEmail;

  @NonNull
  public final EditText textReport;

  /**
   * edEmail and textReport share a type, so a subclass that swapped them would compile and the two
   * fields would hold each other's views.
   */
  protected ReportUsDilogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, Button btnSend, EditText edEmail, EditText textReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSend = btnSend;
    this.edEmail = edEmail;
    this.textReport = textReport;
  }

  @NonNull
  public static ReportUsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportUsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.report_us_dilog; with attachToRoot false, a non-null root
    // only supplies layout parameters.
    return ViewDataBinding.<ReportUsDilogBinding>inflateInternal(inflater, R.layout.report_us_dilog, root, attachToRoot, component);
  }

  @NonNull
  public static ReportUsDilogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportUsDilogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root has no container layout parameters, which suits a
    // view handed to a dialog or added later.
    return ViewDataBinding.<ReportUsDilogBinding>inflateInternal(inflater, R.layout.report_us_dilog, null, false, component);
  }

  public static ReportUsDilogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportUsDilogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a report_us_dilog tree.
    return (ReportUsDilogBinding)bind(component, view, R.layout.report_us_dilog);
  }
}
