/*
 * Shared steps for the car-area tests. They fill and read the app's common item widgets, return a
 * finished child screen's result to its caller, attach a photo through the gallery-and-crop flow,
 * and seed a car record. photo uses gallery and then waits for the upload. back asserts that the
 * child has finished before passing its result on, so callers must make the child finish first.
 */
package com.dranonex.yytCar.jobs.car;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dranonex.yytCar.AppRun;
import com.dranonex.yytCar.R;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/** Steps the car-area tests share: typing into the app's item widgets, results back to the caller, a photo taken. */
final class CarRun {
    private CarRun() {
    }

    // 在 CommonEditItem / CommonNumberEditItem 的输入框里输入
    static void item(View root, int id, String text) {
        ((TextView) root.findViewById(id).findViewById(R.id.et_common_right)).setText(text);
    }

    /**
     * Reads the display text of an item widget, the tv_common_right view of rows that are chosen
     * rather than typed.
     */
    static String right(View root, int id) {
        return ((TextView) root.findViewById(id).findViewById(R.id.tv_common_right)).getText().toString();
    }

    // 子页面 finish 后把结果交回打开它的页面，如 Android 所做
    static void back(Activity caller, Activity child) {
        // Fails at once when the child screen did not finish, rather than passing a result that
        // was never set.
        assertTrue(child.isFinishing());
        AppRun.back(caller, child);
        AppRun.idle();
    }

    // 点图片格 → "从相册中选择" → 选图 → 裁剪写出照片；等上传完成（格上出现删除图标）
    // （"拍照"在这里走不通：Android 把相机的 file:// 输出交给媒体库扫描，Robolectric 没有媒体库）
    static void photo(Activity a, int picItem) {
        View item = AppRun.root(a).findViewById(picItem);
        gallery(a, item.findViewById(R.id.iv_common_show_pic));
        View clear = item.findViewById(R.id.iv_common_show_cancel);
        AppRun.until("upload", () -> clear.getVisibility() == View.VISIBLE);
    }

    static void gallery(Activity a, View tap) {
        tap.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        ((ViewGroup) d.findViewById(R.id.ll_alert_items)).getChildAt(1).performClick();
        // The pick request is answered with a content URI; the activity then asks for a crop,
        // which is read next.
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        // Two more started intents are taken off the queue, so later nextStarted checks in the
        // tests see only what the test itself triggered.
        AppRun.nextStarted();
        AppRun.nextStarted();
        // No crop screen runs, so the test writes a few bytes to the crop's EXTRA_OUTPUT path
        // itself before reporting RESULT_OK.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream f = new FileOutputStream(new File(out.getPath()))) {
            f.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        } catch (Exception e) {
            // Any write failure fails the test as an assertion error.
            throw new AssertionError(e);
        }
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, new Intent());
        AppRun.idle();
    }

    /**
     * Seeds a reviewed car with weight 30 and a fixed follow-car phone; pass an empty tboxid for a
     * car without a T-Box.
     */
    static JsonObject car(String owner, String cph, String type, String tboxid) {
        return AppRun.seed("car", "Username", owner, "cph", cph, "cartype", type, "Gzs", "30",
                "sctel", "13900000001", "tboxid", tboxid, "sh", "已审核");
    }
}
