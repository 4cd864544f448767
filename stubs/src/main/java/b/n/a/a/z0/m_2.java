// Stand-in for PictureSelector's OnResultCallbackListener (minified b.n.a.a.z0.m_2).
package b.n.a.a.z0;

import java.util.ArrayList;

public interface m_2<T> {
    /** onCancel */
    void a();

    /** onResult */
    void b(ArrayList<T> result);
}
