/*
 * One shared instance, installed by the photo picker setup, handles a request by passing the given
 * list to a builder along with a FileDownloadCallback that wraps the listener, then running it.
 */
package app.audio;

import android.content.Context;

import com.welvalia.imtokapp.ui.TakePhotoActivity;

import java.util.ArrayList;

public final class PhotoPickerEngine implements b.n.a.a.w0.a {
    public static final PhotoPickerEngine INSTANCE = new PhotoPickerEngine();

    @Override
    public final void a(Context context, ArrayList arrayList, b.n.a.a.z0.d_2 listener) {
        int i = TakePhotoActivity.defaultFlag;
        m.a.a.i_2.a builder = new m.a.a.i_2.a(context);
        builder.b(arrayList);
        builder.b = 100;
        builder.c = new FileDownloadCallback(listener);
        builder.a();
    }
}
