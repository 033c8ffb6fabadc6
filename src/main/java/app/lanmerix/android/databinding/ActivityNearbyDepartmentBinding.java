/*
 * Gives typed, non-null access to the views of R.layout.activity_nearby_department under a
 * RelativeLayout root. Callers either use an inflate overload, which inflates the layout and
 * passes the new root to bind, or call bind on a view already inflated from that layout. bind
 * resolves each child by ID below the root and wraps the empty-state include in a
 * LayoutEmptyBinding. It calls the private constructor only after every lookup succeeds, so a
 * returned instance never holds a null field; otherwise it throws a NullPointerException naming
 * the missing resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityNearbyDepartmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnRight;

  /**
   * This field is a nested binding rather than a view: bind wraps the child found under the
   * emptyLayout ID with LayoutEmptyBinding.bind, and the include's inner views are reached through
   * this field.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final RoundedImageView imgDepartment;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvTitle;

  private ActivityNearbyDepartmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnRight,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull RoundedImageView imgDepartment,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvServiceList,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.emptyLayout = emptyLayout;
    this.imgDepartment = imgDepartment;
    this.rlToolBar = rlToolBar;
    this.rvServiceList = rvServiceList;
    this.tvDepartmentName = tvDepartmentName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearbyDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the addView branch is skipped and the caller must attach
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearbyDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, because inflating with attach true would return the parent
    // instead of this layout's root, which bind needs; the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_nearby_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearbyDepartmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block past the return, leaving id at the ID
    // that was not found.
    missingId: {
      id = com.sera.app.R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = com.sera.app.R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, so a problem inside it surfaces from
      // LayoutEmptyBinding.bind before the remaining views are checked.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = com.sera.app.R.id.imgDepartment;
      RoundedImageView imgDepartment = ViewBindings.findChildViewById(rootView, id);
      if (imgDepartment == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvDepartmentName;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups returned a view; the cast assumes the
      // layout's root is a RelativeLayout.
      return new ActivityNearbyDepartmentBinding((RelativeLayout) rootView, btnBack, btnRight,
          binding_emptyLayout, imgDepartment, rlToolBar, rvServiceList, tvDepartmentName, tvTitle);
    }
    // Converts the numeric ID into its full package:type/entry resource name so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
