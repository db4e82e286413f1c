/*
 * Maps data-binding layout ids to generated bindings for this module, but its id table is empty,
 * so no layout here resolves to a binding and every lookup falls through to null or 0. It still
 * hands the base adapters mapper to the framework as a dependency.
 */
package com.obnelia.theme;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Empty table keyed by layout id; SparseIntArray.get yields 0 for a missing key, which both
   * binders read as an unknown layout.
   */
  public static final SparseIntArray themeLayoutIds = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)  {
    int i = themeLayoutIds.get(layoutId);
    if(i > 0) {
      Object tag = view.getTag();
      if(tag == null)
        throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)  {
    if(views == null || views.length == 0 || themeLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null)
      return null;
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
