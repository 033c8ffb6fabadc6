/*
 * Wraps the service list screen's inflated view tree in one object whose final fields give typed
 * access to its search field, list, toolbar, empty state and two linear containers. Callers can
 * inflate the layout through either inflate overload, or pass an already inflated root to bind.
 * Both paths end in bind, which looks up each view by id and builds the object only when every one
 * is found. All fields are set once in the private constructor, so an instance keeps pointing at
 * the views it was built with.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityServiceListBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding of the included empty-state layout rather than its raw root view, so callers
   * reach its children through this object.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextInputLayout tILSearch;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActivityServiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull TextInputEditText etSearch,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvServiceList,
      @NonNull TextInputLayout tILSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.layoutToolbar = layoutToolbar;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.rvServiceList = rvServiceList;
    this.tILSearch = tILSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attaching is
    // always done separately below, so bind receives the inflated root itself in both cases.
    View root = inflater.inflate(R.layout.activity_service_list, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      View emptyLayout;
      // The order of these lookups decides the error message: if both etSearch and rvServiceList
      // were absent, id would hold etSearch's id at the first break, so etSearch is the one named.
      id = com.sera.app.R.id.emptyLayout;
      emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included root is wrapped by LayoutEmptyBinding.bind, and that binding, not the view,
      // is what the constructor receives.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = com.sera.app.R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is handled the same way as the empty layout, stored as its own
      // binding.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.tILSearch;
      TextInputLayout tILSearch = ViewBindings.findChildViewById(rootView, id);
      if (tILSearch == null) {
        break missingId;
      }

      // The cast is checked only here, after all lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException even when every child exists.
      return new ActivityServiceListBinding((RelativeLayout) rootView, binding_emptyLayout, etSearch,
          binding_layoutToolbar, llBottom, llContent, rvServiceList, tILSearch);
    }
    // Reached only by a break, with id still holding the first missing view's id, which
    // getResourceName turns into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
