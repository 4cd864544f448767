/*
 * Robolectric tests of the dialog helpers against a live AppCompatActivity. The tests cover
 * DialogUtils colour resolution, OnWidthChangeListener's reports as the view is measured to a
 * sequence of widths, ViewWidthAction's effect on a MaterialDialog's private maxWidth, and the
 * page AlipayLinkListener opens.
 */
package app.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.content.Intent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import app.dialog.action.ViewWidthAction;
import app.dialog.layout.DialogUtils;
import app.dialog.layout.OnWidthChangeListener;
import app.picker.AlipayLinkListener;
import com.afollestad.materialdialogs.MaterialDialog;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import uni.UNIC104787.R;

@RunWith(RobolectricTestRunner.class)
public class DialogPartsTest {
    final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    static View sized(View view, int width) {
        // The same EXACTLY spec is used for both dimensions, so the measured width is the given
        // number.
        int spec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        return view;
    }

    @Test
    public void resolveColorFromResourceThemeOrFallback() {
        DialogUtils utils = DialogUtils.instance;
        // With only a resource, its colour (opaque white) is returned.
        assertEquals(0xFFFFFFFF, utils.resolveColor(activity, R.color.col_fff, null, null));
        // Given a theme attribute that resolves, the theme's colour wins over the resource, and
        // the fallback is not used.
        assertEquals(0xFFFF9800, utils.resolveColor(activity, R.color.col_fff, R.attr.colorAccent, () -> 1));
        // An attribute the theme doesn't resolve, with no resource, gives the fallback's value.
        assertEquals(1, utils.resolveColor(activity, null, R.attr.strokeColor, () -> 1));
    }

    @Test
    public void widthListenerReportsNewWidthsThenDetaches() {
        View view = new View(activity);
        activity.setContentView(view);
        List<Object> seen = new ArrayList<>();
        OnWidthChangeListener listener = new OnWidthChangeListener(view, v -> {
            seen.add(v.getMeasuredWidth());
            return Unit.INSTANCE;
        });
        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // Width 0 is not reported, 120 and 200 are, the repeated 200 is not, and by 300 the
        // listener no longer reports.
        for (int width : new int[]{0, 120, 200, 200, 300}) {
            sized(view, width).getViewTreeObserver().dispatchOnGlobalLayout();
        }
        assertEquals(List.of(120, 200), seen);
    }

    @Test
    public void viewWidthActionSetsTheDialogsMaxWidth() throws Exception {
        MaterialDialog dialog = new MaterialDialog(activity, MaterialDialog.getDEFAULT_BEHAVIOR());
        // With a view measured at 280, the dialog's maxWidth becomes 280; the field is private, so
        // it is read by reflection.
        new ViewWidthAction(dialog, false).invoke(sized(new View(activity), 280));
        Field maxWidth = MaterialDialog.class.getDeclaredField("maxWidth");
        maxWidth.setAccessible(true);
        assertEquals(280, maxWidth.get(dialog));
    }

    @Test
    public void alipayLinkOpensThePage() {
        // Neither the dialog nor the index is used here, since null and 0 still start an
        // ACTION_VIEW for the fixed page.
        new AlipayLinkListener(activity).onClick(null, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://d.alipay.com", intent.getDataString());
    }
}
