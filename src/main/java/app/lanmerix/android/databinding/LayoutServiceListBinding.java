/*
 * Binds a service list row: two image buttons, an apply label and a type name under a
 * RelativeLayout root. inflate builds the tree from R.layout.layout_service_list and passes it to
 * bind. bind looks up four children by id and throws a NullPointerException naming the first one
 * missing. The rlRoot field is filled from the root itself rather than by a lookup.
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

public final class LayoutServiceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnInfo;

  @NonNull
  public final ImageButton btnMore;

  /**
   * Refers to the same object as rootView, so rlRoot and getRoot() return one view under two
   * names.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvTypeName;

  private LayoutServiceListBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnInfo,
      @NonNull ImageButton btnMore, @NonNull RelativeLayout rlRoot, @NonNull TextView tvApply,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnMore = btnMore;
    this.rlRoot = rlRoot;
    this.tvApply = tvApply;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so root layout attributes needing a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent builds the layout params; the view is added to it below only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = com.sera.app.R.id.btnInfo;
      ImageButton btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // The root itself is used without a lookup and without changing id, so rlRoot can never be
      // the view reported as missing. A root that is not a RelativeLayout throws
      // ClassCastException here, before tvApply and tvTypeName are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // tvApply's id comes from app.lanmerix.android.R, unlike the other ids in this method, which
      // come from com.sera.app.R.
      id = R.id.tvApply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and rlRoot end
      // up as the same reference.
      return new LayoutServiceListBinding((RelativeLayout) rootView, btnInfo, btnMore, rlRoot,
          tvApply, tvTypeName);
    }
    // id holds the value from the last assignment before the break. Example: with btnMore present
    // and tvApply missing, the message names tvApply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
