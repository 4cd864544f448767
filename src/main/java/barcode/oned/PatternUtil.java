/*
 * Pairs a new DecodeState and a new n per instance with the static GUARD_PATTERN {1, 1, 2}.
 */
package barcode.oned;

import barcode.oned.n;

public final class PatternUtil {
  public final DecodeState state;
  public static final int[] GUARD_PATTERN = {1, 1, 2};
  public final n decoder;

  public PatternUtil(){
    state = new DecodeState();
    decoder = new n();
  }
}
