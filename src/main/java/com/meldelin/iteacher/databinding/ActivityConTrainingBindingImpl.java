/*
 * Binds the training layout: three string properties each own one dirty bit, and a fourth bit
 * forces a full refresh. Setters store their value, set their bit and schedule a rebind;
 * executeBindings later snapshots and clears the bits under the lock and writes each string only
 * into its own TextView. Only packageTip, packageTitle and tvPercent are written; the other views
 * are located for the base fields and left as inflated.
 */
package com.meldelin.iteacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tutorabc.iTeach.R;

public class ActivityConTrainingBindingImpl extends ActivityConTrainingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views listed here are found by id; slots 1 to 3 are missing because the three bound
        // TextViews are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCover, 4);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.toolBarTitle, 5);
        sViewsWithIds.put(com.evlario.ui.R.id.toolBarBack, 6);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.toolBarRightIcon, 7);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.progress_layout, 8);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.bottomLine, 9);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.quizTimer, 10);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.quizIndex, 11);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.trainingContent, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConTrainingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0, the bound TextViews at 1 to 3 and the id-mapped views at 4 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityConTrainingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base constructor's parameter order, not index order: slot 9 is
        // bottomLine, slot 1 packageTip and slot 3 tvPercent.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.evlario.old.view.QuizTestTimer) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags on the three bound TextViews were only needed for the lookup and are cleared
        // afterwards.
        this.packageTip.setTag(null);
        this.packageTitle.setTag(null);
        this.tvPercent.setTag(null);
        setRootTag(root);
        // A first full pass writes the strings into the views even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so all
                // three views are rewritten.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged; a value that is not
        // a String makes the cast throw ClassCastException, and an unknown id returns false.
        if (28 == variableId) {
            setPercent((String) variable);
        }
        else if (25 == variableId) {
            setPackageTipStr((String) variable);
        }
        else if (24 == variableId) {
            setPackageNameStr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPercent(@Nullable String Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            // OR keeps bits from earlier setters, so several changes made before one pass are all
            // applied.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, while the view text changes only when the scheduled pass
        // runs.
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setPackageTipStr(@Nullable String PackageTipStr) {
        this.mPackageTipStr = PackageTipStr;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setPackageNameStr(@Nullable String PackageNameStr) {
        this.mPackageNameStr = PackageNameStr;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setter racing with the pass leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String percent = mPercent;
        java.lang.String packageTipStr = mPackageTipStr;
        java.lang.String packageNameStr = mPackageNameStr;

        // Example: after setPackageTipStr alone the flags are 0x2; 0x2 & 0xa is 2, so packageTip
        // is written, while 0x2 & 0xc and 0x2 & 0x9 are both 0, so the other two views keep their
        // text.
        if ((dirtyFlags & 0xaL) != 0) {
            // The adapter leaves the view alone when the new text matches the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTip, packageTipStr);
        }
        // 0xc combines the package name bit 0x4 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageTitle, packageNameStr);
        }
        // 0x9 combines the percent bit 0x1 with the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPercent, percent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): percent
        flag 1 (0x2L): packageTipStr
        flag 2 (0x4L): packageNameStr
        flag 3 (0x8L): null
    flag mapping end*/
}
