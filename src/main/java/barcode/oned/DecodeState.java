/*
 * Holds four zeroed int counters and an empty StringBuilder, both created new for each instance.
 */
package barcode.oned;

public final class DecodeState {
  public final int[] counters;
  public final StringBuilder result;

  public DecodeState() {
    counters = new int[4];
    result = new StringBuilder();
  }
}
