/*
 * Shows the first translation of a lookup result in the main screen's result view and saves key
 * with that text as a TranslateResultBean. On first use it builds the shared
 * TranslateData.instance database, the same way TranslateResultObserver does.
 */
package app.audio;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.translate.dao.TranslateDaoImpl;
import app.binding.TranslateBinding;
import com.welvalia.imtokapp.base.MyApplication;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.db.TranslateData;
import com.welvalia.imtokapp.ui.MainActivity;
import com.youdao.sdk.ydtranslate.Translate;

import java.util.Objects;

import kotlin.jvm.internal.Reflection;

public final class TranslateRunnable implements Runnable {

    public final Translate translation;
    public final MainActivity mainActivity;
    public final String key;

    public TranslateRunnable(Translate translation, MainActivity mainActivity, String key) {
        this.translation = translation;
        this.mainActivity = mainActivity;
        this.key = key;
    }

    @Override public final void run() {
        Translate result = this.translation;
        MainActivity activity = this.mainActivity;
        String key = this.key;
        // An empty translations list throws IndexOutOfBoundsException here, before the view or
        // database is touched.
        String data = result.translations.get(0);
        ((TranslateBinding) activity.getBinding()).resultText.setText(data);
        // The bean pairs key with the shown text, with the same leading 1 that
        // TranslateResultObserver uses.
        TranslateResultBean bean = new TranslateResultBean(1, key, data);
        // 首次使用时创建数据库
        if (TranslateData.instance == null) {
            synchronized (Reflection.getOrCreateKotlinClass(TranslateData.class)) {
                Context context = MyApplication.instance;
                RoomDatabase.Builder<TranslateData> builder = Room.databaseBuilder(context, TranslateData.class, "tranate.db");
                // Main-thread queries are allowed, so the insert can run on the same thread that
                // calls setText.
                builder.allowMainThreadQueries();
                TranslateData.instance = (TranslateData) builder.build();
            }
        }
        TranslateData database = TranslateData.instance;
        Objects.requireNonNull(database);
        ((TranslateDaoImpl) database.translateDao()).insert(bean);
    }
}
