// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served by any
// registry): the base of every generated binding. It finds a layout's views from their tags
// ("layout/<name>_N" on a root, "binding_N" on a bound view) and from their ids, binds included
// layouts, schedules executeBindings on the main thread after a change, and re-runs it when an
// observed LiveData changes while the lifecycle owner is started.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements Observable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    /**
     * Rebinds are posted to this handler, whereas the library waits for the next frame through a
     * Choreographer callback on API 16 and up.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /** Root view to its binding, so a view is bound once. */
    private static final Map<View, ViewDataBinding> sBindings = new WeakHashMap<>();

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final LiveDataListener[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                // This checks only the lifecycle, whereas the library's runnable also defers while
                // the root is detached from its window, which this stub never checks.
                if (!isStarted()) {
                    return; // stays pending until ON_START
                }
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    /** Whether a change of the observed local field is one that this binding shows; none by default. */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Abstract in the library; here, a binding that does not override it ignores every
        // LiveData change.
        return false;
    }

    public abstract boolean setVariable(int variableId, @Nullable Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Runs the bindings that are due now, on this thread; an included binding defers to its container. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules executePendingBindings on the main thread, or for when the lifecycle owner starts. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        // This marks the rebind pending even before ON_START, whereas the library drops the
        // request while the owner is below STARTED and runs executePendingBindings on ON_START
        // instead.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (isStarted()) {
            MAIN.post(mRebindRunnable);
        }
    }

    private boolean isStarted() {
        return mLifecycleOwner == null
                || mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** The owner whose lifecycle gates the observed LiveData and the scheduled bindings. */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mOnStartListener == null) {
                mOnStartListener = (source, event) -> {
                    if (event == Lifecycle.Event.ON_START && mPendingRebind) {
                        MAIN.post(mRebindRunnable);
                    }
                };
            }
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.observe(lifecycleOwner);
            }
        }
    }

    /** Observes a LiveData as local field localFieldId; returns true when the registration changed. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener current = mLocalFieldObservers[localFieldId];
        if (current != null && current.mTarget == observable) {
            return false;
        }
        if (current != null) {
            current.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return current != null;
        }
        LiveDataListener listener = new LiveDataListener(localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        listener.observe(mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * This holds the binding strongly as an inner class, whereas the library's listeners reach it
     * through a weak reference.
     */
    private class LiveDataListener implements Observer<Object> {
        final int mLocalFieldId;
        final LiveData<?> mTarget;
        LifecycleOwner mOwner;

        LiveDataListener(int localFieldId, LiveData<?> target) {
            mLocalFieldId = localFieldId;
            mTarget = target;
        }

        @SuppressWarnings("unchecked")
        void observe(@Nullable LifecycleOwner owner) {
            if (mOwner != null) {
                mTarget.removeObserver(this);
            }
            mOwner = owner;
            if (owner != null) {
                ((LiveData<Object>) mTarget).observe(owner, this);
            }
        }

        void unregister() {
            mTarget.removeObserver(this);
            mOwner = null;
        }

        @Override
        public void onChanged(Object value) {
            handleFieldChange(mLocalFieldId, mTarget, 0);
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.add(callback);
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (mCallbacks) {
            mCallbacks.remove(callback);
        }
    }

    /** Tells the property-changed callbacks that the variable fieldId (a BR id) was set. */
    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (mCallbacks) {
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    static ViewDataBinding getBinding(View view) {
        // This reads a weak map, whereas the library keeps the binding on the view under the
        // dataBinding tag id, so View.getTag(int) never finds it here.
        synchronized (sBindings) {
            return view == null ? null : sBindings.get(view);
        }
    }

    protected void setRootTag(View view) {
        synchronized (sBindings) {
            sBindings.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater, int layoutId,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (T) DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /** Finds the views of a layout with one root; index i of the result is binding slot i. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Finds the views of a merge layout, whose roots carry the tags "layout/<name>_N". */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // bound already
        }
        Object tag = view.getTag();
        int index = -1;
        if (isRoot && tag instanceof String && ((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
            index = tagNumber((String) tag);
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            Object childTag = child.getTag();
            // This matches any slot's include by name, taking the first whose slot is empty,
            // whereas the library looks only among the includes of the tagged view that holds the
            // child, starting after the last one matched.
            if (includes != null && childTag instanceof String && ((String) childTag).startsWith(LAYOUT_TAG_PREFIX)
                    && tagNumber((String) childTag) == 0) {
                String prefix = ((String) childTag).substring(0, ((String) childTag).length() - 1);
                String name = prefix.substring(LAYOUT_TAG_PREFIX.length(), prefix.length() - 1);
                int[] include = includes.find(name, bindings);
                if (include != null) {
                    // a merge layout leaves its other roots, tagged "layout/<name>_N", after the first
                    int last = i;
                    // This takes only adjacent children with the prefix and does not stop at a
                    // second root ending in _0, whereas the library's scan skips other children
                    // and ends at such a second include.
                    while (last + 1 < count && group.getChildAt(last + 1).getTag() instanceof String
                            && ((String) group.getChildAt(last + 1).getTag()).startsWith(prefix)) {
                        last++;
                    }
                    if (last == i) {
                        bindings[include[0]] = DataBindingUtil.bind(component, child, include[1]);
                    } else {
                        View[] roots = new View[last - i + 1];
                        for (int j = i; j <= last; j++) {
                            roots[j - i] = group.getChildAt(j);
                        }
                        bindings[include[0]] = DataBindingUtil.bind(component, roots, include[1]);
                    }
                    i = last;
                    continue;
                }
            }
            mapView(component, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** N of a tag ending in "_N", or -1. */
    private static int tagNumber(String tag) {
        int underscore = tag.lastIndexOf('_');
        try {
            return Integer.parseInt(tag.substring(underscore + 1));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layouts that a binding's layout includes, by the slot of the view that holds them. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        /** {slot, layout id} of the first include of the layout name whose slot is still empty. */
        int[] find(String name, Object[] bindings) {
            for (int i = 0; i < layouts.length; i++) {
                if (layouts[i] == null) {
                    continue;
                }
                for (int j = 0; j < layouts[i].length; j++) {
                    if (layouts[i][j].equals(name) && bindings[indexes[i][j]] == null) {
                        return new int[] {indexes[i][j], layoutIds[i][j]};
                    }
                }
            }
            return null;
        }
    }
}
