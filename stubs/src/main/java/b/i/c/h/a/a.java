// Stand-in for ZXing's com.google.zxing.common.reedsolomon.GenericGF (minified b.i.c.h.a.a): the fields the readers name.
package b.i.c.h.a;

public final class a {
  /** QR_CODE_FIELD_256 */
  public static final a e = new a(0x011D, 256, 0);
  /** DATA_MATRIX_FIELD_256 */
  public static final a f = new a(0x012D, 256, 1);
  /** MAXICODE_FIELD_64 */
  public static final a h = new a(0x0043, 64, 1);

  public final int primitive;
  public final int size;
  public final int generatorBase;

  public a(int primitive, int size, int generatorBase) {
    this.primitive = primitive;
    this.size = size;
    this.generatorBase = generatorBase;
  }
}
