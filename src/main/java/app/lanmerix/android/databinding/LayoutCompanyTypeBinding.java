/*
 * Binds the layout_company_type layout, a RelativeLayout root holding an ImageButton and a
 * TextView. inflate builds the tree, and bind looks up the two children, throwing
 * NullPointerException with the resource name of the first one missing.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutCompanyTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  /**
   * Same object as the root returned by getRoot; bind does not look it up by id.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTypeName;

  private LayoutCompanyTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnMore,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.rlRoot = rlRoot;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCompanyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCompanyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView rather than through inflate keeps root as the layout itself for bind.
    // A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_company_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCompanyTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.sera.app.R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // Cast before tvTypeName is searched, so a root that is not a RelativeLayout throws
      // ClassCastException even when tvTypeName is present. This step can never break to the
      // throw.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = com.sera.app.R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new LayoutCompanyTypeBinding((RelativeLayout) rootView, btnMore, rlRoot, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
