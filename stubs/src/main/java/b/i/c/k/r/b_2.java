// Stand-in for ZXing's com.google.zxing.oned.rss.RSS14Reader (minified b.i.c.k.r.b_2): its ctor, as a OneDReader.
package b.i.c.k.r;

public final class b_2 extends barcode.oned.OneDReader {
}
