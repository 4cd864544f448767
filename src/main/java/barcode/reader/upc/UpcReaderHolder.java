/*
 * Implements d_2 with no members of its own. Each instance creates one UpcTableHolder, and
 * EMPTY_READERS is one zero-length e_2 array shared by all.
 */
package barcode.reader.upc;

import b.i.c.d_2;
import b.i.c.e_2;
import barcode.reader.upc.table.UpcTableHolder;

public final class UpcReaderHolder implements d_2 {
  public static final e_2[] EMPTY_READERS = new e_2[0];

  @SuppressWarnings("FieldCanBeLocal")
  public final UpcTableHolder table;

  public UpcReaderHolder() {
    table = new UpcTableHolder();
  }
}
