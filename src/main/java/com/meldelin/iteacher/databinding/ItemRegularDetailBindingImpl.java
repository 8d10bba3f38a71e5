/*
 * Builds the concrete binding for a detailed regular-session card. It maps 34 child views by id,
 * among them two ExpandTextViews, five constraint Groups, five XCFlowLayouts and many TextViews,
 * and passes them to the parent class in slot order. The root ConstraintLayout is kept privately.
 * The layout has no variables or observed fields, so the binding's only state is a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ItemRegularDetailBindingImpl extends ItemRegularDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are put in name order and numbered 1 to 34, with slot 0 kept for the root. The
        // parent constructor receives the slots in the same order, so etvCompliment is bindings[1]
        // and xcfTimeAllocation is bindings[34].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etvCompliment, 1);
        sViewsWithIds.put(R.id.etvSuggestion, 2);
        sViewsWithIds.put(R.id.gConnectionStatus, 3);
        sViewsWithIds.put(R.id.gSpeakingSpeed, 4);
        sViewsWithIds.put(R.id.gTeachingAttitude, 5);
        sViewsWithIds.put(R.id.gTeachingTechnique, 6);
        sViewsWithIds.put(R.id.gTimeAllocation, 7);
        sViewsWithIds.put(R.id.ivOpen, 8);
        sViewsWithIds.put(R.id.llCompliment, 9);
        sViewsWithIds.put(R.id.llSuggestion, 10);
        sViewsWithIds.put(R.id.tvCompliment, 11);
        sViewsWithIds.put(R.id.tvComplimentTitle, 12);
        sViewsWithIds.put(R.id.tvComplimentTranslate, 13);
        sViewsWithIds.put(R.id.tvConnectionStatus, 14);
        sViewsWithIds.put(R.id.tvFoldCompliment, 15);
        sViewsWithIds.put(R.id.tvFoldSuggestion, 16);
        sViewsWithIds.put(R.id.tvRating, 17);
        sViewsWithIds.put(R.id.tvSpeakingSpeed, 18);
        sViewsWithIds.put(R.id.tvStudentName, 19);
        sViewsWithIds.put(R.id.tvSuggestion, 20);
        sViewsWithIds.put(R.id.tvSuggestionTitle, 21);
        sViewsWithIds.put(R.id.tvSuggestionTranslate, 22);
        sViewsWithIds.put(R.id.tvTeachingAttitude, 23);
        sViewsWithIds.put(R.id.tvTeachingTechnique, 24);
        sViewsWithIds.put(R.id.tvTimeAllocation, 25);
        sViewsWithIds.put(R.id.tvTranslateCompliment, 26);
        sViewsWithIds.put(R.id.tvTranslateSuggestion, 27);
        sViewsWithIds.put(R.id.vClickTop, 28);
        sViewsWithIds.put(R.id.vLine, 29);
        sViewsWithIds.put(R.id.xcfConnectionStatus, 30);
        sViewsWithIds.put(R.id.xcfSpeakingSpeed, 31);
        sViewsWithIds.put(R.id.xcfTeachingAttitude, 32);
        sViewsWithIds.put(R.id.xcfTeachingTechnique, 33);
        sViewsWithIds.put(R.id.xcfTimeAllocation, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRegularDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the bindings array length: the root plus the 34 ids above. Adding a view id means
        // raising this count, and also adding a put and a cast that agree on the new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemRegularDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. If slot 8 held a TextView instead of
        // an ImageView, the cast would throw ClassCastException while the row is being built.
        super(bindingComponent, root, 0
            , (com.meldelin.iteacher.utils.ExpandTextView) bindings[1]
            , (com.meldelin.iteacher.utils.ExpandTextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (com.evlario.old.view.XCFlowLayout) bindings[30]
            , (com.evlario.old.view.XCFlowLayout) bindings[31]
            , (com.evlario.old.view.XCFlowLayout) bindings[32]
            , (com.evlario.old.view.XCFlowLayout) bindings[33]
            , (com.evlario.old.view.XCFlowLayout) bindings[34]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's plain tag is cleared. setRootTag then records this binding on
        // the root, so a later bind on the same view returns this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already run, so this replaces the all-ones start value of
        // mDirtyFlags with 0x1 and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction this returns true until
            // executeBindings has run once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is refused and false is returned whatever
        // is passed, null included.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a local field count of 0, so nothing is observed and no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the same lock that invalidateAll takes is the whole pass;
            // there are no expressions to evaluate for these views.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
