/*
 * Binds the document viewer layout: a toolbar row with back and share buttons and a title, above a
 * WebView. Inflate loads the layout and passes the root to bind, which looks up the five children
 * in order and builds the object only if all are found. Unlike the other screens, the toolbar
 * views are listed directly here instead of through an included layout binding. The first missing
 * view ends bind with a NullPointerException naming its id.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityDocumentViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The toolbar's buttons, title and container are direct fields, so no nested binding has to be
   * unwrapped to reach them.
   */
  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageButton btnToolbarBack;

  @NonNull
  public final RelativeLayout rlToolBarTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Only the reference is held; content loading and WebView settings are left to the screen using
   * this binding.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to create an instance once all five views are found.
   */
  private ActivityDocumentViewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnShare, @NonNull ImageButton btnToolbarBack,
      @NonNull RelativeLayout rlToolBarTitle, @NonNull TextView tvToolbarTitle,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnToolbarBack = btnToolbarBack;
    this.rlToolBarTitle = rlToolBarTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocumentViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and the root is added to the parent by hand only when asked;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_document_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocumentViewerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // btnShare is checked first, so it is the one reported if it and any later view are both
      // missing.
      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnToolbarBack;
      ImageButton btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlToolBarTitle;
      RelativeLayout rlToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBarTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs last, after all five lookups.
      return new ActivityDocumentViewerBinding((RelativeLayout) rootView, btnShare, btnToolbarBack,
          rlToolBarTitle, tvToolbarTitle, webView);
    }
    // Turns the id at the break into its resource name; an id unknown to these resources makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
