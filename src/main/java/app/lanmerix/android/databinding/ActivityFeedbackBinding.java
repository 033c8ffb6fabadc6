/*
 * Gathers the views of a feedback layout under one RelativeLayout root. These include ImageButton,
 * FrameLayout, LinearLayout and TextView groups named bad, okay and great, a notes field inside a
 * TextInputLayout, a send Button, a DigitalClock, department, title and time texts, and an
 * embedded toolbar. inflate creates the tree and calls bind, which resolves the 25 children in a
 * fixed order and builds the binding, or throws on the first missing id. The toolbar is found as a
 * plain View and then passed to LayoutToolbarBinding.bind, which produces the nested binding
 * stored in layoutToolbar.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and non-null once the constructor returns, so callers can use them
   * without checks for as long as they hold the binding.
   */
  @NonNull
  public final ImageButton btnBad;

  @NonNull
  public final ImageButton btnGreat;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageButton btnOkay;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final DigitalClock clock;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final FrameLayout frameBad;

  @NonNull
  public final FrameLayout frameGreat;

  @NonNull
  public final FrameLayout frameOkay;

  @NonNull
  public final ImageView imgDepartment;

  /**
   * Holds the nested binding built from the toolbar child, not the child View itself.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llGreat;

  @NonNull
  public final LinearLayout llOkay;

  @NonNull
  public final LinearLayout llSmiley;

  @NonNull
  public final TextInputLayout tILNotes;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvGreat;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurn;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null.
   */
  private ActivityFeedbackBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBad,
      @NonNull ImageButton btnGreat, @NonNull ImageView btnLike, @NonNull ImageButton btnOkay,
      @NonNull Button btnSend, @NonNull DigitalClock clock, @NonNull TextInputEditText etNotes,
      @NonNull FrameLayout frameBad, @NonNull FrameLayout frameGreat,
      @NonNull FrameLayout frameOkay, @NonNull ImageView imgDepartment,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LinearLayout llBad,
      @NonNull LinearLayout llGreat, @NonNull LinearLayout llOkay, @NonNull LinearLayout llSmiley,
      @NonNull TextInputLayout tILNotes, @NonNull TextView tvBad,
      @NonNull TextView tvDepartmentName, @NonNull TextView tvGreat, @NonNull TextView tvOkay,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTurn) {
    this.rootView = rootView;
    this.btnBad = btnBad;
    this.btnGreat = btnGreat;
    this.btnLike = btnLike;
    this.btnOkay = btnOkay;
    this.btnSend = btnSend;
    this.clock = clock;
    this.etNotes = etNotes;
    this.frameBad = frameBad;
    this.frameGreat = frameGreat;
    this.frameOkay = frameOkay;
    this.imgDepartment = imgDepartment;
    this.layoutToolbar = layoutToolbar;
    this.llBad = llBad;
    this.llGreat = llGreat;
    this.llOkay = llOkay;
    this.llSmiley = llSmiley;
    this.tILNotes = tILNotes;
    this.tvBad = tvBad;
    this.tvDepartmentName = tvDepartmentName;
    this.tvGreat = tvGreat;
    this.tvOkay = tvOkay;
    this.tvSubTitle = tvSubTitle;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTurn = tvTurn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps attaching under the
    // caller's control. With attachToParent true and a null parent, the addView call throws.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the same order as the fields. The first null result jumps out of the
      // labelled block while id still holds that view's id.
      id = com.sera.app.R.id.btnBad;
      ImageButton btnBad = ViewBindings.findChildViewById(rootView, id);
      if (btnBad == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnGreat;
      ImageButton btnGreat = ViewBindings.findChildViewById(rootView, id);
      if (btnGreat == null) {
        break missingId;
      }

      // Some ids come from app.lanmerix.android.R and others from the other R class. Whichever is
      // used must equal the id the inflated layout carries, or the lookup returns null and bind
      // throws.
      id = R.id.btnLike;
      // Each lookup's result is cast to the variable's type. The layout may therefore hold any
      // ImageView here, but btnBad, btnOkay and btnGreat must be ImageButtons, or a
      // ClassCastException is thrown.
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnOkay;
      ImageButton btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.sera.app.R.id.clock;
      DigitalClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etNotes;
      // For the same reason, this view must be a TextInputEditText, and a plain EditText in the
      // layout would fail the cast.
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = com.sera.app.R.id.frameBad;
      FrameLayout frameBad = ViewBindings.findChildViewById(rootView, id);
      if (frameBad == null) {
        break missingId;
      }

      id = com.sera.app.R.id.frameGreat;
      FrameLayout frameGreat = ViewBindings.findChildViewById(rootView, id);
      if (frameGreat == null) {
        break missingId;
      }

      id = com.sera.app.R.id.frameOkay;
      FrameLayout frameOkay = ViewBindings.findChildViewById(rootView, id);
      if (frameOkay == null) {
        break missingId;
      }

      id = com.sera.app.R.id.imgDepartment;
      ImageView imgDepartment = ViewBindings.findChildViewById(rootView, id);
      if (imgDepartment == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, after the toolbar child is found and
      // before llBad is checked. If that call throws, the exception passes straight out of this
      // method without reaching the message code below.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.llBad;
      LinearLayout llBad = ViewBindings.findChildViewById(rootView, id);
      if (llBad == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llGreat;
      LinearLayout llGreat = ViewBindings.findChildViewById(rootView, id);
      if (llGreat == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llOkay;
      LinearLayout llOkay = ViewBindings.findChildViewById(rootView, id);
      if (llOkay == null) {
        break missingId;
      }

      id = R.id.llSmiley;
      LinearLayout llSmiley = ViewBindings.findChildViewById(rootView, id);
      if (llSmiley == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILNotes;
      TextInputLayout tILNotes = ViewBindings.findChildViewById(rootView, id);
      if (tILNotes == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvBad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvDepartmentName;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvGreat;
      TextView tvGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvGreat == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvTurn is the last check, so a layout missing it is reported only after all 24 earlier
      // views were found.
      id = R.id.tvTurn;
      TextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a RelativeLayout. A layout with another root type
      // throws ClassCastException here even though every child was found.
      return new ActivityFeedbackBinding((RelativeLayout) rootView, btnBad, btnGreat, btnLike,
          btnOkay, btnSend, clock, etNotes, frameBad, frameGreat, frameOkay, imgDepartment,
          binding_layoutToolbar, llBad, llGreat, llOkay, llSmiley, tILNotes, tvBad,
          tvDepartmentName, tvGreat, tvOkay, tvSubTitle, tvTime, tvTitle, tvTurn);
    }
    // getResourceName turns the failed id into its full resource name for the message. If the id
    // is not in the root's resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
