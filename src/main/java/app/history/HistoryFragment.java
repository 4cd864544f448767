package app.history;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ui.BaseFragment;
import app.binding.RefreshListBinding;
import app.binding.TranslateResultBinding;

import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.http.DataViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import i.m.c.i_2;

import uni.UNIC104787.R;

public final class HistoryFragment extends BaseFragment<DataViewModel, RefreshListBinding> {

    public final b.g.a.a.a.a<TranslateResultBean, b.g.a.a.a.b.a<TranslateResultBinding>> adapter = new HistoryAdapter();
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
        RefreshListBinding dataBinding = getDataBinding();
        RecyclerView recyclerView = dataBinding.recyclerView;
        Context context = mContext;
        if (context != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            dataBinding.recyclerView.setAdapter(adapter);

            SmartRefreshLayout smartLayout = dataBinding.refreshLayout;
            // 同一个监听对象写入两个监听字段
            smartLayout.l0 = smartLayout.k0 = new b.o.a.b.d.d.e_2() {
                @Override
                public void a(b.o.a.b.d.a.f_2 refreshLayout) {
                    i_2.e(refreshLayout, "refreshLayout");
                    DataViewModel viewModel = getViewModel();
                    viewModel.page++;
                    getViewModel().loadHistory(pageType);
                }

                @Override
                public void b(b.o.a.b.d.a.f_2 refreshLayout) {
                    i_2.e(refreshLayout, "refreshLayout");
                    getViewModel().page = 1;
                    getViewModel().loadHistory(pageType);
                }
            };
            smartLayout.L = smartLayout.L || !smartLayout.h0;

            ((DataViewModel)getViewModel()).historyList.d(this, new HistoryDataObserver(this));
        } else {
            i_2.k("mContext");
            throw null;
        }
    }

    public int pageType;

    @Override
    public void P(Bundle bundle) {
        super.P(bundle);
        Bundle arguments = i_3;
        if (arguments != null) {
            // The "type" argument is offset by one, so type 0 gives pageType 1. With no arguments,
            // pageType stays 0.
            pageType = arguments.getInt("type", 0) + 1;
        }
    }

    @Override
    public void loadData() {
        // This requests whatever page the view model holds. Only a refresh resets it to 1.
        getViewModel().loadHistory(pageType);
    }
}
