/*
 * Gives typed access to the user type screen, which holds two buttons and a linear container. The
 * inflate overloads inflate the layout and hand its root to bind, and bind also accepts an
 * existing root. bind checks the three children in order and constructs the object only when all
 * are present; otherwise it throws naming the first absent one.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityUserTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCompany;

  @NonNull
  public final Button btnPerson;

  @NonNull
  public final LinearLayout llButton;

  /**
   * Private, so instances come only from bind after its three null checks.
   */
  private ActivityUserTypeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCompany,
      @NonNull Button btnPerson, @NonNull LinearLayout llButton) {
    this.rootView = rootView;
    this.btnCompany = btnCompany;
    this.btnPerson = btnPerson;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment is done by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With btnPerson and llButton both absent, the break at btnPerson comes first, so the
      // message names btnPerson.
      id = com.sera.app.R.id.btnCompany;
      Button btnCompany = ViewBindings.findChildViewById(rootView, id);
      if (btnCompany == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnPerson;
      Button btnPerson = ViewBindings.findChildViewById(rootView, id);
      if (btnPerson == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException, after all the
      // lookups have passed.
      return new ActivityUserTypeBinding((RelativeLayout) rootView, btnCompany, btnPerson,
          llButton);
    }
    // Converts the id of the failing lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
