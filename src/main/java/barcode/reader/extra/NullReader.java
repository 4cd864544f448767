/*
 * Implements d_2 with an empty body, adding no fields or methods.
 */
package barcode.reader.extra;

import b.i.c.d_2;

public final class NullReader implements d_2 {}
