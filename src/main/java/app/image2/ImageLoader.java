package app.image2;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import b.f.a.c_2;
import b.f.a.h_2;
import b.f.a.i_2;
import b.f.a.m.l_2;
import b.f.a.m.n.k_2;
import b.f.a.m.p.b.g_2;
import b.f.a.m.p.b.u;
import b.n.a.a.n0;
import b.n.a.a.w0.b_2;

import uni.UNIC104787.R;

/**
 * 图片加载器
 */
public class ImageLoader implements b_2 {
    /**
     * Every load method does nothing when n0.a(context) is false, so the ImageView keeps whatever
     * it showed before.
     */
    @Override
    public void a(Context context, String url, ImageView imageView) {
        if (n0.a(context)) {
            h_2 builder = c_2.d(context).l();
            builder.K = url;
            builder.N = true;
            ((h_2) builder.e(k_2.a_4)).y(imageView);
        }
    }
    @Override
    public void b(Context context) {
        c_2.d(context).o();
    }
    @Override
    public void c(Context context) {
        c_2.d(context).n();
    }
    
    @Override
    public void d(Context context, String url, ImageView imageView) {
        if (n0.a(context)) {
            i_2 requestManager = c_2.d(context);
            // Bitmap request built directly on the request manager
            h_2 builder = new h_2<>(requestManager.b_4, requestManager, Bitmap.class, requestManager.c).a(i_2.a_4);
            builder.K = url;
            builder.N = true;
            // d and f use fixed sizes (180x180 and 200x200). e takes its width and height from the
            // caller.
            b.f.a.q.a options = (h_2) ((h_2) builder.i(180, 180)).p(0.5F);
            l_2[] transformations = {new g_2(), new u(8)};
            ((h_2) ((h_2) options.r(new b.f.a.m.g_2<>(transformations), true)).j(R.mipmap.default_img)).y(imageView);
        }
    }
    
    @Override
    public void e(Context context, ImageView imageView, String url, int width, int height) {
        if (n0.a(context)) {
            h_2 builder = c_2.d(context).l();
            builder.K = url;
            builder.N = true;
            ((h_2) ((h_2) builder.i(width, height)).e(k_2.a_4)).y(imageView);
        }
    }
    
    @Override
    public void f(Context context, String url, ImageView imageView) {
        if (n0.a(context)) {
            h_2 builder = c_2.d(context).l();
            builder.K = url;
            builder.N = true;
            b.f.a.q.a options = (h_2) builder.i(200, 200);
            ((h_2) ((h_2) options.s(b.f.a.m.p.b.k_2.b_4, new g_2())).j(R.mipmap.default_img)).y(imageView);
        }
    }
    
    /**
     *  DoubleCheckLazy单例模式
     */
    public static ImageLoader instance;
    /**
     * The instance is created on the first call, not when the class loads.
     */
    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                // This check is repeated inside the lock so a thread that waited on the lock does
                // not create a second instance.
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }
}
