/*
 * Checks that the content-editing screen hands its trimmed text back as an OK result under the
 * same "extra" key it was launched with, and then finishes.
 */
package com.dranonex.yytCar.jobs.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.dranonex.yytCar.view.activity.CommonChangeContentActivity;
import com.dranonex.yytCar.widget.LimitClearEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonChangeContentActivityTest {

    // 保存 hands the typed content back and closes the screen
    @Test
    public void savedContentIsReturnedAndTheScreenCloses() {
        CommonChangeContentActivity a = AppRun.launch(CommonChangeContentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CommonChangeContentActivity.class).putExtra("extra", "修改公司名称"));
        ((LimitClearEditText) a.findViewById(R.id.lce_content)).setText(" 新公司 ");
        AppRun.click(AppRun.root(a), R.id.bt_change_content);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("新公司", shadowOf(a).getResultIntent().getStringExtra("extra"));
        assertTrue(a.isFinishing());
    }
}
