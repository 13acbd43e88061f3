/*
 * Wraps a password-style edit field with a leading icon, a clear button and a show/hide button,
 * all inflated from one layout, with the hint taken from a custom attribute. The two buttons do
 * nothing to the field themselves. Each click is forwarded to the registered OnItemClickListener
 * with 0 for clear and 1 for show/hide, and the listener performs the action. Focus and
 * text-change listeners drive the clear button so it shows only while the field is focused and not
 * empty. setNumber and initData each install their own input filters, and whichever runs last
 * replaces the other's.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.ToolUtil;
import com.dranonex.yytCar.util.UIUtil;

public class CommonPasswordEdit extends RelativeLayout {

    private ImageView mIcon; //图标
    private EditText mET;
    private ImageView mIv; //清除按钮
    private ImageView mSee; //查看/隐藏
    private OnItemClickListener listener;

    /**
     * Skips initView and initListener, so the child views are null and none of the other methods
     * can be used on an instance built this way.
     */
    public CommonPasswordEdit(Context context) {
        super(context);
    }

    public CommonPasswordEdit(Context context, AttributeSet attrs) {
        super(context,attrs);
        // initView must run first because initListener attaches listeners to the views it looks
        // up.
        initView(context,attrs);
        initListener();
    }

    /**
     * Restricts the field to digits, at most maxLength of them; with 6, for example, a seventh
     * digit is dropped by the length filter.
     */
    public  void setNumber(int maxLength) {
        mET.setInputType(80);
        // setFilters replaces the whole filter array, so a later initData call drops this length
        // limit, and the other way round.
        mET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mET.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    /**
     * Limits input to maxLength characters and rejects an inserted chunk if any character in it is
     * neither a digit nor a letter. It also rejects the chunk when ToolUtil.checkNameChese on the
     * whole inserted text returns true.
     */
    public void initData(int maxLength){
        mET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength),new InputFilter() {
            public CharSequence filter(CharSequence source,int start,int end,Spanned dest,int dstart,int dend) {
                // Returning an empty string drops the whole inserted range from start to end, not
                // just the offending character, so pasting "ab-c" inserts nothing; returning null
                // at the end keeps the input unchanged.
                for (int i=start;i<end;i++) {
                    if (!Character.isDigit(source.charAt(i)) && !Character.isLetter(source.charAt(i))) {
                        //非数字和字符返回空字符
                        return "";
                    }else{
                        // This check runs on the whole source text rather than on the single
                        // character being examined.
                        if (ToolUtil.checkNameChese(source.toString())) {
                            //中文返回空字符
                            return "";
                        }
                    }
                }
                return null;
            }
        }});

    }

    private void initListener(){
        mIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, the clear and show/hide buttons have no effect.
                if (listener != null) {
                    listener.click(mIv,0);
                }
            }
        });
        mSee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click(mSee,1);
                }
            }
        });

        mET.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mIv.setVisibility(View.VISIBLE);
                } else {
                    mIv.setVisibility(View.GONE);
                }
            }
        });

        // Shows the clear button on gaining focus only if text is already present, and hides it on
        // losing focus, so an empty focused field shows no button.
        mET.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mET.getText().toString().length() > 0) {
                        mIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIv.setVisibility(View.GONE);
                }
            }
        });

        mET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted. A pure deletion gives 0 and
                // hides the button here, and afterTextChanged then shows it again if text remains.
                if (count > 0) {
                    if (mET.isFocused()) {
                        mIv.setVisibility(View.VISIBLE);
                    } else {
                        mIv.setVisibility(View.GONE);
                    }
                } else {
                    mIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after onTextChanged. Deleting the last character of "ab" while focused
                // first hides the button, then this step sees length 1 and shows it again;
                // deleting down to "" keeps it hidden.
                if (mET.getText().toString().length() > 0) {
                    if (mET.isFocused()) {
                        mIv.setVisibility(View.VISIBLE);
                    }
                } else {
                    mIv.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView(Context context,AttributeSet attrs){
        View view =View.inflate(context,R.layout.layout_common_password,this);

        mIcon = UIUtil.findViewById(view,R.id.common_iv_icon);
        mET =UIUtil.findViewById(view,R.id.limit);
        mIv = UIUtil.findViewById(view,R.id.iv_clear_et);
        mSee = UIUtil.findViewById(view,R.id.see_iv);

        // The hint attribute must be a string resource reference; when absent, it falls back to
        // R.string.unknow.
        int vHint = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","hint", R.string.unknow);
        mET.setHint(vHint);
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        // Only one listener is held: a new call replaces the previous one, and null turns the
        // buttons off.
        this.listener =listener;
    }

    public void setmIcon(int resId) {
        mIcon.setImageResource(resId);
    }

    public void setSelection(int line) {
        // Places the cursor at the given character index, which must lie within the current text
        // length.
        mET.setSelection(line);
    }

    public void setText(String nameText) {
        mET.setText(nameText);
    }

    /**
     * Returns the field's live Editable, so changes made to it show in the field.
     */
    public Editable getText() {
        return mET.getText();
    }

    public EditText getmET() {
        return mET;
    }

    public interface OnItemClickListener {
        void click(View view,int position);
    }

}
