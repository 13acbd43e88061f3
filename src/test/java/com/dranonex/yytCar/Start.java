package com.dranonex.yytCar;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dranonex.yytCar.view.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.BackendServer;

/**
 * The start (README), not a test: the backend stand-in, then the app from its launcher, as Android starts it,
 * twice (the first start and the next one). Prints the activity that shows and writes a PNG of its window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        BackendServer.start();
        for (int run = 1; run <= 2; run++) {
            Activity shown = AppRun.launch(SplashActivity.class);
            for (Intent it; (it = settle()) != null; ) {
                shown = AppRun.launch(Class.forName(it.getComponent().getClassName()).asSubclass(Activity.class), it);
            }
            View root = shown.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/screen" + run + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("start " + run + ": showing " + shown.getClass().getName() + ", window in " + png);
        }
    }

    // 等待应用启动下一个页面（最多 3 秒）
    private static Intent settle() throws InterruptedException {
        for (int i = 0; i < 150; i++) {
            AppRun.idle();
            Intent it = AppRun.nextStarted();
            if (it != null) {
                return it;
            }
            Thread.sleep(20);
        }
        return null;
    }
}
