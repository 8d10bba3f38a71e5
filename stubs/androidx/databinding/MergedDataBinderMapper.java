// Stand-in for androidx.databinding.MergedDataBinderMapper (data binding runtime, not served by
// any registry): asks every module's mapper in turn, adding each one's dependencies once.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> mExisting = new HashSet<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExisting.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /** Adds the mapper that a module generates as {@code <modulePackage>.DataBinderMapperImpl}, if it is present. */
    protected void addMapper(String modulePackage) {
        // This loads the class at once, whereas the library's addMapper(String) takes a full class
        // name and loads it only when a lookup misses.
        try {
            Class<?> c = Class.forName(modulePackage + ".DataBinderMapperImpl");
            addMapper((DataBinderMapper) c.getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // the module has no data-binding layouts
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create the data binding mapper of " + modulePackage, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding result = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mMappers) {
            int result = mapper.getLayoutId(tag);
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mMappers) {
            String result = mapper.convertBrIdToString(id);
            if (result != null) {
                return result;
            }
        }
        return null;
    }
}
