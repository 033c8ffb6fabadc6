/*
 * Binds R.layout.activity_office_list under a RelativeLayout root: a search field with its
 * TextInputLayout, a RecyclerView, a LinearLayout container, and two included layouts for the
 * toolbar and the empty state. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the six children in field order and converts the two includes into
 * LayoutEmptyBinding and LayoutToolbarBinding as it goes. A returned instance therefore has every
 * field set; the first missing ID aborts with a NullPointerException naming it.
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

public final class ActivityOfficeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field is a nested binding; its inner views come from LayoutEmptyBinding.bind on the child
   * found under the emptyLayout ID.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * Also a nested binding, built by LayoutToolbarBinding.bind from the child found under the
   * layoutToolbar ID.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * A container found by ID; this class does not reach into it, but any of the other views may sit
   * inside it, since findChildViewById searches below the root.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvOfficeList;

  @NonNull
  public final TextInputLayout tILSearch;

  private ActivityOfficeListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull TextInputEditText etSearch,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvOfficeList, @NonNull TextInputLayout tILSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.layoutToolbar = layoutToolbar;
    this.llContent = llContent;
    this.rvOfficeList = rvOfficeList;
    this.tILSearch = tILSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns this layout's root instead of the parent; the addView
    // call below does the attaching.
    View root = inflater.inflate(R.layout.activity_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.sera.app.R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The empty-state include is wrapped immediately, so a failure inside it stops bind before
      // etSearch is looked up.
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
      // The toolbar include is bound only after the empty-state include and the search field were
      // found, following field order.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rvOfficeList;
      RecyclerView rvOfficeList = ViewBindings.findChildViewById(rootView, id);
      if (rvOfficeList == null) {
        break missingId;
      }

      id = R.id.tILSearch;
      TextInputLayout tILSearch = ViewBindings.findChildViewById(rootView, id);
      if (tILSearch == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityOfficeListBinding((RelativeLayout) rootView, binding_emptyLayout, etSearch,
          binding_layoutToolbar, llContent, rvOfficeList, tILSearch);
    }
    // getResourceName turns id, still holding the failed lookup's ID, into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
