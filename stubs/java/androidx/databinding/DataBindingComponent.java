/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data-binding runtime library), written from
 * the callers in this project: the interface the data-binding compiler would extend with getters for
 * instance binding adapters. This app's adapters are all static, so it declares nothing.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
