/*
 * Implements the data binding DataBinderMapper over the static layoutIds table. Both getDataBinder
 * overloads look up the layout id and return null. They throw only when the id is mapped and the
 * view, or the first of several views, has no tag. collectDependencies chains one mapper from the
 * library's base adapters, getLayoutId answers 0 for every tag, and convertBrIdToString maps only
 * id 0.
 */
package com.obnelia.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper{
    /**
     * SparseIntArray.get yields 0 for an absent key, so any layout id without an entry is
     * unmapped. For example, get(5) on an empty array gives 0, and getDataBinder returns null.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(0);

    public DataBinderMapperImpl() {
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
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
