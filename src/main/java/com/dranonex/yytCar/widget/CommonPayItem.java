/*
 * Shows one selectable payment-style row: a left icon, two lines of text from custom XML
 * attributes and a right radio button. The radio button is made non-clickable, so its checked
 * state changes only through setCheck, and choosing between rows is left to the caller.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

public class CommonPayItem extends RelativeLayout {

    private ImageView  mIcon; //左边图标
    private TextView mTop; //顶部文字描述
    private TextView mButtom; //底部文字描述
    private RadioButton mBt; //右边单选按钮

    /**
     * Does not inflate the layout, so the child views stay null and the other methods cannot be
     * used on an instance built this way.
     */
    public CommonPayItem(Context context) {
        super(context);
    }

    public CommonPayItem(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context,attrs);
    }

    /**
     * 自定义属性
     * @param context
     * @param attrs
     */
    private void initView(Context context,AttributeSet attrs){
        View view =View.inflate(context, R.layout.layout_common_pay,this);

        mIcon = UIUtil.findViewById(view,R.id.iv_pay_icon);
        mTop = UIUtil.findViewById(view,R.id.tv_top);
        mButtom = UIUtil.findViewById(view,R.id.tv_buttom);
        mBt = UIUtil.findViewById(view,R.id.rb_right);
        // Keeps taps from toggling the radio button directly, so setCheck is the only way to
        // change it.
        mBt.setClickable(false);

        // Both texts must be string resource references and fall back to R.string.unknow when
        // absent.
        int vTop = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","pay_text_top", R.string.unknow);
        int vButtom = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto","pay_text_buttom", R.string.unknow);

        mTop.setText(vTop);
        mButtom.setText(vButtom);
    }

    public ImageView getmIcon() {
        return mIcon;
    }

    public void setmIcon(int mIcon) {
        this.mIcon.setImageResource(mIcon);
    }

    public void setCheck(boolean isCheck) {
        mBt.setChecked(isCheck);
    }
}
