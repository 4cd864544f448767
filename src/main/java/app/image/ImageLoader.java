package app.image;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import b.f.a.c_2;
import b.f.a.h_2;
import b.f.a.i_2;
import b.f.a.m.n.k_2;

import java.io.File;

import uni.UNIC104787.R;

public class ImageLoader {
    public static ImageLoader instance;

    public void loadLocalImage(String path, ImageView imageView) {
        i_2 requestManager = c_2.d(imageView.getContext());
        // path must be a plain file path, not a URI string; it is wrapped into a file URI.
        Uri uri = Uri.fromFile(new File(path));
        h_2 requestBuilder = requestManager.l();
        requestBuilder.K = uri;
        requestBuilder.N = true;
        ((h_2) ((h_2) ((h_2) requestBuilder.f(R.mipmap.default_img)).j(R.mipmap.default_img))
                .e(k_2.a_4)).y(imageView);
    }

    public static ImageLoader getInstance() {
        // Created on the first call, and the second check runs under the class lock.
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
        // Only an Activity context can count as destroyed; any other context returns false.
        return context instanceof Activity && ((Activity) context).isDestroyed();
    }
}
