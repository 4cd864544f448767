/*
 * Global layout listener that reports a view's width to a callback until the width stops changing,
 * then unregisters itself.
 */
package app.dialog.layout;

import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnWidthChangeListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  public Integer lastWidth;
  public final Function1<View, Unit> callback;
  public final View view;

  public OnWidthChangeListener(View view, Function1<View, Unit> callback)
  {
    this.view = view;
    this.callback = callback;
  }

  // Stops listening once the width is stable; otherwise reports each new non-empty size
  @Override
  public void onGlobalLayout()
  {
    // Example: layouts measuring 0, 300, 300. The first is skipped by the size check, the second
    // records 300 and calls back, and the third matches and removes the listener.
    if (this.lastWidth != null)
    {
      // lastWidth is unboxed for ==, so this compares values, not references.
      if (this.lastWidth == this.view.getMeasuredWidth())
      {
        this.view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        return;
      }
    }
    // A zero-size pass neither records nor reports, so a 0 after 300 leaves lastWidth at 300 and
    // keeps listening.
    if ((this.view.getMeasuredWidth() <= 0) || (this.view.getMeasuredHeight() <= 0))
      return;
    this.lastWidth = this.view.getMeasuredWidth();
    this.callback.invoke(this.view);
  }
}
