package com.caltetor.st;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.caltetor.st.server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): the server stand-in on a free loopback port, the app pointed at it, the launcher
 * activity started as a launcher would, the main looper run through the app's timed steps, and a PNG of
 * the top window written to target/screens/start.png. The PNG needs native graphics, which pom.xml turns on
 * for this run on x86 only; on Arm the start runs the same and prints its line without a picture.
 * Run: mvn -B test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false [-Dstart.seconds=5]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("server.url", server.url());
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity top = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.seconds", 5);
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Thread.sleep(50);
            Intent next = shadowOf(top).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                top = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
            }
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = top.getClass().getSimpleName() + (dialog != null && dialog.isShowing() ? " + " + dialog.getClass().getSimpleName() : "");
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            System.out.println("[start] " + shown + " (no native graphics here: no picture)");
            server.stop();
            return;
        }
        int w = 720, h = 1280;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        draw(top.getWindow().getDecorView(), canvas, w, h, false);
        if (dialog != null && dialog.isShowing()) {
            canvas.drawColor(0x99000000);
            draw(dialog.getWindow().getDecorView(), canvas, w, h, true);
        }
        File out = new File("target/screens/start.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("[start] " + shown + " -> " + out.getAbsolutePath());
        server.stop();
    }

    private static void draw(View view, Canvas canvas, int w, int h, boolean centered) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, centered ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        if (centered) {
            canvas.translate((w - view.getMeasuredWidth()) / 2f, (h - view.getMeasuredHeight()) / 2f);
        }
        view.draw(canvas);
        canvas.restore();
    }
}
