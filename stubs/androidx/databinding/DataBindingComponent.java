// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served by any
// registry): the component passed through the bindings. No binding in this app needs adapter
// instances, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
