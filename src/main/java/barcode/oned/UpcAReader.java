package barcode.oned;

import barcode.oned.e_2;
import barcode.oned.p;

/**
 * <p>This class implements decoding of the UPC-A format.</p>
 *
 * <p>It holds an EAN-13 reader to work through.</p>
 */
public final class UpcAReader extends p {
  public final p ean13Reader;

  /**
   * Each UPC-A reader owns a separate EAN-13 reader instance.
   */
  public UpcAReader() {
    ean13Reader = new e_2();
  }
}
