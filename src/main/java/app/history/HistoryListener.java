/*
 * Supplies tab titles to a TabLayoutMediator, so each tab takes the string at its own position in
 * the activity's titles array.
 */
package app.history;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import com.welvalia.imtokapp.ui.history.HistoryActivity;

public final class HistoryListener implements TabLayoutMediator.TabConfigurationStrategy {

    public final HistoryActivity activity;

    public HistoryListener(HistoryActivity activity) {
        this.activity = activity;
    }

    /**
     * Names each tab after its page: text, photo, voice.
     */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The position must be below titles.length, or the lookup throws.
        tab.setText(activity.titles[position]);
    }
}
