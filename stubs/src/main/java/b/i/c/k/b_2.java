// Stand-in for ZXing's com.google.zxing.oned.Code128Reader (minified b.i.c.k.b_2): its ctor, as a OneDReader.
package b.i.c.k;

public final class b_2 extends barcode.oned.OneDReader {
}
