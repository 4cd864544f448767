package uni.UNIC104787;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.welvalia.imtokapp.view.AnimDownloadProgressButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's start here: launches an activity (SplashActivity unless -Dstart.activity names another)
 * under Robolectric with the LeanCloud stand-in server on port 8787, runs its main looper and starts
 * the services the app asks for, prints the visible texts of every window as they change and writes a
 * PNG of each window to target/start/, then prints the activities the app started.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The LeanCloud stand-in server answers the splash's update check from its data file.
        com.sun.net.httpserver.HttpServer server = leancloud.StandInServer.start(8787, new File("stubs/src/main/java/leancloud"));
        String name = System.getProperty("start.activity", "com.welvalia.imtokapp.ui.SplashActivity");
        Class<? extends Activity> cls = Class.forName(name).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        Map<ComponentName, ServiceController<? extends Service>> services = new HashMap<>();
        Map<String, String> shown = new LinkedHashMap<>();
        File dir = new File("target/start");
        dir.mkdirs();
        // The host's clock moves with real time, as a device's does, while the other threads work.
        Thread clock = new Thread(() -> {
            for (long last = System.nanoTime(); !Thread.interrupted(); ) {
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    return;
                }
                long now = System.nanoTime();
                ShadowSystemClock.advanceBy(Duration.ofNanos(now - last));
                last = now;
            }
        });
        clock.start();
        // Run the main looper task by task and print each window's texts when they change, until
        // the screen closes or the windows stay as they are for some seconds (at most a minute).
        long end = System.currentTimeMillis() + 60_000;
        for (long quietSince = System.currentTimeMillis(); !activity.isFinishing() && System.currentTimeMillis() < end
                && System.currentTimeMillis() - quietSince < (windows.getViewRootNames().length < 2 ? 5000 : 2000); ) {
            // As the system does, each service the app asks for is created and started.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; ) {
                Intent service = next;
                services.computeIfAbsent(service.getComponent(), component -> Robolectric.buildService(serviceClass(component), service).create())
                        .startCommand(0, services.size() + 1);
            }
            while (!looper.isIdle()) {
                looper.runOneTask();
                quietSince = show(windows, shown, dir) ? System.currentTimeMillis() : quietSince;
            }
            quietSince = show(windows, shown, dir) ? System.currentTimeMillis() : quietSince;
            Thread.sleep(1);
        }
        clock.interrupt();
        shown.clear();
        show(windows, shown, dir);
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            System.out.println("== started " + started + (started.getData() == null ? "" : " " + started.getData()));
        }
        server.stop(0);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(ComponentName name) {
        try {
            return (Class<? extends Service>) Class.forName(name.getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Prints the texts of each laid out window whose texts changed and writes its PNG; true when one did. */
    private static boolean show(WindowManagerGlobal windows, Map<String, String> shown, File dir) throws IOException {
        boolean changed = false;
        String[] roots = windows.getViewRootNames();
        for (int n = 0; n < roots.length; n++) {
            View view = windows.getRootView(roots[n]);
            StringBuilder texts = new StringBuilder();
            collectTexts(view, texts);
            if (view.getWidth() <= 0 || view.getHeight() <= 0 || texts.toString().equals(shown.get(roots[n]))) {
                continue;
            }
            shown.put(roots[n], texts.toString());
            changed = true;
            System.out.print("== window " + roots[n] + "\n" + texts);
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File png = new File(dir, "window" + n + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to " + png.getAbsolutePath());
        }
        return changed;
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof AnimDownloadProgressButton) {
            texts.append(((AnimDownloadProgressButton) view).currentText).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
