/*
 * Holds the LiveData streams that the translation screens observe, and loads paged translation
 * history. getHistory starts a LoadHistoryCoroutine through launchGo; that coroutine reads page
 * and the type argument and posts the rows into historyList.
 */
package com.welvalia.imtokapp.http;

import androidx.lifecycle.MutableLiveData;

import com.welvalia.base.base.BaseViewModel;
import com.welvalia.imtokapp.bean.OnDayStudy;
import com.welvalia.imtokapp.bean.TranslateBean;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydtranslate.Translate;

import kotlin.Lazy;

import shared.runtime.util.StdlibUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class DataViewModel extends BaseViewModel {
    /**
     * Resolves the DataProvider instance on the first getValue, through the shared
     * DbLazyInitializer.
     */
    public final Lazy dbLazy = StdlibUtils.lazy(DbLazyInitializer.instance);

    /**
     * This is a 1-based history page that the loader reads to compute its offset, so set it before
     * calling getHistory.
     */
    public int page = 1;

    public final MutableLiveData<TranslateBean> translateResult = new MutableLiveData<>();
    public final MutableLiveData<OnDayStudy> dayStudy = new MutableLiveData<>();

    public final MutableLiveData<Translate> translateLiveData = new MutableLiveData<>();
    public final MutableLiveData<OCRTranslateResult> ocrResult = new MutableLiveData<>();


    /**
     * Each history load replaces this value rather than appending to it, and a load holds at most
     * 10 rows.
     */
    public final MutableLiveData<List<TranslateResultBean>> historyList = new MutableLiveData<>();

    public DataViewModel() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
    }


    /**
     * 获取翻译历史记录
     */
    public final void getHistory(int type) {
        // error and complete callbacks use their defaults (mask 6)
        launchGo(new LoadHistoryCoroutine(type, this, null), false);
    }
}
