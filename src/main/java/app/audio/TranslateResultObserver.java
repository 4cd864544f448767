/*
 * Receives a TranslateBean and shows the first target text in the main screen's result view. It
 * then saves the source and target pair as a TranslateResultBean into the Room database. The
 * database singleton TranslateData.instance is shared with TranslateRunnable, and whichever of the
 * two runs first builds it.
 */
package app.audio;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.binding.TranslateBinding;
import app.translate.dao.TranslateDaoImpl;
import com.welvalia.imtokapp.base.MyApplication;
import com.welvalia.imtokapp.bean.TranslateBean;
import com.welvalia.imtokapp.bean.TranslateResult;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.db.TranslateData;
import com.welvalia.imtokapp.ui.MainActivity;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Reflection;

/**
 * 翻译监听
 */
public final class TranslateResultObserver implements e.p.r {

    public final MainActivity mainActivity;

    public TranslateResultObserver(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override public final void a(Object it) {
        MainActivity mainActivity = this.mainActivity;
        TranslateBean translateBean = (TranslateBean) it;
        int i = MainActivity.defaultFlag;
        // A null or empty result list leaves the view and database untouched. The first entry is
        // itself a list whose first item is used, so an empty inner list throws
        // IndexOutOfBoundsException.
        if (translateBean.getTranslateResult() != null && translateBean.getTranslateResult().size() > 0) {
            List<TranslateResult> value = (List) translateBean.getTranslateResult().get(0);
            ((TranslateBinding) mainActivity.getBinding()).resultText.setText(value.get(0).getTgt());
            TranslateResultBean bean = new TranslateResultBean(1, value.get(0).getSrc(), value.get(0).getTgt());
            // 首次使用时创建数据库
            if (TranslateData.instance == null) {
                synchronized (Reflection.getOrCreateKotlinClass(TranslateData.class)) {
                    Context context = MyApplication.instance;
                    RoomDatabase.Builder<TranslateData> builder = Room.databaseBuilder(context, TranslateData.class, "tranate.db");
                    // Main-thread queries are allowed, so the insert below can run on the calling
                    // thread.
                    builder.allowMainThreadQueries();
                    TranslateData.instance = (TranslateData) builder.build();
                }
            }
            TranslateData database = TranslateData.instance;
            // Throws if the build left the instance null.
            Objects.requireNonNull(database);
            ((TranslateDaoImpl) database.translateDao()).insert(bean);
        }
    }
}
