/*
 * Handles a list of media results for the photo screen. b takes the first item and stores its path
 * in the activity's text field. It then shows that image in the binding's image view and launches
 * OcrTranslateCoroutine on the activity's view model with the current language pair. a does
 * nothing.
 */
package app.audio;

import android.content.Context;

import app.binding.PhotoBinding;
import app.image.ImageLoader;
import app.translate.net.OcrTranslateCoroutine;
import com.welvalia.base.base.BaseViewModel;
import com.welvalia.imtokapp.http.DataViewModel;
import com.welvalia.imtokapp.ui.TakePhotoActivity;

import java.util.ArrayList;

public final class TakePhotoResultCallback implements b.n.a.a.z0.m_2<b.n.a.a.x0.a> {

    public final TakePhotoActivity takePhotoActivity;

    public TakePhotoResultCallback(TakePhotoActivity takePhotoActivity) {
        this.takePhotoActivity = takePhotoActivity;
    }

    @Override public void a() {

    }

    @Override
    public void b(ArrayList<b.n.a.a.x0.a> arrayList) {

        // 只取第一张图片
        if (arrayList.size() > 0) {
            // An empty list skips all of this, leaving the previous image and path in place.
            b.n.a.a.x0.a localMedia = arrayList.get(0);
            // 图片进行过裁剪则获取裁剪后的地址，否则获取原图地址
            TakePhotoActivity activity = this.takePhotoActivity;
            String path;
            if (localMedia.f()) path = localMedia.g;
            else path = localMedia.e;
            // Later steps read the path back from activity.text, so this assignment must come
            // first.
            activity.text = path;
            ImageLoader.getInstance().loadLocalImage(this.takePhotoActivity.text, ((PhotoBinding) this.takePhotoActivity.getBinding()).imageView);
            DataViewModel model = this.takePhotoActivity.getViewModel();
            Context context = this.takePhotoActivity.getAppContext();
            String imagePath = this.takePhotoActivity.text;
            String from = this.takePhotoActivity.fromLang;
            String to = this.takePhotoActivity.toLang;
            // The languages are read from the activity at this moment, so a later swap does not
            // change this request.
            model.launchGo(new OcrTranslateCoroutine(context, imagePath, from, to, model, null), true);
        }
    }
}
