/*
 * Gives DataBindingUtil a single entry mapper: the constructor registers the app module's mapper,
 * and the mappers of that module's dependencies are then reachable through this merged mapper.
 */
package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil loads by this name: the app module's mapper,
 * which brings in the mappers of the modules that it depends on. The app module's mapper is added
 * by name, so this class builds while that mapper and the bindings it names are still being
 * brought into the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.meldelin.iteacher");
  }
}
