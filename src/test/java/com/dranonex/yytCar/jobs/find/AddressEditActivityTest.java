package com.dranonex.yytCar.jobs.find;

import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.amap.api.services.core.PoiItem;
import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.adapter.SubPoiAdapter;
import com.dranonex.yytCar.view.activity.car.AddressEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddressEditActivityTest {

    // S16: a found place's row lists its sub-places (the POI stand-in finds none, so the search answer is handed in as the SDK would)
    @Test
    public void poiRowHasSubPoiGrid() {
        AddressEditActivity a = AppRun.launch(AddressEditActivity.class);
        a.onPoiItemSearched(new PoiItem(), 1000);
        GridView grid = Ui.row(a.findViewById(R.id.lv_adderss), 1, 0).findViewById(R.id.listview_item_gridview);
        assertTrue(grid.getAdapter() instanceof SubPoiAdapter);
    }
}
