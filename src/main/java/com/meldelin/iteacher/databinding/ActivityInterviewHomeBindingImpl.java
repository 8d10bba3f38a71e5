/*
 * Applies the three home-screen variables to views. interviewLight enables ivInterview, offerLight
 * enables ivOffer, and a single click listener is shared by ivInterview, ivOffer and tvLogout.
 * Each setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings
 * takes and clears the bits under the lock and touches only the views whose bits are set.
 * invalidateAll, called at the end of the constructor, makes the first pass apply all three
 * values, including the false defaults and a null listener.
 */
package com.meldelin.iteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldelin.iteacher.R;

public class ActivityInterviewHomeBindingImpl extends ActivityInterviewHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only logo and tip are listed, at slots 4 and 5; slots 1 to 3 are the bound views found
        // through their tags.
        sViewsWithIds.put(R.id.logo, 4);
        sViewsWithIds.put(R.id.tip, 5);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    public ActivityInterviewHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root 0, tvLogout 1, ivOffer 2, ivInterview 3, logo 4, tip 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityInterviewHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order; ivInterview comes
        // first but lives in slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.ivInterview.setTag(null);
        this.ivOffer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLogout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; it overlaps every mask tested in executeBindings
                // (0x9, 0xa, 0xc), so all views are refreshed.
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
        // interviewLight
        if (16 == variableId) {
            setInterviewLight((Boolean) variable);
        }
        // clickListener
        else if (4 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        // offerLight
        else if (22 == variableId) {
            setOfferLight((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInterviewLight(boolean InterviewLight) {
        this.mInterviewLight = InterviewLight;
        synchronized(this) {
            // Each setter ORs a distinct bit, so several changes made before the rebind runs are
            // merged into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setOfferLight(boolean OfferLight) {
        this.mOfferLight = OfferLight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
            // The bits are taken and cleared atomically, so a setter racing with this pass leaves
            // its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean interviewLight = mInterviewLight;
        View.OnClickListener clickListener = mClickListener;
        boolean offerLight = mOfferLight;
        // 0x9 is interviewLight 0x1 plus full 0x8; if only setOfferLight was called, dirtyFlags is
        // 0x4, so the 0x9 and 0xa tests are zero and only ivOffer.setEnabled runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivInterview.setEnabled(interviewLight);
        }
        // 0xa is clickListener 0x2 plus full 0x8; the same listener object goes to all three
        // views.
        if ((dirtyFlags & 0xaL) != 0) {
            this.ivInterview.setOnClickListener(clickListener);
            this.ivOffer.setOnClickListener(clickListener);
            this.tvLogout.setOnClickListener(clickListener);
        }
        // 0xc is offerLight 0x4 plus full 0x8.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ivOffer.setEnabled(offerLight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): interviewLight
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): offerLight
        flag 3 (0x8L): null
    flag mapping end*/
}
