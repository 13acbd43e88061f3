/*
 * Wraps an EditText and a clear icon inflated from layout_limit_clear_edit. A text watcher shows
 * the icon only while the field holds text, and tapping the icon only notifies the registered
 * listener, which decides what happens to the text. The hint comes from the app-namespace hint
 * attribute.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 带清除按钮的输入框；点击清除按钮回调给listener
 */
public class LimitClearEditText extends RelativeLayout {

    private EditText mET;
    private ImageView mIv; //清除按钮
    private OnItemClickListener listener;

    public LimitClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = View.inflate(context, R.layout.layout_limit_clear_edit, this);
        mET = UIUtil.findViewById(view, R.id.et_limit);
        mIv = UIUtil.findViewById(view, R.id.iv_clear_et);

        // The hint is read as a resource id and defaults to R.string.none when the attribute is
        // absent.
        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "hint", R.string.none);
        mET.setHint(vHint);

        mIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon does not clear the text itself; with no listener set a tap does
                // nothing, otherwise the listener gets the icon view and position 0.
                if (listener != null) {
                    listener.click(mIv, 0);
                }
            }
        });
        // 有内容时显示清除按钮
        mET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText, so emptying the field hides the icon;
                // before the first change the layout's own visibility applies.
                mIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setText(String text) {
        mET.setText(text);
    }

    /**
     * Returns the live Editable, so later edits show through the same object.
     */
    public Editable getText() {
        return mET.getText();
    }

    public EditText getmET() {
        return mET;
    }

    public interface OnItemClickListener {
        void click(View view, int position);
    }
}
