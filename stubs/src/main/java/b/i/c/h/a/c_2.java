// Stand-in for ZXing's com.google.zxing.common.reedsolomon.ReedSolomonDecoder (minified b.i.c.h.a.c_2): its ctor.
package b.i.c.h.a;

public final class c_2 {
  public final a field;

  public c_2(a field) {
    this.field = field;
  }
}
