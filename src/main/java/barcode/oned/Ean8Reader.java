package barcode.oned;

import barcode.oned.p;

/**
 * <p>Implements decoding of the EAN-8 UPC barcode format.</p>
 *
 * @see UpcAReader
 */
public final class Ean8Reader extends p {
  /**
   * Allocated once per instance; its length is always four.
   */
  public final int[] decodeMiddleCounters = new int[4];
}
