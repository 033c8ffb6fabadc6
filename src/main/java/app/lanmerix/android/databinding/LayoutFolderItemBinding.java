/*
 * Binds the layout_folder_item layout, a RelativeLayout root with an ImageButton and a TextView,
 * and also exposes that root a second time as rlRoot. inflate builds the tree, and bind looks up
 * the two children, throwing NullPointerException naming the first missing one.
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

public final class LayoutFolderItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnMore;

  /**
   * The root view itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTypeName;

  private LayoutFolderItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnMore,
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
  public static LayoutFolderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFolderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual addView keeps root as the inflated item for bind. A null parent with attachToParent
    // true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_folder_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFolderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.sera.app.R.id.btnMore;
      ImageButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      // No lookup happens here: the cast reuses the root, so a root that is not a RelativeLayout
      // throws ClassCastException before tvTypeName is searched.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = com.sera.app.R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      // When btnMore was found but tvTypeName is missing, id still holds tvTypeName's id and the
      // message names it.
      if (tvTypeName == null) {
        break missingId;
      }

      return new LayoutFolderItemBinding((RelativeLayout) rootView, btnMore, rlRoot, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
