/*
 * Gives typed access to the twelve views with ids in the activity_notification layout. There are
 * three ConstraintLayout rows (notifications, sound, vibration), each with an icon and a label,
 * plus a circular progress bar, a divider and a notice text. Static factories either inflate that
 * layout or attach to a view already inflated from it. The overloads without a component use
 * DataBindingUtil's default component and delegate to the component-taking overloads, which pass
 * the layout id to ViewDataBinding. The concrete subclass fills every field through the protected
 * constructor.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.CircleProgressBar;
import com.meldelin.iteacher.R;

public abstract class ActivityNotificationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNotifications;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSound;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clVibration;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivVibration;

  @NonNull
  public final CircleProgressBar progressBar;

  @NonNull
  public final View soundDivider;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvVibration;

  /**
   * The parameters follow the order of the field declarations, not the order of the subclass's id
   * slots. A subclass must therefore pass each view to the matching parameter; a mix-up that stays
   * within the same type would compile but wire the wrong view. All references are final and fixed
   * for the life of the binding.
   */
  protected ActivityNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clNotifications,
      androidx.constraintlayout.widget.ConstraintLayout clSound,
      androidx.constraintlayout.widget.ConstraintLayout clVibration, ImageView ivNotification,
      ImageView ivSound, ImageView ivVibration, CircleProgressBar progressBar, View soundDivider,
      TextView tvNotice, TextView tvNotification, TextView tvSound, TextView tvVibration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNotifications = clNotifications;
    this.clSound = clSound;
    this.clVibration = clVibration;
    this.ivNotification = ivNotification;
    this.ivSound = ivSound;
    this.ivVibration = ivVibration;
    this.progressBar = progressBar;
    this.soundDivider = soundDivider;
    this.tvNotice = tvNotice;
    this.tvNotification = tvNotification;
    this.tvSound = tvSound;
    this.tvVibration = tvVibration;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout joins root. With false, root only supplies layout
    // parameters for the new root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_notification and returns the binding tied to the new view
    // tree.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_notification, null, false,
   * component)
   */
  @NonNull
  @Deprecated
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching what DataBindingUtil.inflate would receive for a
    // detached inflation.
    return ViewDataBinding.<ActivityNotificationBinding>inflateInternal(inflater, R.layout.activity_notification, null, false, component);
  }

  public static ActivityNotificationBinding bind(@NonNull View view) {
    // Binds to a view that already exists instead of inflating a new one. The view is expected to
    // be the root of an activity_notification layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for view, and the cast narrows
    // the general result to this type.
    return (ActivityNotificationBinding)bind(component, view, R.layout.activity_notification);
  }
}
