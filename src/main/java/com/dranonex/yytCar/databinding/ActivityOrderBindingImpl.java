/*
 * Binds the order screen. The constructor fills sixteen slots from one walk of the view tree, and
 * both variables, a bean and a click listener, flow into the included title bar. Setters set a
 * dirty bit and request a rebind. executeBindings reads and clears the bits under a lock, passes
 * only the changed values to the title binding, then runs the title's own pending bindings.
 * Invalidation, pending checks and the lifecycle owner are all forwarded to the title binding.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;

public class ActivityOrderBindingImpl extends ActivityOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; the root in slot 0 includes the title bar, whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"layout_common_titlebar"},
            new int[] {1},
            new int[] {R.layout.layout_common_titlebar});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 15 follow document order, so each top radio button sits just before its
        // bottom partner, e.g. rb_order_top1 in 4 and rb_order_buttom1 in 5.
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rl1, 3);
        sViewsWithIds.put(R.id.rb_order_top1, 4);
        sViewsWithIds.put(R.id.rb_order_buttom1, 5);
        sViewsWithIds.put(R.id.rb_order_top2, 6);
        sViewsWithIds.put(R.id.rb_order_buttom2, 7);
        sViewsWithIds.put(R.id.rb_order_top3, 8);
        sViewsWithIds.put(R.id.rb_order_buttom3, 9);
        sViewsWithIds.put(R.id.rb_order_top4, 10);
        sViewsWithIds.put(R.id.rb_order_buttom4, 11);
        sViewsWithIds.put(R.id.rl5, 12);
        sViewsWithIds.put(R.id.rb_order_top5, 13);
        sViewsWithIds.put(R.id.rb_order_buttom5, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must match the superclass's name order: the five bottom buttons first (slots
        // 5, 7, 9, 11, 14), then the five top buttons (4, 6, 8, 10, 13). A wrong slot would fail
        // the cast or bind the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[13]
            , (com.dranonex.yytCar.widget.NestRadioGroup) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root tag is cleared, since no other view in this layout receives a bound value
        // directly.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits in both masks, 0x9 and 0xc, so a full refresh pushes both the bean and
                // the listener to the title bar.
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 5 goes to setBasebean and 7 to setClickListener; other ids return false without
        // storing anything.
        if (5 == variableId) {
            setBasebean((BaseBean) variable);
        }
        else if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBasebean(@Nullable BaseBean Basebean) {
        // Observes the new bean as local field 0 and stops observing the previous one.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is not observed; only replacing it sets bit 0x4.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean((BaseBean) object, fieldId);
            case 1 :
                return onChangeTitle((LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasebean(BaseBean Basebean, int fieldId) {
        // Only the whole-object change id 0 marks the bean dirty; single-property notifications
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutCommonTitlebarBinding Title, int fieldId) {
        // Bit 0x2 is in neither mask of executeBindings; a title change is handled by the
        // executeBindingsOn call at the end.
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
            // Taking and zeroing the bits together keeps any bit set during the pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseBean basebean = mBasebean;
        android.view.View.OnClickListener clickListener = mClickListener;

        // Example: setBasebean alone leaves 0x1. Since 0x1 & 0x9 is non-zero, the title gets the
        // bean; since 0x1 & 0xc is zero, the listener is not reassigned.
        if ((dirtyFlags & 0x9L) != 0) {

            this.title.setBasebean(basebean);
        }
        // 标题栏右侧按钮的点击
        if ((dirtyFlags & 0xcL) != 0) {

            this.title.setClickListener(clickListener);
        }
        // Flushes the title binding right after it receives the new values, so they appear in this
        // pass.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
