/*
 * Stand-in for androidx.databinding.DataBinderMapper (the data-binding runtime library), written from the
 * callers in this project: what every generated module mapper implements, to turn an inflated layout
 * (its id and its root tag) into that layout's binding.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /**
     * The binding for a layout with one root view, or null when the layout is not this mapper's.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * The binding for a merge layout with several root views. The module mappers override it; this app binds
     * no merge layout, so nothing asks for it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        return null;
    }

    /**
     * The layout id for a root tag "layout/<name>_0". The module mappers override it; nothing here looks a
     * layout up by its tag.
     */
    public int getLayoutId(String tag) {
        return 0;
    }

    /**
     * The name of a BR id. The module mappers override it; nothing here asks for a name.
     */
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * The mappers of the modules this one depends on; they are asked for the layouts this one does not know.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
