/*
 * Binds the views of activity_mydocuments_list_view: three image buttons, three linear layouts, a
 * title bar layout, a recycler view and three text views. Unlike the other screens it has no
 * included layout, so every field is a plain view. inflate hands its root to bind, which looks up
 * the eleven children in a fixed order. bind builds an instance only if all of them are present;
 * otherwise it throws a NullPointerException that names the first missing id.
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

public final class ActivityMydocumentsListViewBinding implements ViewBinding {
  /**
   * The top view, cast by bind to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final ImageButton btnEdit;

  @NonNull
  public final ImageButton btnToolbarBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llEmptyFolder;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * A nested RelativeLayout found by id, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout rlToolBarTitle;

  @NonNull
  public final RecyclerView rvFolderList;

  @NonNull
  public final TextView tvAddButton;

  @NonNull
  public final TextView tvEmptyMessage;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private, so only bind, after checking every view for null, can create an instance.
   */
  private ActivityMydocumentsListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull ImageButton btnEdit,
      @NonNull ImageButton btnToolbarBack, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llEmptyFolder, @NonNull LinearLayout llOptions,
      @NonNull RelativeLayout rlToolBarTitle, @NonNull RecyclerView rvFolderList,
      @NonNull TextView tvAddButton, @NonNull TextView tvEmptyMessage,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.btnToolbarBack = btnToolbarBack;
    this.llBottom = llBottom;
    this.llEmptyFolder = llEmptyFolder;
    this.llOptions = llOptions;
    this.rlToolBarTitle = rlToolBarTitle;
    this.rvFolderList = rvFolderList;
    this.tvAddButton = tvAddButton;
    this.tvEmptyMessage = tvEmptyMessage;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMydocumentsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMydocumentsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent here only shapes its layout params.
    View root = inflater.inflate(R.layout.activity_mydocuments_list_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMydocumentsListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Searched in this order, so if several views are missing the message names only the first
      // in this sequence.
      id = com.sera.app.R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnEdit;
      ImageButton btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnToolbarBack;
      ImageButton btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llEmptyFolder;
      LinearLayout llEmptyFolder = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFolder == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llOptions;
      LinearLayout llOptions = ViewBindings.findChildViewById(rootView, id);
      if (llOptions == null) {
        break missingId;
      }

      // Found by id like any child, so it must exist under the root or binding stops here.
      id = com.sera.app.R.id.rlToolBarTitle;
      RelativeLayout rlToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBarTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rvFolderList;
      RecyclerView rvFolderList = ViewBindings.findChildViewById(rootView, id);
      if (rvFolderList == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvAddButton;
      TextView tvAddButton = ViewBindings.findChildViewById(rootView, id);
      if (tvAddButton == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // All eleven lookups have succeeded; the cast throws ClassCastException if the layout's top
      // view is not a RelativeLayout.
      return new ActivityMydocumentsListViewBinding((RelativeLayout) rootView, btnDelete, btnEdit,
          btnToolbarBack, llBottom, llEmptyFolder, llOptions, rlToolBarTitle, rvFolderList,
          tvAddButton, tvEmptyMessage, tvToolbarTitle);
    }
    // id still holds the id of the lookup that failed; for example, a layout missing
    // tvEmptyMessage passes the nine lookups before it and the message names tvEmptyMessage, while
    // tvToolbarTitle is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
