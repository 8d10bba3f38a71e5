/*
 * Holds direct references to the views of the regular-detail item layout, plus static factories to
 * inflate that layout or bind an existing view from it. The views fall into two shapes: five rated
 * categories (connection status, speaking speed, teaching attitude, teaching technique, time
 * allocation), each with a Group, a TextView and an XCFlowLayout; and two text sections,
 * compliment and suggestion, each with an ExpandTextView, a LinearLayout and several TextViews.
 * The short factory forms supply DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass R.layout.item_regular_detail to ViewDataBinding.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evlario.old.view.XCFlowLayout;
import com.meldelin.iteacher.R;
import com.meldelin.iteacher.utils.ExpandTextView;

public abstract class ItemRegularDetailBinding extends ViewDataBinding {
  @NonNull
  public final ExpandTextView etvCompliment;

  @NonNull
  public final ExpandTextView etvSuggestion;

  /**
   * A ConstraintLayout Group: changing its visibility shows or hides every view it references
   * together, so each of these five groups toggles its referenced views from one call.
   */
  @NonNull
  public final Group gConnectionStatus;

  @NonNull
  public final Group gSpeakingSpeed;

  @NonNull
  public final Group gTeachingAttitude;

  @NonNull
  public final Group gTeachingTechnique;

  @NonNull
  public final Group gTimeAllocation;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llCompliment;

  @NonNull
  public final LinearLayout llSuggestion;

  @NonNull
  public final TextView tvCompliment;

  @NonNull
  public final TextView tvComplimentTitle;

  /**
   * This is a separate view from tvTranslateCompliment below, and tvSuggestionTranslate likewise
   * differs from tvTranslateSuggestion; the names differ only in word order, so check which one a
   * change targets.
   */
  @NonNull
  public final TextView tvComplimentTranslate;

  @NonNull
  public final TextView tvConnectionStatus;

  @NonNull
  public final TextView tvFoldCompliment;

  @NonNull
  public final TextView tvFoldSuggestion;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSpeakingSpeed;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvSuggestion;

  @NonNull
  public final TextView tvSuggestionTitle;

  @NonNull
  public final TextView tvSuggestionTranslate;

  @NonNull
  public final TextView tvTeachingAttitude;

  @NonNull
  public final TextView tvTeachingTechnique;

  @NonNull
  public final TextView tvTimeAllocation;

  @NonNull
  public final TextView tvTranslateCompliment;

  @NonNull
  public final TextView tvTranslateSuggestion;

  @NonNull
  public final View vClickTop;

  @NonNull
  public final View vLine;

  /**
   * Each XCFlowLayout pairs with the Group and TextView that share its suffix.
   */
  @NonNull
  public final XCFlowLayout xcfConnectionStatus;

  @NonNull
  public final XCFlowLayout xcfSpeakingSpeed;

  @NonNull
  public final XCFlowLayout xcfTeachingAttitude;

  @NonNull
  public final XCFlowLayout xcfTeachingTechnique;

  @NonNull
  public final XCFlowLayout xcfTimeAllocation;

  /**
   * Parameters follow the field names in alphabetical order, not the layout order. Many share a
   * type, so a subclass that passes two TextViews or Groups in swapped positions still compiles
   * but wires each field to the wrong view; every field is final and annotated non-null, so each
   * argument must be a view found in the inflated tree.
   */
  protected ItemRegularDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ExpandTextView etvCompliment, ExpandTextView etvSuggestion, Group gConnectionStatus,
      Group gSpeakingSpeed, Group gTeachingAttitude, Group gTeachingTechnique,
      Group gTimeAllocation, ImageView ivOpen, LinearLayout llCompliment, LinearLayout llSuggestion,
      TextView tvCompliment, TextView tvComplimentTitle, TextView tvComplimentTranslate,
      TextView tvConnectionStatus, TextView tvFoldCompliment, TextView tvFoldSuggestion,
      TextView tvRating, TextView tvSpeakingSpeed, TextView tvStudentName, TextView tvSuggestion,
      TextView tvSuggestionTitle, TextView tvSuggestionTranslate, TextView tvTeachingAttitude,
      TextView tvTeachingTechnique, TextView tvTimeAllocation, TextView tvTranslateCompliment,
      TextView tvTranslateSuggestion, View vClickTop, View vLine,
      XCFlowLayout xcfConnectionStatus, XCFlowLayout xcfSpeakingSpeed,
      XCFlowLayout xcfTeachingAttitude, XCFlowLayout xcfTeachingTechnique,
      XCFlowLayout xcfTimeAllocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etvCompliment = etvCompliment;
    this.etvSuggestion = etvSuggestion;
    this.gConnectionStatus = gConnectionStatus;
    this.gSpeakingSpeed = gSpeakingSpeed;
    this.gTeachingAttitude = gTeachingAttitude;
    this.gTeachingTechnique = gTeachingTechnique;
    this.gTimeAllocation = gTimeAllocation;
    this.ivOpen = ivOpen;
    this.llCompliment = llCompliment;
    this.llSuggestion = llSuggestion;
    this.tvCompliment = tvCompliment;
    this.tvComplimentTitle = tvComplimentTitle;
    this.tvComplimentTranslate = tvComplimentTranslate;
    this.tvConnectionStatus = tvConnectionStatus;
    this.tvFoldCompliment = tvFoldCompliment;
    this.tvFoldSuggestion = tvFoldSuggestion;
    this.tvRating = tvRating;
    this.tvSpeakingSpeed = tvSpeakingSpeed;
    this.tvStudentName = tvStudentName;
    this.tvSuggestion = tvSuggestion;
    this.tvSuggestionTitle = tvSuggestionTitle;
    this.tvSuggestionTranslate = tvSuggestionTranslate;
    this.tvTeachingAttitude = tvTeachingAttitude;
    this.tvTeachingTechnique = tvTeachingTechnique;
    this.tvTimeAllocation = tvTimeAllocation;
    this.tvTranslateCompliment = tvTranslateCompliment;
    this.tvTranslateSuggestion = tvTranslateSuggestion;
    this.vClickTop = vClickTop;
    this.vLine = vLine;
    this.xcfConnectionStatus = xcfConnectionStatus;
    this.xcfSpeakingSpeed = xcfSpeakingSpeed;
    this.xcfTeachingAttitude = xcfTeachingAttitude;
    this.xcfTeachingTechnique = xcfTeachingTechnique;
    this.xcfTimeAllocation = xcfTimeAllocation;
  }

  /**
   * Inflates into the given parent; with attachToRoot false the parent only supplies layout params
   * and the returned root is not yet added.
   */
  @NonNull
  public static ItemRegularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRegularDetailBinding>inflateInternal(inflater, R.layout.item_regular_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout params until it joins a container.
   */
  @NonNull
  public static ItemRegularDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRegularDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRegularDetailBinding>inflateInternal(inflater, R.layout.item_regular_detail, null, false, component);
  }

  /**
   * Use for a view already inflated from item_regular_detail; the result is cast to this type.
   */
  @NonNull
  public static ItemRegularDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component may be null; it is handed on to ViewDataBinding.bind together with this layout
   * id.
   */
  @Deprecated
  @NonNull
  public static ItemRegularDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRegularDetailBinding)bind(component, view, R.layout.item_regular_detail);
  }
}
