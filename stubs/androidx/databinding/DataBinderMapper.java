// Stands in for the androidx data binding runtime (androidx.databinding.DataBinderMapper); the
// runtime is not served by the registry.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Turns an inflated layout into its binding. Each module's generated mapper knows its own layouts;
 * the merged mapper asks them in turn.
 */
public abstract class DataBinderMapper {
    /** The binding for a layout with a single root, or null when this mapper does not know layoutId. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout whose roots are views, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag "layout/<name>_0", or 0 when unknown. */
    public abstract int getLayoutId(String tag);

    /** The name of a BR id, or null when unknown. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the modules this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
