/*
 * Holds every view of the speed screen as a final, non-null field: the game icon and name, network
 * and ping readouts, progress area, control buttons, an ad container and a Lottie animation view.
 * A concrete subclass such as ActivitySpeedBindingImpl finds these views and passes them once to
 * the constructor.
 */
package com.jallenia.accelerator.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the activity_speed layout's views.
 */
public abstract class ActivitySpeedBinding extends ViewDataBinding {

    @NonNull
    public final TextView actionButton;

    /**
     * One of three FrameLayout fields, with layoutSpeedAnim and speedProgressLayout;
     * ActivitySpeedBindingImpl takes it from slot 17, the slot mapped to R.id.ad_container.
     */
    @NonNull
    public final FrameLayout adContainer;

    @NonNull
    public final ImageView butBack;

    @NonNull
    public final TextView butOpenGame;

    @NonNull
    public final TextView butShare;

    @NonNull
    public final TextView butSpeedMode;

    @NonNull
    public final TextView butSpeedTutorials;

    @NonNull
    public final TextView butStopSpeed;

    @NonNull
    public final ImageView ivSpeedGame;

    @NonNull
    public final FrameLayout layoutSpeedAnim;

    @NonNull
    public final LottieAnimationView lottieSpeed;

    @NonNull
    public final FrameLayout speedProgressLayout;

    @NonNull
    public final TextView tvAnimGameName;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvLost;

    @NonNull
    public final TextView tvNetworkInfo;

    @NonNull
    public final TextView tvPing;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvSpeedUp;

    @NonNull
    public final View viewStatusBar;

    public ActivitySpeedBinding(Object _bindingComponent, View _root
        , TextView actionButton
        , FrameLayout adContainer
        , ImageView butBack
        , TextView butOpenGame
        , TextView butShare
        , TextView butSpeedMode
        , TextView butSpeedTutorials
        , TextView butStopSpeed
        , ImageView ivSpeedGame
        , FrameLayout layoutSpeedAnim
        , LottieAnimationView lottieSpeed
        , FrameLayout speedProgressLayout
        , TextView tvAnimGameName
        , TextView tvGameName
        , TextView tvLost
        , TextView tvNetworkInfo
        , TextView tvPing
        , TextView tvProgress
        , TextView tvSpeedUp
        , View viewStatusBar
    ) {
        // No observable fields are tracked, so the count is 0. Thirteen of the twenty arguments
        // are TextViews, and ActivitySpeedBindingImpl supplies them by slot rather than in this
        // order, for example actionButton from slot 16 and tvSpeedUp from slot 7; swapping two
        // TextView arguments still compiles but makes, say, tvPing refer to the view meant for
        // tvLost.
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.adContainer = adContainer;
        this.butBack = butBack;
        this.butOpenGame = butOpenGame;
        this.butShare = butShare;
        this.butSpeedMode = butSpeedMode;
        this.butSpeedTutorials = butSpeedTutorials;
        this.butStopSpeed = butStopSpeed;
        this.ivSpeedGame = ivSpeedGame;
        this.layoutSpeedAnim = layoutSpeedAnim;
        this.lottieSpeed = lottieSpeed;
        this.speedProgressLayout = speedProgressLayout;
        this.tvAnimGameName = tvAnimGameName;
        this.tvGameName = tvGameName;
        this.tvLost = tvLost;
        this.tvNetworkInfo = tvNetworkInfo;
        this.tvPing = tvPing;
        this.tvProgress = tvProgress;
        this.tvSpeedUp = tvSpeedUp;
        this.viewStatusBar = viewStatusBar;
    }
}
