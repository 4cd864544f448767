/*
 * Checks which sub-readers CombinedReader and EanUpcReader build from a hint map by comparing the
 * runtime classes of their readers arrays, in order. hints builds the map each case passes in, and
 * classes turns a readers array into a list so that a whole array compares in one assertEquals.
 * The c_2 entry's usingCheckDigit flag and the nested EanUpcReader's own readers array are checked
 * as well.
 */
package barcode.oned;

import static org.junit.Assert.*;
import b.i.c.a;
import b.i.c.b_2;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class ReaderChoiceTest {
    /**
     * POSSIBLE_FORMATS is always put, as an empty list when no formats are given, while
     * ASSUME_CODE_39_CHECK_DIGIT is put only for a non-null checkDigit.
     */
    static Map<b_2, Object> hints(Boolean checkDigit, a... formats) {
        Map<b_2, Object> hints = new EnumMap<>(b_2.class);
        hints.put(b_2.POSSIBLE_FORMATS, Arrays.asList(formats));
        if (checkDigit != null) hints.put(b_2.ASSUME_CODE_39_CHECK_DIGIT, checkDigit);
        return hints;
    }

    static List<Class<?>> classes(Object[] readers) {
        return Arrays.asList(Arrays.stream(readers).map(Object::getClass).toArray(Class<?>[]::new));
    }

    @Test
    public void combinedReaderFollowsTheHints() {
        CombinedReader reader = new CombinedReader(hints(false, a.CODE_39, a.UPC_A, a.RSS_14));
        // Only three readers remain, in the order of the full list below rather than the order the
        // formats were hinted.
        assertEquals(List.of(EanUpcReader.class, c_2.class, b.i.c.k.r.b_2.class), classes(reader.readers));
        assertTrue(((c_2) reader.readers[1]).usingCheckDigit);
        assertEquals(List.of(UpcAReader.class), classes(((EanUpcReader) reader.readers[0]).readers));
        // no hint, or none it knows: all readers, the Code 39 one without check digit
        List<Class<?>> all = List.of(EanUpcReader.class, c_2.class, b.i.c.k.a.class, d_2.class,
                b.i.c.k.b_2.class, h_2.class, b.i.c.k.r.b_2.class, b.i.c.k.r.c.a.class);
        assertEquals(all, classes(new CombinedReader(null).readers));
        // hints(true) passes an empty format list, which is expected to give the same result as no
        // hint.
        reader = new CombinedReader(hints(true));
        assertEquals(all, classes(reader.readers));
        assertFalse(((c_2) reader.readers[1]).usingCheckDigit);
    }

    @Test
    public void eanUpcReaderChoice() {
        List<Class<?>> all = List.of(e_2.class, Ean8Reader.class, q.class);
        assertEquals(all, classes(new EanUpcReader(hints(null, a.EAN_13, a.UPC_A, a.EAN_8, a.UPC_E)).readers));
        // Without EAN_13 and EAN_8, UpcAReader takes the place of e_2 and the Ean8Reader drops
        // out.
        assertEquals(List.of(UpcAReader.class, q.class), classes(new EanUpcReader(hints(null, a.UPC_A, a.UPC_E)).readers));
        // A hint of ITF alone gives the same full list as a null map.
        assertEquals(all, classes(new EanUpcReader(hints(null, a.ITF)).readers));
        assertEquals(all, classes(new EanUpcReader(null).readers));
    }
}
