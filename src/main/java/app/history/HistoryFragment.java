/*
 * Shows one type of translation history as a paged list with pull-to-refresh and load-more.
 * onCreate turns the "type" argument into pageType, and initContent wires the RecyclerView to a
 * HistoryAdapter and attaches one refresh listener. Refreshing sets the view model's page to 1 and
 * loading more raises it by one, and both then call getHistory(pageType). Results come back
 * through historyList to HistoryDataObserver, which reads the shared page value and this public
 * adapter to decide whether to clear old rows before appending.
 */
package app.history;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.binding.RefreshListBinding;
import app.binding.TranslateResultBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.http.DataViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import i.m.c.i_2;

import uni.UNIC104787.R;

public final class HistoryFragment extends BaseFragment<DataViewModel, RefreshListBinding> {

    /**
     * Public so that HistoryDataObserver can clear rows, append them and attach the empty view.
     */
    public final BaseQuickAdapter<TranslateResultBean, BaseDataBindingHolder<TranslateResultBinding>> adapter = new HistoryAdapter();
    public static final int FIRST_PAGE;

    static {
        FIRST_PAGE = 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_history;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        RefreshListBinding dataBinding = getMDataBinding();
        RecyclerView recyclerView = dataBinding.recyclerView;
        Context context = this.context;
        if (context != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The layout manager and adapter are set before the observer is registered, so the
            // first result already has a list to fill.
            dataBinding.recyclerView.setAdapter(adapter);

            SmartRefreshLayout smartLayout = dataBinding.refreshLayout;
            // 同一个监听对象写入两个监听字段
            smartLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    i_2.e(refreshLayout, "refreshLayout");
                    DataViewModel viewModel = getMViewModel();
                    // The page is raised before the fetch, so the request asks for the next page
                    // and the observer appends instead of clearing.
                    viewModel.page++;
                    getMViewModel().getHistory(pageType);
                }

                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    i_2.e(refreshLayout, "refreshLayout");
                    // Page 1 makes the observer clear the current rows before it adds the fresh
                    // result.
                    getMViewModel().page = 1;
                    getMViewModel().getHistory(pageType);
                }
            });

            ((DataViewModel)getMViewModel()).historyList.observe(this, new HistoryDataObserver(this));
        } else {
            i_2.k("mContext");
            throw null;
        }
    }

    public int pageType;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A "type" argument of 0 gives pageType 1; with no arguments, pageType stays 0.
            pageType = arguments.getInt("type", 0) + 1;
        }
    }

    @Override
    public void loadData() {
        // Uses whatever page the view model currently holds, since it is not reset here.
        getMViewModel().getHistory(pageType);
    }
}
