/*
 * Shows one TranslateResultBean in a LinearLayout row holding an ImageView and three TextViews,
 * taken from g's array by position with no id map. dirtyFlags decides when views update: the
 * constructor sets bit 2 and setResult sets bit 1. a snapshots and clears the flags, and if bit 1
 * or 2 was set it builds labelled source, translation and time strings, picks visibilities from
 * the bean's type and path, and pushes them to the views; d reports whether any flag is pending.
 */
package app.binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvalia.imtokapp.adapter.BindingAdapter;
import com.welvalia.imtokapp.bean.TranslateResultBean;

import java.text.SimpleDateFormat;
import java.util.Date;

import uni.UNIC104787.R;

public class TranslateResultBindingImpl extends TranslateResultBinding {

    public long dirtyFlags = -1;

    public final LinearLayout container;

    public final ImageView imageView;

    public final TextView sourceText;

    public final TextView timeText;

    public final TextView translationText;

    public TranslateResultBindingImpl(e.k.c_2 component, View view) {
        // A null map and a count of five: slots 0 to 4 are read by position in the private
        // constructor.
        this(component, view, g(component, view, 5, null));
    }

    private TranslateResultBindingImpl(e.k.c_2 component, View view, Object[] bindings) {
        super(component, view, 0);
        container = (LinearLayout) bindings[0];
        container.setTag(null);
        imageView = (ImageView) bindings[1];
        imageView.setTag(null);
        sourceText = (TextView) bindings[2];
        sourceText.setTag(null);
        translationText = (TextView) bindings[3];
        translationText.setTag(null);
        timeText = (TextView) bindings[4];
        timeText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 makes the first pass of a do its work even if setResult was never called.
            dirtyFlags = 2;
        }
        i();
    }

    @Override
    public void a() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and then clearing under the lock lets a setResult that lands during this
            // pass set bit 1 again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String imgUrl = null;
        String to = null;
        String from = null;
        int typeInt = 0;
        Date time = null;
        String fromMessage = null;
        String toMessage = null;
        String time2 = null;
        int VISIBLE_type = 0;
        int VISIBLE_imgUrl = 0;

        TranslateResultBean result = this.result;
        // Mask 3 covers bit 1 from setResult and bit 2 from construction.
        if ((dirtyFlags & 3) != 0) {

            if (result != null) {
                // read result.from
                from = result.getFrom();
                // read result.to
                to = result.getTo();
                // read result.path
                imgUrl = result.getPath();
                // read result.createTime
                time = result.getCreateTime();
                // read result.type
                typeInt = result.getType();
            }

            // String concatenation turns a null from into the text null, so with no result the
            // label reads the prefix followed by null; the same holds for to.
            fromMessage = "原文:" + from;

            toMessage = "译文:" + to;

            final boolean EMPTY_imgUrl = TextUtils.isEmpty(imgUrl);

            // With no result yet, or no creation time, the time stays blank.
            time2 = time == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);

            time2 = "查找时间:" + time2;
            // Only type 2 hides the source line; any other value, including 0 when result is null,
            // shows it.
            final boolean typeInt2 = (typeInt == 2);

            // read result.type == 2
            if ((dirtyFlags & 3) != 0) {
                if (typeInt2) {
                    // Bits 4 to 32 go into the local snapshot only, so they never reach the field
                    // that d reads.
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // read result.type == 2 ? View.GONE : View.VISIBLE
            VISIBLE_type = typeInt2 ? View.GONE : View.VISIBLE;

            if ((dirtyFlags & 3) != 0) {
                dirtyFlags |= EMPTY_imgUrl ? 8 : 4;
            }
            // read !TextUtils.isEmpty(result.path) ? View.VISIBLE : View.GONE
            VISIBLE_imgUrl = EMPTY_imgUrl ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 3) != 0) {
            this.imageView.setVisibility(VISIBLE_imgUrl);
            BindingAdapter.bindImageUrl(this.imageView, imgUrl, false, true);
            this.sourceText.setVisibility(VISIBLE_type);

            e.h.b.f_2.X(this.sourceText, fromMessage);
            e.h.b.f_2.X(this.translationText, toMessage);
            e.h.b.f_2.X(this.timeText, time2);
        }
    }

    @Override
    public void setResult(TranslateResultBean Result) {
        this.result = Result;
        synchronized (this) {
            // Bit 1 marks a new result, which the mask 3 test in a picks up.
            dirtyFlags |= 1;
        }
        synchronized (this) {
        }
        super.i();
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

}
