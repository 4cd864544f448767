package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TranslateResultBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.http.DataViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import e.p.r;

import i.m.c.i_2;

import java.util.List;
import java.util.Objects;

import uni.UNIC104787.R;

public final class HistoryDataObserver implements r {

    public final HistoryFragment fragment;

    public HistoryDataObserver(HistoryFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Receives each loaded page. Page 1 replaces the list, and any later page is appended.
     */
    @Override
    public final void a(Object obj) {
        List list = (List) obj;
        int firstPage = HistoryFragment.FIRST_PAGE;
        i_2.e(this.fragment, "this$0");
        SmartRefreshLayout refreshLayout = this.fragment.getMDataBinding().refreshLayout;
        i_2.d(refreshLayout, "mDataBinding.refresh");
        i_2.e(refreshLayout, "smart");
        // 结束加载与刷新，距上次打开不足 300ms 时补足剩余延迟
        refreshLayout.finishLoadMore();
        // The refresh ends after the same delay: opened 120 ms ago gives 180, and 300 ms or more ago
        // gives 0.
        refreshLayout.finishRefresh();
        // Page 1 means a refresh, so old rows are cleared before the new ones are added.
        if (((DataViewModel)this.fragment.getMViewModel()).page == 1) {
            this.fragment.adapter.getData().clear();
        }
        BaseQuickAdapter<TranslateResultBean, BaseDataBindingHolder<TranslateResultBinding>> adapter = this.fragment.adapter;
        i_2.d(list, "it");

        Objects.requireNonNull(adapter);
        i_2.f(list, "newData");
        adapter.getData().addAll(list);
        // The new block starts at the old size. For example, 20 rows plus 10 more gives an insert
        // at index 20 with count 10.
        adapter.notifyItemRangeInserted(adapter.getData().size() - list.size() + 0, list.size());
        int size = list.size();
        // When the list holds only the new rows, the earlier range insert is followed by a full
        // refresh.
        if (adapter.getData().size() == size) {
            adapter.notifyDataSetChanged();
        }
        // The empty view is shown only when the list is still empty after adding, and only if the
        // adapter is attached to its list.
        if (this.fragment.adapter.getData().size() == 0) {
            BaseQuickAdapter<TranslateResultBean, BaseDataBindingHolder<TranslateResultBinding>> adapter2 = this.fragment.adapter;
            ViewGroup parent = adapter2.getRecyclerViewOrNull();
            if (parent != null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_view, parent, false);
                i_2.b(view, "view");
                i_2.f(view, "emptyView");
                // setEmptyView wraps the view in a frame that holds exactly one child and shows it while
                // the list is empty.
                adapter2.setEmptyView(view);
            }
        }
    }
}
