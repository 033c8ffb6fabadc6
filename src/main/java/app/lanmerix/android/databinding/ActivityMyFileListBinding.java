/*
 * Holds typed references to the views of the file-list layout: a RelativeLayout root with a back
 * button, a toolbar title area and title text, a RecyclerView, an empty-folder LinearLayout,
 * message and upload text views, and an included sheet layout. Both inflate methods delegate to
 * bind, which finds eight views by id in field order and builds the binding only when all are
 * present. The included sheet is wrapped in a LayoutSelectImageBinding rather than stored as a
 * View, so its inner views are reached through llSheet.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityMyFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnToolbarBack;

  @NonNull
  public final LinearLayout llEmptyFolder;

  /**
   * Holds the binding built from the view found under the llSheet id, not the raw View.
   */
  @NonNull
  public final LayoutSelectImageBinding llSheet;

  @NonNull
  public final RelativeLayout rlToolBarTitle;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final TextView tvUpload;

  /**
   * Private so that only bind creates instances, after every view has been found; it stores the
   * references as given.
   */
  private ActivityMyFileListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnToolbarBack, @NonNull LinearLayout llEmptyFolder,
      @NonNull LayoutSelectImageBinding llSheet, @NonNull RelativeLayout rlToolBarTitle,
      @NonNull RecyclerView rvFileList, @NonNull TextView tvMessage,
      @NonNull TextView tvToolbarTitle, @NonNull TextView tvUpload) {
    this.rootView = rootView;
    this.btnToolbarBack = btnToolbarBack;
    this.llEmptyFolder = llEmptyFolder;
    this.llSheet = llSheet;
    this.rlToolBarTitle = rlToolBarTitle;
    this.rvFileList = rvFileList;
    this.tvMessage = tvMessage;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvUpload = tvUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root as the RelativeLayout that bind cast it to.
    return rootView;
  }

  @NonNull
  public static ActivityMyFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent layout params; the caller must add getRoot to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the root here; attachment, when requested, happens
    // next.
    View root = inflater.inflate(R.layout.activity_my_file_list, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFileListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups follow field order and set id first, so if btnToolbarBack and llEmptyFolder exist
    // but llSheet does not, the message names llSheet.
    missingId: {
      id = com.sera.app.R.id.btnToolbarBack;
      ImageButton btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llEmptyFolder;
      LinearLayout llEmptyFolder = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFolder == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llSheet;
      // Found as a plain View, the type LayoutSelectImageBinding.bind accepts.
      View llSheet = ViewBindings.findChildViewById(rootView, id);
      if (llSheet == null) {
        break missingId;
      }
      // Wrapped before the remaining lookups, so if this call throws, rlToolBarTitle and the views
      // after it are never searched for.
      LayoutSelectImageBinding binding_llSheet = LayoutSelectImageBinding.bind(llSheet);

      id = com.sera.app.R.id.rlToolBarTitle;
      RelativeLayout rlToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBarTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rvFileList;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvUpload;
      TextView tvUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvUpload == null) {
        break missingId;
      }

      // Reached only after all eight lookups pass; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityMyFileListBinding((RelativeLayout) rootView, btnToolbarBack, llEmptyFolder,
          binding_llSheet, rlToolBarTitle, rvFileList, tvMessage, tvToolbarTitle, tvUpload);
    }
    // Resolves the last id tried into its full resource name; an id these resources do not know
    // would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named, so several missing views are found one run at a time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
