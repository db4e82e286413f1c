/*
 * Resolves three layouts of this module to generated binding classes. getDataBinder turns a layout
 * id into a case number through a static table, requires the root view to carry a tag, and builds
 * the binding only when that tag equals the layout's "layout/<name>_0" string. getLayoutId maps
 * those same tag strings back to layout ids. Only the base adapters mapper is listed as a
 * dependency.
 */
package com.obnelia.zendesk;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import app.support.binding.AddPhotosBindingImpl;
import app.support.binding.PhotoItemBindingImpl;
import app.support.binding.ZendeskLayoutBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Case numbers run from 1 to 3; 0 is left free because SparseIntArray.get returns it for ids not
   * in the table.
   */
  public static final SparseIntArray zendeskLayoutIds = new SparseIntArray(3);

  static {
    zendeskLayoutIds.put(R.layout.common_zendesk_fragment_help, 1);
    zendeskLayoutIds.put(R.layout.common_zendesk_image_item, 2);
    zendeskLayoutIds.put(R.layout.common_zendesk_layout_content, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)  {
    int i = zendeskLayoutIds.get(layoutId);
    if(i > 0) {
      Object tag = view.getTag();
      if(tag == null)
        throw new RuntimeException("view must have a tag");
      // Example: R.layout.common_zendesk_layout_content gives i = 3, so the tag
      // "layout/common_zendesk_layout_content_0" produces an AddPhotosBindingImpl. A missing tag
      // has already thrown RuntimeException, and any other tag throws IllegalArgumentException.
      switch(i) {
        case  1: {
          if("layout/common_zendesk_fragment_help_0".equals(tag))
            return new ZendeskLayoutBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for common_zendesk_fragment_help is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/common_zendesk_image_item_0".equals(tag))
            return new PhotoItemBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for common_zendesk_image_item is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/common_zendesk_layout_content_0".equals(tag))
            return new AddPhotosBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for common_zendesk_layout_content is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from the table, since every mapped case returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)  {
    if(views == null || views.length == 0 || zendeskLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null)
      return null;
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags fall through to 0; these tag strings must stay identical to the ones
    // checked in getDataBinder.
    if ("layout/common_zendesk_fragment_help_0".equals(tag)) {
      return R.layout.common_zendesk_fragment_help;
    }
    if ("layout/common_zendesk_image_item_0".equals(tag)) {
      return R.layout.common_zendesk_image_item;
    }
    if ("layout/common_zendesk_layout_content_0".equals(tag)) {
      return R.layout.common_zendesk_layout_content;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
