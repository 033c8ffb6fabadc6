/*
 * Holds the views of the layout_bottombar layout: a ConstraintLayout root, a LinearLayout
 * container, three ImageButtons, a RelativeLayout and an ImageView. inflate produces the tree, and
 * bind resolves the six children in order. bind calls the private constructor only when every
 * lookup succeeds; otherwise it throws NullPointerException with the missing id's resource name.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutBottombarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomNavigationView;

  @NonNull
  public final ImageButton btnCategory;

  @NonNull
  public final ImageButton btnHome;

  @NonNull
  public final ImageButton btnProfile;

  @NonNull
  public final ImageView imgProfileError;

  @NonNull
  public final RelativeLayout rlProfile;

  private LayoutBottombarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomNavigationView, @NonNull ImageButton btnCategory,
      @NonNull ImageButton btnHome, @NonNull ImageButton btnProfile,
      @NonNull ImageView imgProfileError, @NonNull RelativeLayout rlProfile) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.btnCategory = btnCategory;
    this.btnHome = btnHome;
    this.btnProfile = btnProfile;
    this.imgProfileError = imgProfileError;
    this.rlProfile = rlProfile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are built for the root and nothing is attached, so the
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive the root's layout params, while the manual addView
    // keeps root as the bottom bar itself for bind. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_bottombar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottombarBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every search means a break carries the missing view's id to the throw. If
    // bottomNavigationView and btnCategory are found but btnHome is not, the message names btnHome
    // and the remaining three ids are never searched.
    missingId: {
      id = R.id.bottomNavigationView;
      // Returns null if no view under rootView has this id. A view of another type with this id
      // throws ClassCastException on assignment.
      LinearLayout bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.btnCategory;
      ImageButton btnCategory = ViewBindings.findChildViewById(rootView, id);
      if (btnCategory == null) {
        break missingId;
      }

      id = R.id.btnHome;
      ImageButton btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btnProfile;
      ImageButton btnProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnProfile == null) {
        break missingId;
      }

      id = R.id.imgProfileError;
      ImageView imgProfileError = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileError == null) {
        break missingId;
      }

      id = R.id.rlProfile;
      RelativeLayout rlProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlProfile == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new LayoutBottombarBinding((ConstraintLayout) rootView, bottomNavigationView,
          btnCategory, btnHome, btnProfile, imgProfileError, rlProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
