/*
 * Turns an OCR translation result into a numbered, styled text listing, shows it on the photo
 * screen and saves it to the shared Room database. Each region becomes a block made of a paragraph
 * header, the recognised text and its translation. The headers are then found again in the
 * finished string so they can get size, color and underline spans. The database is built on first
 * use and kept in a static field that other result handlers also read, so the application context
 * must already be set.
 */
package app.audio;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.welvalia.imtokapp.base.MyApplication;
import com.welvalia.imtokapp.bean.TranslateResultBean;
import com.welvalia.imtokapp.db.TranslateData;
import com.welvalia.imtokapp.ui.TakePhotoActivity;
import com.youdao.sdk.ydonlinetranslate.OCRTranslateResult;
import com.youdao.sdk.ydonlinetranslate.Region;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.binding.PhotoBinding;
import app.translate.dao.TranslateDao;
import app.translate.dao.TranslateDaoImpl;
import e.p.r;
import i.m.c.i_2;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class OcrResultObserver implements r {
    public final TakePhotoActivity activity;

    public OcrResultObserver(TakePhotoActivity takePhotoActivity) {
        this.activity = takePhotoActivity;
    }

    @Override
    public final void a(Object obj) {
        TakePhotoActivity takePhotoActivity = this.activity;
        int flag = TakePhotoActivity.defaultFlag;
        i_2.e(takePhotoActivity, "this$0");
        i_2.d(obj, "it");
        OCRTranslateResult oCRTranslateResult = (OCRTranslateResult) obj;
        StringBuilder sb = new StringBuilder();
        int i2 = 1;
        // Regions are numbered from 1 in the order the result returns them; i2 holds the current
        // number and i3 the next one.
        for (Region next : oCRTranslateResult.getRegions()) {
            StringBuilder header = new StringBuilder("\n                段落");
            int i3 = i2 + 1;
            header.append(i2);
            header.append("：\n                \n                ");
            String sb2 = header.toString();
            // Inlined trimIndent() of the paragraph header
            i_2.e(sb2, "$this$trimIndent");
            i_2.e(sb2, "$this$replaceIndent");
            i_2.e("", "newIndent");
            i_2.e(sb2, "$this$lines");
            i_2.e(sb2, "$this$lineSequence");
            i_2.e(sb2, "$this$splitToSequence");
            // The header is split into lines, and only the non-blank lines count toward the common
            // indent. For region 1 the lines are an empty line, sixteen spaces followed by 段落1：,
            // and two lines of sixteen spaces. So only the second line counts, and its indent is
            // 16.
            List lines = StringsKt.lines(sb2);
            List arrayList2 = new ArrayList();
            for (Object next2 : lines) {
                if (!StringsKt.isBlank((String) next2)) {
                    arrayList2.add(next2);
                }
            }
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String str = (String) it.next();
                int length = str.length();
                int i4 = 0;
                while (true) {
                    if (i4 >= length) {
                        i4 = -1;
                        break;
                    } else if (!CharsKt.isWhitespace(str.charAt(i4))) {
                        break;
                    } else {
                        i4++;
                    }
                }
                if (i4 == -1) {
                    i4 = str.length();
                }
                arrayList3.add(Integer.valueOf(i4));
            }
            i_2.e(arrayList3, "$this$minOrNull");
            Iterator it2 = arrayList3.iterator();
            Comparable minIndent;
            if (!it2.hasNext()) {
                minIndent = null;
            } else {
                Comparable comparable = (Comparable) it2.next();
                while (it2.hasNext()) {
                    Comparable comparable2 = (Comparable) it2.next();
                    if (comparable.compareTo(comparable2) > 0) {
                        comparable = comparable2;
                    }
                }
                minIndent = comparable;
            }
            Integer num = (Integer) minIndent;
            // If there are no non-blank lines, the indent falls back to 0, so nothing is dropped.
            int intValue = num != null ? num.intValue() : 0;
            int length2 = sb2.length() + (lines.size() * 0);
            i_2.e(lines, "$this$lastIndex");
            int size = lines.size() - 1;
            ArrayList arrayList4 = new ArrayList();
            int i5 = 0;
            for (Object next3 : lines) {
                int i6 = i5 + 1;
                if (i5 < 0) {
                    throw new ArithmeticException("Index overflow has happened.");
                }
                String str2 = (String) next3;
                String str3 = null;
                // A blank first or last line is removed entirely, while inner lines lose up to the
                // common indent, and a line shorter than the indent becomes empty. In the region 1
                // example the leading and trailing blank lines vanish and the inner blank line
                // becomes empty, leaving 段落1： and an empty line.
                if ((i5 == 0 || i5 == size) && StringsKt.isBlank(str2)) {
                    str2 = null;
                } else {
                    i_2.e(str2, "$this$drop");
                    if (!(intValue >= 0)) {
                        throw new IllegalArgumentException(("Requested character count " + intValue + " is less than zero.").toString());
                    }
                    int startIndex = str2.length();
                    if (intValue <= startIndex) {
                        startIndex = intValue;
                    }
                    str3 = str2.substring(startIndex);
                    i_2.d(str3, "(this as java.lang.String).substring(startIndex)");
                    str2 = str3;
                }
                if (str2 != null) {
                    arrayList4.add(str2);
                }
                i5 = i6;
            }
            StringBuilder sb3 = new StringBuilder(length2);
            i_2.e(arrayList4, "$this$joinTo");
            i_2.e(sb3, "buffer");
            i_2.e("\n", "separator");
            i_2.e("", "prefix");
            i_2.e("", "postfix");
            i_2.e("...", "truncated");
            sb3.append((CharSequence) "");
            int i7 = 0;
            // Lines are joined with newlines and no prefix or suffix, so the region 1 header
            // becomes 段落1： followed by one newline.
            for (Object next4 : arrayList4) {
                i7++;
                if (i7 > 1) {
                    sb3.append((CharSequence) "\n");
                }
                i_2.e(sb3, "$this$appendElement");
                if (next4 != null ? next4 instanceof CharSequence : true) {
                    sb3.append((CharSequence) next4);
                } else if (next4 instanceof Character) {
                    sb3.append(((Character) next4).charValue());
                } else {
                    sb3.append((CharSequence) String.valueOf(next4));
                }
            }
            sb3.append((CharSequence) "");
            String sb4 = sb3.toString();
            i_2.d(sb4, "mapIndexedNotNull { inde…\"\\n\")\n        .toString()");
            sb.append(sb4);
            // After the header come the recognised text, a line break, the 翻译： label with the
            // translation, and a blank line that separates this region from the next.
            sb.append(next.getContext());
            sb.append("\n");
            sb.append("翻译：");
            sb.append(next.getTranContent());
            sb.append("\n");
            sb.append("\n");
            i2 = i3;
        }
        String sb5 = sb.toString();
        i_2.d(sb5, "sb.toString()");
        SpannableString spannableString = new SpannableString(sb5);
        int i8 = 0;
        // Style every paragraph header
        while (i8 < sb5.length() && i8 >= 0) {
            // Each pass looks for the next 段落 starting at i8 and moves i8 just past the full-width
            // colon that follows it; a negative start ends the loop. The first header sits at
            // index 0 with its colon at index 3, so i8 becomes 4.
            int start = sb5.indexOf("段落", i8);
            i8 = sb5.indexOf("：", start) + 1;
            if (start < 0) {
                break;
            }
            int parseColor = Color.parseColor("#808080");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(parseColor);
            AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(35);
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // Size and gray color cover the header including the colon, using inclusive-inclusive
            // flags (18). The underline stops before the colon and uses inclusive-exclusive flags
            // (17).
            spannableString.setSpan(absoluteSizeSpan, start, i8, 18);
            spannableString.setSpan(foregroundColorSpan, start, i8, 18);
            spannableString.setSpan(underlineSpan, start, i8 - 1, 17);
        }
        ((PhotoBinding) takePhotoActivity.getBinding()).resultText.setText(spannableString);
        // Lazily build the shared database
        if (TranslateData.instance == null) {
            // The lock is taken only when no instance exists yet. Inside it, the builder uses the
            // application context, names the database tranate.db and allows main-thread queries,
            // so an insert like the one below is not rejected on the main thread.
            synchronized (i.m.c.o.a(TranslateData.class)) {
                Context context = MyApplication.mContext;
                // A null application context ends the call with an exception before any database
                // is built.
                if (context == null) {
                    i_2.k("mContext");
                    throw null;
                }
                RoomDatabase.Builder<TranslateData> builder = Room.databaseBuilder(context, TranslateData.class, "tranate.db");
                builder.allowMainThreadQueries();
                TranslateData.instance = (TranslateData) builder.build();
            }
        }
        TranslateData database = TranslateData.instance;
        i_2.c(database);
        TranslateDao translateDao = database.translateDao();
        // The stored record holds the plain text of the listing without its spans, together with
        // the activity's text field.
        String spannableString2 = spannableString.toString();
        i_2.d(spannableString2, "spannableString.toString()");
        ((TranslateDaoImpl) translateDao).insert(new TranslateResultBean(2, "", spannableString2, takePhotoActivity.text));
    }
}
