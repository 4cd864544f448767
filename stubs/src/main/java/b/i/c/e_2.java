// Stand-in for ZXing's com.google.zxing.ResultPoint (minified b.i.c.e_2); used only as an array type.
package b.i.c;

public class e_2 {
}
