/*
 * Gives typed, final references to the seven child views of the fragment_user_home layout and to
 * its RelativeLayout root. Both inflate overloads build the view tree and pass its root to bind,
 * which finds each child in a fixed order and only then calls the private constructor. bind can
 * also wrap a tree inflated elsewhere. Each binding stays tied to one tree, so a new tree needs a
 * new inflate or bind.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class FragmentUserHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnMyTickets;

  @NonNull
  public final Button btnNearByDepartments;

  @NonNull
  public final DigitalClock clock;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final LinearLayout llQrCode;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private FragmentUserHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnMyTickets,
      @NonNull Button btnNearByDepartments, @NonNull DigitalClock clock,
      @NonNull ImageView imgQrcode, @NonNull LinearLayout llQrCode, @NonNull TextView tvStatus,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnMyTickets = btnMyTickets;
    this.btnNearByDepartments = btnNearByDepartments;
    this.clock = clock;
    this.imgQrcode = imgQrcode;
    this.llQrCode = llQrCode;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root. Attaching through addView keeps root as
    // the inflated layout for bind, whereas inflating with attachment would return the parent. A
    // true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view. For
    // example, if both buttons are found but clock is not, id holds clock's id, the message names
    // clock, and the later views are never searched.
    missingId: {
      id = com.sera.app.R.id.btnMyTickets;
      // A null result means no view under rootView has this id. A view of a different class with
      // the id throws ClassCastException at this assignment.
      Button btnMyTickets = ViewBindings.findChildViewById(rootView, id);
      if (btnMyTickets == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnNearByDepartments;
      Button btnNearByDepartments = ViewBindings.findChildViewById(rootView, id);
      if (btnNearByDepartments == null) {
        break missingId;
      }

      id = com.sera.app.R.id.clock;
      DigitalClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = com.sera.app.R.id.imgQrcode;
      ImageView imgQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imgQrcode == null) {
        break missingId;
      }

      id = R.id.llQrCode;
      LinearLayout llQrCode = ViewBindings.findChildViewById(rootView, id);
      if (llQrCode == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new FragmentUserHomeBinding((RelativeLayout) rootView, btnMyTickets,
          btnNearByDepartments, clock, imgQrcode, llQrCode, tvStatus, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
