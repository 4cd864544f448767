/*
 * Builds the fixed array of one-dimensional readers that a CombinedReader holds, chosen from the
 * formats named in the hints map. The array is filled once in the constructor, in the order of the
 * checks, and is not reassigned.
 */
package barcode.oned;

import b.i.c.a;
import b.i.c.b_2;
import barcode.oned.c_2;
import barcode.oned.d_2;
import barcode.oned.h_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * <p>Picks the one-dimensional readers from the POSSIBLE_FORMATS hint, or uses all of them
 * when the hint selects none.</p>
 */
public final class CombinedReader extends OneDReader {
  public final OneDReader[] readers;

  public CombinedReader(final Map<b_2,?> hints) {
    final Collection<a> possibleFormats = hints == null ? null :
        (Collection<a>) hints.get(b_2.POSSIBLE_FORMATS);
    // Only the presence of a non-null value under ASSUME_CODE_39_CHECK_DIGIT matters, not the
    // value itself. The flag reaches only the c_2 added for CODE_39.
    final boolean useCode39CheckDigit = hints != null &&
        hints.get(b_2.ASSUME_CODE_39_CHECK_DIGIT) != null;
    final Collection<OneDReader> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // Any of the four EAN/UPC names adds one EanUpcReader, which gets the full hints and makes
      // its own choice among them. For example, {UPC_E, CODE_128} yields EanUpcReader followed by
      // b.i.c.k.b_2.
      if (possibleFormats.contains(a.EAN_13) ||
          possibleFormats.contains(a.UPC_A) ||
          possibleFormats.contains(a.EAN_8) ||
          possibleFormats.contains(a.UPC_E)) {
        readers.add(new EanUpcReader(hints));
      }
      if (possibleFormats.contains(a.CODE_39)) {
        readers.add(new c_2(useCode39CheckDigit));
      }
      if (possibleFormats.contains(a.CODE_93)) {
        readers.add(new d_2());
      }
      if (possibleFormats.contains(a.CODE_128)) {
        readers.add(new b.i.c.k.b_2());
      }
      if (possibleFormats.contains(a.ITF)) {
        readers.add(new h_2());
      }
      if (possibleFormats.contains(a.CODABAR)) {
        readers.add(new b.i.c.k.a());
      }
      if (possibleFormats.contains(a.RSS_14)) {
        readers.add(new b.i.c.k.r.b_2());
      }
      if (possibleFormats.contains(a.RSS_EXPANDED)) {
        readers.add(new b.i.c.k.r.c.a());
      }
    }
    // This is reached with null hints, no POSSIBLE_FORMATS entry, or formats that no check above
    // matched. All eight readers are then added.
    if (readers.isEmpty()) {
      readers.add(new EanUpcReader(hints));
      readers.add(new c_2(false));
      readers.add(new b.i.c.k.a());
      readers.add(new d_2());
      readers.add(new b.i.c.k.b_2());
      readers.add(new h_2());
      readers.add(new b.i.c.k.r.b_2());
      readers.add(new b.i.c.k.r.c.a());
    }

    this.readers = readers.toArray(new OneDReader[readers.size()]);
  }
}
