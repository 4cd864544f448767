package barcode.oned;

/**
 * <p>Reads EAN-13; UpcAReader works through one of these.</p>
 */
public final class e_2 extends p {
}
