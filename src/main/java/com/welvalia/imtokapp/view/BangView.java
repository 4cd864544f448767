/*
 * A plain View with the two usual constructors; it adds no drawing, state or behaviour.
 */
package com.welvalia.imtokapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class BangView extends View {
    public BangView(Context context) {
        this(context, null);
    }

    public BangView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
