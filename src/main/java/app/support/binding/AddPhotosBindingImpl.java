/*
 * Binds the support-request form layout. The view ids map to slots 1 to 9, `mapBindings` fills a
 * ten-slot array with the root in slot 0, and the constructor casts each slot into its base field.
 * A dirty flag under the instance lock tracks pending rebinds. There are no variables or observed
 * fields, so executing bindings only clears that flag.
 */
package app.support.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.artstation.learning.R;

public class AddPhotosBindingImpl extends AddPhotosBinding {

  /**
   * Fixes the slot of each id. The constructor's casts depend on these indices, so changing one
   * index here requires the same change in the super call.
   */
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.progress, 1);
    sViewsWithIds.put(R.id.ll_main_info, 2);
    sViewsWithIds.put(R.id.et_subject_title, 3);
    sViewsWithIds.put(R.id.et_description, 4);
    sViewsWithIds.put(R.id.cl_add_photos, 5);
    sViewsWithIds.put(R.id.tv_title_files, 6);
    sViewsWithIds.put(R.id.bt_add_images, 7);
    sViewsWithIds.put(R.id.ll_selected_photos, 8);
    sViewsWithIds.put(R.id.rv_selected_photos, 9);
  }

  public final ConstraintLayout rootLayout;

  public long mDirtyFlags = -1;

  public AddPhotosBindingImpl(DataBindingComponent bindingComponent,
                              View view) {
    this(bindingComponent, view,
            mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }

  private AddPhotosBindingImpl(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, the button comes
    // from slot 7, the progress bar from slot 1 and the recycler view from slot 9.
    super(bindingComponent, root, 0,(Button)bindings[7], (ConstraintLayout)bindings[5],
        (EditText)bindings[4], (EditText)bindings[3], (LinearLayout)bindings[2],
        (LinearLayout)bindings[8], (ProgressBar)bindings[1], (RecyclerView)bindings[9],
        (TextView)bindings[6]);
    // The root layout is not in `sViewsWithIds`; `mapBindings` places it in slot 0.
    rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag((Object) null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        // Any non-zero value means pending, whether it is the initial -1 or the 1 set by
        // `invalidateAll`.
        return mDirtyFlags != 0L;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Marks the binding dirty and schedules a rebind. The constructor relies on this to trigger
      // the first `executeBindings`.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing anything.
        return true;
    }
}
