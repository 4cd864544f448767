// Stand-in for the minified kotlin.Lazy.
package i;

public interface b_2 {
    Object getValue();
}
