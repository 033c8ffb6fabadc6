/*
 * Binds R.layout.activity_service_info, a RelativeLayout root with a rounded image, a
 * RecyclerView, six TextViews and three included layouts. The includes are held as
 * LayoutReqDocumentListBinding, LayoutSelectImageBinding and LayoutToolbarBinding. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the eleven children in
 * field order and binds each include right after finding it. It calls the private constructor only
 * when every lookup succeeded, so no field of a returned instance is null; a missing child raises
 * a NullPointerException that carries its resource name.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityServiceInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView imgDepartment;

  /**
   * This field is a nested binding created from the child under the layoutRequiredDocument ID; the
   * include's own views are reached through it.
   */
  @NonNull
  public final LayoutReqDocumentListBinding layoutRequiredDocument;

  /**
   * Despite the ll prefix this field is a LayoutSelectImageBinding built from the include found
   * under the llBottom ID, not a LinearLayout.
   */
  @NonNull
  public final LayoutSelectImageBinding llBottom;

  /**
   * Likewise a nested binding: LayoutToolbarBinding.bind wraps the child found under the rlLayout
   * ID.
   */
  @NonNull
  public final LayoutToolbarBinding rlLayout;

  @NonNull
  public final RecyclerView rvDownLoadForms;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvDownloadForms;

  @NonNull
  public final TextView tvRequiredDocumentTitle;

  @NonNull
  public final TextView tvServiceDescription;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Takes the root plus eleven children in the same order bind resolves them; being private, it is
   * reachable only through bind.
   */
  private ActivityServiceInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imgDepartment,
      @NonNull LayoutReqDocumentListBinding layoutRequiredDocument,
      @NonNull LayoutSelectImageBinding llBottom, @NonNull LayoutToolbarBinding rlLayout,
      @NonNull RecyclerView rvDownLoadForms, @NonNull TextView tvBranchName,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvDownloadForms,
      @NonNull TextView tvRequiredDocumentTitle, @NonNull TextView tvServiceDescription,
      @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.imgDepartment = imgDepartment;
    this.layoutRequiredDocument = layoutRequiredDocument;
    this.llBottom = llBottom;
    this.rlLayout = rlLayout;
    this.rvDownLoadForms = rvDownLoadForms;
    this.tvBranchName = tvBranchName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvDownloadForms = tvDownloadForms;
    this.tvRequiredDocumentTitle = tvRequiredDocumentTitle;
    this.tvServiceDescription = tvServiceDescription;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root, which bind casts to
    // RelativeLayout; the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.activity_service_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.sera.app.R.id.imgDepartment;
      RoundedImageView imgDepartment = ViewBindings.findChildViewById(rootView, id);
      if (imgDepartment == null) {
        break missingId;
      }

      id = com.sera.app.R.id.layoutRequiredDocument;
      View layoutRequiredDocument = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequiredDocument == null) {
        break missingId;
      }
      // Bound immediately after lookup, so an error inside the required-document include stops
      // bind before llBottom is checked.
      LayoutReqDocumentListBinding binding_layoutRequiredDocument = LayoutReqDocumentListBinding.bind(layoutRequiredDocument);

      id = com.sera.app.R.id.llBottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      // Each include is bound as soon as it is found, so this one is bound before rlLayout is even
      // looked up.
      LayoutSelectImageBinding binding_llBottom = LayoutSelectImageBinding.bind(llBottom);

      id = R.id.rlLayout;
      View rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }
      // The third and last include; after it every remaining lookup is a plain view.
      LayoutToolbarBinding binding_rlLayout = LayoutToolbarBinding.bind(rlLayout);

      id = com.sera.app.R.id.rvDownLoadForms;
      RecyclerView rvDownLoadForms = ViewBindings.findChildViewById(rootView, id);
      if (rvDownLoadForms == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvDepartmentName;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvDownloadForms;
      TextView tvDownloadForms = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadForms == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvRequiredDocumentTitle;
      TextView tvRequiredDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDocumentTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvServiceDescription;
      TextView tvServiceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDescription == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast assumes a RelativeLayout
      // root.
      return new ActivityServiceInfoBinding((RelativeLayout) rootView, imgDepartment,
          binding_layoutRequiredDocument, binding_llBottom, binding_rlLayout, rvDownLoadForms,
          tvBranchName, tvDepartmentName, tvDownloadForms, tvRequiredDocumentTitle,
          tvServiceDescription, tvServiceName);
    }
    // id holds the ID of the lookup that returned null, for example tvServiceName's ID if only
    // that view is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
