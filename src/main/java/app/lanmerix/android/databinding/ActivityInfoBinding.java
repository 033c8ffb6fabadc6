/*
 * Binds the info screen, whose LinearLayout root holds two ImageButtons, a RelativeLayout, two
 * TextViews and a WebView. All six are resolved one by one rather than through a nested toolbar
 * binding. inflate builds the tree, and bind resolves the children in field order and returns the
 * binding. The first absent id aborts bind with a NullPointerException carrying that id's resource
 * name.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton btnToolbarBack;

  @NonNull
  public final RelativeLayout rlToolBarTitle;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * The constructor is private, and bind is its only caller, passing views it has already
   * null-checked.
   */
  private ActivityInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnRight,
      @NonNull ImageButton btnToolbarBack, @NonNull RelativeLayout rlToolBarTitle,
      @NonNull TextView tvInfo, @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnToolbarBack = btnToolbarBack;
    this.rlToolBarTitle = rlToolBarTitle;
    this.tvInfo = tvInfo;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater give the root layout params
    // from that parent without adding it. The root is added below only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnRight and tvInfo use the imported R class, while the others use the fully qualified
      // one. A lookup whose id differs from the layout's returns null and ends bind.
      id = R.id.btnRight;
      ImageButton btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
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

      // The cast to LinearLayout throws ClassCastException if the root has another type, even
      // after all six lookups have passed.
      return new ActivityInfoBinding((LinearLayout) rootView, btnRight, btnToolbarBack,
          rlToolBarTitle, tvInfo, tvToolbarTitle, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
