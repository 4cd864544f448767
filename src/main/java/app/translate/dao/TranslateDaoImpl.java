/*
 * Writes TranslateResultBean rows into the translateresultbean table of a Room database. The
 * constructor builds an insertion adapter whose SQL names six columns and whose bind step fills
 * them from the bean's getters, binding NULL for missing strings and dates. insert wraps one
 * adapter call in its own transaction. The date converter instance is only null-checked, because
 * the date is converted inline.
 */
package app.translate.dao;

import com.welvalia.imtokapp.bean.TranslateResultBean;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Date;
import java.util.Objects;

public final class TranslateDaoImpl implements TranslateDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<TranslateResultBean> insertionAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public TranslateDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint conflict fail the statement; nullif sends NULL
                // instead of an id of 0, so a bean whose id is still 0 is not written with id 0.
                return "INSERT OR ABORT INTO `translateresultbean` (`type`,`from`,`to`,`path`,`createTime`,`id`) VALUES (?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                TranslateResultBean value = (TranslateResultBean) entity;
                // Parameter indexes are 1-based and follow the column order in createQuery, so id
                // comes last at 6.
                statement.bindLong((int)1, value.getType());
                if (value.getFrom() == null) {
                    statement.bindNull((int)2);
                } else {
                    statement.bindString(2, value.getFrom());
                }
                if (value.getTo() == null) {
                    statement.bindNull((int)3);
                } else {
                    statement.bindString(3, value.getTo());
                }
                if (value.getPath() == null) {
                    statement.bindNull((int)4);
                } else {
                    statement.bindString(4, value.getPath());
                }
                // The creation date is stored as epoch milliseconds.
                Date createTime = value.getCreateTime();
                Objects.requireNonNull(dateConverter);
                final Long _tmp = createTime == null ? null : createTime.getTime();
                if (_tmp == null) {
                    statement.bindNull((int)5);
                } else {
                    statement.bindLong((int)5, _tmp.longValue());
                }
                statement.bindLong((int)6, value.getId());
            }
        };
    }

    @Override
    public void insert(final TranslateResultBean item) {
        // Both asserts throw before any write if called on the main thread or inside a suspending
        // transaction.
        database.assertNotSuspendingTransaction();
        database.assertNotMainThread();
        database.beginTransaction();
        // The transaction is marked successful only if insertionAdapter.insert returns without
        // throwing. endTransaction runs in finally, so it runs on both paths.
        try {
            insertionAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
