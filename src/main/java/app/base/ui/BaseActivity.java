/*
 * Supplies a shared screen frame for activities. onCreate fixes portrait orientation, sets
 * layout_base_view, adjusts the light status bar flag, stores the context and inflater, and
 * configures the toolbar. It then adds the subclass's createContentView result into
 * fl_content_view and calls initView, then initData. The view holders wrap finders that call
 * findViewById on this activity, so they only find views after setContentView. Subclasses control
 * the toolbar by overriding isToolbarEnabled, and set the title through setTitle.
 */
package app.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welvalia.imtokapp.ui.MainActivity;

import androidx.appcompat.app.AppCompatActivity;

import i.b_2;
import i.m.c.i_2;

import uni.UNIC104787.R;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holders are read through getValue in the getters below. In the shared finders, viewType 0
     * picks tv_back or ll_menu_left and 1 picks tv_title or ll_menu_right.
     */
    public final b_2 contentViewHolder = h.a.o.a.u(new ContentLayoutFinder());
    public final b_2 toolbarHolder = h.a.o.a.u(new ToolbarViewFinder());
    public final b_2 backTextHolder = h.a.o.a.u(new TextViewFinder(0, this));
    public final b_2 titleTextHolder = h.a.o.a.u(new TextViewFinder(1, this));
    public final b_2 menuRightHolder = h.a.o.a.u(new MenuViewFinder(1, this));
    public final b_2 menuLeftHolder = h.a.o.a.u(new MenuViewFinder(0, this));
    public Context mContext;
    public LayoutInflater mLayoutInflater;

    public abstract View createContentView();

    public void initData() {
    }

    public void initView() {
    }

    /**
     * True for every activity except MainActivity; returning false hides the whole toolbar in
     * onCreate.
     */
    public boolean isToolbarEnabled() {
        return !(this instanceof MainActivity);
    }

    /**
     * mContext is set to this activity in onCreate; a read before that ends in a throw.
     */
    public final Context getMContext() {
        Context context = this.mContext;
        if (context != null) {
            return context;
        }
        i_2.k("mContext");
        throw null;
    }

    public final void setTitle(String title) {
        i_2.e(title, "title");
        getTv_title().setText(title);
        getTv_title().requestFocus();
    }

    public final TextView getTv_back() {
        Object value = this.backTextHolder.getValue();
        i_2.d(value, "<get-tv_back>(...)");
        return (TextView) value;
    }

    public final TextView getTv_title() {
        Object value = this.titleTextHolder.getValue();
        i_2.d(value, "<get-tv_title>(...)");
        return (TextView) value;
    }

    public final LinearLayout getLl_menu_left() {
        Object value = this.menuLeftHolder.getValue();
        i_2.d(value, "<get-ll_menu_left>(...)");
        return (LinearLayout) value;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT.
        setRequestedOrientation(1);
        setContentView(R.layout.layout_base_view);
        // Clears or sets the light status bar flag (0x2000)
        if (!i_2.a("", "")) {
            i_2.e(this, "activity");
            // The light status bar flag exists from API 23, so older devices skip the change.
            if (Build.VERSION.SDK_INT >= 23) {
                View decorView = getWindow().getDecorView();
                i_2.d(decorView, "window.decorView");
                // -8193 is the complement of 8192 (0x2000), so the AND clears only that bit and
                // keeps every other visibility flag.
                int systemUiVisibility = decorView.getSystemUiVisibility() & (-8193);
                decorView.setSystemUiVisibility(systemUiVisibility);
            }
        } else {
            i_2.e(this, "activity");
            if (Build.VERSION.SDK_INT >= 23) {
                View decorView2 = getWindow().getDecorView();
                i_2.d(decorView2, "window.decorView");
                int systemUiVisibility = decorView2.getSystemUiVisibility() | 8192;
                decorView2.setSystemUiVisibility(systemUiVisibility);
            }
        }
        i_2.e(this, "<set-?>");
        this.mContext = this;
        LayoutInflater from = LayoutInflater.from(getMContext());
        i_2.d(from, "from(mContext)");
        i_2.e(from, "<set-?>");
        this.mLayoutInflater = from;
        // With the toolbar disabled it is set to 8 (View.GONE), and no back or title wiring
        // happens.
        if (!isToolbarEnabled()) {
            Object value = this.toolbarHolder.getValue();
            i_2.d(value, "<get-toolbar>(...)");
            ((Toolbar) value).setVisibility(8);
        } else {
            // MainActivity reaches this only by overriding isToolbarEnabled to return true; its
            // back text is then hidden instead of wired to onBackPressed.
            if (!(this instanceof MainActivity)) {
                getTv_back().setOnClickListener(new BackClickListener(this));
            } else {
                getTv_back().setVisibility(8);
            }
            if (!i_2.a("", "")) {
                Object value2 = this.toolbarHolder.getValue();
                i_2.d(value2, "<get-toolbar>(...)");
                ((Toolbar) value2).setBackgroundColor(Color.parseColor(""));
                getTv_back().setTextColor(getResources().getColor(R.color.col_fff));
                getTv_title().setTextColor(getResources().getColor(R.color.col_fff));
                Drawable drawable = getResources().getDrawable(R.mipmap.ic_back);
                // setCompoundDrawables draws with the drawable's own bounds, so they are first set
                // to a 20dp square converted to pixels.
                drawable.setBounds(0, 0, app.common.CommonUtils.dp2px(20), app.common.CommonUtils.dp2px(20));
                getTv_back().setCompoundDrawables(drawable, null, null, null);
            }
        }
        Object value3 = this.contentViewHolder.getValue();
        i_2.d(value3, "<get-mContentView>(...)");
        ((FrameLayout) value3).addView(createContentView());
        initView();
        initData();
    }

    /**
     * Looks up fl_content_view, the frame that receives createContentView's result in onCreate.
     */
    final class ContentLayoutFinder extends i.m.c.j_2 implements i.m.b.a {
        ContentLayoutFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (FrameLayout) BaseActivity.this.findViewById(R.id.fl_content_view);
        }
    }

    final class ToolbarViewFinder extends i.m.c.j_2 implements i.m.b.a {
        ToolbarViewFinder() {
            super(0);
        }

        @Override
        public Object a() {
            return (Toolbar) BaseActivity.this.findViewById(R.id.toolbar);
        }
    }
}
