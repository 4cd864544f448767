/*
 * Builds a popup window around the download layout and exposes its AnimDownloadProgressButton. The
 * constructor inflates, sizes and styles the window, attaches the dismiss listener, and puts the
 * button in state 1. Nothing here shows the window; callers use popupWindow for that.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.common.CommonUtils;

import com.welvalia.imtokapp.view.AnimDownloadProgressButton;

import uni.UNIC104787.R;

public class DownloadPopup {
	
	public Context context;

	public PopupWindow popupWindow;
	public LayoutInflater inflater;
	public View view;

	public AnimDownloadProgressButton progressButton;

	public DownloadPopup(Context context) {
		// 下载弹窗
		this.context = context;
		inflater = LayoutInflater.from(context);
		view = inflater.inflate(R.layout.layout_pop_down_load, null);
		// Integer division runs first: a 1080 px screen gives 216 × 4 = 864, and so does 1081.
		popupWindow = new PopupWindow(view, CommonUtils.getScreenWidth() / 5 * 4, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(this.context.getResources().getDrawable(R.drawable.shape_c_ffffff_10));
		// Not focusable, and taps outside do not dismiss it.
		popupWindow.setFocusable(false);
		popupWindow.setOutsideTouchable(false);
		popupWindow.setOnDismissListener(new DownloadPopupDismissListener(this));

		progressButton = (AnimDownloadProgressButton) view.findViewById(R.id.progress);

		progressButton.setState(1);
	}
}
