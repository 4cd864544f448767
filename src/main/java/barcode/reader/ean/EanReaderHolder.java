/*
 * Implements d_2 with no members of its own. Each instance creates one EanTableHolder, and
 * EMPTY_READERS is one zero-length e_2 array shared by all.
 */
package barcode.reader.ean;

import b.i.c.d_2;
import b.i.c.e_2;
import barcode.reader.ean.table.EanTableHolder;

public final class EanReaderHolder implements d_2 {
  public static final e_2[] EMPTY_READERS = new e_2[0];

  @SuppressWarnings("FieldCanBeLocal")
  public final EanTableHolder tables;

  public EanReaderHolder() {
    tables = new EanTableHolder();
  }
}
