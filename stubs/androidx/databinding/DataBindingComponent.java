// Stand-in for the data-binding runtime: the component handed to bindings; this app's adapters are all static.
package androidx.databinding;

public interface DataBindingComponent {
}
