/*
 * Each instance builds and keeps one c_2 created from a.e.
 */
package barcode.reader.isbn.table;

import b.i.c.h.a.a;
import b.i.c.h.a.c_2;

public final class IsbnTableHolder {
  @SuppressWarnings("FieldCanBeLocal")
  public final c_2 reader;

  public IsbnTableHolder() {
    reader = new c_2(a.e);
  }
}
