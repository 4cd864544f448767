package barcode.oned;

/**
 * <p>Common base of the EAN/UPC readers that EanUpcReader chooses between.</p>
 */
public abstract class p extends OneDReader {
}
