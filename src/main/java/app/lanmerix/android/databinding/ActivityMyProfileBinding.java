/*
 * Wraps the views of the activity_my_profile layout in typed, non-null fields so callers reach
 * them without repeated lookups by id. Both inflate overloads lead into bind. bind searches the
 * root for each required view in a fixed order and builds the object only when all fourteen are
 * found; otherwise it throws a NullPointerException naming the first id it could not find. The
 * included toolbar is exposed as its own LayoutToolbarBinding rather than as a plain View.
 * Instances never change: every field is final and set once by the private constructor.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityMyProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final TextInputEditText etCivilId;

  @NonNull
  public final TextInputEditText etEmailId;

  @NonNull
  public final TextInputEditText etFullName;

  @NonNull
  public final TextInputEditText etMobileNUmber;

  /**
   * Holds a binding for the included toolbar rather than the raw view, so the toolbar's children
   * are reached through this object without separate lookups.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextInputLayout tILCivilId;

  @NonNull
  public final TextInputLayout tILEmailId;

  @NonNull
  public final TextInputLayout tILFullName;

  @NonNull
  public final TextInputLayout tILMobileNUmber;

  @NonNull
  public final TextView tvDeleteAccount;

  @NonNull
  public final TextView tvOtp;

  /**
   * Private, so bind is the only way to build an instance; every argument has passed a null check
   * before this runs.
   */
  private ActivityMyProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnEdit,
      @NonNull TextInputEditText etCivilId, @NonNull TextInputEditText etEmailId,
      @NonNull TextInputEditText etFullName, @NonNull TextInputEditText etMobileNUmber,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull TextInputLayout tILCivilId,
      @NonNull TextInputLayout tILEmailId, @NonNull TextInputLayout tILFullName,
      @NonNull TextInputLayout tILMobileNUmber, @NonNull TextView tvDeleteAccount,
      @NonNull TextView tvOtp) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.etCivilId = etCivilId;
    this.etEmailId = etEmailId;
    this.etFullName = etFullName;
    this.etMobileNUmber = etMobileNUmber;
    this.layoutToolbar = layoutToolbar;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.tILCivilId = tILCivilId;
    this.tILEmailId = tILEmailId;
    this.tILFullName = tILFullName;
    this.tILMobileNUmber = tILMobileNUmber;
    this.tvDeleteAccount = tvDeleteAccount;
    this.tvOtp = tvOtp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit that container, while false
    // stops it from attaching; attaching is done just below and only on request.
    View root = inflater.inflate(R.layout.activity_my_profile, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in this order, so when several views are absent only the earliest one in
      // this sequence is reported.
      id = com.sera.app.R.id.btnEdit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etCivilId;
      TextInputEditText etCivilId = ViewBindings.findChildViewById(rootView, id);
      if (etCivilId == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etEmailId;
      TextInputEditText etEmailId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailId == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etFullName;
      TextInputEditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etMobileNUmber;
      TextInputEditText etMobileNUmber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNUmber == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILCivilId;
      TextInputLayout tILCivilId = ViewBindings.findChildViewById(rootView, id);
      if (tILCivilId == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILEmailId;
      TextInputLayout tILEmailId = ViewBindings.findChildViewById(rootView, id);
      if (tILEmailId == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILFullName;
      TextInputLayout tILFullName = ViewBindings.findChildViewById(rootView, id);
      if (tILFullName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILMobileNUmber;
      TextInputLayout tILMobileNUmber = ViewBindings.findChildViewById(rootView, id);
      if (tILMobileNUmber == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvDeleteAccount;
      TextView tvDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAccount == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvOtp;
      TextView tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view, which keeps the @NonNull promise on
      // each field.
      return new ActivityMyProfileBinding((RelativeLayout) rootView, btnEdit, etCivilId, etEmailId,
          etFullName, etMobileNUmber, binding_layoutToolbar, llBottom, llContent, tILCivilId,
          tILEmailId, tILFullName, tILMobileNUmber, tvDeleteAccount, tvOtp);
    }
    // Reached only through a break, so id still holds the id of the lookup that failed;
    // getResourceName turns it into a readable package:type/entry name, so a missing tvOtp is
    // reported by its name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
