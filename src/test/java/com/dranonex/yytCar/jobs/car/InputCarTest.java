/*
 * Drives the plate-entry screen through its on-screen keyboard under Robolectric. press finds each
 * key in the keyboard grid by its label and clicks it, and text reads the plate field back. Each
 * test launches the screen, presses keys or the confirm and delete controls, then checks the
 * field, the toast, or whether the screen stays open.
 */
package com.dranonex.yytCar.jobs.car;

import static com.dranonex.yytCar.AppRun.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.car.InputCarActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputCarTest {
    // 依次按下键盘上的键
    static void press(Activity a, String keys) {
        GridView grid = a.findViewById(R.id.keyboard_grid);
        for (char k : keys.toCharArray()) {
            // Lets pending work run before the grid is searched, because a press can change which
            // keys the grid holds, as the province keys coming back after deletion show.
            AppRun.idle();
            Button key = null;
            for (int i = 0; i < grid.getChildCount(); i++) {
                Button b = grid.getChildAt(i).findViewById(R.id.keyboard_item);
                if (b.getText().toString().equals(String.valueOf(k))) key = b;
            }
            // A label with no matching key fails the test at once. deleteBackToProvinceKeys
            // depends on this: pressing 沪 succeeds only if the province keys are showing again.
            if (key == null) throw new AssertionError("no key " + k);
            key.performClick();
        }
    }

    static String text(Activity a) {
        return ((EditText) a.findViewById(R.id.input_edit)).getText().toString();
    }

    // the plate stops at 8 characters
    @Test
    public void plateStopsAtEightCharacters() {
        InputCarActivity a = AppRun.launch(InputCarActivity.class);
        press(a, "京A1234567");
        // Nine labels are pressed but only the first eight are kept, so the final 7 is dropped.
        assertEquals("京A123456", text(a));
    }

    @Test
    public void emptyOrMalformedPlateIsRefused() {
        InputCarActivity a = AppRun.launch(InputCarActivity.class);
        AppRun.click(root(a), R.id.tv_right);
        assertEquals("车牌号不能为空", AppRun.toast());
        press(a, "京A12");
        AppRun.click(root(a), R.id.tv_right);
        assertEquals("车牌号格式错误", AppRun.toast());
        // The refusal must leave the screen open.
        assertFalse(a.isFinishing());
    }

    // 删除 removes the last character; once empty the province keys come back
    @Test
    public void deleteBackToProvinceKeys() {
        InputCarActivity a = AppRun.launch(InputCarActivity.class);
        press(a, "京A");
        AppRun.click(root(a), R.id.deletecph_tv);
        assertEquals("京", text(a));
        AppRun.click(root(a), R.id.deletecph_tv);
        assertEquals("", text(a));
        press(a, "沪B");
        assertEquals("沪B", text(a));
    }
}
