package com.welvalia.base.common;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.ui.BaseDialogActivity;
import app.databinding.BaseLayoutBinding;

import com.welvalia.base.base.NoViewModel;

import uni.UNIC104787.R;

/**
 * In-app web page: the extra "title" goes in the toolbar and the extra "url" is loaded in the
 * WebView, with the progress bar shown until the page has loaded.
 */
public class MyWebActivity extends BaseDialogActivity<NoViewModel, BaseLayoutBinding> {

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, MyWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        setToolbarTitle(getIntent().getStringExtra("title"));
        WebView webView = getBinding().webView;
        // Links open inside this page rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new ProgressClient(getBinding()));
    }

    @Override
    public void initData() {
        getBinding().webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * Moves the progress bar while the page loads and hides it at 100.
     */
    public static final class ProgressClient extends WebChromeClient {
        public final BaseLayoutBinding binding;

        public ProgressClient(BaseLayoutBinding binding) {
            this.binding = binding;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            binding.bar.setProgress(newProgress);
            binding.loadingLayout.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
        }
    }
}
