/*
 * Binds a layout whose LinearLayout root holds a single RelativeLayout container; inflate loads
 * it, and bind finds that container by id or throws a NullPointerException naming the id.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child found by bind; the only reference this binding exposes besides the root.
   */
  @NonNull
  public final RelativeLayout commonFragContainer;

  private ActivityCommonBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout commonFragContainer) {
    this.rootView = rootView;
    this.commonFragContainer = commonFragContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflated root, not the parent, is passed to bind; adding to the
    // parent is done separately.
    View root = inflater.inflate(R.layout.activity_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, any failure here always names the container's id.
    missingId: {
      id = R.id.common_frag_container;
      RelativeLayout commonFragContainer = ViewBindings.findChildViewById(rootView, id);
      if (commonFragContainer == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout.
      return new ActivityCommonBinding((LinearLayout) rootView, commonFragContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
