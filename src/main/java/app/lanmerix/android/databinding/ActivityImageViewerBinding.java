/*
 * Binds the image-viewer layout, a ConstraintLayout root holding a RoundedImageView and a toolbar
 * child. inflate produces the tree and passes its root to bind. bind finds the image first and the
 * toolbar second, then wraps the toolbar in its own LayoutToolbarBinding. If an id cannot be
 * found, bind throws with the name of the first missing one.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView imgNewImage;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  private ActivityImageViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgNewImage, @NonNull LayoutToolbarBinding layoutToolbar) {
    this.rootView = rootView;
    this.imgNewImage = imgNewImage;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflating, so bind runs only after the root has been added.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // Binding the toolbar here means any failure inside it surfaces during this bind call,
      // before the outer binding exists.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      // The root is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException after both lookups succeed.
      return new ActivityImageViewerBinding((ConstraintLayout) rootView, imgNewImage,
          binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
