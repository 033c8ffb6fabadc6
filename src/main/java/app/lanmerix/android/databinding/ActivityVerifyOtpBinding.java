/*
 * Holds typed references to the views of the activity_verify_otp layout, so an activity can reach
 * them without doing its own lookups. An instance comes either from inflate, which builds the
 * layout and passes its root to bind, or from bind called directly on a view that is already
 * inflated. bind looks up every required child and throws at the first absent one, so a binding it
 * returns has no null fields. The root must be a RelativeLayout because bind casts it. getRoot
 * returns that same view, for example for setContentView.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.fraggjkee.smsconfirmationview.SmsConfirmationView;

/**
 * Instances cannot change after construction: every field is final and is assigned once in the
 * private constructor.
 */
public final class ActivityVerifyOtpBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnResendOTP;

  @NonNull
  public final Button btnVerify;

  /**
   * Four separate inputs, etOTP1 to etOTP4, exist alongside smsCodeView; the binding exposes all
   * of them and leaves it to the caller which ones to use.
   */
  @NonNull
  public final EditText etOTP1;

  @NonNull
  public final EditText etOTP2;

  @NonNull
  public final EditText etOTP3;

  @NonNull
  public final EditText etOTP4;

  @NonNull
  public final LinearLayout llLogo;

  @NonNull
  public final LinearLayoutCompat otpView;

  @NonNull
  public final SmsConfirmationView smsCodeView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvSignInDesc;

  @NonNull
  public final TextView tvSignInTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed bind's
   * null checks first.
   */
  private ActivityVerifyOtpBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnResendOTP, @NonNull Button btnVerify, @NonNull EditText etOTP1,
      @NonNull EditText etOTP2, @NonNull EditText etOTP3, @NonNull EditText etOTP4,
      @NonNull LinearLayout llLogo, @NonNull LinearLayoutCompat otpView,
      @NonNull SmsConfirmationView smsCodeView, @NonNull TextView tvCountDown,
      @NonNull TextView tvSignInDesc, @NonNull TextView tvSignInTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnResendOTP = btnResendOTP;
    this.btnVerify = btnVerify;
    this.etOTP1 = etOTP1;
    this.etOTP2 = etOTP2;
    this.etOTP3 = etOTP3;
    this.etOTP4 = etOTP4;
    this.llLogo = llLogo;
    this.otpView = otpView;
    this.smsCodeView = smsCodeView;
    this.tvCountDown = tvCountDown;
    this.tvSignInDesc = tvSignInDesc;
    this.tvSignInTitle = tvSignInTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the layout is built with no parent, so the XML layout
   * params of its root are not resolved against any container, and nothing is attached.
   */
  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent produce LayoutParams for the root without
    // attaching it. Attaching happens separately below, so bind always gets the layout's own root:
    // with true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup leaves this block with id still holding the missing view's id, which the
    // code after the block reports; reaching the return means all fourteen children were found.
    missingId: {
      id = com.sera.app.R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnResendOTP;
      Button btnResendOTP = ViewBindings.findChildViewById(rootView, id);
      if (btnResendOTP == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnVerify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etOTP1;
      EditText etOTP1 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP1 == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etOTP2;
      EditText etOTP2 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP2 == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etOTP3;
      EditText etOTP3 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP3 == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etOTP4;
      EditText etOTP4 = ViewBindings.findChildViewById(rootView, id);
      if (etOTP4 == null) {
        break missingId;
      }

      id = R.id.llLogo;
      LinearLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.otpView;
      LinearLayoutCompat otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      // The field is named smsCodeView, but the id looked up is sms_code_view.
      id = com.sera.app.R.id.sms_code_view;
      SmsConfirmationView smsCodeView = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeView == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvSignInDesc;
      TextView tvSignInDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInDesc == null) {
        break missingId;
      }

      id = R.id.tvSignInTitle;
      TextView tvSignInTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type makes bind fail with
      // ClassCastException even when every child is present.
      return new ActivityVerifyOtpBinding((RelativeLayout) rootView, btnBack, btnResendOTP,
          btnVerify, etOTP1, etOTP2, etOTP3, etOTP4, llLogo, otpView, smsCodeView, tvCountDown,
          tvSignInDesc, tvSignInTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view in the layout rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
