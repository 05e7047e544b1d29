// Host runner, Robolectric side (see StartApp): plays the part of the launcher and the system, not a test.
package com.oblavia.airobot.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class HostRun {
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the system's media player: Robolectric plays nothing; every source "plays" for 10 s
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        System.out.println("[host] launcher: " + launch.getComponent().getClassName());
        start(launch);
        // Each pass moves the main looper's clock 100 ms while only about 50 ms pass for
        // background threads, unlike a device, where both share one clock; the default 8 s is 80
        // passes.
        long settle = Long.getLong("start.settle", 8) * 1000;
        for (long t = 0; t < settle; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);   // background threads (network, IO dispatcher) run in real time
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) start(next);
            // A finished activity is only destroyed here; unlike the system, the activity below it
            // is never restarted or resumed.
            running.removeIf(c -> {
                if (!c.get().isFinishing()) return false;
                c.pause().stop().destroy();
                return true;
            });
        }
        shadowOf(Looper.getMainLooper()).idle();
        Activity top = running.isEmpty() ? null : running.get(running.size() - 1).get();
        if (top == null) throw new IllegalStateException("no activity is left running");
        System.out.println("[host] top activity: " + top.getClass().getName());
        View decor = top.getWindow().getDecorView();
        System.out.println("[host] texts:");
        printTexts(decor);
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) dialogs.add(d);
        for (Dialog d : dialogs) {
            System.out.println("[host] dialog " + d.getClass().getName() + ":");
            printTexts(d.getWindow().getDecorView());
        }
        if (dialogs.isEmpty()) System.out.println("[host] no dialog");
        File png = new File(System.getProperty("start.png", "target/start/screen.png"));
        screenshot(decor, dialogs, png);
        System.out.println("[host] screenshot: " + png.getAbsolutePath());
    }

    private void start(Intent intent) throws Exception {
        // The system would resolve an intent without a component through intent filters; here it
        // is only logged.
        if (intent.getComponent() == null) {
            System.out.println("[host] not started (no component): " + intent);
            return;
        }
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        System.out.println("[host] start " + cls.getName());
        ActivityController<? extends Activity> prev = running.isEmpty() ? null : running.get(running.size() - 1);
        if (prev != null && !prev.get().isFinishing()) prev.pause();
        // Launch modes and intent flags are ignored: every start builds a new instance on top,
        // unlike the system.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
        running.add(c);
        if (prev != null && !prev.get().isFinishing()) prev.stop();
    }

    private static void printTexts(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.toString().trim().length() > 0) System.out.println("    " + t.toString().trim().replace("\n", "\n    "));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i));
        }
    }

    private static void screenshot(View decor, List<Dialog> dialogs, File png) throws Exception {
        int w = decor.getWidth(), h = decor.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        for (Dialog d : dialogs) {
            View dv = d.getWindow().getDecorView();
            WindowManager.LayoutParams lp = d.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
            if (dv.getWidth() == 0 || dv.getHeight() == 0) {
                dv.measure(View.MeasureSpec.makeMeasureSpec(w, lp.width == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(h, lp.height == ViewGroup.LayoutParams.MATCH_PARENT ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
                dv.layout(0, 0, dv.getMeasuredWidth(), dv.getMeasuredHeight());
            }
            int g = lp.gravity == 0 ? Gravity.CENTER : lp.gravity;
            int x = (g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT ? 0
                    : (g & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT ? w - dv.getWidth() : (w - dv.getWidth()) / 2;
            int y = (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? 0
                    : (g & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? h - dv.getHeight() : (h - dv.getHeight()) / 2;
            canvas.save();
            canvas.translate(x, y);
            dv.draw(canvas);
            canvas.restore();
        }
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (OutputStream o = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
