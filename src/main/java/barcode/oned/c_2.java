package barcode.oned;

/**
 * <p>Reads Code 39.</p>
 */
public final class c_2 extends OneDReader {
  /**
   * Whether the last character is a check digit; CombinedReader sets it from
   * ASSUME_CODE_39_CHECK_DIGIT.
   */
  public final boolean usingCheckDigit;

  public c_2(boolean usingCheckDigit) {
    this.usingCheckDigit = usingCheckDigit;
  }
}
