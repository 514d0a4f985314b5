/*
 * Holds final, typed references to the about screen's views so code can use them directly instead
 * of looking each one up. A subclass finds the views in the inflated layout and passes them in
 * once, through the constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout kefuLayout;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final LinearLayout licenseLayout;

  @NonNull
  public final LinearLayout privateLayout;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView judaoText;

  @NonNull
  public final TextView versionText;

  /**
   * Passes 0 as the count of observed local fields, so no change listeners exist; versionText
   * comes before judaoText in the arguments, unlike the field order, and callers must match that
   * order.
   */
  public ActivityAboutBinding(Object _bindingComponent, View _root, LinearLayout kefuLayout,
      View searchTopView, LinearLayout licenseLayout, LinearLayout privateLayout, View toolbar,
      TextView versionText, TextView judaoText) {
    super(_bindingComponent, _root, 0);
    this.kefuLayout = kefuLayout;
    this.searchTopView = searchTopView;
    this.licenseLayout = licenseLayout;
    this.privateLayout = privateLayout;
    this.toolbar = toolbar;
    this.versionText = versionText;
    this.judaoText = judaoText;
  }

}
