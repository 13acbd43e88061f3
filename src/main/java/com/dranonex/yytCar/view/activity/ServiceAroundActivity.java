/*
 * Shows a fixed list of service categories read from a string-array resource. When a row is tapped
 * while the network is up, it opens MapPoiActivity with that category string as the extra. The
 * array is final so the click listener can index it by the tapped position.
 */
package com.dranonex.yytCar.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dranonex.yytCar.R;
import com.dranonex.yytCar.base.BaseActivity;
import com.dranonex.yytCar.util.UIUtil;

/**
 * 附近服务：选择类别后在地图上查看附近的地点
 */
public class ServiceAroundActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_around);
        initLeftTv();
        initTitleBar("附近");
        final String[] services = getResources().getStringArray(R.array.scr_service_around);
        ListView lvList = UIUtil.findViewById(this, R.id.lv_list);
        lvList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, services));
        lvList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When the base class reports no connection, this listener ignores the tap and
                // opens nothing.
                if (isNetworkConnected()) {
                    openWithExtra(MapPoiActivity.class, services[position]);
                }
            }
        });
    }
}
