/*
 * Chooses the p readers from the POSSIBLE_FORMATS hint and keeps them in a fixed array, in the
 * order checked.
 */
package barcode.oned;

import b.i.c.a;
import b.i.c.b_2;
import barcode.oned.e_2;
import barcode.oned.p;
import barcode.oned.q;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class EanUpcReader extends OneDReader {
  public final p[] readers;

  public EanUpcReader(Map<b_2, ?> hints) {
    @SuppressWarnings("unchecked")
    Collection<a> possibleFormats = hints == null ? null : (Collection<a>) hints.get(b_2.POSSIBLE_FORMATS);
    Collection<p> readers = new ArrayList<>();
    if (possibleFormats != null) {
      // EAN_13 takes precedence over UPC_A: {EAN_13, UPC_A} yields only e_2, while {UPC_A, EAN_8}
      // yields UpcAReader then Ean8Reader.
      if (possibleFormats.contains(a.EAN_13)) {
        readers.add(new e_2());
      } else if (possibleFormats.contains(a.UPC_A)) {
        readers.add(new UpcAReader());
      }
      if (possibleFormats.contains(a.EAN_8)) {
        readers.add(new Ean8Reader());
      }
      if (possibleFormats.contains(a.UPC_E)) {
        readers.add(new q());
      }
    }
    // This is reached when the hint is absent or names none of the four formats.
    if (readers.isEmpty()) {
      readers.add(new e_2());
      // UPC-A is covered by EAN-13
      readers.add(new Ean8Reader());
      readers.add(new q());
    }
    this.readers = readers.toArray(new p[readers.size()]);
  }
}
