/*
 * Binds an image-source chooser layout: a title image and three clickable rows under a
 * RelativeLayout root. inflate builds the tree from R.layout.layout_select_image and passes it to
 * bind. bind finds the four children in order and stops with a NullPointerException naming the
 * first id not found. Otherwise it returns a binding holding every view.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  /**
   * llCamera, llGallery and llMyDocuments are LinearLayout containers, so a caller attaching
   * listeners gets the whole row rather than a single icon or label.
   */
  @NonNull
  public final LinearLayout llCamera;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llMyDocuments;

  private LayoutSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTitle,
      @NonNull LinearLayout llCamera, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llMyDocuments) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.llCamera = llCamera;
    this.llGallery = llGallery;
    this.llMyDocuments = llMyDocuments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout params; it receives the view below only when attachToParent is
    // true, and must then be non-null.
    View root = inflater.inflate(R.layout.layout_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectImageBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This id comes from app.lanmerix.android.R while the three rows below use com.sera.app.R;
      // each lookup succeeds only if its id exists in the inflated tree.
      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llMyDocuments;
      LinearLayout llMyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llMyDocuments == null) {
        break missingId;
      }

      // Every child has been found by now; the root cast to RelativeLayout throws
      // ClassCastException for any other root type.
      return new LayoutSelectImageBinding((RelativeLayout) rootView, imgTitle, llCamera, llGallery,
          llMyDocuments);
    }
    // id holds the value assigned just before the failed lookup. Example: with only llGallery
    // missing, the message names llGallery and llMyDocuments is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
