package uni.UNIC104787;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here: launches an activity (SplashActivity unless -Dstart.activity names another)
 * under Robolectric with the LeanCloud stand-in server on port 8787, runs its main looper, prints the visible texts of every window and writes a PNG
 * of each window to target/start/.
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
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // The update check answers from a background thread: run the looper until a second window
        // shows or the screen closes, at most about ten seconds.
        for (int i = 0; i < 100 && windows.getViewRootNames().length < 2 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        File dir = new File("target/start");
        dir.mkdirs();
        int n = 0;
        for (String root : windows.getViewRootNames()) {
            View view = windows.getRootView(root);
            if (view.getWidth() <= 0 || view.getHeight() <= 0) {
                continue;
            }
            System.out.println("== window " + root);
            printTexts(view);
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(bitmap));
            File png = new File(dir, "window" + (n++) + ".png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("== screen written to " + png.getAbsolutePath());
        }
        server.stop(0);
    }

    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
