/*
 * Shows translation history as a swipeable pager with a tab strip and one HistoryFragment per
 * page. The adapter builds each page's fragment on demand and passes the page position as the
 * "type" argument. TabLayoutMediator keeps the tabs and pages in step, with HistoryListener
 * filling each tab.
 */
package com.welvalia.imtokapp.ui.history;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.ui.BaseDialogActivity;
import app.binding.TabPagerBinding;
import app.history.HistoryFragment;
import app.history.HistoryListener;

import com.google.android.material.tabs.TabLayoutMediator;
import com.welvalia.imtokapp.http.DataViewModel;

import uni.UNIC104787.R;

/**
 * 翻译历史: one tab a record type, each page a HistoryFragment.
 */
public final class HistoryActivity extends BaseDialogActivity<DataViewModel, TabPagerBinding> {

    /**
     * The order matters: position 0, 1 and 2 must line up with record types text, photo and voice.
     */
    public final String[] titles = {"文本", "拍照", "语音"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initView() {
        setToolbarTitle("翻译历史");
        TabPagerBinding binding = getBinding();
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                // Argument type 0, 1, 2 gives the fragment record type 1, 2, 3.
                HistoryFragment fragment = new HistoryFragment();
                Bundle arguments = new Bundle();
                // The position is passed as is, so page 0 holds text, page 1 photos and page 2
                // voice.
                arguments.putInt("type", position);
                fragment.setArguments(arguments);
                return fragment;
            }

            @Override
            public int getItemCount() {
                // The page count comes from the titles, so adding a title adds a page.
                return titles.length;
            }
        });
        // attach must follow setAdapter, because the mediator reads the pager's adapter when it
        // attaches.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new HistoryListener(this)).attach();
    }
}
