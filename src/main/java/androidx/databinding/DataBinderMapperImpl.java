/*
 * Builds the merged data-binding mapper by adding two app mappers in its package-private
 * constructor, so a layout known to either one resolves through it.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil's static initialiser creates by this name. The data-binding
 * compiler generates it in a normal build; here it adds the app's mappers by hand.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obnelia.artstation.learning.DataBinderMapperImpl());
        addMapper(new com.sysaro.utils.DataBinderMapperImpl());
    }
}
