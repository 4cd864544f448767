/*
 * Loads local image files into ImageViews through Glide, using one lazily created shared instance.
 * A default image is shown while loading and when loading fails.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;

import uni.UNIC104787.R;

public class ImageLoader {
    public static ImageLoader instance;

    public void loadLocalImage(String path, ImageView imageView) {
        // Glide ties the request to the lifecycle of the view's context.
        RequestManager requestManager = Glide.with(imageView.getContext());
        // A null path makes new File throw NullPointerException before Glide is reached.
        Uri uri = Uri.fromFile(new File(path));
        RequestBuilder requestBuilder = requestManager.asDrawable();
        requestBuilder = requestBuilder.load(uri);
        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) requestBuilder.error(R.mipmap.default_img)).placeholder(R.mipmap.default_img))
                .diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
    }

    /**
     * Double-checked locking: the first test skips the lock once the instance exists. The second
     * test, inside the lock, stops two threads from each creating one.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }

        return instance;
    }

    public final boolean isActivityDestroyed(ImageView imageView) {
        Context context = imageView.getContext();
        // A context that is not an Activity, such as the Application, counts as not destroyed.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
