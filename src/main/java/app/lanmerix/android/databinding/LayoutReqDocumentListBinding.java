/*
 * Binds a list row for a required-document name: a RelativeLayout root holding one TextView.
 * inflate builds the tree and passes it to bind. bind returns the binding or throws a
 * NullPointerException naming the view it could not find.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutReqDocumentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvRequiredDocumentName;

  private LayoutReqDocumentListBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvRequiredDocumentName) {
    this.rootView = rootView;
    this.tvRequiredDocumentName = tvRequiredDocumentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReqDocumentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so root layout attributes that need one are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReqDocumentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added to parent afterwards, so parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.layout_req_document_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReqDocumentListBinding bind(@NonNull View rootView) {
    // With a single child, the check is a plain if instead of a labeled block, and it throws
    // directly when the TextView is absent.
    int id = com.sera.app.R.id.tvRequiredDocumentName;
    TextView tvRequiredDocumentName = ViewBindings.findChildViewById(rootView, id);
    if (tvRequiredDocumentName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when the TextView exists; the root must be a RelativeLayout or this cast throws
    // ClassCastException.
    return new LayoutReqDocumentListBinding((RelativeLayout) rootView, tvRequiredDocumentName);
  }
}
