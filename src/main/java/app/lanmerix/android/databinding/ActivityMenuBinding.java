/*
 * Holds typed references to the views of the menu layout: a LinearLayout root with seven
 * RelativeLayout rows (about us, FAQ, get in touch, language, notifications, privacy policy, terms
 * and conditions) and seven TextViews whose names match those rows. Both inflate methods inflate
 * the layout and pass the root to bind, the only place the private constructor is called. bind
 * checks the seven rows first, then the seven text views, fourteen lookups in all. It returns a
 * binding only when every one is found and otherwise throws naming the first missing id. Rows and
 * text views are separate fields, so each can be used without the other.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rows are typed as RelativeLayout; a view of another type under one of these ids makes bind
   * throw ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlFAQ;

  @NonNull
  public final RelativeLayout rlGetInTouch;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlTermsAndConditions;

  /**
   * The text views are looked up only after all seven rows have been found, so a missing row is
   * always reported before a missing text view.
   */
  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvGetInTouch;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNotifications;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * Private and reached only from bind; it stores each of the fifteen references exactly as
   * passed.
   */
  private ActivityMenuBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlFAQ, @NonNull RelativeLayout rlGetInTouch,
      @NonNull RelativeLayout rlLanguage, @NonNull RelativeLayout rlNotifications,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlTermsAndConditions,
      @NonNull TextView tvAboutUs, @NonNull TextView tvFAQ, @NonNull TextView tvGetInTouch,
      @NonNull TextView tvLanguage, @NonNull TextView tvNotifications,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTermsAndConditions) {
    this.rootView = rootView;
    this.rlAboutUs = rlAboutUs;
    this.rlFAQ = rlFAQ;
    this.rlGetInTouch = rlGetInTouch;
    this.rlLanguage = rlLanguage;
    this.rlNotifications = rlNotifications;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlTermsAndConditions = rlTermsAndConditions;
    this.tvAboutUs = tvAboutUs;
    this.tvFAQ = tvFAQ;
    this.tvGetInTouch = tvGetInTouch;
    this.tvLanguage = tvLanguage;
    this.tvNotifications = tvNotifications;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast the root to, narrowing the View type declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    // Attaching requires a non-null parent, because addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Since rows are checked before text views, if both rlFAQ and tvAboutUs are missing, id holds
    // rlFAQ's id at the break and the message names rlFAQ.
    missingId: {
      id = com.sera.app.R.id.rlAboutUs;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlFAQ;
      RelativeLayout rlFAQ = ViewBindings.findChildViewById(rootView, id);
      if (rlFAQ == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlGetInTouch;
      RelativeLayout rlGetInTouch = ViewBindings.findChildViewById(rootView, id);
      if (rlGetInTouch == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlLanguage;
      RelativeLayout rlLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguage == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlNotifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlPrivacyPolicy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlTermsAndConditions;
      RelativeLayout rlTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (rlTermsAndConditions == null) {
        break missingId;
      }

      // Start of the text view lookups, reached only after all seven rows were found.
      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      TextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvGetInTouch;
      TextView tvGetInTouch = ViewBindings.findChildViewById(rootView, id);
      if (tvGetInTouch == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNotifications;
      TextView tvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (tvNotifications == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTermsAndConditions;
      TextView tvTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions == null) {
        break missingId;
      }

      // Fourteen same-typed arguments follow the constructor's parameter order; swapping two of
      // the same type would still compile but bind the wrong views.
      return new ActivityMenuBinding((LinearLayout) rootView, rlAboutUs, rlFAQ, rlGetInTouch,
          rlLanguage, rlNotifications, rlPrivacyPolicy, rlTermsAndConditions, tvAboutUs, tvFAQ,
          tvGetInTouch, tvLanguage, tvNotifications, tvPrivacyPolicy, tvTermsAndConditions);
    }
    // Resolves the id left by the break into its package:type/entry name, such as one ending in
    // id/rlFAQ.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view, row or text view alike, surfaces as a NullPointerException with that name
    // appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
