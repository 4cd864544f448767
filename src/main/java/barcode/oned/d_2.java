package barcode.oned;

/**
 * <p>Reads Code 93.</p>
 */
public final class d_2 extends OneDReader {
}
