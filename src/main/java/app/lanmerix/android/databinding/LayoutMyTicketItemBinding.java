/*
 * Connects the ticket-row layout to typed view references. inflate builds the view tree from
 * R.layout.layout_my_ticket_item and passes its root to bind. bind looks up fifteen child views by
 * id and stores them, with the root, in final fields. Lookups run in a fixed order, and the first
 * child not found stops binding with a NullPointerException naming that resource. A binding object
 * therefore exists only when every field was found. Callers may also call bind directly on a view
 * they inflated themselves, provided its root is a LinearLayout.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DigitalClock;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

/**
 * Instances come only from bind, because the constructor is private, so every public field is set
 * once and is non-null by the time a caller sees it.
 */
public final class LayoutMyTicketItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final ImageButton btnHoldResume;

  @NonNull
  public final ImageButton btnUpload;

  /**
   * Like every other child, this DigitalClock is required by bind, so a layout without it makes
   * binding fail rather than leaving the field null.
   */
  @NonNull
  public final DigitalClock clock;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llHold;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final TextView tvCurrentTicket;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEstimatedTime;

  @NonNull
  public final TextView tvHoldResume;

  @NonNull
  public final TextView tvTicketNumber;

  @NonNull
  public final TextView tvTicketWaiting;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeCounter;

  /**
   * Only stores references and does no lookup or checking, so it relies on bind having found every
   * view first.
   */
  private LayoutMyTicketItemBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull ImageButton btnHoldResume, @NonNull ImageButton btnUpload,
      @NonNull DigitalClock clock, @NonNull LinearLayout llCancel, @NonNull LinearLayout llHold,
      @NonNull LinearLayout llUpload, @NonNull TextView tvCurrentTicket,
      @NonNull TextView tvDepartment, @NonNull TextView tvEstimatedTime,
      @NonNull TextView tvHoldResume, @NonNull TextView tvTicketNumber,
      @NonNull TextView tvTicketWaiting, @NonNull TextView tvTime, @NonNull TextView tvTimeCounter) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnHoldResume = btnHoldResume;
    this.btnUpload = btnUpload;
    this.clock = clock;
    this.llCancel = llCancel;
    this.llHold = llHold;
    this.llUpload = llUpload;
    this.tvCurrentTicket = tvCurrentTicket;
    this.tvDepartment = tvDepartment;
    this.tvEstimatedTime = tvEstimatedTime;
    this.tvHoldResume = tvHoldResume;
    this.tvTicketNumber = tvTicketNumber;
    this.tvTicketWaiting = tvTicketWaiting;
    this.tvTime = tvTime;
    this.tvTimeCounter = tvTimeCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so root layout attributes that need a parent to become layout params
   * are not applied.
   */
  @NonNull
  public static LayoutMyTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the parent while passing false to the inflater lets it build layout params for the
   * parent's type without adding the view. The view is added afterwards only when attachToParent
   * is true. In that case parent must not be null, or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutMyTicketItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_my_ticket_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated views go through the same missing-view check as
    // views bound directly.
    return bind(root);
  }

  /**
   * Finds each child by id in field order and builds the binding only when all of them are
   * present. Example: if the root holds btnCancel and btnHoldResume but not btnUpload, id holds
   * btnUpload's id at the break. The exception then names that resource, and the twelve later
   * children are never looked up.
   */
  @NonNull
  public static LayoutMyTicketItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids are read from com.sera.app.R while inflate uses the layout from
      // app.lanmerix.android.R, so each lookup succeeds only if that id exists in the inflated
      // tree.
      id = com.sera.app.R.id.btnCancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnHoldResume;
      ImageButton btnHoldResume = ViewBindings.findChildViewById(rootView, id);
      if (btnHoldResume == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnUpload;
      ImageButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = com.sera.app.R.id.clock;
      DigitalClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llHold;
      LinearLayout llHold = ViewBindings.findChildViewById(rootView, id);
      if (llHold == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvCurrentTicket;
      TextView tvCurrentTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTicket == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvDepartment;
      TextView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvEstimatedTime;
      TextView tvEstimatedTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedTime == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvHoldResume;
      TextView tvHoldResume = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldResume == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTicketNumber;
      TextView tvTicketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNumber == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTicketWaiting;
      TextView tvTicketWaiting = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketWaiting == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTimeCounter;
      TextView tvTimeCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCounter == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutMyTicketItemBinding((LinearLayout) rootView, btnCancel, btnHoldResume,
          btnUpload, clock, llCancel, llHold, llUpload, tvCurrentTicket, tvDepartment,
          tvEstimatedTime, tvHoldResume, tvTicketNumber, tvTicketWaiting, tvTime, tvTimeCounter);
    }
    // Reached only through a break, so id still holds the id of the first child not found, and
    // getResourceName turns it into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
