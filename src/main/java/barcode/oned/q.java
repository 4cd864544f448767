package barcode.oned;

/**
 * <p>Reads UPC-E.</p>
 */
public final class q extends p {
}
