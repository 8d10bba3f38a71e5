/*
 * Declares the binding for the search-training layout: typed references to its views plus one
 * bindable String, searchText. The static inflate and bind factories resolve to
 * R.layout.activity_search_training and return the concrete binding the data binding library picks
 * for that layout. The searchText setter is abstract so the subclass can mark it dirty and
 * schedule a rebind. A caller either inflates a new view tree or binds an existing one, then sets
 * searchText.
 */
package com.meldelin.iteacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evlario.old.ui.common.edittext.ClearEditText;
import com.evlario.old.view.XCFlowLayout;
import com.meldelin.iteacher.R;

public abstract class ActivitySearchTrainingBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setSearchText; getSearchText returns it directly, so it stays
     * null until a value is set.
     */
    @Bindable
    protected String mSearchText;
    public final CoordinatorLayout clTraining;
    public final ClearEditText etSearch;
    public final XCFlowLayout flHistory;
    public final XCFlowLayout flHot;
    public final Group gHistory;
    public final ImageView ivClearHistory;
    public final RecyclerView rvTraining;
    public final ScrollView svTag;
    public final ImageView toolBarBack;
    public final TextView toolBarSearch;
    public final TextView tvHistoryTitle;
    public final TextView tvHotTitle;

    /**
     * Each view reference is assigned once into a final field, so it points at the same view for
     * the life of this binding. _localFieldCount goes to ViewDataBinding, which sizes its
     * observable-field tracking from it.
     */
    protected ActivitySearchTrainingBinding(Object _bindingComponent, View _root, int _localFieldCount, CoordinatorLayout clTraining, ClearEditText etSearch, XCFlowLayout flHistory, XCFlowLayout flHot, Group gHistory, ImageView ivClearHistory, RecyclerView rvTraining, ScrollView svTag, ImageView toolBarBack, TextView toolBarSearch, TextView tvHistoryTitle, TextView tvHotTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTraining = clTraining;
        this.etSearch = etSearch;
        this.flHistory = flHistory;
        this.flHot = flHot;
        this.gHistory = gHistory;
        this.ivClearHistory = ivClearHistory;
        this.rvTraining = rvTraining;
        this.svTag = svTag;
        this.toolBarBack = toolBarBack;
        this.toolBarSearch = toolBarSearch;
        this.tvHistoryTitle = tvHistoryTitle;
        this.tvHotTitle = tvHotTitle;
    }

    public String getSearchText() {
        return mSearchText;
    }

    /**
     * An implementation must both store the value and schedule a rebind; storing mSearchText alone
     * would leave the views showing the old state.
     */
    public abstract void setSearchText(String searchText);

    /**
     * Uses the component registered with DataBindingUtil as the default, which is null when none
     * was set.
     */
    @NonNull
    public static ActivitySearchTrainingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToRoot is true the new tree is added to root; a non-null root also supplies the
     * layout params of the inflated root.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchTrainingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivitySearchTrainingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_training, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the returned root is detached and gets no layout params from a
     * container.
     */
    @NonNull
    public static ActivitySearchTrainingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySearchTrainingBinding inflate(LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySearchTrainingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_training, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from activity_search_training; it does not inflate anything
     * itself.
     */
    @NonNull
    public static ActivitySearchTrainingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up the binding for this layout id through ViewDataBinding.bind and casts the result to
     * this type.
     */
    @NonNull
    @Deprecated
    public static ActivitySearchTrainingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySearchTrainingBinding) bind(bindingComponent, view, R.layout.activity_search_training);
    }
}
