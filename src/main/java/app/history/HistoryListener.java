package app.history;

import b.i.a.b.b0.d_2;

import com.welvalia.imtokapp.ui.history.HistoryActivity;

/**
 * Keeps a reference to the activity it was built with.
 */
public final class HistoryListener implements d_2.b_2 {

    public final HistoryActivity activity;

    public HistoryListener(HistoryActivity activity) {
        this.activity = activity;
    }
}
