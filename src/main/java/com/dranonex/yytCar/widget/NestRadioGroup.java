/*
 * LinearLayout that reports checks from RadioButtons at any depth below it, not only direct
 * children. After inflation it walks the child tree and hooks every RadioButton; a button becoming
 * checked is forwarded to the listener with its id, and the protect flag keeps checks made inside
 * that callback from re-entering it. Exclusivity is not enforced here: the callback must uncheck
 * the other buttons.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * 可嵌套布局的RadioGroup：管理其下任意层级的RadioButton
 */
public class NestRadioGroup extends LinearLayout {

    private OnCheckedChangeListener listener;
    private boolean protect; //回调中改变选中状态时不再处理

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Buttons are hooked once here, so RadioButtons added after inflation are not reported.
        findButtons(this);
    }

    private void findButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Unchecks are ignored; only a button turning checked outside a running
                        // callback is forwarded.
                        if (isChecked && !protect) {
                            check(buttonView);
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                findButtons((ViewGroup) child);
            }
        }
    }

    // 选中的按钮交给监听处理（各页面在回调里自己清除其它按钮、选中对应的一对）
    private void check(CompoundButton checked) {
        // Set for the callback's duration: when the listener checks another button, that button's
        // change event sees protect and returns, so the listener is not called recursively.
        protect = true;
        if (listener != null) {
            listener.onCheckedChanged(this, checked.getId());
        }
        protect = false;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }
}
