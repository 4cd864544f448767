// Stand-in for PictureSelector's CompressFileEngine (minified b.n.a.a.w0.a).
package b.n.a.a.w0;

import android.content.Context;

import java.util.ArrayList;

public interface a {
    /** onStartCompress: compresses the sources (Uris) and reports each source path with its result path */
    void a(Context context, ArrayList source, b.n.a.a.z0.d_2 listener);
}
