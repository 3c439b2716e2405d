// Stands in for the androidx data binding runtime (the DataBindingComponent interface the data
// binding compiler generates); not served by the registry. The app has no instance binding
// adapters, so the component declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
