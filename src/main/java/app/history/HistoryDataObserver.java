package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.TranslateResultBinding;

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
        SmartRefreshLayout refreshLayout = this.fragment.getDataBinding().refreshLayout;
        i_2.d(refreshLayout, "mDataBinding.refresh");
        i_2.e(refreshLayout, "smart");
        // 结束加载与刷新，距上次打开不足 300ms 时补足剩余延迟
        refreshLayout.k(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.K0)), 300) << 16, true, false);
        // This uses the same clamp as above: opened 120 ms ago gives 180, and 300 ms or more ago
        // gives 0.
        refreshLayout.l(Math.min(Math.max(0, 300 - (int) (System.currentTimeMillis() - refreshLayout.K0)), 300) << 16, true, Boolean.FALSE);
        // Page 1 means a refresh, so old rows are cleared before the new ones are added.
        if (((DataViewModel)this.fragment.getViewModel()).page == 1) {
            this.fragment.adapter.a.clear();
        }
        b.g.a.a.a.a<TranslateResultBean, b.g.a.a.a.b.a<TranslateResultBinding>> adapter = this.fragment.adapter;
        i_2.d(list, "it");

        Objects.requireNonNull(adapter);
        i_2.f(list, "newData");
        adapter.a.addAll(list);
        // The new block starts at the old size. For example, 20 rows plus 10 more gives an insert
        // at index 20 with count 10.
        adapter.notifyItemRangeInserted(adapter.a.size() - list.size() + 0, list.size());
        int size = list.size();
        // When the list holds only the new rows, the earlier range insert is followed by a full
        // refresh.
        if (adapter.a.size() == size) {
            adapter.notifyDataSetChanged();
        }
        // The empty view is shown only when the list is still empty after adding, and only if f is
        // non-null.
        if (this.fragment.adapter.a.size() == 0) {
            b.g.a.a.a.a<TranslateResultBean, b.g.a.a.a.b.a<TranslateResultBinding>> adapter2 = this.fragment.adapter;
            ViewGroup parent = adapter2.f;
            if (parent != null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_empty_view, parent, false);
                i_2.b(view, "view");
                i_2.f(view, "emptyView");
                boolean newLayout = true;
                int itemCount = adapter2.getItemCount();

                // The first time, a frame is created with the view's size, or match_parent (-1) in
                // both directions when the view has no params. Later calls reuse the frame and
                // copy the view's size onto it.
                if (adapter2.d == null) {
                    adapter2.d = new FrameLayout(view.getContext());
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    adapter2.d.setLayoutParams(layoutParams != null ? new ViewGroup.LayoutParams(layoutParams.width, layoutParams.height) : new ViewGroup.LayoutParams(-1, -1));
                } else {
                    newLayout = false;
                    ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                    if (layoutParams2 != null) {
                        if (adapter2.d == null) {
                            i_2.k("mEmptyLayout");
                            throw null;
                        }
                        ViewGroup.LayoutParams layoutParams3 = adapter2.d.getLayoutParams();
                        layoutParams3.width = layoutParams2.width;
                        layoutParams3.height = layoutParams2.height;
                        if (adapter2.d == null) {
                            i_2.k("mEmptyLayout");
                            throw null;
                        }
                        adapter2.d.setLayoutParams(layoutParams3);
                    }
                }

                if (adapter2.d == null) {
                    i_2.k("mEmptyLayout");
                    throw null;
                }
                // The frame holds exactly one child, so the previous empty view is removed before
                // the new one is added.
                adapter2.d.removeAllViews();
                if (adapter2.d == null) {
                    i_2.k("mEmptyLayout");
                    throw null;
                }
                adapter2.d.addView(view);

                adapter2.b_4 = true;
                // Only a newly created frame triggers a notify: an insert at 0 if the item count
                // grew, otherwise a full refresh.
                if (newLayout && adapter2.c()) {
                    if (adapter2.getItemCount() > itemCount) {
                        adapter2.notifyItemInserted(0);
                    } else {
                        adapter2.notifyDataSetChanged();
                    }
                }
            }
        }
    }
}
