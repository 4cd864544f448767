package barcode.oned;

import b.i.c.d_2;

/**
 * Common base of the one-dimensional readers.
 */
public abstract class OneDReader implements d_2 {
}
