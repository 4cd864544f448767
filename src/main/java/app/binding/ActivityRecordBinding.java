/*
 * An abstract binding for the voice screen that holds its thirteen views as final fields. The
 * constructor sets each field once and passes the component, root view and local field count to
 * ViewDataBinding. The views arrive purely by position, so whatever builds this binding must
 * supply them in exactly the constructor's order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welvalia.imtokapp.view.record.voice.RecordButton;

/**
 * Views of the voice screen; the constructor takes them in VoiceRecordBindingImpl's order.
 */
public abstract class ActivityRecordBinding extends ViewDataBinding {

    public final RecordButton recordButton;

    public final LinearLayout playButton;

    public final ImageView voiceAnimView;

    public final LinearLayout topLayout;

    public final RelativeLayout resultView;

    public final TextView swapLanguage;

    public final TextView queryTextView;

    public final TextView durationView;

    public final TextView fromLangView;

    public final TextView resultTextView;

    public final TextView progressView;

    public final TextView translateButton;

    public final TextView toLangView;

    /**
     * Eight of these parameters are TextView and two are LinearLayout. Swapping two arguments of
     * the same type still compiles but binds the wrong view, so for example queryTextView and
     * resultTextView must not change places.
     */
    public ActivityRecordBinding(Object component, View view, int localFieldCount, RecordButton recordButton, LinearLayout playButton, ImageView voiceAnimView, LinearLayout topLayout, RelativeLayout resultView, TextView swapLanguage, TextView queryTextView, TextView durationView, TextView fromLangView, TextView resultTextView, TextView progressView, TextView translateButton, TextView toLangView) {
        // ViewDataBinding is set up first, which Java requires, before any view field is assigned.
        super(component, view, localFieldCount);
        this.recordButton = recordButton;
        this.playButton = playButton;
        this.voiceAnimView = voiceAnimView;
        this.topLayout = topLayout;
        this.resultView = resultView;
        this.swapLanguage = swapLanguage;
        this.queryTextView = queryTextView;
        this.durationView = durationView;
        this.fromLangView = fromLangView;
        this.resultTextView = resultTextView;
        this.progressView = progressView;
        this.translateButton = translateButton;
        this.toLangView = toLangView;
    }
}
