/*
 * Gives typed access to the views of activity_my_turn: two buttons, a clock, an image, several
 * text views, a bottom button row and the included toolbar. inflate builds the tree and passes its
 * root to bind. bind checks eleven children one by one in a fixed order and only then calls the
 * private constructor, so no instance exists with a missing view. When a child is absent, bind
 * throws a NullPointerException that names the first id it failed to find, using that resource's
 * name.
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

public final class ActivityMyTurnBinding implements ViewBinding {
  /**
   * The top view, which bind casts to RelativeLayout before storing it here; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final DigitalClock clock;

  @NonNull
  public final ImageView imgDepartment;

  /**
   * Binding for the included toolbar rather than its raw view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final TextView tvCounterNumber;

  @NonNull
  public final TextView tvDepartmentName;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTurn;

  /**
   * Private so that bind, which null-checks every argument first, is the only way to create an
   * instance.
   */
  private ActivityMyTurnBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnUpload, @NonNull DigitalClock clock, @NonNull ImageView imgDepartment,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull LinearLayout llBottomButtons,
      @NonNull TextView tvCounterNumber, @NonNull TextView tvDepartmentName,
      @NonNull TextView tvTicketNumber, @NonNull TextView tvTime, @NonNull TextView tvTurn) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnUpload = btnUpload;
    this.clock = clock;
    this.imgDepartment = imgDepartment;
    this.layoutToolbar = layoutToolbar;
    this.llBottomButtons = llBottomButtons;
    this.tvCounterNumber = tvCounterNumber;
    this.tvDepartmentName = tvDepartmentName;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTime = tvTime;
    this.tvTurn = tvTurn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTurnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTurnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params that match the container
    // without adding the view; the addView below attaches it only on request.
    View root = inflater.inflate(R.layout.activity_my_turn, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTurnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing: the earliest one wins.
      id = com.sera.app.R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = com.sera.app.R.id.clock;
      DigitalClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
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
      // Runs only after the null check, so the nested bind always gets a real view.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvCounterNumber;
      TextView tvCounterNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterNumber == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvDepartmentName;
      TextView tvDepartmentName = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTicketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTurn;
      TextView tvTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ActivityMyTurnBinding((RelativeLayout) rootView, btnDone, btnUpload, clock,
          imgDepartment, binding_layoutToolbar, llBottomButtons, tvCounterNumber, tvDepartmentName,
          tvTicketNumber, tvTime, tvTurn);
    }
    // Reached only through a break, so id is the id of the failed lookup; for example, if tvTime
    // is absent, the ten lookups before it have succeeded and the message names tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
