/*
 * Connects the fragment_department_list layout, which has a RelativeLayout root, to a search
 * field, a list, a content container and two included sub-layouts. The included empty and toolbar
 * views are located by id and then bound through LayoutEmptyBinding.bind and
 * LayoutToolbarBinding.bind. Those results are stored in place of the raw views. inflate and
 * direct callers both go through bind, and bind throws if any of the six required children is
 * absent.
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

public final class FragmentDepartmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds the result of LayoutEmptyBinding.bind on the included view, not the view
   * itself.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextInputEditText etSearch;

  /**
   * This field holds the result of LayoutToolbarBinding.bind on the view found under
   * layoutToolbar.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvDepartmentList;

  @NonNull
  public final TextInputLayout tILSearch;

  private FragmentDepartmentListBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull TextInputEditText etSearch,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvDepartmentList, @NonNull TextInputLayout tILSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.layoutToolbar = layoutToolbar;
    this.llContent = llContent;
    this.rvDepartmentList = rvDepartmentList;
    this.tILSearch = tILSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent only after bind's inputs exist. A null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_department_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepartmentListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six ids are checked in the order emptyLayout, etSearch, layoutToolbar, llContent,
    // rvDepartmentList, tILSearch. If both layoutToolbar and tILSearch are absent, the message
    // names layoutToolbar.
    missingId: {
      id = com.sera.app.R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before etSearch and the other
      // later ids are looked up.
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
      // The nested toolbar binding is built before llContent is searched for, so it runs even if a
      // later lookup then fails.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rvDepartmentList;
      RecyclerView rvDepartmentList = ViewBindings.findChildViewById(rootView, id);
      if (rvDepartmentList == null) {
        break missingId;
      }

      id = R.id.tILSearch;
      TextInputLayout tILSearch = ViewBindings.findChildViewById(rootView, id);
      if (tILSearch == null) {
        break missingId;
      }

      // The two nested bindings are stored rather than their views. The root must be a
      // RelativeLayout for the cast to succeed.
      return new FragmentDepartmentListBinding((RelativeLayout) rootView, binding_emptyLayout,
          etSearch, binding_layoutToolbar, llContent, rvDepartmentList, tILSearch);
    }
    // The id used for the message is the one set just before the break, so it comes from the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
