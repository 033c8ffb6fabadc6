/*
 * Binds the sign-up screen's views into one typed object with the same back button, action buttons
 * and mobile number input as sign-in, plus three switches, their surrounding relative layouts, two
 * images, a bottom container and a terms text view. Both inflate overloads inflate the layout and
 * hand it to bind, and bind also works on an existing root. bind resolves all nineteen children by
 * id in field order and constructs the object only if every one is found. The first absent view
 * ends the lookups and is named in a NullPointerException.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityUserSignUpBinding implements ViewBinding {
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
  public final ImageView imgHandicapped;

  @NonNull
  public final ImageView imgSeniorCitizen;

  /**
   * Typed as LinearLayoutCompat on this screen, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat llBottom;

  @NonNull
  public final LinearLayout llLogo;

  /**
   * Each of the three switches is an independent field, and the binding records no link between a
   * switch and the relative layout or image with a similar name.
   */
  @NonNull
  public final Switch rbHandicapped;

  @NonNull
  public final Switch rbSeniorCitizen;

  @NonNull
  public final Switch rbTerms;

  @NonNull
  public final RelativeLayout rlHandicapped;

  @NonNull
  public final RelativeLayout rlSeniorCitizen;

  @NonNull
  public final RelativeLayout rlTerms;

  @NonNull
  public final TextInputLayout tILMobileNUmber;

  @NonNull
  public final TextView tvOtpInfo;

  @NonNull
  public final TextView tvSignInDesc;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so the twenty references, root included, reach an instance only through bind after
   * each has passed its null check.
   */
  private ActivityUserSignUpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnContinueAsGuest,
      @NonNull Button btnSignIn, @NonNull Button btnSignUp,
      @NonNull TextInputEditText etMobileNumber, @NonNull ImageView imgHandicapped,
      @NonNull ImageView imgSeniorCitizen, @NonNull LinearLayoutCompat llBottom,
      @NonNull LinearLayout llLogo, @NonNull Switch rbHandicapped, @NonNull Switch rbSeniorCitizen,
      @NonNull Switch rbTerms, @NonNull RelativeLayout rlHandicapped,
      @NonNull RelativeLayout rlSeniorCitizen, @NonNull RelativeLayout rlTerms,
      @NonNull TextInputLayout tILMobileNUmber, @NonNull TextView tvOtpInfo,
      @NonNull TextView tvSignInDesc, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnContinueAsGuest = btnContinueAsGuest;
    this.btnSignIn = btnSignIn;
    this.btnSignUp = btnSignUp;
    this.etMobileNumber = etMobileNumber;
    this.imgHandicapped = imgHandicapped;
    this.imgSeniorCitizen = imgSeniorCitizen;
    this.llBottom = llBottom;
    this.llLogo = llLogo;
    this.rbHandicapped = rbHandicapped;
    this.rbSeniorCitizen = rbSeniorCitizen;
    this.rbTerms = rbTerms;
    this.rlHandicapped = rlHandicapped;
    this.rlSeniorCitizen = rlSeniorCitizen;
    this.rlTerms = rlTerms;
    this.tILMobileNUmber = tILMobileNUmber;
    this.tvOtpInfo = tvOtpInfo;
    this.tvSignInDesc = tvSignInDesc;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root carries no container layout params
    // until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params, because the inflater is never
    // asked to attach; attaching is done by addView just below.
    View root = inflater.inflate(R.layout.activity_user_sign_up, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserSignUpBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run strictly in field order and stop at the first null. For example, with rbTerms
      // and tvTerms both absent, the break at rbTerms happens first, so the message names rbTerms
      // and tvTerms is never searched for.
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
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgHandicapped;
      ImageView imgHandicapped = ViewBindings.findChildViewById(rootView, id);
      if (imgHandicapped == null) {
        break missingId;
      }

      id = R.id.imgSeniorCitizen;
      ImageView imgSeniorCitizen = ViewBindings.findChildViewById(rootView, id);
      if (imgSeniorCitizen == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llBottom;
      // findChildViewById is generic, so the assignment casts to LinearLayoutCompat; a view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      LinearLayoutCompat llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rbHandicapped;
      // Same typed-cast rule as above: each switch id has to resolve to a Switch, or the
      // assignment fails before the null check.
      Switch rbHandicapped = ViewBindings.findChildViewById(rootView, id);
      if (rbHandicapped == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rbSeniorCitizen;
      Switch rbSeniorCitizen = ViewBindings.findChildViewById(rootView, id);
      if (rbSeniorCitizen == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rbTerms;
      Switch rbTerms = ViewBindings.findChildViewById(rootView, id);
      if (rbTerms == null) {
        break missingId;
      }

      id = R.id.rlHandicapped;
      // These relative layouts are looked up after all three switches, so a missing switch is
      // reported before any missing relative layout.
      RelativeLayout rlHandicapped = ViewBindings.findChildViewById(rootView, id);
      if (rlHandicapped == null) {
        break missingId;
      }

      id = R.id.rlSeniorCitizen;
      RelativeLayout rlSeniorCitizen = ViewBindings.findChildViewById(rootView, id);
      if (rlSeniorCitizen == null) {
        break missingId;
      }

      id = R.id.rlTerms;
      RelativeLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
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

      id = com.sera.app.R.id.tvTerms;
      // Last lookup, so the constructor below runs only after all nineteen children were found
      // non-null.
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The RelativeLayout cast is checked only here, after every lookup, and throws
      // ClassCastException if the root is some other view type.
      return new ActivityUserSignUpBinding((RelativeLayout) rootView, btnBack, btnContinueAsGuest,
          btnSignIn, btnSignUp, etMobileNumber, imgHandicapped, imgSeniorCitizen, llBottom, llLogo,
          rbHandicapped, rbSeniorCitizen, rbTerms, rlHandicapped, rlSeniorCitizen, rlTerms,
          tILMobileNUmber, tvOtpInfo, tvSignInDesc, tvTerms);
    }
    // Reached only through a break, with id still holding the failing lookup's id, which
    // getResourceName turns into a qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
