/*
 * Holds typed references to the views of the landing layout: a ConstraintLayout root with three
 * toolbar image buttons, three toolbar RelativeLayouts, a title TextView, a FragmentContainerView
 * and a BottomNavigationView. Callers either inflate the layout through one of the inflate methods
 * or pass an existing root to bind. Both inflate paths end in bind, the only caller of the private
 * constructor. bind looks up all nine child views by id before constructing anything, so a built
 * binding never holds a null view, and its final fields fix the views found at bind time.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityLandingBinding implements ViewBinding {
  /**
   * The root given to bind, kept under its layout type so getRoot can return a ConstraintLayout
   * without a cast at the call site.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDrawerMenu;

  @NonNull
  public final ImageButton btnLanguage;

  @NonNull
  public final ImageButton btnToolbarBack;

  @NonNull
  public final FragmentContainerView container;

  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RelativeLayout rlToolBarTitle;

  @NonNull
  public final RelativeLayout rlToolbarHome;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that only bind can create an instance, and only after every view has passed its
   * null check; it just stores the references.
   */
  private ActivityLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDrawerMenu, @NonNull ImageButton btnLanguage,
      @NonNull ImageButton btnToolbarBack, @NonNull FragmentContainerView container,
      @NonNull BottomNavigationView navigationView, @NonNull RelativeLayout rlToolBar,
      @NonNull RelativeLayout rlToolBarTitle, @NonNull RelativeLayout rlToolbarHome,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnDrawerMenu = btnDrawerMenu;
    this.btnLanguage = btnLanguage;
    this.btnToolbarBack = btnToolbarBack;
    this.container = container;
    this.navigationView = navigationView;
    this.rlToolBar = rlToolBar;
    this.rlToolBarTitle = rlToolBarTitle;
    this.rlToolbarHome = rlToolbarHome;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays unattached, so the
    // caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // left to the next step rather than done by the inflater.
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown while the root
    // is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Each step assigns id before searching, so on a break id holds the first missing view in
    // field order; for example, if btnDrawerMenu is found but btnLanguage is not, the message
    // names btnLanguage.
    missingId: {
      id = com.sera.app.R.id.btnDrawerMenu;
      ImageButton btnDrawerMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnDrawerMenu == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnLanguage;
      ImageButton btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnToolbarBack;
      ImageButton btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.container;
      FragmentContainerView container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = com.sera.app.R.id.navigationView;
      BottomNavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.rlToolBar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlToolBarTitle;
      RelativeLayout rlToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBarTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlToolbarHome;
      RelativeLayout rlToolbarHome = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarHome == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout, which bind does not check beforehand.
      return new ActivityLandingBinding((ConstraintLayout) rootView, btnDrawerMenu, btnLanguage,
          btnToolbarBack, container, navigationView, rlToolBar, rlToolBarTitle, rlToolbarHome,
          tvToolbarTitle);
    }
    // getResourceName turns the int id into its full package:type/entry form, ending in
    // id/btnLanguage in the example above, and throws Resources.NotFoundException for an id these
    // resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view yields the same exception type, with only the appended name telling them
    // apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
