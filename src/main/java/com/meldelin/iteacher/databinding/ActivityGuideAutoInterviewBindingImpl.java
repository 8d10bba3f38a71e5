/*
 * Binds the guide auto-interview layout's views to one variable, a click listener, and applies it
 * only to tvReady. The constructor maps the inflated view tree into an 8-slot array and passes the
 * typed views to the base class. It then calls invalidateAll so that the first binding pass runs.
 * Setting the listener marks a dirty bit and requests a rebind. executeBindings later reads and
 * clears the dirty bits under the object's lock and puts the listener on the view.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tutorabc.iTeach.R;

public class ActivityGuideAutoInterviewBindingImpl extends ActivityGuideAutoInterviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are only referenced. Slots 0
        // and 1 are not listed here; they hold the root and tvReady, whose tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCongratulates, 2);
        sViewsWithIds.put(R.id.tvChoiceGuide, 3);
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(com.meldelin.iteacher.R.id.vLoading, 5);
        sViewsWithIds.put(R.id.ivLoading, 6);
        sViewsWithIds.put(R.id.gLoading, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityGuideAutoInterviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root at slot 0, tvReady at slot 1, and the six ids above at
        // slots 2 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGuideAutoInterviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (Group) bindings[7]
            , (ImageView) bindings[6]
            , (PlayerView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReady.setTag(null);
        setRootTag(root);
        // Runs even when no listener has been set yet, so the first pass still sets tvReady's
        // listener, possibly to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag from the mapping below; it is assigned rather than
                // ORed, replacing any bits already pending.
                mDirtyFlags = 0x2L;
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
        // clickListener
        if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks the listener dirty; notifyPropertyChanged(4) then informs observers of
            // the bindable property before the rebind is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // The bits are copied and cleared in one locked step, so a setter called during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // 0x3 is the listener bit 0x1 plus the full-rebind bit 0x2; right after construction
        // dirtyFlags is 0x2, 0x2 & 0x3 is nonzero, so the listener is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvReady.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
