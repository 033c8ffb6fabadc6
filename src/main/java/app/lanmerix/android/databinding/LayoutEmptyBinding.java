/*
 * Binds the layout_empty layout, a ConstraintLayout root holding a LinearLayout and a TextView.
 * inflate builds the tree, and bind finds both children before calling the private constructor, so
 * every field of a returned binding is non-null.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llEmptyFolder;

  @NonNull
  public final TextView tvEmptyMessage;

  private LayoutEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llEmptyFolder, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.llEmptyFolder = llEmptyFolder;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout because attachment happens through addView. attachToParent
    // true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks with id still set, so if llEmptyFolder is present but tvEmptyMessage
    // is not, the exception names tvEmptyMessage.
    missingId: {
      id = com.sera.app.R.id.llEmptyFolder;
      LinearLayout llEmptyFolder = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyFolder == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvEmptyMessage;
      TextView tvEmptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutEmptyBinding((ConstraintLayout) rootView, llEmptyFolder, tvEmptyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
