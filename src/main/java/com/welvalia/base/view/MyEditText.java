package com.welvalia.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The main screen's input box (activity_main).
 */
public class MyEditText extends EditText {

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
