// Stand-in for the minified androidx.databinding.DataBindingComponent (a type only).
package e.k;

public interface c_2 {
}
