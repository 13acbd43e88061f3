/*
 * Implements the address-add binding by mapping the layout's thirteen binding slots to views and
 * pushing the click listener and BaseBean into them when they change. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes those bits,
 * applies only the parts whose bits are set, and finally lets the title bar binding run its own
 * pending work. invalidateAll sets the one bit that every apply step tests, and the constructor
 * calls it, so the first pass applies everything.
 */
package com.dranonex.yytCar.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.bean.BaseBean;

public class ActivityAddressAddBindingImpl extends ActivityAddressAddBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: index 0 is the root, 1 to 3 are tagged views, 4 is the included title
        // bar, and 5 to 12 are views found by id through sViewsWithIds below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_titlebar"},
            new int[] {4},
            new int[] {R.layout.layout_common_titlebar});
        // Maps each view id to its slot in the bindings array; for example, R.id.keyword goes to
        // slot 11, which the constructor then casts to AutoCompleteTextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 5);
        sViewsWithIds.put(R.id.et_content_user, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.et_content_phone, 8);
        sViewsWithIds.put(R.id.lcet_address, 9);
        sViewsWithIds.put(R.id.temp_title, 10);
        sViewsWithIds.put(R.id.keyword, 11);
        sViewsWithIds.put(R.id.lv_list, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddressAddBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 13-slot array that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddressAddBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers slot 0 for the BaseBean and slot 1 for the title bar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dranonex.yytCar.widget.CommonTextItem) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[11]
            , (com.dranonex.yytCar.widget.LimitClearEditText) bindings[9]
            , (android.widget.ListView) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags mapBindings read to find these views; setRootTag then marks the root
        // with this binding so it can be looked up from the view later.
        this.ctiAddressChoose.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlContact.setTag(null);
        this.searchBtn.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is set, because it schedules executeBindings,
        // which reads those fields.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them, because 0x8 alone is enough: each apply step
     * in executeBindings tests it. The title bar is invalidated too, so it rebinds in the same
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        title.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding has any dirty bit set or the title bar binding has pending work of
     * its own.
     */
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

    /**
     * Lets the library set a variable by numeric id: 7 goes to setClickListener and 5 to
     * setBasebean. Any other id is ignored and returns false. A wrong object type for a matched id
     * throws at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (5 == variableId) {
            setBasebean((BaseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which executeBindings tests with mask 0xc to re-apply the listener to
     * ctiAddressChoose, searchBtn and the title bar.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setBasebean(@Nullable BaseBean Basebean) {
        // Moves observation from the previous BaseBean to this one in field slot 0, so later
        // change notifications from the bean reach onFieldChange.
        updateRegistration(0, Basebean);
        this.mBasebean = Basebean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; localFieldId says which slot changed,
     * and returning true means the binding now has work to do.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBasebean(((BaseBean) object), fieldId);
            case 1 :
                return onChangeTitle(((com.dranonex.yytCar.databinding.LayoutCommonTitlebarBinding) object), fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 marks the bean dirty; any other field id returns
     * false, so no rebind follows.
     */
    private boolean onChangeBasebean(BaseBean Basebean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings tests on its own; the title bar's own work is
     * still run by executeBindingsOn at the end.
     */
    private boolean onChangeTitle(LayoutCommonTitlebarBinding Title, int fieldId) {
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
        // Copying and clearing under the lock means a setter that runs during this pass sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        BaseBean basebean = mBasebean;
        // Worked case: after setBasebean alone the flags are 0x1. Since 0x1 & 0xc is 0, the
        // listeners are left alone, and since 0x1 & 0x9 is 0x1, only the title bar gets the new
        // bean.
        if ((dirtyFlags & 0xcL) != 0) {
            this.ctiAddressChoose.setOnClickListener(clickListener);
            this.searchBtn.setOnClickListener(clickListener);
            this.title.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.title.setBasebean(basebean);
        }
        // Runs the title bar binding's pending work now, within this pass, after its variables
        // have been set above.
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
