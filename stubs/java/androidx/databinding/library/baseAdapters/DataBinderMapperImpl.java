/*
 * Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl (the data-binding adapters
 * library's mapper), written from the callers in this project: that library binds no layouts and depends on
 * no other mapper; its only BR id is _all (0).
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }
}
