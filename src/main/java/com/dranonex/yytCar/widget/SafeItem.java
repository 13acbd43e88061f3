/*
 * Password row inflated from layout_safe_item with an eye toggle and a forgot-password link. The
 * eye's selected state is the visibility flag: tapping flips it and reapplies setType with the
 * stored type, which rebuilds the input type as plain or masked number or text. The forgot link
 * only notifies the listener. Until setType is called the layout's own input type stands.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 密码输入行：查看/隐藏按钮和“忘记密码”；点击忘记密码回调给listener
 */
public class SafeItem extends RelativeLayout {

    private EditText mET;
    private ImageView mSee; //查看/隐藏
    private TextView mForgetSafe; //忘记密码
    private OnItemClickListener listener;
    /**
     * Last value passed to setType, reused when the eye toggles; it starts at 0, which means text.
     */
    private int type;

    public SafeItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_safe_item, this);
        mET = UIUtil.findViewById(view, R.id.et_safe);
        mSee = UIUtil.findViewById(view, R.id.see_iv);
        mForgetSafe = UIUtil.findViewById(view, R.id.tv_forget_safe);

        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "hint", R.string.none);
        mET.setHint(vHint);

        mSee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 切换明文/密文
                mSee.setSelected(!mSee.isSelected());
                // Reapplies the stored type so the new selected state picks the visible or the
                // masked variation.
                setType(type);
            }
        });
        mForgetSafe.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click(mForgetSafe, 0);
                }
            }
        });
    }

    /**
     * 1：数字密码，其它：文字密码
     */
    public void setType(int type) {
        this.type = type;
        int variation;
        // Example: type 1 with the eye selected gives TYPE_CLASS_NUMBER |
        // TYPE_NUMBER_VARIATION_NORMAL, so digits show; unselected gives the number password
        // variation.
        if (type == 1) {
            variation = InputType.TYPE_CLASS_NUMBER | (mSee.isSelected() ? InputType.TYPE_NUMBER_VARIATION_NORMAL : InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            variation = InputType.TYPE_CLASS_TEXT | (mSee.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        mET.setInputType(variation);
        // Puts the cursor back at the end of the text after the input type change.
        mET.setSelection(mET.length());
    }

    public void setBg(int color) {
        // The argument is passed through as a drawable or color resource id, not a color value.
        setBackgroundResource(color);
    }

    public void setmSeeVisible(int visible) {
        mSee.setVisibility(visible);
    }

    public void setmForgetSafeVisible(int visible) {
        mForgetSafe.setVisibility(visible);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public EditText getView() {
        return mET;
    }

    public interface OnItemClickListener {
        void click(View view, int position);
    }
}
