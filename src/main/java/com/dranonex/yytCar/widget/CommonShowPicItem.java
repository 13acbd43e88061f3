/*
 * Displays a picture slot with a caption and a cancel icon, and reports taps to one
 * OnItemClickListener: code 0 for the picture and 1 for the cancel icon. Both constructors inflate
 * the layout, so an instance made in code is fully usable; no XML attributes are read.
 */
package com.dranonex.yytCar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.util.UIUtil;

public class CommonShowPicItem extends RelativeLayout {
    private ImageView mPic;
    private OnItemClickListener listener;
    private ImageView mClear;
    private TextView mTv;

    public CommonShowPicItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CommonShowPicItem(Context context) {
        super(context);
        initView(context);
    }

    private void initView(final Context context) {
        View view = View.inflate(context, R.layout.layout_common_show_pic_item, this);

        mPic = UIUtil.findViewById(view, R.id.iv_common_show_pic);
        mClear = UIUtil.findViewById(view, R.id.iv_common_show_cancel);
        mTv = UIUtil.findViewById(view, R.id.tv_pic_content);

        mPic.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    // Passes the tapped view, which is the picture itself.
                    listener.click(v,0);
                }
            }
        });

        mClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.click(v,1);
                }
                // The cancel icon hides itself after every tap, even when no listener is set. Call
                // setmClear to show it again, for example with View.VISIBLE once a new picture is
                // set.
                mClear.setVisibility(GONE);
            }
        });
    }

    public void setText(String tv){
        mTv.setText(tv);
    }

    public void setmPic(int resource) {
        mPic.setImageResource(resource);
    }

    /**
     * Returns the picture view itself, so callers can load an image into it directly.
     */
    public ImageView getImage(){
        return mPic;
    }

    public interface OnItemClickListener {
        void click(View v,int total);
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setmClear(int visible) {
        mClear.setVisibility(visible);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
