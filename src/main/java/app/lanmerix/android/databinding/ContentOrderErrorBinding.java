/*
 * Binds the three children of the content_order_error layout, an error message text, an image and
 * a retry button, under a RelativeLayout root. inflate builds the layout and calls bind on its
 * root, and bind checks each child in turn. A missing child stops binding with a
 * NullPointerException that names it, so callers only ever see a fully populated binding.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ContentOrderErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button retryBtn;

  private ContentOrderErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorMessage, @NonNull ImageView image, @NonNull Button retryBtn) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.image = image;
    this.retryBtn = retryBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, then binds.
   */
  @NonNull
  public static ContentOrderErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentOrderErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent controls addView below; inflate itself never attaches, so bind always gets
    // the layout's root. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_order_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentOrderErrorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id is reassigned before each lookup, so on a break it names the first child that was not
    // found.
    missingId: {
      // Field errorMessage comes from id error_message, and retryBtn below from retry_btn.
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = com.sera.app.R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = com.sera.app.R.id.retry_btn;
      Button retryBtn = ViewBindings.findChildViewById(rootView, id);
      if (retryBtn == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException.
      return new ContentOrderErrorBinding((RelativeLayout) rootView, errorMessage, image,
          retryBtn);
    }
    // Reports the missing view by resource name, for example the retry button's full id name when
    // only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
