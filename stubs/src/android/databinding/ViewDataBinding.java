// Stand-in for android.databinding.ViewDataBinding, the data binding 3.x runtime base of the generated bindings.
package android.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    // 根视图 -> 绑定（弱引用，不拖住视图）
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private ViewDataBinding mContainingBinding;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            // The library first waits for the root to be attached to a window on API 19 and up;
            // here bindings run even on a detached root.
            executePendingBindings();
        }
    };

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    // 没有绑定 LiveData，生命周期不影响刷新；生成类覆写它以传给 include 的绑定
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<ViewDataBinding>(this));
        }
    }

    private static ViewDataBinding getBinding(View view) {
        synchronized (sRootBindings) {
            WeakReference<ViewDataBinding> ref = sRootBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    // 被包含的绑定（include）的刷新交给外层绑定
    protected void setContainedBinding(ViewDataBinding binding) {
        if (binding != null) {
            binding.mContainingBinding = this;
        }
    }

    // 主线程下一轮消息里执行一次绑定（首次绑定在界面第一次绘制之前）
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts a Choreographer frame callback on API 16 and up and skips rebinds
        // while a lifecycle owner is below started; here it is always a main-looper post.
        new Handler(Looper.getMainLooper()).post(mRebindRunnable);
    }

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
            // No OnRebindCallback can cancel or observe this pass, unlike the library.
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static ViewDataBinding bind(DataBindingComponent bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    // 监听第 localFieldId 个可观察对象；换对象时移走旧监听，null 表示不再监听
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener old = mLocalFieldObservers[localFieldId];
        if (old != null) {
            if (old.target == observable) {
                return false;
            }
            old.target.removeOnPropertyChangedCallback(old);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            // Returns false even after removing an old listener; the library returns true then.
            return false;
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private static class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else if (b.mLocalFieldObservers[localFieldId] == this && b.onFieldChange(localFieldId, sender, fieldId)) {
                b.requestRebind();
            }
        }
    }

    // 按布局处理器写下的 tag 找出各个槽位的视图：根 "layout/xxx_0" 是 0 号，"binding_N" 是 N 号，
    // 只有 id 的视图查 viewsWithIds，include 进来的布局各自绑定后放进自己的槽位
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
                                          IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
                                    IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (!isRoot && getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        // Only a root tag ending in _0 gets a slot; the library uses any number after the last
        // underscore.
        if (tagString != null && isRoot && tagString.startsWith("layout/") && tagString.endsWith("_0")) {
            index = 0;
        } else if (tagString != null && tagString.startsWith("binding_")) {
            index = Integer.parseInt(tagString.substring("binding_".length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && includes.layouts[index] != null) {
                Object childTag = child.getTag();
                if (childTag instanceof String && ((String) childTag).startsWith("layout/")
                        && ((String) childTag).endsWith("_0")) {
                    String name = ((String) childTag).substring("layout/".length(), ((String) childTag).length() - 2);
                    int j = indexOf(includes.layouts[index], name);
                    if (j >= 0) {
                        int slot = includes.indexes[index][j];
                        if (bindings[slot] == null) {
                            // Binds a single child only; the library binds a merge-rooted include
                            // spread over consecutive children as one view array.
                            bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][j]);
                        }
                        continue;
                    }
                }
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    private static int indexOf(String[] names, String name) {
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    // 每个槽位下 include 了哪些布局、放进哪个槽位、布局 id
    protected static class IncludedLayouts {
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
    }
}
