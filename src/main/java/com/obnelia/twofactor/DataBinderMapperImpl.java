/*
 * Resolves two layouts of this module to their generated binding classes. A layout id is looked up
 * in a static table to get a case number, the root view's tag is checked against the expected
 * string, and the matching binding is built. getLayoutId runs the same mapping backward from tag
 * to layout id. collectDependencies lists the base adapters mapper and the theme module's mapper
 * so the framework can consult them too.
 */
package com.obnelia.twofactor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obnelia.artstation.learning.R;

import app.account.binding.ProfileHeaderBindingImpl;
import app.account.binding.TwoFactorBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout id to case number; the numbers start at 1 because get returns 0 for unmapped ids.
   */
  public static final SparseIntArray twoFactorLayoutIds = new SparseIntArray(2);

   static {
    twoFactorLayoutIds.put(R.layout.component_2fa_user, 1);
    twoFactorLayoutIds.put(R.layout.dialog_auth_pending, 2);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obnelia.theme.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId)  {
    int i = twoFactorLayoutIds.get(layoutId);
    if(i > 0) {
      Object tag = view.getTag();
      if(tag == null)
        throw new RuntimeException("view must have a tag");
      // Example: for R.layout.dialog_auth_pending, i is 2, and only the tag
      // "layout/dialog_auth_pending_0" yields a TwoFactorBindingImpl; any other tag throws
      // IllegalArgumentException naming the layout.
      switch(i) {
        case  1: {
          if("layout/component_2fa_user_0".equals(tag))
            return new ProfileHeaderBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for component_2fa_user is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/dialog_auth_pending_0".equals(tag))
            return new TwoFactorBindingImpl(component, view);
          throw new IllegalArgumentException("The tag for dialog_auth_pending is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId)  {
    // Throws only when the id is known and the first view has no tag; a null array, an empty
    // array, an unknown id or a tagged first view gives null.
    if(views == null || views.length == 0 || twoFactorLayoutIds.get(layoutId) <= 0 || views[0].getTag() != null)
      return null;
    throw new RuntimeException("view must have a tag");
  }

  @Override
  public int getLayoutId(String tag) {
    if ("layout/component_2fa_user_0".equals(tag)) {
      return R.layout.component_2fa_user;
    }
    if ("layout/dialog_auth_pending_0".equals(tag)) {
      return R.layout.dialog_auth_pending;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return localId == 0 ? "_all" : null;
  }
}
