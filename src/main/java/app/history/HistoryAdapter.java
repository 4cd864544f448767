package app.history;

import app.binding.TranslateResultBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welvalia.imtokapp.bean.TranslateResultBean;

import i.m.c.i_2;

import uni.UNIC104787.R;

public final class HistoryAdapter extends b.g.a.a.a.a<TranslateResultBean, b.g.a.a.a.b.a<TranslateResultBinding>> {
    public HistoryAdapter() {
        // Rows inflate layout_history_item. The null and 2 go to the base constructor as given.
        super(R.layout.layout_history_item, null, 2);
    }

    @Override // b.g.a.a.a.a
    public void a(BaseViewHolder baseViewHolder, Object item) {
        b.g.a.a.a.b.a<TranslateResultBinding> holder = (b.g.a.a.a.b.a<TranslateResultBinding>) baseViewHolder;
        TranslateResultBean translateResultBean = (TranslateResultBean) item;
        i_2.e(holder, "holder");
        i_2.e(translateResultBean, "item");
        TranslateResultBinding binding = holder.a_4;
        if (binding != null) {
            binding.setResult(translateResultBean);
        }
    }
}
