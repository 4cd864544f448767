/*
 * The home translation screen. initView builds a side menu in which every entry opens the drawer,
 * and wires the photo, recording, history, version, privacy and user-agreement labels to their
 * listeners. It also hooks the language swap, editor action and apply button on the binding, and
 * observes the view model's translateResult and dayStudy streams. fromLang and toLang hold the
 * current language pair labels, which default to 中文 and 英文.
 */
package com.welvalia.imtokapp.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.base.ui.BaseDialogActivity;
import app.base.ui.FirstItemClickListener;
import app.base.ui.ItemClickListener;
import app.binding.TranslateBinding;
import app.audio.SwapLanguageClickListener;
import app.audio.HistoryClickListener;
import app.audio.DayStudyObserver;
import app.audio.LatestVersionClickListener;
import app.audio.RecordPermissionClickListener;
import app.audio.CameraPermissionClickListener;
import app.audio.PrivacyPolicyClickListener;
import app.audio.UserAgreementClickListener;
import app.audio.ApplyButtonClickListener;
import app.audio.TranslateEditorActionListener;
import app.audio.TranslateResultObserver;

import com.welvalia.imtokapp.http.DataViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 翻译首页
 */
public final class MainActivity extends BaseDialogActivity<DataViewModel, TranslateBinding> {
    public static final int defaultFlag;

    public String fromLang = "中文";
    public String toLang = "英文";

    static {
        defaultFlag = 0;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setToolbarTitle("翻译");
        // This is the menu callback. It unboxes the clicked index, which throws if the value is
        // not a Number, then ignores it, so every menu item opens the same drawer.
        final class MenuItemClick extends Lambda implements i.m.b.l_2 {

            @Override
            public Object d(Object value) {
                ((Number) value).intValue();
                // 3 = Gravity.LEFT
                ((TranslateBinding) MainActivity.this.getBinding()).drawerLayout.openDrawer(3);
                return Unit.INSTANCE;
            }

            MenuItemClick() {
                super(1);
            }
        }

        MenuItemClick itemClick = new MenuItemClick();
        // The base class must initialise the inflater before initView runs, otherwise this throws
        // for mLayoutInflater.
        LayoutInflater inflater = this.mLayoutInflater;
        if (inflater == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mLayoutInflater");
            throw null;
        } else {
            LinearLayout menuLayout = this.getMenuLayout();
            // The menu layout is passed as parent only for layout params and the view is not
            // attached yet; it is added explicitly once its listeners are set.
            View menuView = inflater.inflate(uni.UNIC104787.R.layout.menu_left_more, menuLayout, false);
            // Makes the menu container visible before the item view is added to it.
            this.getMenuLayout().setVisibility(0);
            // A ViewGroup root gets one listener per direct child, each carrying that child's
            // position, so three children get indices 0, 1 and 2. Any other root view becomes a
            // single clickable item.
            if (menuView instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) menuView;
                int childCount = vg.getChildCount();

                for (int index = 0; index < childCount; ++index) {
                    View child = vg.getChildAt(index);
                    child.setOnClickListener(new ItemClickListener(itemClick, index));
                }
            } else {
                menuView.setOnClickListener(new FirstItemClickListener(itemClick));
            }

            this.getMenuLayout().addView(menuView);

            TextView textView = (TextView) this.findViewById(uni.UNIC104787.R.id.tv_take_photo);
            // Each of these shortcut listeners receives this activity. The ids must exist in
            // activity_main, or findViewById returns null and the call fails with a
            // NullPointerException.
            textView.setOnClickListener(new CameraPermissionClickListener(this));

            textView = (TextView) this.findViewById(uni.UNIC104787.R.id.tv_take_record);
            textView.setOnClickListener(new RecordPermissionClickListener(this));

            textView = (TextView) this.findViewById(uni.UNIC104787.R.id.tv_history);
            textView.setOnClickListener(new HistoryClickListener(this));

            textView = (TextView) this.findViewById(uni.UNIC104787.R.id.tv_version);
            // The version check uses a shared singleton listener that takes no activity.
            textView.setOnClickListener(LatestVersionClickListener.INSTANCE);

            textView = (TextView) this.findViewById(uni.UNIC104787.R.id.tv_secure);
            textView.setOnClickListener(new PrivacyPolicyClickListener(this));

            textView = (TextView) this.findViewById(uni.UNIC104787.R.id.tv_user_rule);
            textView.setOnClickListener(new UserAgreementClickListener(this));

            final TranslateBinding binding = this.getBinding();
            binding.swapLanguage.setOnClickListener(new SwapLanguageClickListener(this, binding));
            binding.editText.setOnEditorActionListener(new TranslateEditorActionListener(this));
            binding.applyButton.setOnClickListener(new ApplyButtonClickListener(binding));

            ((DataViewModel) this.getViewModel()).translateResult.observe(this, new TranslateResultObserver(this));
            ((DataViewModel) this.getViewModel()).dayStudy.observe(this, new DayStudyObserver(this));
        }
    }

    @Override
    public int getLayoutId() {
        return uni.UNIC104787.R.layout.activity_main;
    }
}
