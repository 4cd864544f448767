/*
 * Wraps Glide behind the b_2 interface. a, d, e and f each load a URL into an ImageView, but only
 * when n0.a(context) returns true; otherwise they do nothing. b and c resume and pause all Glide
 * requests tied to the context. One shared instance is handed out by getInstance.
 */
package app.image2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import b.n.a.a.n0;
import b.n.a.a.w0.b_2;

import uni.UNIC104787.R;

/**
 * 图片加载器
 */
public class ImageLoader implements b_2 {
    @Override
    public void a(Context context, String url, ImageView imageView) {
        if (n0.a(context)) {
            // Caches both the source data and the decoded result on disk; e does the same, while d
            // and f keep Glide's default strategy.
            Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
    @Override
    public void b(Context context) {
        Glide.with(context).resumeRequests();
    }
    @Override
    public void c(Context context) {
        Glide.with(context).pauseRequests();
    }
    
    @Override
    public void d(Context context, String url, ImageView imageView) {
        // With override 180x180, the 0.5 multiplier makes Glide decode at 90x90. The image is
        // center-cropped first, and 8px corners are then rounded on that square.
        if (n0.a(context)) {
            // Bitmap request built directly on the request manager. d and f use fixed sizes (180x180
            // and 200x200). e takes its width and height from the caller.
            Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5F)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(8)))
                    .placeholder(R.mipmap.default_img).into(imageView);
        }
    }
    
    @Override
    public void e(Context context, ImageView imageView, String url, int width, int height) {
        if (n0.a(context)) {
            Glide.with(context).load(url).override(width, height).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
        }
    }
    
    @Override
    public void f(Context context, String url, ImageView imageView) {
        if (n0.a(context)) {
            Glide.with(context).load(url).override(200, 200).centerCrop().placeholder(R.mipmap.default_img).into(imageView);
        }
    }
    
    /**
     *  DoubleCheckLazy单例模式
     */
    public static ImageLoader instance;
    /**
     * The outer null check skips locking once the instance exists. The inner check stops a thread
     * that waited on the lock from building a second instance.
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
}
