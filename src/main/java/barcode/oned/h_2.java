package barcode.oned;

/**
 * <p>Reads ITF (Interleaved Two of Five).</p>
 */
public final class h_2 extends OneDReader {
}
