/*
 * Binds the department list screen: a search field, a RecyclerView of departments, an empty-state
 * include and a toolbar include. Inflate loads the layout and hands its root to bind, which checks
 * each id in order, wraps the two includes in their own bindings, and builds the object only if
 * every lookup succeeded. A missing view ends bind with a NullPointerException naming the first id
 * not found.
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

public final class ActivityDepartmentListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Wraps the included empty-state layout; screen code can toggle it against llContent when the
   * list has nothing to show.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * Plain container found by id; it is held as a LinearLayout, so the layout must use that type
   * for this id.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvDepartmentList;

  /**
   * Wrapper of etSearch; hints and errors go here, text is read from etSearch.
   */
  @NonNull
  public final TextInputLayout tILSearch;

  /**
   * Private, so instances come only from bind with every reference already checked non-null.
   */
  private ActivityDepartmentListBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root has no container layout params until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDepartmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind always gets this layout's own root; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_department_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDepartmentListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = com.sera.app.R.id.emptyLayout;
      // emptyLayout is the first lookup, so if it is missing the error names it even when later
      // views are also absent.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is built right away, before etSearch and the later views are looked up.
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

      // Needs all six lookups to succeed; the RelativeLayout cast then checks the root's type.
      return new ActivityDepartmentListBinding((RelativeLayout) rootView, binding_emptyLayout,
          etSearch, binding_layoutToolbar, llContent, rvDepartmentList, tILSearch);
    }
    // Example: a layout without rvDepartmentList but with the four views before it yields a
    // message ending in rvDepartmentList's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
