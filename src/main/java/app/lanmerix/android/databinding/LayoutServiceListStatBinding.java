/*
 * Binds a service status row: a more button, a status image and a type name under a RelativeLayout
 * root. inflate builds the tree from R.layout.layout_service_list_stat and passes it to bind. bind
 * checks btnMore, imgStatus and tvTypeName in that order and stops with a NullPointerException
 * naming the first one not found. Otherwise it returns a binding holding all three views and the
 * root.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutServiceListStatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  /**
   * Typed as ImageView rather than ImageButton, so the layout must declare a view assignable to
   * ImageView under this id.
   */
  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView tvTypeName;

  private LayoutServiceListStatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnMore, @NonNull ImageView imgStatus, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgStatus = imgStatus;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceListStatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need one are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceListStatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params; it is attached below only when requested, and must then be
    // non-null.
    View root = inflater.inflate(R.layout.layout_service_list_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceListStatBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = com.sera.app.R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = com.sera.app.R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast after all three children were found; a root of another type throws
      // ClassCastException here.
      return new LayoutServiceListStatBinding((RelativeLayout) rootView, btnMore, imgStatus,
          tvTypeName);
    }
    // Each lookup sets id first, so here it names the child that broke out of the block, for
    // example imgStatus when only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
