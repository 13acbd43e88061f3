/*
 * A picker that returns one vehicle type. Two fixed lists of type labels are shown in two list
 * views, and each checkbox reveals its own list. Tapping an item returns that label under "extra"
 * with RESULT_OK and closes the screen. Move touch events are swallowed at dispatch, so nothing on
 * the screen scrolls.
 */
package com.dranonex.yytCar.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.widget.MainListView;

import java.util.ArrayList;

public class ChooseCarTypeActivity extends BaseActivity {

    @BindView(R.id.cb1)
    CheckBox cb1;
    @BindView(R.id.cb2)
    CheckBox cb2;
    @BindView(R.id.lv_list)
    MainListView lvList;
    @BindView(R.id.lv_list2)
    MainListView lvList2;
    private ArrayList<String> list;
    private ArrayList<String> list2;
    private ArrayAdapter adapter;
    private ArrayAdapter adapter2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_car_list);
        ButterKnife.bind(this);
        initLeftTv();
        initTitleBar("选择车辆类型");
        initData();
        initListener();
    }

    /**
     * Each adapter is built over its list, and the click handlers index these same lists by
     * position, so item order here sets what each row returns.
     */
    private void initData() {
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        list.add("铁罐车");
        list.add("铝罐车");
        list.add("衬塑罐车");
        list.add("压力罐车");
        list.add("不锈钢罐车");
        list.add("不锈钢保温罐车");
        list.add("铝合金罐车");
        list.add("铝合金保温罐车");
        list2.add("仓栏车");
        list2.add("集装箱");
        list2.add("平板车");
        list2.add("高栏车");
        adapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, list);
        lvList.setAdapter(adapter);
        adapter2 = new ArrayAdapter(this, android.R.layout.simple_list_item_1, list2);
        lvList2.setAdapter(adapter2);
    }

    private void initListener() {
        cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking a box shows its list and hides the other; unchecking hides only its own
                // list. The boxes do not uncheck each other, so both can be checked while only the
                // last-checked list is visible.
                if (isChecked) {
                    lvList2.setVisibility(View.GONE);
                    lvList.setVisibility(View.VISIBLE);
                } else {
                    lvList.setVisibility(View.GONE);
                }
            }
        });
        cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lvList.setVisibility(View.GONE);
                    lvList2.setVisibility(View.VISIBLE);
                } else {
                    lvList2.setVisibility(View.GONE);
                }
            }
        });
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The caller reads the chosen label from the "extra" string of this result.
                Intent responseIntent = new Intent();
                responseIntent.putExtra("extra", list.get(position));
                setResult(RESULT_OK, responseIntent);
                finish();
            }
        });
        lvList2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent responseIntent = new Intent();
                responseIntent.putExtra("extra", list2.get(position));
                setResult(RESULT_OK, responseIntent);
                finish();
            }
        });
    }

    /**
     * Returning true for ACTION_MOVE consumes it before any child sees it. Down and up events
     * still pass through, so taps and checkbox toggles keep working.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
