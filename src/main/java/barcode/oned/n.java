package barcode.oned;

/**
 * <p>Decodes the EAN/UPC extension that PatternUtil holds.</p>
 */
public final class n {
}
