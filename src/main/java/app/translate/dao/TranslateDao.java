package app.translate.dao;

import com.welvalia.imtokapp.bean.TranslateResultBean;

/**
 * Writes history records; pages are read by LoadHistoryCoroutine.
 */
public interface TranslateDao {
    void insert(TranslateResultBean item);
}
