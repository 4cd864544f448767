// Stand-in for ZXing's com.google.zxing.DecodeHintType (minified b.i.c.b_2): the hints the readers read.
package b.i.c;

public enum b_2 {
  POSSIBLE_FORMATS, ASSUME_CODE_39_CHECK_DIGIT
}
