/*
 * Binds translation history entries to data-bound rows. The constructor fixes the row layout, and
 * convert hands each item to the row's binding as its result; HistoryDataObserver supplies the
 * rows by appending to the adapter's data.
 */
package app.history;

import app.binding.TranslateResultBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welvalia.imtokapp.bean.TranslateResultBean;

import i.m.c.i_2;

import uni.UNIC104787.R;

public final class HistoryAdapter extends BaseQuickAdapter<TranslateResultBean, BaseDataBindingHolder<TranslateResultBinding>> {
    public HistoryAdapter() {
        // Rows inflate layout_history_item.
        super(R.layout.layout_history_item);
    }

    @Override
    public void convert(BaseDataBindingHolder<TranslateResultBinding> holder, TranslateResultBean translateResultBean) {
        i_2.e(holder, "holder");
        i_2.e(translateResultBean, "item");
        TranslateResultBinding binding = holder.getDataBinding();
        // A holder without a binding leaves its row as inflated, with no item set.
        if (binding != null) {
            binding.setResult(translateResultBean);
        }
    }
}
