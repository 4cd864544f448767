// Stand-in for PictureSelector's LocalMedia (minified b.n.a.a.x0.a): one chosen file.
package b.n.a.a.x0;

import android.text.TextUtils;

public class a {
    /** path */
    public String e;
    /** compressPath */
    public String g;

    /** isCompressed */
    public boolean f() {
        return !TextUtils.isEmpty(g);
    }
}
