/*
 * Gives typed access to the terms screen's views: a web view and a toolbar made up of a title row,
 * title text, a back button and a right-hand button. The inflate overloads build the layout and
 * hand it to bind, and bind also accepts a root that is already inflated. Either way, an object
 * exists only if all five views are present.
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

public final class ActivityTermsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton btnToolbarBack;

  @NonNull
  public final RelativeLayout rlToolBarTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityTermsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnRight,
      @NonNull ImageButton btnToolbarBack, @NonNull RelativeLayout rlToolBarTitle,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.btnToolbarBack = btnToolbarBack;
    this.rlToolBarTitle = rlToolBarTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is not attached anywhere,
    // so the caller has to place it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the root returned here is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, and the first null ends the block. If btnRight is present but
      // btnToolbarBack is absent, id holds btnToolbarBack's id when control leaves the block.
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

      // A root of a type other than LinearLayout fails this cast with ClassCastException, after
      // all five lookups have passed.
      return new ActivityTermsBinding((LinearLayout) rootView, btnRight, btnToolbarBack,
          rlToolBarTitle, tvToolbarTitle, webView);
    }
    // Converts the last assigned id to its resource name, so the NullPointerException names the
    // exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
