/*
 * Binds the service booking screen's layout to typed references, following the same path as the
 * other bindings: inflate loads the layout, and bind resolves each child id in order before
 * building the object. Three children are included layouts (the required-document list, the bottom
 * image picker and the toolbar), and each is wrapped in its own binding type as soon as its root
 * is found. A failed lookup ends bind with a NullPointerException that names the first missing id.
 * All fields are final and set once, so a binding stays tied to the views it was built from.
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

public final class ActivityBookServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; must be a RelativeLayout because bind casts the passed view to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a TextView even though it is named like a button, so only TextView methods are
   * available without a cast.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final RoundedImageView imgDepartment;

  /**
   * The three nested binding fields each wrap an included layout's root, and their own fields give
   * access to the views inside.
   */
  @NonNull
  public final LayoutReqDocumentListBinding layoutRequiredDocument;

  @NonNull
  public final LayoutSelectImageForServiceBinding llBottom;

  @NonNull
  public final LayoutToolbarBinding rlLayout;

  /**
   * Only the view reference is held; adapter and layout manager must be set by the screen code
   * before items can show.
   */
  @NonNull
  public final RecyclerView rvUploadImages;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvRequiredDocumentTitle;

  @NonNull
  public final TextView tvServiceName;

  private ActivityBookServiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnApply,
      @NonNull RoundedImageView imgDepartment,
      @NonNull LayoutReqDocumentListBinding layoutRequiredDocument,
      @NonNull LayoutSelectImageForServiceBinding llBottom,
      @NonNull LayoutToolbarBinding rlLayout, @NonNull RecyclerView rvUploadImages,
      @NonNull TextView tvBranchName, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvRequiredDocumentTitle, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.imgDepartment = imgDepartment;
    this.layoutRequiredDocument = layoutRequiredDocument;
    this.llBottom = llBottom;
    this.rlLayout = rlLayout;
    this.rvUploadImages = rvUploadImages;
    this.tvBranchName = tvBranchName;
    this.tvDepartmentName = tvDepartmentName;
    this.tvRequiredDocumentTitle = tvRequiredDocumentTitle;
    this.tvServiceName = tvServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which is what
    // bind expects; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_book_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // The first lookup that returns null decides the reported id; lookups later in the order are
      // skipped.
      id = com.sera.app.R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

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
      // Wrapping happens right after the include root is found, before llBottom and the views
      // after it are looked up.
      LayoutReqDocumentListBinding binding_layoutRequiredDocument = LayoutReqDocumentListBinding.bind(layoutRequiredDocument);

      id = com.sera.app.R.id.llBottom;
      View llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }
      LayoutSelectImageForServiceBinding binding_llBottom = LayoutSelectImageForServiceBinding.bind(llBottom);

      id = R.id.rlLayout;
      View rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }
      // The toolbar include here uses the id rlLayout, so it is exposed under that name instead of
      // layoutToolbar.
      LayoutToolbarBinding binding_rlLayout = LayoutToolbarBinding.bind(rlLayout);

      id = com.sera.app.R.id.rvUploadImages;
      RecyclerView rvUploadImages = ViewBindings.findChildViewById(rootView, id);
      if (rvUploadImages == null) {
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

      id = com.sera.app.R.id.tvRequiredDocumentTitle;
      TextView tvRequiredDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRequiredDocumentTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvServiceName;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only when all ten children resolved; the RelativeLayout cast is the last check.
      return new ActivityBookServiceBinding((RelativeLayout) rootView, btnApply, imgDepartment,
          binding_layoutRequiredDocument, binding_llBottom, binding_rlLayout, rvUploadImages,
          tvBranchName, tvDepartmentName, tvRequiredDocumentTitle, tvServiceName);
    }
    // Example: if tvBranchName is the first missing view, the message is the fixed prefix followed
    // by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
