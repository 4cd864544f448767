package com.welvalia.imtokapp.ui.com;

import com.welvalia.base.common.MyWebActivity;

/**
 * The app's name for the in-app web page; the same screen as MyWebActivity.
 */
public class CommonWebActivity extends MyWebActivity {

    public static final class Companion {
        public static final int INIT = 0;
    }
}
