// Stand-in for Luban's OnNewCompressListener (minified m.a.a.j_2).
package m.a.a;

import java.io.File;

public interface j_2 {
    /** onStart */
    void a();

    /** onError */
    void b(String source, Throwable e);

    /** onSuccess */
    void c(String source, File compressFile);
}
