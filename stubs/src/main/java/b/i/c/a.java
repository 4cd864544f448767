// Stand-in for ZXing's com.google.zxing.BarcodeFormat (minified b.i.c.a): the formats the readers name.
package b.i.c;

public enum a {
  CODABAR, CODE_39, CODE_93, CODE_128, EAN_8, EAN_13, ITF, RSS_14, RSS_EXPANDED, UPC_A, UPC_E
}
