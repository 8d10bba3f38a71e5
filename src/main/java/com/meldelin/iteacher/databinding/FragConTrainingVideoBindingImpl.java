/*
 * Drives two views from bindable values. praise selects the left drawable of tvPraise, and showAll
 * sets the visibility of llCool. A setter stores its value, ORs a bit into mDirtyFlags under the
 * lock and requests a rebind. executeBindings later copies and clears the flags, then updates only
 * the views whose bits are set. Bit 0x1 is praise, 0x4 is showAll and 0x8 is the full invalidation
 * that invalidateAll sets.
 */
package com.meldelin.iteacher.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tutorabc.iTeach.R;

public class FragConTrainingVideoBindingImpl extends FragConTrainingVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slot 0 is the root and slots 1 and 2 go to llCool and
        // tvPraise. Those two have no entry in this table and have their tags cleared in the
        // constructor.
        sViewsWithIds.put(R.id.tvContentTitle, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.videoLayout, 5);
        sViewsWithIds.put(R.id.loadingBg, 6);
        sViewsWithIds.put(R.id.pptBtn, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.tvLooked, 9);
        sViewsWithIds.put(R.id.tvTakeQuiz, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragConTrainingVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root, the two views without ids, and the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragConTrainingVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // llCool and tvPraise receive bound values, so, like the root, their tags are cleared once
        // mapping has finished.
        this.llCool.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPraise.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks that executeBindings checks, so one full pass sets
                // both the visibility and the drawable.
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
        // The ids 29, 12 and 33 map to praise, finshNum and showAll, and any other id returns
        // false. The casts unbox the value, so a null value for one of these ids throws a
        // NullPointerException.
        if (29 == variableId) {
            setPraise((boolean) variable);
        }
        else if (12 == variableId) {
            setFinshNum((int) variable);
        }
        else if (33 == variableId) {
            setShowAll((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPraise(boolean Praise) {
        // The field is written before the flag bit, so the pass triggered by requestRebind reads
        // the new value when it copies mPraise.
        this.mPraise = Praise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports a change to registered property callbacks under the same id, 29, that
        // setVariable uses for praise.
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setFinshNum(int FinshNum) {
        // No code in executeBindings reads finshNum, so this setter only stores the field.
        this.mFinshNum = FinshNum;
    }
    @Override
    public void setShowAll(boolean ShowAll) {
        this.mShowAll = ShowAll;
        synchronized(this) {
            // The 0x4 bit falls only in the 0xc mask, so this setter updates llCool's visibility
            // and not the drawable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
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
            // Because the flags are copied and zeroed under the lock, a setter that runs during
            // this pass adds fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean praise = mPraise;
        boolean showAll = mShowAll;
        Drawable tvPraiseAndroidDrawableIconTrainPraisePraiseIconTrainingCoolDrawable0 = null;
        int androidVisibilityShowAllViewVISIBLEViewGONE = 0;

        // 0x9 is the praise bit 0x1 plus the invalidation bit 0x8. After a lone setPraise(true),
        // the flags are 0x1: this block runs, the 0xc block is skipped, and only the drawable
        // changes.
        if ((dirtyFlags & 0x9L) != 0) {
                if ((dirtyFlags & 0x9L) != 0) {
                    if(praise) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // praised shows the praise icon, otherwise the cool icon
                    tvPraiseAndroidDrawableIconTrainPraisePraiseIconTrainingCoolDrawable0 = AppCompatResources.getDrawable(tvPraise.getContext(), praise
                            ? com.meldelin.iteacher.R.drawable.icon_train_praise
                            : com.meldelin.iteacher.R.drawable.icon_training_cool);
        }
        // 0xc is the showAll bit 0x4 plus the invalidation bit 0x8. For the first pass after the
        // constructor the flags are 0x8, so both this block and the praise block run.
        if ((dirtyFlags & 0xcL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {
                    if(showAll) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // showAll ? View.VISIBLE : View.GONE
                    androidVisibilityShowAllViewVISIBLEViewGONE = (showAll) ? (0) : (8);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is written only when its bits are set, so a change to praise alone leaves
            // llCool untouched.
            this.llCool.setVisibility(androidVisibilityShowAllViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Sets the left compound drawable of tvPraise to the icon chosen above. The drawable
            // is loaded through AppCompatResources with tvPraise's own context.
            TextViewBindingAdapter.setDrawableLeft(this.tvPraise, tvPraiseAndroidDrawableIconTrainPraisePraiseIconTrainingCoolDrawable0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
