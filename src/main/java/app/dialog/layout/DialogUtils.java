/*
 * Stateless dialog layout helpers, used through the shared instance. dimenPx turns a dimension
 * resource into pixels with the view's context. resolveColor prefers a theme attribute, using
 * fallback when that yields 0, and otherwise reads a color resource.
 */
package app.dialog.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogUtils {
    public static final DialogUtils instance = new DialogUtils();

    // Bits 2, 4 and 8 of the mask replace the matching argument with null
    public static int resolveColorWithDefaults(DialogUtils utils, Context context, Integer colorRes, Integer attr, Function0<Integer> fallback, int mask) {
        // Example: with mask 2, 2&2 is nonzero so colorRes becomes null, while 2&4 and 2&8 are 0,
        // so attr and fallback pass through unchanged.
        return utils.resolveColor(context, (mask & 2) != 0 ? null : colorRes, (mask & 4) != 0 ? null : attr, (mask & 8) != 0 ? null : fallback);
    }

    public final <T extends View> int dimenPx(T view, int dimenRes) {
        Intrinsics.checkNotNullParameter(view, "$this$dimenPx");
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    public final int resolveColor(Context context, Integer colorRes, Integer attr, Function0<Integer> fallback) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (attr != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
            try {
                // Index 0 is the only requested attribute. An unresolved attribute returns the
                // default 0, and a fully transparent color also reads as 0, so both take the
                // fallback when one is given.
                int color = typedArray.getColor(0, 0);
                if (color != 0 || fallback == null) {
                    return color;
                }
                return fallback.invoke();
            } finally {
                typedArray.recycle();
            }
        } else {
            // Reached only when attr is null; fallback is ignored on this path.
            return ContextCompat.getColor(context, colorRes != null ? colorRes.intValue() : 0);
        }
    }
}
