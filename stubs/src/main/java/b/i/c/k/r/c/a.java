// Stand-in for ZXing's com.google.zxing.oned.rss.expanded.RSSExpandedReader (minified b.i.c.k.r.c.a): its ctor, as a OneDReader.
package b.i.c.k.r.c;

public final class a extends barcode.oned.OneDReader {
}
