/*
 * Declares the typed fields of the support-request form: title and description inputs, a progress
 * bar, an add-images button and the list of selected photos. The subclass supplies every view
 * already cast from the inflated layout.
 */
package app.support.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AddPhotosBinding extends ViewDataBinding {

  public final Button btAddImages;

  public final EditText etDescription;

  public final EditText etSubjectTitle;

  public final ProgressBar progress;

  public final RecyclerView rvSelectedPhotos;

  /**
   * Only five of the views are stored. The containers and the files title are accepted to match
   * the subclass's argument order and are then dropped.
   */
  public AddPhotosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAddImages, ConstraintLayout clAddPhotos,
      EditText etDescription, EditText etSubjectTitle, LinearLayout llMainInfo,
      LinearLayout llSelectedPhotos, ProgressBar progress,
      RecyclerView rvSelectedPhotos, TextView tvTitleFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAddImages = btAddImages;
    this.etDescription = etDescription;
    this.etSubjectTitle = etSubjectTitle;
    this.progress = progress;
    this.rvSelectedPhotos = rvSelectedPhotos;
  }
}
