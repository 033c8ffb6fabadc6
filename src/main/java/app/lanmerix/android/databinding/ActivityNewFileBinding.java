/*
 * Binds the views of R.layout.activity_new_file to final fields under a ConstraintLayout root: a
 * save button, a text input with its TextInputLayout, a rounded image and an included toolbar. The
 * inflate overloads inflate the layout and hand its root to bind. bind resolves the five children
 * in field order and binds the toolbar include through LayoutToolbarBinding. It returns an
 * instance only when every child is present, and otherwise throws a NullPointerException naming
 * the first ID not found.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityNewFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TextInputEditText etNewName;

  @NonNull
  public final RoundedImageView imgNewImage;

  /**
   * This field wraps the included toolbar, so its inner views are reached through this binding
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextInputLayout tILNewName;

  private ActivityNewFileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSave,
      @NonNull TextInputEditText etNewName, @NonNull RoundedImageView imgNewImage,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull TextInputLayout tILNewName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etNewName = etNewName;
    this.imgNewImage = imgNewImage;
    this.layoutToolbar = layoutToolbar;
    this.tILNewName = tILNewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is this layout's root, which bind expects;
    // attaching happens on the next lines.
    View root = inflater.inflate(R.layout.activity_new_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.sera.app.R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etNewName;
      TextInputEditText etNewName = ViewBindings.findChildViewById(rootView, id);
      if (etNewName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.imgNewImage;
      RoundedImageView imgNewImage = ViewBindings.findChildViewById(rootView, id);
      if (imgNewImage == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the toolbar fails from
      // LayoutToolbarBinding.bind before tILNewName is checked.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.tILNewName;
      TextInputLayout tILNewName = ViewBindings.findChildViewById(rootView, id);
      if (tILNewName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, the type getRoot returns.
      return new ActivityNewFileBinding((ConstraintLayout) rootView, btnSave, etNewName,
          imgNewImage, binding_layoutToolbar, tILNewName);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
