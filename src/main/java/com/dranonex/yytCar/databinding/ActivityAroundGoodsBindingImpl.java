/*
 * Concrete binding for activity_around_goods that records which variables changed in a bit mask
 * and copies them onto views in one batch. Static tables map the included title bar and every
 * id-bearing view to a slot of a 23-entry array, which mapBindings fills from the root. The
 * private constructor casts those slots into the parent's fields. Each setter stores its value,
 * sets one dirty bit under the object lock, notifies listeners and requests a rebind. The
 * registered BaseBean and title binding raise bits through onFieldChange. executeBindings then
 * takes and clears the mask, pushes only the affected values to the views and the title binding,
 * and runs the title's pending bindings.
 */
package com.dranonex.yytCar.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityAroundGoodsBindingImpl extends ActivityAroundGoodsBinding  {

    /**
     * Slot 0, the root, includes layout_common_titlebar, whose binding lands in slot 4 of the
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {4},
            new int[] {com.dranonex.yytCar.R.layout.layout_common_titlebar});
        // Ids of views that get a field but no binding expression, mapped to slots 5 to 22. Slots
        // 1 to 3 are not listed here, and their tags are cleared in the constructor after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rg, 5);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rl1, 6);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rb_goods_top1, 7);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rb_goods_buttom1, 8);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rb_goods_top2, 9);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rb_goods_buttom2, 10);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rb_goods_top3, 11);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rb_goods_buttom3, 12);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.vp_content, 13);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.rl_search, 14);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_around_start_city, 15);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_around_start_area, 16);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_around_end_city, 17);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_around_end_aera, 18);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.refreshLayout, 19);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_no_goods, 20);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_around_choose, 21);
        sViewsWithIds.put(com.dranonex.yytCar.R.id.tv_around_map, 22);
    }
    /**
     * Root LinearLayout from slot 0. It is kept only to clear its tag and has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills a 23-slot array using sIncludes and
     * sViewsWithIds; the private constructor then unpacks that array.
     */
    public ActivityAroundGoodsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAroundGoodsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observed slots handled by onFieldChange: 0 for the
        // BaseBean and 1 for the title binding. Argument order follows the parent constructor, not
        // slot order; for example, llAroundEnd comes from slot 2 and llAroundStart from slot 1.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[19]
            , (com.dranonex.yytCar.widget.NestRadioGroup) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.support.v4.view.ViewPager) bindings[13]
            );
        // Clears the tags the mapping step relied on, so these views carry no leftover tag.
        this.llAroundEnd.setTag(null);
        this.llAroundStart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvList.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views receive the current
        // variable values, null until set, on the next pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it. 0x10 is part of every test in
                // executeBindings (0x14, 0x18, 0x11), so all three variables are reapplied; for
                // example, 0x10 & 0x18 = 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        // The title binding is invalidated as well, since it is bound in the same pass through
        // executeBindingsOn.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from a title change. Otherwise the
            // answer depends on the nested title binding.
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
        // Ids 7, 5 and 2 route to the click listener, BaseBean and adapter setters. Any other id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((com.dranonex.yytCar.bean.BaseBean) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.dranonex.yytCar.adapter.AroundGoodsAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // The listener is not observed with updateRegistration, so only another call to this
        // setter updates the views. The 0x4 bit drives the listener block in executeBindings.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setBasebean(@Nullable com.dranonex.yytCar.bean.BaseBean Basebean) {
        // Moves observation in local slot 0 to the new bean before storing it, so later changes on
        // that bean reach onFieldChange with localFieldId 0. Passing null drops the old
        // observation.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.dranonex.yytCar.adapter.AroundGoodsAdapter Adapter) {
        // Like the click listener, the adapter is not observed. The 0x8 bit makes executeBindings
        // set rvList's adapter again.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the title binding so the nested layout follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 from updateRegistration in setBasebean, and 1
        // for the title. A true result tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean((com.dranonex.yytCar.bean.BaseBean) object, fieldId);
            case 1 :
                return onChangeTitle((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBasebean(com.dranonex.yytCar.bean.BaseBean Basebean, int fieldId) {
        // Only fieldId 0 marks the bean dirty. Any other field id returns false and leaves the
        // mask unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks tested in executeBindings, so it makes
                    // hasPendingBindings report true but selects no view update here.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the mask under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every view updated in this pass sees the
        // same value.
        android.view.View.OnClickListener clickListener = mClickListener;
        com.dranonex.yytCar.bean.BaseBean basebean = mBasebean;
        com.dranonex.yytCar.adapter.AroundGoodsAdapter adapter = mAdapter;
        // 0x14 is the click-listener bit 0x4 or the full-invalidate bit 0x10. For example, after
        // setClickListener the mask is 0x4, and 0x4 & 0x14 is non-zero, so both layouts and the
        // title bar get the listener.
        if ((dirtyFlags & 0x14L) != 0) {
            this.llAroundEnd.setOnClickListener(clickListener);
            this.llAroundStart.setOnClickListener(clickListener);
            this.title.setClickListener(clickListener);
        }
        // 0x18 covers an adapter change (0x8) or a full invalidate.
        if ((dirtyFlags & 0x18L) != 0) {
            this.rvList.setAdapter(adapter);
        }
        // 0x11 covers a BaseBean change, from the setter or from onChangeBasebean, or a full
        // invalidate. The bean goes to the title binding; no view in this layout receives it
        // directly.
        if ((dirtyFlags & 0x11L) != 0) {
            this.title.setBasebean(basebean);
        }
        // Runs after the title setters above, so the nested binding applies the values just passed
        // to it within the same pass.
        executeBindingsOn(title);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): basebean
        flag 1 (0x2L): title
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/
}
