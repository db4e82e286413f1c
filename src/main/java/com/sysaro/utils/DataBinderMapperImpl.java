/*
 * Serves as this module's data-binding mapper with an empty layout table, so neither getDataBinder
 * overload ever builds a binding and getLayoutId always returns 0. Its only real content is the
 * base adapters mapper returned from collectDependencies.
 */
package com.sysaro.utils;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no entries, so get returns 0 for every id and the i > 0 branch below is never entered.
   */
  public static final SparseIntArray utilsLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)      {
    int i = utilsLayoutIds.get(layoutId);
    if(i > 0) {
      Object tag = view.getTag();
      if(tag == null)
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)  {
    if(views == null || views.length == 0 || utilsLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null)
      return null;
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only local id 0 has a name, "_all"; every other id maps to null.
    return localId == 0 ? "_all" : null;
  }
}
