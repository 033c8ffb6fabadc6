/*
 * Binds the counter status screen's layout to typed view references. Both inflate overloads load
 * the layout and hand its root to bind, which looks up every required child by id in a fixed order
 * and passes them to the private constructor. If any lookup fails, bind stops with a
 * NullPointerException naming the first missing id, so a binding object exists only when all
 * twelve child references were found. The toolbar is an included layout, so it is held as its own
 * LayoutToolbarBinding rather than as a plain view.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DigitalClock;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ActiivtyCounterStatusBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; bind casts the given view to RelativeLayout, so the layout's
   * outermost element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetLocation;

  @NonNull
  public final Button btnServiceDetails;

  @NonNull
  public final DigitalClock clock;

  @NonNull
  public final RoundedImageView imgDepartment;

  /**
   * Holds a binding over the included toolbar's root, so callers reach the toolbar's children
   * through its fields rather than through this class.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final TextView tvCloseOpenTitle;

  @NonNull
  public final TextView tvCloseOpenValue;

  @NonNull
  public final TextView tvCurrentServingValue;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvWaitingTime;

  @NonNull
  public final TextView tvWaitingValue;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActiivtyCounterStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetLocation, @NonNull Button btnServiceDetails,
      @NonNull DigitalClock clock, @NonNull RoundedImageView imgDepartment,
      @NonNull LayoutToolbarBinding layoutToolbar, @NonNull TextView tvCloseOpenTitle,
      @NonNull TextView tvCloseOpenValue, @NonNull TextView tvCurrentServingValue,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName, @NonNull TextView tvWaitingTime,
      @NonNull TextView tvWaitingValue) {
    this.rootView = rootView;
    this.btnGetLocation = btnGetLocation;
    this.btnServiceDetails = btnServiceDetails;
    this.clock = clock;
    this.imgDepartment = imgDepartment;
    this.layoutToolbar = layoutToolbar;
    this.tvCloseOpenTitle = tvCloseOpenTitle;
    this.tvCloseOpenValue = tvCloseOpenValue;
    this.tvCurrentServingValue = tvCurrentServingValue;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
    this.tvWaitingTime = tvWaitingTime;
    this.tvWaitingValue = tvWaitingValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivtyCounterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivtyCounterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done by hand below, so bind always gets the layout's own root and not the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.actiivty_counter_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivtyCounterStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss: if both btnGetLocation and tvTime
      // were absent, only btnGetLocation's name would appear in the exception.
      id = com.sera.app.R.id.btnGetLocation;
      Button btnGetLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnGetLocation == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnServiceDetails;
      Button btnServiceDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceDetails == null) {
        break missingId;
      }

      id = com.sera.app.R.id.clock;
      DigitalClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = com.sera.app.R.id.imgDepartment;
      RoundedImageView imgDepartment = ViewBindings.findChildViewById(rootView, id);
      if (imgDepartment == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built as soon as its include root is found, before the
      // remaining lookups run.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.tvCloseOpenTitle;
      TextView tvCloseOpenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOpenTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvCloseOpenValue;
      TextView tvCloseOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseOpenValue == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvCurrentServingValue;
      TextView tvCurrentServingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentServingValue == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvWaitingTime;
      TextView tvWaitingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingTime == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvWaitingValue;
      TextView tvWaitingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingValue == null) {
        break missingId;
      }

      // Runs only after all twelve lookups have succeeded; the cast throws ClassCastException if
      // the view given to bind is not a RelativeLayout.
      return new ActiivtyCounterStatusBinding((RelativeLayout) rootView, btnGetLocation,
          btnServiceDetails, clock, imgDepartment, binding_layoutToolbar, tvCloseOpenTitle,
          tvCloseOpenValue, tvCurrentServingValue, tvTime, tvTypeName, tvWaitingTime,
          tvWaitingValue);
    }
    // Turns the id recorded at the break into its resource name for the message; getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
