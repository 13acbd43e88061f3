/*
 * Supplies the keys of a grid keyboard that switches between a province set and a number set, both
 * read from Constant. mDatas holds the current labels and mCurType records which set is shown;
 * setDataChange refills the labels and redraws. Each key button carries its label in its tag, and
 * a tap reports that label to the listener. A tap in the province set also switches to numbers, so
 * one province key is followed by number keys.
 */
package com.dranonex.yytCar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.helper.Constant;

import java.util.ArrayList;
import java.util.List;

public class KeyboardAdapter extends BaseAdapter {
    public static final int PROVINCE_TYPE = 1;
    public static final int NUMBER_TYPE = 2;
    private int mCurType = PROVINCE_TYPE;
    private Context mContext;
    private List<String> mDatas = new ArrayList<>();
    /**
     * Must be set through setKeyboardListener before any key is tapped.
     */
    private KeyboardListener mkeyboardListener = null;

    public KeyboardAdapter(Context mContext) {
        this.mContext = mContext;
        for (String key : Constant.provinces) {
            mDatas.add(key);
        }
    }

    public interface KeyboardListener {
        void onClick(String value);
    }

    public void setKeyboardListener(KeyboardListener listener) {
        mkeyboardListener = listener;
    }

    public void setDataChange(int type) {
        mDatas.clear();
        // A type other than the two constants leaves the labels empty and mCurType unchanged.
        if (type == PROVINCE_TYPE) {
            for (String key : Constant.provinces) {
                mDatas.add(key);
            }
            mCurType = PROVINCE_TYPE;
        } else if (type == NUMBER_TYPE) {
            for (String key : Constant.numbers) {
                mDatas.add(key);
            }
            mCurType = NUMBER_TYPE;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Button btn;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_keyboard, parent, false);
            btn = convertView.findViewById(R.id.keyboard_item);
            // The listener is attached once per new button. It reads the label from the tag at tap
            // time, so it stays correct after reuse.
            initKeyClickListener(btn);
            // The row keeps the Button in its tag so reuse skips findViewById, while the Button's
            // own tag holds its label.
            convertView.setTag(btn);
        } else {
            btn = (Button) convertView.getTag();
        }

        btn.setText(mDatas.get(position));
        btn.setTag(mDatas.get(position));
        return convertView;
    }

    private void initKeyClickListener(Button button) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String value = (String) view.getTag();
                if (mCurType == PROVINCE_TYPE) {
                    mkeyboardListener.onClick(value);
                    setDataChange(NUMBER_TYPE);
                } else if (mCurType == NUMBER_TYPE) {
                    mkeyboardListener.onClick(value);
                }

            }
        });
    }
}
