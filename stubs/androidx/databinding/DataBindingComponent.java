// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not
// served: the component type that generated bindings take. This app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
