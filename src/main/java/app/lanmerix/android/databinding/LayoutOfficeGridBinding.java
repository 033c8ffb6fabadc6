/*
 * Binds an office grid cell that holds a rounded image and a name label under a ConstraintLayout
 * root. inflate builds the tree from R.layout.layout_office_grid and hands it to bind. bind finds
 * both children by id and throws a NullPointerException naming the first one missing. Otherwise it
 * wraps both in an immutable binding.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutOfficeGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView comes from the makeramen rounded image library, so the layout must declare
   * that exact view class for this typed field to match.
   */
  @NonNull
  public final RoundedImageView imgProduct;

  @NonNull
  public final TextView tvOfficeName;

  private LayoutOfficeGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView imgProduct, @NonNull TextView tvOfficeName) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
    this.tvOfficeName = tvOfficeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfficeGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes that require a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfficeGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it receives the view below when attachToParent is true
    // and must then be non-null.
    View root = inflater.inflate(R.layout.layout_office_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfficeGridBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // imgProduct is checked before tvOfficeName, so when both are missing the message names
      // imgProduct.
      id = com.sera.app.R.id.imgProduct;
      RoundedImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvOfficeName;
      TextView tvOfficeName = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeName == null) {
        break missingId;
      }

      // Casting after both lookups means a non-ConstraintLayout root throws ClassCastException
      // only once both children were found.
      return new LayoutOfficeGridBinding((ConstraintLayout) rootView, imgProduct, tvOfficeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
