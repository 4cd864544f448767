/*
 * Holds two lists, one of int arrays and one of strings, each created empty for every instance.
 */
package barcode.oned;

import java.util.ArrayList;
import java.util.List;

public final class RowData {
  public final List<int[]> rowCounts;
  public final List<String> texts;

  public RowData() {
    this.rowCounts = new ArrayList<>();
    this.texts = new ArrayList<>();
  }
}
