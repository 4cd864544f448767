/*
 * Builds the privacy consent popup. The constructor inflates the layout, sizes the window to four
 * fifths of the screen width, and wires the agree and disagree buttons and the dismiss listener.
 * It then fills the content text with two clickable, colored title spans. Callers set listener to
 * receive onAgree, onDisagree and onSpanClick, with 0 for the user agreement and 1 for the policy.
 * The click classes read listener at click time, so it may be assigned after construction. Showing
 * the window is left to callers.
 */
package app.ui.privacy;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.common.CommonUtils;

import uni.UNIC104787.R;

public class PrivacyPopup {

    public interface PrivacyListener {
        void onSpanClick(int index);

        void onDisagree();

        void onAgree();
    }

    public Context context;
    public PopupWindow popupWindow;
    public LayoutInflater inflater;
    public View view;
    public TextView contentView,
                    agreeView, disagreeView;

    /**
     * May be null; every handler checks it before calling.
     */
    public PrivacyListener listener;

    public PrivacyPopup(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.layout_pop_privacy, null);
        popupWindow = new PopupWindow(view, CommonUtils.getScreenWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.shape_c_ffffff_10));
        // Taps outside do not dismiss the window; the two buttons call dismiss.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PrivacyDismissListener(this));

        contentView = view.findViewById(R.id.tv_content);

        agreeView = (TextView) view.findViewById(R.id.tv_agree);
        agreeView.setOnClickListener(new AgreeClickListener(PrivacyPopup.this));

        disagreeView = (TextView) view.findViewById(R.id.tv_disagree);
        disagreeView.setOnClickListener(new DisagreeClickListener(PrivacyPopup.this));

        // The span positions below are found by searching this text. If a searched fragment is
        // missing, indexOf returns -1 and setSpan throws.
        String content = "感谢您信任并使用"+context.getResources().getString(R.string.app_name)+"APP。" +
                "我们将收集以下权限用于APP的服务\n" +
                "1、录音权限,用于在语音模块录制声音进行音译\n" +
                "2、读写存储卡权限,用于随手拍模块获取相册图片进行图片识别翻译\n" +
                "3、使用相机权限,用于随手拍模块拍照识别使用\n" +
                "详情请查看《用户协议》《隐私政策》";
        SpannableString spanableInfo = new SpannableString(content);
        // Starts at the opening 《 and ends after the closing 》, hence +2. Exclusive-exclusive
        // bounds keep text inserted at either edge out of the span.
        spanableInfo.setSpan(new UserAgreementSpan(PrivacyPopup.this),
                content.indexOf("《用"), //start
                content.indexOf("议》")+2, // end
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(0xFF4E8DFF),
                content.indexOf("《用"), content.indexOf("议》")+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spanableInfo.setSpan(new PrivacyPolicySpan(PrivacyPopup.this),
                content.indexOf("《隐"), // start
                content.lastIndexOf("策》")+2, // end
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanableInfo.setSpan(new ForegroundColorSpan(0xFF4E8DFF),
                content.indexOf("《隐"),
                content.lastIndexOf("策》")+2,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Starts four characters before 详情请查, so the tail of the third item and its line break are
        // also set to 14dp.
        spanableInfo.setSpan(new AbsoluteSizeSpan(14, true), content.indexOf("详情请查") - 4, content.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置字体大小 true表示前面的字体大小单位为dip
        contentView.setText(spanableInfo);
        // Without LinkMovementMethod, the TextView does not deliver taps to ClickableSpans.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

    }

}
