/*
 * Robolectric tests of the history screen over a real Room database put in TranslateData.instance
 * before each test and closed after. Each test inserts records, opens HistoryActivity on a chosen
 * page, runs the main looper and finds that page's fragment by FragmentStateAdapter's "f"+position
 * tag. The tests then check the rows shown, the 10-row paging through load-more and refresh, the
 * photo row layout, the rebuilt fragment view and the empty voice page.
 */
package app.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import app.binding.TranslateResultBindingImpl;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.db.TranslateData;
import com.welvalia.imtokapp.ui.history.HistoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private HistoryActivity activity;

    @Before
    public void openDatabase() {
        // Main-thread queries are allowed because the helpers insert directly on the test thread.
        TranslateData.instance = Room.databaseBuilder(RuntimeEnvironment.getApplication(), TranslateData.class, "tranate.db").allowMainThreadQueries().build();
    }

    @After
    public void closeDatabase() {
        TranslateData.instance.close();
        // Cleared so no later test can reach a closed database through the static field.
        TranslateData.instance = null;
    }

    private void insert(int type, String from, String to, String path, long time) {
        // Id 0 leaves the key to the autoincrement column; the time sets createTime, which decides
        // the order of rows.
        TranslateData.instance.translateDao().insert(new TranslateResultBean(type, from, to, path, new Date(time), 0));
    }

    private HistoryFragment open(int page) {
        activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        // smoothScroll false switches page at once, so the page's fragment exists before the
        // looper runs.
        activity.getBinding().viewPager.setCurrentItem(page, false);
        idle();
        return (HistoryFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + page);
    }

    private static void idle() {
        // Runs posted and delayed main-thread work for three seconds of looper time, enough for
        // loads and refresh animations to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void tabsPageNewestFirstTenAtATimeAndRefreshFromPageOne() {
        for (int i = 1; i <= 12; i++) {
            // Text records get times 1000..12000, so word12 is newest; the photo record must not
            // show on the text page.
            insert(1, "word" + i, "词" + i, null, i * 1000L);
        }
        insert(2, "photo", "照片", null, 500L);
        HistoryFragment fragment = open(0);

        assertEquals(3, activity.getBinding().tabLayout.getTabCount());
        assertEquals("文本", activity.getBinding().tabLayout.getTabAt(0).getText());
        assertEquals("拍照", activity.getBinding().tabLayout.getTabAt(1).getText());
        assertEquals("语音", activity.getBinding().tabLayout.getTabAt(2).getText());

        assertEquals(10, fragment.adapter.getData().size());
        assertEquals("word12", fragment.adapter.getData().get(0).getFrom());
        // The first page holds 10 rows newest first: word12 down to word3.
        assertEquals("word3", fragment.adapter.getData().get(9).getFrom());
        TranslateResultBindingImpl row = DataBindingUtil.getBinding(fragment.getMDataBinding().recyclerView.getChildAt(0));
        assertEquals("原文:word12", row.sourceText.getText().toString());
        assertEquals("译文:词12", row.translationText.getText().toString());
        // Only the label prefix is fixed, because the time text depends on formatting.
        assertTrue(row.timeText.getText().toString().startsWith("查找时间:"));

        SmartRefreshLayout refreshLayout = fragment.getMDataBinding().refreshLayout;
        refreshLayout.autoLoadMore();
        idle();
        // Loading more moves to page 2 and adds the remaining word2 and word1, for 12 rows.
        assertEquals(2, fragment.getMViewModel().page);
        assertEquals(12, fragment.adapter.getData().size());
        assertEquals("word1", fragment.adapter.getData().get(11).getFrom());

        insert(1, "word13", "词13", null, 13000L);
        refreshLayout.autoRefresh();
        idle();
        assertEquals(1, fragment.getMViewModel().page);
        assertEquals(10, fragment.adapter.getData().size());
        // Refresh goes back to page 1 and replaces the list: 10 rows, with the newly added word13
        // first.
        assertEquals("word13", fragment.adapter.getData().get(0).getFrom());
    }

    @Test
    public void photoRowsHideTheSourceAndShowTheImage() {
        insert(2, "photo text", "照片", RuntimeEnvironment.getApplication().getFilesDir() + "/photo.jpg", 1000L);
        // A photo record with an empty source, no path and no time, for checking the untimed row.
        TranslateData.instance.translateDao().insert(new TranslateResultBean(2, "", "无时间", null, null, 0));
        HistoryFragment fragment = open(1);
        TranslateResultBindingImpl row = DataBindingUtil.getBinding(fragment.getMDataBinding().recyclerView.getChildAt(0));
        // Photo rows hide the source text and show the image view instead.
        assertEquals(android.view.View.GONE, row.sourceText.getVisibility());
        assertEquals(android.view.View.VISIBLE, row.imageView.getVisibility());
        assertEquals("译文:照片", row.translationText.getText().toString());
        TranslateResultBindingImpl untimed = DataBindingUtil.getBinding(fragment.getMDataBinding().recyclerView.getChildAt(1));
        assertEquals("译文:无时间", untimed.translationText.getText().toString());
        // A null time leaves just the label, and the row sorts after the dated one.
        assertEquals("查找时间:", untimed.timeText.getText().toString());
    }

    @Test
    public void pageViewBuiltAgainHoldsItsList() {
        insert(1, "word", "词", null, 1000L);
        HistoryFragment fragment = open(0);
        // The same fragment's view destroyed and built again, as on coming back from the back stack.
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detach and attach destroy and rebuild the fragment's view while the fragment itself is
        // kept.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        idle();
        // The binding must point at the rebuilt view's list, and the same adapter with its data
        // must be reattached to it.
        assertSame(fragment.getMDataBinding().recyclerView, fragment.requireView().findViewById(uni.UNIC104787.R.id.rv_list));
        assertSame(fragment.adapter, fragment.getMDataBinding().recyclerView.getAdapter());
        assertEquals("word", fragment.adapter.getData().get(0).getFrom());
    }

    @Test
    public void voicePageWithoutRecordsShowsTheEmptyView() {
        insert(1, "word", "词", null, 1000L);
        HistoryFragment fragment = open(2);
        // Page 2 maps to record type 3, which has no records here, so the adapter shows its empty
        // view.
        assertEquals(3, fragment.pageType);
        assertEquals(0, fragment.adapter.getData().size());
        assertTrue(fragment.adapter.hasEmptyView());
        assertEquals("暂无记录", ((TextView) fragment.adapter.getEmptyLayout().getChildAt(0)).getText().toString());
    }
}
