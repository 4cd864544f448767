// Stand-in for PictureSelector's ImageEngine (minified b.n.a.a.w0.b_2).
package b.n.a.a.w0;

import android.content.Context;
import android.widget.ImageView;

public interface b_2 {
    /** loadImage */
    void a(Context context, String url, ImageView imageView);

    /** onResumeRequests */
    void b(Context context);

    /** onPauseRequests */
    void c(Context context);

    /** loadAlbumCover */
    void d(Context context, String url, ImageView imageView);

    /** loadImage with a size */
    void e(Context context, ImageView imageView, String url, int width, int height);

    /** loadGridImage */
    void f(Context context, String url, ImageView imageView);
}
