/*
 * Opens the web page screen with an intent carrying a title and a local asset page, then checks
 * the toolbar title, the URL the WebView loaded, the progress bar and loading layout driven by the
 * chrome client, and that the back view finishes the screen. CommonWebActivity gets the same title
 * and URL checks with the same extras.
 */
package com.welvalia.base.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.welvalia.imtokapp.ui.com.CommonWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The in-app web page: title in the toolbar, page in the WebView, progress bar, back. */
@RunWith(RobolectricTestRunner.class)
public class MyWebActivityTest {

    /**
     * The screen class is a parameter so the same title and url extras can target either activity
     * under test.
     */
    static Intent page(Class<?> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("title", "用户协议");
        intent.putExtra("url", "file:///android_asset/user_rule.html");
        return intent;
    }

    @Test
    public void showsPageWithTitleProgressAndBack() {
        MyWebActivity web = Robolectric.buildActivity(MyWebActivity.class, page(MyWebActivity.class)).setup().get();
        assertEquals("用户协议", web.getTv_title().getText().toString());
        assertEquals("file:///android_asset/user_rule.html", shadowOf(web.getBinding().webView).getLastLoadedUrl());
        // The installed WebChromeClient is called directly, as the WebView would call it while
        // loading: at 40 the bar shows 40 and the loading layout stays visible, and at 100 the
        // layout is gone.
        shadowOf(web.getBinding().webView).getWebChromeClient().onProgressChanged(web.getBinding().webView, 40);
        assertEquals(40, web.getBinding().bar.getProgress());
        assertEquals(View.VISIBLE, web.getBinding().loadingLayout.getVisibility());
        shadowOf(web.getBinding().webView).getWebChromeClient().onProgressChanged(web.getBinding().webView, 100);
        assertEquals(View.GONE, web.getBinding().loadingLayout.getVisibility());
        // Back only needs to start finishing the activity; isFinishing is checked, not
        // destruction.
        web.getTv_back().performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void commonWebActivityIsTheSameScreen() {
        CommonWebActivity web = Robolectric.buildActivity(CommonWebActivity.class, page(CommonWebActivity.class)).setup().get();
        assertEquals("用户协议", web.getTv_title().getText().toString());
        assertEquals("file:///android_asset/user_rule.html", shadowOf(web.getBinding().webView).getLastLoadedUrl());
    }
}
