/*
 * Declares the binding for frag_con_training_video. It exposes eleven views (a video container, a
 * WebView, play and loading images, a LinearLayout and six TextViews) plus three bindable values:
 * showAll, finshNum and praise. The setters are abstract, so the implementing class decides how a
 * new value reaches the views. The getters read the protected fields directly. The static inflate
 * and bind methods resolve through ViewDataBinding with this layout id and fall back to
 * DataBindingUtil's default component.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public abstract class FragConTrainingVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout llCool;
    @NonNull
    public final ImageView loadingBg;
    @NonNull
    public final TextView pptBtn;
    @NonNull
    public final TextView tvContentTitle;
    @NonNull
    public final TextView tvLooked;
    @NonNull
    public final TextView tvPraise;
    @NonNull
    public final TextView tvSubmit;
    @NonNull
    public final TextView tvTakeQuiz;
    @NonNull
    public final FrameLayout videoLayout;
    @NonNull
    public final WebView webView;
  /**
   * Set through setShowAll. It reads false until the first call.
   */
  @Bindable
  protected boolean mShowAll;
  /**
   * Set through setFinshNum. It reads 0 until the first call.
   */
  @Bindable
  protected int mFinshNum;
  /**
   * Set through setPraise. It reads false until the first call.
   */
  @Bindable
  protected boolean mPraise;
    /**
     * The implementing class must pass the views in exactly this parameter order, because each
     * argument lands in the field of the same position.
     */
    protected FragConTrainingVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPlay, LinearLayout llCool, ImageView loadingBg, TextView pptBtn, TextView tvContentTitle, TextView tvLooked, TextView tvPraise, TextView tvSubmit, TextView tvTakeQuiz, FrameLayout videoLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPlay = ivPlay;
        this.llCool = llCool;
        this.loadingBg = loadingBg;
        this.pptBtn = pptBtn;
        this.tvContentTitle = tvContentTitle;
        this.tvLooked = tvLooked;
        this.tvPraise = tvPraise;
        this.tvSubmit = tvSubmit;
        this.tvTakeQuiz = tvTakeQuiz;
        this.videoLayout = videoLayout;
        this.webView = webView;
    }
    /**
     * The implementing class in this document stores the value, marks its dirty bit and schedules
     * a rebind.
     */
    public abstract void setShowAll(boolean showAll);
    public boolean getShowAll() {
        return mShowAll;
    }
    public abstract void setFinshNum(int finshNum);
    /**
     * Returns the last value stored by setFinshNum, or 0 if it was never called.
     */
    public int getFinshNum() {
        return mFinshNum;
    }
    public abstract void setPraise(boolean praise);
    public boolean getPraise() {
        // Returns the field directly, so the value is current even before the next rebind has
        // updated the views.
        return mPraise;
    }
    @NonNull
    public static FragConTrainingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragConTrainingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root. A
        // non-null root also supplies the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_con_training_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragConTrainingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragConTrainingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false yield a detached root that has no parent-derived layout params.
        return ViewDataBinding.<FragConTrainingVideoBinding>inflateInternal(inflater, R.layout.frag_con_training_video, null, false, component);
    }
    public static FragConTrainingVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragConTrainingVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from frag_con_training_video.
        return (FragConTrainingVideoBinding)bind(component, view, R.layout.frag_con_training_video);
    }
}
