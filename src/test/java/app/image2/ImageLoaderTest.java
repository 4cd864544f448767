/*
 * Robolectric test of ImageLoader driven through Glide against a live activity. It checks which
 * calls leave a drawable on the view, that each of the four loads leaves a Glide request on its
 * view, that c and b toggle the paused state of the activity's request manager, and that no
 * drawable appears once the activity is destroyed.
 */
package app.image2;

import static org.junit.Assert.*;
import android.app.Activity;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.Request;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import uni.UNIC104787.R;

@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @After
    public void tearDownGlide() {
        Glide.tearDown(); // Glide's singleton would outlive this test's application
    }

    @Test
    public void loadsThroughGlideWhileTheActivityLives() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        Activity activity = controller.get();
        ImageLoader loader = ImageLoader.getInstance();
        ImageView[] views = new ImageView[5];
        for (int i = 0; i < 5; i++) views[i] = new ImageView(activity);
        // The same "a.png" goes through four calls; d and f leave a drawable on the view, while a
        // leaves none.
        loader.d(activity, "a.png", views[0]);
        loader.f(activity, "a.png", views[1]);
        loader.a(activity, "a.png", views[2]);
        loader.e(activity, views[3], "a.png", 10, 10);
        assertNotNull(views[0].getDrawable());
        assertNotNull(views[1].getDrawable());
        assertNull(views[2].getDrawable());
        // Glide keeps a view's current request under glide_custom_view_target_tag, so each of the
        // four views has a load started.
        for (int i = 0; i < 4; i++) assertTrue(views[i].getTag(R.id.glide_custom_view_target_tag) instanceof Request);
        loader.c(activity);
        // After c, the activity's request manager reports paused; after b it reports not paused.
        assertTrue(Glide.with(activity).isPaused());
        loader.b(activity);
        assertFalse(Glide.with(activity).isPaused());
        controller.pause().stop().destroy();
        loader.d(activity, "a.png", views[4]);
        // Once the activity is destroyed, the call leaves no drawable on the view.
        assertNull(views[4].getDrawable());
    }
}
