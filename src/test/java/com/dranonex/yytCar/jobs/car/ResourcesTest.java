package com.dranonex.yytCar.jobs.car;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dranonex.yytCar.DataBinderMapperImpl;
import com.dranonex.yytCar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    // issue 3: every layout of the app (src/main/res; R.layout also names the support libraries' own) inflates
    @Test
    public void everyLayoutInflates() throws Exception {
        List<String> broken = new ArrayList<>();
        int n = 0;
        for (Field f : R.layout.class.getFields()) {
            if (!new File("src/main/res/layout", f.getName() + ".xml").exists()) continue;
            n++;
            try {
                LayoutInflater.from(activity).inflate(f.getInt(null), new FrameLayout(activity), false);
            } catch (RuntimeException e) {
                broken.add(f.getName() + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), broken);
        assertEquals(new File("src/main/res/layout").list().length, n);
    }

    // issue 6: every mapped data-binding layout binds through its Impl
    @Test
    public void everyBindingLayoutBindsThroughItsImpl() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> broken = new ArrayList<>();
        int mapped = 0;
        for (Field f : R.layout.class.getFields()) {
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") == 0) continue;
            mapped++;
            try {
                ViewDataBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), f.getInt(null), new FrameLayout(activity), false);
                if (b == null || !b.getClass().getName().endsWith("Impl")) broken.add(f.getName() + ": " + b);
            } catch (RuntimeException e) {
                broken.add(f.getName() + ": " + e);
            }
        }
        assertEquals(new ArrayList<String>(), broken);
        assertTrue(mapped >= 49);
    }
}
