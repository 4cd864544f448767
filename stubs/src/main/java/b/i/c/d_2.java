// Stand-in for ZXing's com.google.zxing.Reader (minified b.i.c.d_2); the callers implement it with no methods.
package b.i.c;

public interface d_2 {
}
