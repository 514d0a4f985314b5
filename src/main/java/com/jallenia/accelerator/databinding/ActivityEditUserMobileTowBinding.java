/*
 * Holds final references to the second edit-mobile screen's views, among them the login button,
 * the mobile and code inputs and a close icon, all set once by a subclass through the constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditUserMobileTowBinding extends ViewDataBinding {

  @NonNull
  public final TextView loginButton;

  @NonNull
  public final AppCompatEditText mobileEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final TextView codeText;

  /**
   * Passing 0 to ViewDataBinding means no local fields are observed; each argument goes into the
   * field of the same name without checks.
   */
  public ActivityEditUserMobileTowBinding(Object _bindingComponent, View _root,
      TextView loginButton, AppCompatEditText mobileEdit, AppCompatEditText codeEdit,
      ImageView closeIcon, View searchTopView, View titleLayout, TextView codeText) {
    super(_bindingComponent, _root, 0);
    this.loginButton = loginButton;
    this.mobileEdit = mobileEdit;
    this.codeEdit = codeEdit;
    this.closeIcon = closeIcon;
    this.searchTopView = searchTopView;
    this.titleLayout = titleLayout;
    this.codeText = codeText;
  }

}
