/*
 * Runs the body behind DataViewModel.getHistory. It opens the Room database on first use, reads
 * one page of translation records of one type newest first, maps each row to a TranslateResultBean
 * and publishes the list to the model's historyList. The database handle is a static field on
 * TranslateData, so it is shared with any other code that uses TranslateData.instance. The query
 * reads the model's page when the body runs, not when the coroutine is created.
 */
package com.welvalia.imtokapp.http;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import app.translate.dao.TranslateDao;
import app.translate.dao.TranslateDaoImpl;

import com.welvalia.imtokapp.base.MyApplication;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.db.TranslateData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import shared.runtime.util.StdlibUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

@DebugMetadata(c = "com.welvalia.imtokapp.http.DataViewModel$getHistory$1", f = "DataViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadHistoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // This model supplies page and receives the rows in historyList.
    public final DataViewModel model;
    public final int type;

    // Ignores p1, builds a fresh instance bound to the continuation in p2 and runs the body at
    // once, returning Unit after the list is posted.
    @Override
    public Object invoke(Object p1, Object p2) {
        LoadHistoryCoroutine coroutine = new LoadHistoryCoroutine(type, model, (Continuation) p2);
        coroutine.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    public LoadHistoryCoroutine(int type, DataViewModel dataViewModel, Continuation<? super LoadHistoryCoroutine> completion) {
        super(2, (Continuation) completion);
        this.type = type;
        model = dataViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Copies type and model into a new instance tied to the given completion; value is unused.
        return (Continuation<Unit>) (Continuation) new LoadHistoryCoroutine(type, model, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure.
        StdlibUtils.throwOnFailure(result);
        Date date = null;
        if (TranslateData.instance == null) {
            synchronized (TranslateData.class) {
                Context applicationContext = MyApplication.mContext;
                // The application context must be set before the first load, or this throws for
                // the uninitialized mContext.
                if (applicationContext == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                RoomDatabase.Builder<TranslateData> builder = Room.databaseBuilder(applicationContext, TranslateData.class, "tranate.db");
                // Lets the synchronous query below run even when this body executes on the main
                // thread.
                builder.allowMainThreadQueries();
                // Checked again under the lock: another load may have built it meanwhile.
                if (TranslateData.instance == null) TranslateData.instance = builder.build();
            }
        }
        TranslateData database = TranslateData.instance;
        TranslateDao dao = database.translateDao();
        int historyType = type;
        // 10 records per page
        int offset = (model.page - 1) * 10;
        TranslateDaoImpl daoImpl = (TranslateDaoImpl) dao;
        Objects.requireNonNull(daoImpl);

        // reuse a pooled query with room for 2 arguments, or create a new one
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("select * from translateresultbean where type=? order by createTime desc limit ?,10", 2);
        // Binding 1 fills type=? and binding 2 fills the offset in limit ?,10. For example, page 3
        // gives offset 20, which returns rows 21 to 30 in descending createTime order.
        statement.bindLong(1, historyType);
        statement.bindLong(2, offset);
        // Room asserts that this read is not inside a suspending transaction before it runs the
        // query on the current thread.
        daoImpl.database.assertNotSuspendingTransaction();
        Cursor cursor = daoImpl.database.query(statement, null);
        ArrayList<TranslateResultBean> list;
        try {
            // Each lookup throws if its column is missing from the result, so a renamed column
            // fails here instead of reading the wrong data.
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int fromIndex = CursorUtil.getColumnIndexOrThrow(cursor, "from");
            int toIndex = CursorUtil.getColumnIndexOrThrow(cursor, "to");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int createTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "createTime");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                int itemType = cursor.getInt(typeIndex);
                String from = cursor.getString(fromIndex);
                String to = cursor.getString(toIndex);
                String path = cursor.getString(pathIndex);
                Number createTime;
                // A NULL createTime produces a bean with a null Date.
                if (cursor.isNull(createTimeIndex)) {
                    createTime = null;
                } else {
                    createTime = cursor.getLong(createTimeIndex);
                }
                // Only checks that the converter exists; the millisecond-to-Date conversion is
                // done inline below.
                Objects.requireNonNull(daoImpl.dateConverter);
                if (createTime != null) {
                    long timestamp = createTime.longValue();
                    date = new Date(timestamp);
                }
                int id = cursor.getInt(idIndex);
                list.add(new TranslateResultBean(itemType, from, to, path, date, id));
                // Reset here so that a later row with a NULL createTime does not inherit this
                // row's Date.
                date = null;
            }
        } finally {
            // Runs even if a column lookup throws, closing the cursor and returning the statement
            // to Room's pool; the statement must not be used after release.
            cursor.close();
            statement.release();
        }
        // LiveData.setValue must be called on the main thread, so this body has to run there; an
        // empty page posts an empty list.
        model.historyList.setValue(list);

        return Unit.INSTANCE;
    }
}
