/*
 * Collects the sign-in screen's views into one typed object: a back button, three action buttons,
 * a mobile number input with its input layout, a logo container and two text views. The inflate
 * methods build the layout and call bind, and bind can also be called directly on an existing
 * root. bind resolves all nine children by id in a fixed order and returns the object only when
 * none is absent; otherwise it throws naming the first one missing.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUserSignInBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnContinueAsGuest;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final Button btnSignUp;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final TextInputLayout tILMobileNUmber;

  @NonNull
  public final TextView tvOtpInfo;

  @NonNull
  public final TextView tvSignInDesc;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ActivityUserSignInBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnContinueAsGuest,
      @NonNull Button btnSignIn, @NonNull Button btnSignUp,
      @NonNull TextInputEditText etMobileNumber, @NonNull LinearLayout llLogo,
      @NonNull TextInputLayout tILMobileNUmber, @NonNull TextView tvOtpInfo,
      @NonNull TextView tvSignInDesc) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.etMobileNumber = etMobileNumber;
    this.llLogo = llLogo;
    this.tILMobileNUmber = tILMobileNUmber;
    this.tvOtpInfo = tvOtpInfo;
    this.tvSignInDesc = tvSignInDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment, so the root has no container
    // layout params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here, and attachment happens through
    // addView below, so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_user_sign_in, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignInBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order; with btnSignIn and tvOtpInfo both absent, the break at
      // btnSignIn comes first, so the message names btnSignIn.
      id = com.sera.app.R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnContinueAsGuest;
      Button btnContinueAsGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueAsGuest == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnSignIn;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnSignUp;
      Button btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etMobileNumber;
      // The lookup is generic, so the declared type decides the cast; a view under this id that is
      // not a TextInputEditText throws ClassCastException here instead of reaching the null check.
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILMobileNUmber;
      TextInputLayout tILMobileNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tILMobileNUmber == null) {
        break missingId;
      }

      id = R.id.tvOtpInfo;
      TextView tvOtpInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOtpInfo == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvSignInDesc;
      TextView tvSignInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDesc == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only after all nine lookups, and throws
      // ClassCastException for a root of any other type.
      return new ActivityUserSignInBinding((RelativeLayout) rootView, btnBack, btnContinueAsGuest,
          btnSignIn, btnSignUp, etMobileNumber, llLogo, tILMobileNUmber, tvOtpInfo, tvSignInDesc);
    }
    // Reached only by a break, with id holding the missing view's id; getResourceName gives its
    // qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
