/*
 * Concrete binding for the search-training layout that keeps the search button's enabled state in
 * step with searchText. A bit mask, mDirtyFlags, records pending work: 0x1 for searchText and 0x2
 * for a full refresh. Setters and invalidateAll set bits and request a rebind. executeBindings
 * later takes and clears the mask under the object lock before it touches views. Two included
 * layouts each have a binding that this class owns: it forwards invalidation, the lifecycle owner
 * and execution to them, and reports pending work if either of them has any.
 */
package com.meldelin.iteacher.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public class ActivitySearchTrainingBindingImpl extends ActivitySearchTrainingBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has 16 slots, the count mapBindings fills. The view in slot 2 hosts
        // view_no_data, whose binding lands in slot 5. The view in slot 3 hosts item_train_types,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, new String[]{"view_no_data"}, new int[]{5}, new int[]{com.meldelin.iteacher.R.layout.view_no_data});
        sIncludes.setIncludes(3, new String[]{"item_train_types"}, new int[]{4}, new int[]{com.meldelin.iteacher.R.layout.item_train_types});
        // Maps view ids to slots 6 to 15 so mapBindings can place views that have ids but no
        // expressions; slots 0 to 5 are filled from layout tags and includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evlario.old.R.id.etSearch, 6);
        sViewsWithIds.put(com.evlario.ui.R.id.toolBarBack, 7);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.rvTraining, 8);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.svTag, 9);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvHistoryTitle, 10);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.ivClearHistory, 11);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.flHistory, 12);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.tvHotTitle, 13);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.flHot, 14);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.gHistory, 15);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private final ViewNoDataBinding mboundView2;
    private final AppBarLayout mboundView3;
    private final ItemTrainTypesBinding mboundView31;
    /**
     * Starts as -1L, every bit set, so pending work is reported even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchTrainingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[16]; the private constructor casts
        // each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivitySearchTrainingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order matters: slot 2 becomes clTraining and slot 1 becomes toolBarSearch; a
        // wrong index would fail the cast or wire up the wrong view.
        super(bindingComponent, root, 0
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (com.evlario.old.ui.common.edittext.ClearEditText) bindings[6]
                , (com.evlario.old.view.XCFlowLayout) bindings[12]
                , (com.evlario.old.view.XCFlowLayout) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.ScrollView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
        );
        // Clears the layout tag that mapBindings used to find this view, which leaves the tag free
        // for app code.
        this.clTraining.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ViewNoDataBinding) bindings[5];
        // Links the child binding to this one, so a rebind the child requests is routed through
        // this binding.
        setContainedBinding(this.mboundView2);
        this.mboundView3 = (AppBarLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ItemTrainTypesBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        this.toolBarSearch.setTag(null);
        // Stores this binding on root, so a later lookup of the binding for the same view returns
        // this instance.
        setRootTag(root);
        // Must run last: it dereferences both child bindings, which are assigned only above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since the 0x2 bit alone already makes executeBindings
            // recompute everything that the other bits cover.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so their views refresh in the same pass.
        mboundView31.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock guards only mDirtyFlags; the child checks below run outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false so the caller can tell this layout lacks that variable; for
        // id 31 a value that is not a String throws ClassCastException.
        boolean variableSet = true;
        // 31 is the generated id of the searchText variable
        if (31 == variableId) {
            setSearchText((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSearchText(@Nullable String SearchText) {
        this.mSearchText = SearchText;
        synchronized (this) {
            // OR-ing keeps any bits already pending, so several setter calls before one pass merge
            // into a single executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, as an Observable, that searchText changed;
        // requestRebind then schedules the view update.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both included bindings, so lifecycle-aware values in them follow
        // the screen's lifecycle.
        this.mboundView31.setLifecycleOwner(lifecycleOwner);
        this.mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is tracked and nothing here can dirty
        // this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing together under the lock means a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchText = mSearchText;
        boolean searchEnabled = false;

        // 0x3 is 0x1 | 0x2: recompute when searchText changed or everything was invalidated.
        // Example: null or "" gives false, and "math" gives true.
        if ((dirtyFlags & 0x3L) != 0) {
            // the search button is enabled only when there is text to search for
            searchEnabled = !TextUtils.isEmpty(searchText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.toolBarSearch.setEnabled(searchEnabled);
        }
        // The children run after this binding's own views, in the same order invalidateAll uses.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView2);
    }
}
