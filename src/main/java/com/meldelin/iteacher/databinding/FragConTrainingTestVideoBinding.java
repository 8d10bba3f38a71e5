/*
 * Declares the binding for frag_con_training_test_video. It holds final references to a recorder
 * FrameLayout, a TextureView, a VideoTestTimer, a RoundProgressBar and five TextViews. A subclass
 * resolves these views from the inflated tree and hands them to the protected constructor. The
 * static inflate and bind overloads all end at ViewDataBinding.inflateInternal or bind with this
 * layout id, and they use DataBindingUtil's default component when the caller gives none.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.view.RoundProgressBar;
import com.evlario.old.view.VideoTestTimer;
import com.meldelin.iteacher.R;

public abstract class FragConTrainingTestVideoBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flRecorder;
    @NonNull
    public final TextureView recordView;
    @NonNull
    public final VideoTestTimer timeLeft;
    @NonNull
    public final RoundProgressBar timer;
    @NonNull
    public final TextView tvNext;
    @NonNull
    public final TextView tvRedo;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvVideoTestTip;
    @NonNull
    public final TextView tvVideoTestTitle;
    /**
     * Each view is assigned exactly once here and cannot change, because the fields are final.
     * _localFieldCount is the number of observable fields the binding tracks.
     */
    protected FragConTrainingTestVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flRecorder, TextureView recordView, VideoTestTimer timeLeft, RoundProgressBar timer, TextView tvNext, TextView tvRedo, TextView tvStart, TextView tvVideoTestTip, TextView tvVideoTestTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRecorder = flRecorder;
        this.recordView = recordView;
        this.timeLeft = timeLeft;
        this.timer = timer;
        this.tvNext = tvNext;
        this.tvRedo = tvRedo;
        this.tvStart = tvStart;
        this.tvVideoTestTip = tvVideoTestTip;
        this.tvVideoTestTitle = tvVideoTestTitle;
    }
    @NonNull
    public static FragConTrainingTestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, so both public paths
        // share the same inflation code.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragConTrainingTestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This follows LayoutInflater rules. When root is non-null and attachToRoot is true, the
        // inflated layout is added to root. A non-null root also supplies the layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.frag_con_training_test_video, root, attachToRoot, component);
    }
    @NonNull
    public static FragConTrainingTestVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragConTrainingTestVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root view is detached and has no
        // parent-derived layout params.
        return ViewDataBinding.<FragConTrainingTestVideoBinding>inflateInternal(inflater, R.layout.frag_con_training_test_video, null, false, component);
    }
    public static FragConTrainingTestVideoBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragConTrainingTestVideoBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast relies on the view having been
        // inflated from frag_con_training_test_video.
        return (FragConTrainingTestVideoBinding)bind(component, view, R.layout.frag_con_training_test_video);
    }
}
