package app.translate.dao;

import com.welvalia.imtokapp.bean.TranslateResultBean;

import e.s.f_2;
import e.s.b_2;

import java.util.Date;
import java.util.Objects;

/**
 * Binds TranslateResultBean fields to insert-statement slots 1 to 6, in the order type, from, to,
 * path, createTime and id.
 */
public final class TranslateDaoImpl implements TranslateDao {

    public final f_2 database;

    public final b_2<TranslateResultBean> insertionAdapter;

    public final DateConverter dateConverter = new DateConverter();

    public TranslateDaoImpl(f_2 database) {
        this.database = database;
        insertionAdapter = new b_2(database) {
            @Override
            public void a(e.u.a.f.f_2 statement, Object entity) {
                TranslateResultBean value = (TranslateResultBean) entity;
                statement.b.bindLong((int)1, value.getType());
                // A null from, to or path is bound as SQL NULL.
                if (value.getFrom() == null) {
                    statement.b.bindNull((int)2);
                } else {
                    statement.b.bindString(2, value.getFrom());
                }
                if (value.getTo() == null) {
                    statement.b.bindNull((int)3);
                } else {
                    statement.b.bindString(3, value.getTo());
                }
                if (value.getPath() == null) {
                    statement.b.bindNull((int)4);
                } else {
                    statement.b.bindString(4, value.getPath());
                }
                // The creation date is stored as epoch milliseconds.
                Date createTime = value.getCreateTime();
                // This field is set where it is declared, so this check cannot fail.
                Objects.requireNonNull(dateConverter);
                // For example, a Date whose getTime() is 1000 is stored as 1000. A null date is
                // stored as NULL.
                final Long _tmp = createTime == null ? null : createTime.getTime();
                if (_tmp == null) {
                    statement.b.bindNull((int)5);
                } else {
                    statement.b.bindLong((int)5, _tmp.longValue());
                }
                statement.b.bindLong((int)6, value.getId());
            }
        };
    }

    @Override
    public void insert(final TranslateResultBean item) {
        database.b();
        database.a();
        final e.u.a.b_2 _db = database.c.b();
        // The transaction starts on _db, the same handle that was passed to database.d.d.
        database.d.d(_db);
        ((e.u.a.f.a) _db).c.beginTransaction();
        // The transaction is marked successful only if insertionAdapter.d returns without
        // throwing. database.e() runs in finally, so it runs on both paths.
        try {
            insertionAdapter.d(item);
            ((e.u.a.f.a) database.c.b()).c.setTransactionSuccessful();
        } finally {
            database.e();
        }
    }
}
