/*
 * Connects the fragment_user_categories layout, which has a ConstraintLayout root, to a search
 * input, a content container, a list under rvCompanyType and an included empty-state layout.
 * inflate builds the tree and delegates to bind. bind finds each child in turn, binds the included
 * layout through LayoutEmptyBinding.bind, and passes everything to the private constructor. If any
 * required child is absent, no binding is returned and a NullPointerException names the missing
 * id.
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

public final class FragmentUserCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field holds the binding made from the included empty-state view, not the view itself.
   */
  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final TextInputEditText etSearch;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The list field is named after its layout id, rvCompanyType, so renaming the id in the layout
   * would change this field's name.
   */
  @NonNull
  public final RecyclerView rvCompanyType;

  @NonNull
  public final TextInputLayout tILSearch;

  private FragmentUserCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull TextInputEditText etSearch,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvCompanyType,
      @NonNull TextInputLayout tILSearch) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.etSearch = etSearch;
    this.llContent = llContent;
    this.rvCompanyType = rvCompanyType;
    this.tILSearch = tILSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params. addView below attaches the root and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserCategoriesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order of the checks is emptyLayout, etSearch, llContent, rvCompanyType, tILSearch. With
    // etSearch and tILSearch both absent, the exception names etSearch.
    missingId: {
      id = com.sera.app.R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The nested binding is made as soon as its view is found, ahead of the remaining lookups.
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

      id = com.sera.app.R.id.rvCompanyType;
      RecyclerView rvCompanyType = ViewBindings.findChildViewById(rootView, id);
      if (rvCompanyType == null) {
        break missingId;
      }

      id = R.id.tILSearch;
      TextInputLayout tILSearch = ViewBindings.findChildViewById(rootView, id);
      if (tILSearch == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The root must still be a
      // ConstraintLayout for the cast to work.
      return new FragmentUserCategoriesBinding((ConstraintLayout) rootView, binding_emptyLayout,
          etSearch, llContent, rvCompanyType, tILSearch);
    }
    // The reported id is whichever one was assigned just before the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
