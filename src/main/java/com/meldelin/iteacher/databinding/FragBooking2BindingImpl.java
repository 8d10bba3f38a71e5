/*
 * Drives two view updates for the booking fragment: ivLock's selected state from the lock flag,
 * and the time list's items from the view model's LiveData map. Setters and observers mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them and
 * reads only the inputs whose masks are hit. It then registers the LiveData observer again under
 * field id 1 and applies the results to the views. The included no-privileges binding is a child
 * watched as field 0, and each pass ends by running its bindings.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meldelin.iteacher.R;

public class FragBooking2BindingImpl extends FragBooking2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots are 0 for the root, 1 for ivLock, 2 for pullRefreshLayout, 3 for rvTime and 4
        // for the included binding; slots 5 to 7 are found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_no_privileges"},
            new int[] {4},
            new int[] {R.layout.view_no_privileges});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.viewTop, 5);
        sViewsWithIds.put(R.id.ivInfo, 6);
        sViewsWithIds.put(com.tutorabc.iTeach.R.id.rvDate, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragBooking2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragBooking2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: 0 is the included binding and 1 is the view model's items
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding) bindings[4]
            , (com.evlario.old.ui.pullable.PullToRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.evlario.old.ui.pullable.PullRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // These views were found by tag, so their tags are cleared once they are mapped.
        this.ivLock.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.privileges);
        this.pullRefreshLayout.setTag(null);
        this.rvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It is in both masks of executeBindings, so an
                // invalidate recomputes both the lock state and the item list.
                mDirtyFlags = 0x10L;
        }
        privileges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (privileges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 maps to the lock and 41 to the view model, the same ids each setter passes to
        // notifyPropertyChanged.
        if (20 == variableId) {
            setLocked((java.lang.Boolean) variable);
        }
        else if (41 == variableId) {
            setViewModel((com.meldelin.iteacher.book.BookingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLocked(@Nullable Boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            // 0x4 belongs only to mask 0x14, so only the lock update runs again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.meldelin.iteacher.book.BookingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in mask 0x1a, so a new view model has its items LiveData read again and the
            // observer moved onto it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        privileges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePrivileges((com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.evlario.old.model.GetBookingResult.BookingItem>>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePrivileges(com.meldelin.iteacher.databinding.ViewNoPrivilegesBinding Privileges, int fieldId) {
        // Only fieldId 0 is acted on; any other id returns false and is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.evlario.old.model.GetBookingResult.BookingItem>>> ViewModelItems, int fieldId) {
        // The LiveData has emitted a value, and bit 0x2, part of mask 0x1a, makes the next pass
        // read it again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing under the lock means a setter that runs during the
            // pass sets its bit again for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean locked = mLocked;
        java.lang.Boolean locked_;
        locked_ = false;
        com.meldelin.iteacher.book.BookingViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxLocked = false;
        // viewModel.getItems()
        androidx.lifecycle.LiveData<java.util.Map<java.lang.String, java.util.List<com.evlario.old.model.GetBookingResult.BookingItem>>> viewModelItems = null;
        // viewModel.getItems().getValue()
        java.util.Map<java.lang.String, java.util.List<com.evlario.old.model.GetBookingResult.BookingItem>> viewModelItemsValue = null;

        if ((dirtyFlags & 0x14L) != 0) {


            // Inverts the unboxed lock. For example, locked true gives locked_ false, so ivLock is
            // not selected; locked null or false gives true, so it is selected.
            locked_ = !androidx.databinding.ViewDataBinding.safeUnbox(locked);
            androidxDatabindingViewDataBindingSafeUnboxLocked = androidx.databinding.ViewDataBinding.safeUnbox(locked_);
        }
        if ((dirtyFlags & 0x1aL) != 0) {



            // A null view model leaves viewModelItems null, so the list receives null.
            if (viewModel != null) {
                // read viewModel.getItems()
                viewModelItems = viewModel.getItems();
            }
            // This runs even when the LiveData is null, so the previous LiveData stops triggering
            // this binding. LiveData is only observed while a lifecycle owner is set.
            updateLiveDataRegistration(1, viewModelItems);


            if (viewModelItems != null) {
                // read viewModel.getItems().getValue()
                viewModelItemsValue = viewModelItems.getValue();
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivLock.setSelected(androidxDatabindingViewDataBindingSafeUnboxLocked);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The static adapter receives the current map, or null when there is no model or no
            // value yet.
            com.meldelin.iteacher.book.TimeBinding.setItems(this.rvTime, viewModelItemsValue);
        }
        // Runs the child's pending bindings on every pass, whatever bits were set.
        executeBindingsOn(privileges);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): privileges
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): locked
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
