/*
 * Wires a RelativeLayout root and thirteen mapped views, including a RecordButton at slot 13, into
 * ActivityRecordBinding. viewIdMap assigns slots 1 to 13, g is asked for fourteen, and the private
 * constructor passes them in the superclass's parameter order. The view is then tagged with this
 * binding and dirtyFlags set to 1; a clears the flags and d reports them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvalia.imtokapp.view.record.voice.RecordButton;

import uni.UNIC104787.R;

public class VoiceRecordBindingImpl extends ActivityRecordBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ll_top, 1);
        viewIdMap.put(R.id.tv_from, 2);
        viewIdMap.put(R.id.tv_to, 3);
        viewIdMap.put(R.id.tv_1, 4);
        viewIdMap.put(R.id.tv_result, 5);
        viewIdMap.put(R.id.tv_start, 6);
        viewIdMap.put(R.id.rl_orange, 7);
        viewIdMap.put(R.id.tv_2, 8);
        viewIdMap.put(R.id.tv_orange_result, 9);
        viewIdMap.put(R.id.chat_item_layout_content, 10);
        viewIdMap.put(R.id.ivAudio, 11);
        viewIdMap.put(R.id.tvDuration, 12);
        viewIdMap.put(R.id.btnAudio, 13);
    }

    public long dirtyFlags = -1;

    public final RelativeLayout rootLayout;

    public VoiceRecordBindingImpl(e.k.c_2 component, View view) {
        this(component, view, g(component, view, 14, viewIdMap));
    }

    private VoiceRecordBindingImpl(e.k.c_2 component, View view, Object[] bindings) {
        // Slots go out of index order: the RecordButton at slot 13 comes first, then the
        // LinearLayout at slot 10 and the ImageView at slot 11, before the LinearLayout at slot 1.
        super(component, view, 0, (RecordButton) bindings[13], (LinearLayout) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[1], (RelativeLayout) bindings[7], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[2], (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3]);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        // Storing this binding on the view under R.id.dataBinding lets code holding the view get
        // back to it.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1;
        }
        i();
    }

    @Override
    public void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }
}
