/*
 * Shows a translation result on the record screen and stores it in the shared Room database. It
 * swaps the progress view for the result view and fills in the query and translations. It then
 * builds the database on first use and inserts a record with the query and the translations.
 */
package app.audio;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welvalia.imtokapp.base.MyApplication;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.db.TranslateData;
import com.welvalia.imtokapp.ui.RecordActivity;
import com.youdao.sdk.ydtranslate.Translate;

import app.binding.ActivityRecordBinding;
import app.translate.dao.TranslateDao;
import app.translate.dao.TranslateDaoImpl;
import e.p.r;

public final class TranslateResultObserver2 implements r {
    public final RecordActivity activity;

    public TranslateResultObserver2(RecordActivity recordActivity) {
        this.activity = recordActivity;
    }

    @Override
    public final void a(Object obj) {
        RecordActivity activity = this.activity;
        Translate translate = (Translate) obj;
        int i2 = RecordActivity.defaultFlag;
        // The visibility values below are 8 (View.GONE) and 0 (View.VISIBLE), so the progress view
        // stops taking space and the result view appears.
        i.m.c.i_2.e(activity, "this$0");
        ((ActivityRecordBinding) activity.getBinding()).progressView.setVisibility(8);
        ((ActivityRecordBinding) activity.getBinding()).resultView.setVisibility(0);
        ((ActivityRecordBinding) activity.getBinding()).queryTextView.setText(translate.getQuery());
        ((ActivityRecordBinding) activity.getBinding()).resultTextView.setText(translate.getTranslations().toString());
        // Lazily build the shared database
        if (TranslateData.instance == null) {
            // The static instance is shared with other result handlers. It is built under a class
            // lock, named tranate.db and allowed main-thread queries, and a null application
            // context throws before anything is built.
            synchronized (i.m.c.o.a(TranslateData.class)) {
                Context context = MyApplication.mContext;
                if (context == null) {
                    i.m.c.i_2.k("mContext");
                    throw null;
                }
                RoomDatabase.Builder<TranslateData> builder = Room.databaseBuilder(context, TranslateData.class, "tranate.db");
                builder.allowMainThreadQueries();
                TranslateData.instance = (TranslateData) builder.build();
            }
        }
        TranslateData database = TranslateData.instance;
        i.m.c.i_2.c(database);
        TranslateDao translateDao = database.translateDao();
        String query = translate.getQuery();
        i.m.c.i_2.d(query, "it.getQuery()");
        // The translations are stored in the same toString form that the result view shows.
        String translateResults = translate.getTranslations().toString();
        ((TranslateDaoImpl) translateDao).insert(new TranslateResultBean(3, query, translateResults, ""));
    }
}
