/*
 * An input row with an icon, an edit field and a clear button whose visibility follows focus and
 * text. The focus listener and the text watcher both show the button only when the field is
 * focused and non-empty, so it appears on typing and disappears on emptying the field or losing
 * focus. Tapping the button only forwards to the registered OnItemClickListener; the text is not
 * cleared here.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 左边图标、输入框和清除按钮；点击清除按钮回调给listener
 */
public class CommonInputEdit extends RelativeLayout {

    private ImageView mIcon; //图标
    private EditText mET;
    private ImageView mIv; //清除按钮
    /**
     * Null until setOnItemClickListener is called, so clear taps before that are ignored.
     */
    private OnItemClickListener listener;

    public CommonInputEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
        initListener();
    }

    private void initView(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.layout_common_input_edit, this);
        mIcon = UIUtil.findViewById(view, R.id.common_iv_icon);
        mET = UIUtil.findViewById(view, R.id.et_input);
        mIv = UIUtil.findViewById(view, R.id.iv_clear_et);

        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "hint", R.string.unknow);
        mET.setHint(vHint);
    }

    private void initListener() {
        mIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the button itself and a fixed position of 0.
                    listener.click(mIv, 0);
                }
            }
        });
        // 有焦点且有内容时才显示清除按钮
        mET.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mIv.setVisibility(hasFocus && mET.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        mET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checks isFocused because a setText from code also triggers this watcher; text
                // set while the field has no focus keeps the button hidden.
                mIv.setVisibility(mET.isFocused() && s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 只能输入数字，最多maxLength位
     */
    public void setNumber(int maxLength) {
        // Replaces all input filters with a single length filter.
        mET.setInputType(InputType.TYPE_CLASS_NUMBER);
        mET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    /**
     * 显示已绑定的手机号，不可修改
     */
    public void setPhone(String phone) {
        mET.setText(phone);
        // Disabled after the text is set, so the number stays visible but cannot be edited;
        // setText does not disable the field.
        mET.setEnabled(false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setmIcon(int resId) {
        mIcon.setImageResource(resId);
    }

    public void setText(String text) {
        mET.setText(text);
    }

    /**
     * Returns the field's live Editable, so changes to it edit the field.
     */
    public Editable getText() {
        return mET.getText();
    }

    public interface OnItemClickListener {
        void click(View view, int position);
    }
}
