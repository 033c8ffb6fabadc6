/*
 * Connects the fragment_office_list layout, which has a ConstraintLayout root, to a search input,
 * a content container, a list and an included empty-state layout. The included view is found by id
 * and passed to LayoutEmptyBinding.bind. That nested binding is stored instead of the raw view.
 * Both inflate overloads delegate to bind, which either builds the binding or throws naming the
 * first absent view.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOfficeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the nested binding made from the included emptyLayout view, not the view
   * itself.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvOfficeList;

  @NonNull
  public final TextInputLayout tILSearch;

  private FragmentOfficeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull TextInputEditText etSearch,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvOfficeList,
      @NonNull TextInputLayout tILSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.rvOfficeList = rvOfficeList;
    this.tILSearch = tILSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below rather than by the inflater, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_office_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups run in the order emptyLayout, etSearch, llContent, rvOfficeList, tILSearch. If
    // only rvOfficeList and tILSearch are absent, the reported name is rvOfficeList.
    missingId: {
      id = com.sera.app.R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is created right after its view is found and before the remaining ids
      // are searched.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = com.sera.app.R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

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

      // The cast requires the root to be a ConstraintLayout. The arguments follow the
      // constructor's parameter order, not the order of the fields.
      return new FragmentOfficeListBinding((ConstraintLayout) rootView, binding_emptyLayout,
          etSearch, llContent, rvOfficeList, tILSearch);
    }
    // The name in the message belongs to the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
