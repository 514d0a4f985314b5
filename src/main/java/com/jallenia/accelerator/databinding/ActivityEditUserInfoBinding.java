/*
 * Keeps final, typed handles to the edit-user-info screen's avatar, nickname and mobile views and
 * to its header views, all handed in once by a subclass constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityEditUserInfoBinding extends ViewDataBinding {

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final LinearLayout editMobileLayout;

  @NonNull
  public final View searchTopView;

  @NonNull
  public final View titleLayout;

  @NonNull
  public final AppCompatTextView mobileText;

  @NonNull
  public final AppCompatTextView nicknameText;

  /**
   * The 0 tells ViewDataBinding there are no observed local fields, so nothing here reacts to data
   * changes; each argument is stored as given, without checks.
   */
  public ActivityEditUserInfoBinding(Object _bindingComponent, View _root, ImageView avatarView,
      LinearLayout editMobileLayout, View searchTopView, View titleLayout,
      AppCompatTextView mobileText, AppCompatTextView nicknameText) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.editMobileLayout = editMobileLayout;
    this.searchTopView = searchTopView;
    this.titleLayout = titleLayout;
    this.mobileText = mobileText;
    this.nicknameText = nicknameText;
  }

}
