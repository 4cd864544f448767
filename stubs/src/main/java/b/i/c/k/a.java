// Stand-in for ZXing's com.google.zxing.oned.CodaBarReader (minified b.i.c.k.a): its ctor, as a OneDReader.
package b.i.c.k;

public final class a extends barcode.oned.OneDReader {
}
