/*
 * Connects the dialogue_permission_alert_popup layout to a card, a content text view and two
 * buttons. inflate creates the tree and then binds it. bind runs the four lookups in order, and
 * the private constructor simply stores what they found. A caller that already holds the inflated
 * root can call bind directly and skip the inflation step.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class DialoguePermissionAlertPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is found through the shared img_layout id that the dialogue layouts also use.
   */
  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView permissionAlertContentTextView;

  /**
   * The field is declared as a Button, so the view in the layout with this id must be a Button or
   * a subclass of it.
   */
  @NonNull
  public final Button permissionAlertNotNowTextView;

  /**
   * This is declared as a Button as well. A view of another type under this id would fail the
   * typed lookup in bind.
   */
  @NonNull
  public final Button permissionAlertSettingsTextView;

  private DialoguePermissionAlertPopupBinding(@NonNull LinearLayout rootView,
      @NonNull CardView imgLayout, @NonNull TextView permissionAlertContentTextView,
      @NonNull Button permissionAlertNotNowTextView,
      @NonNull Button permissionAlertSettingsTextView) {
    this.rootView = rootView;
    this.imgLayout = imgLayout;
    this.permissionAlertContentTextView = permissionAlertContentTextView;
    this.permissionAlertNotNowTextView = permissionAlertNotNowTextView;
    this.permissionAlertSettingsTextView = permissionAlertSettingsTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoguePermissionAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoguePermissionAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation. Attachment happens through addView
    // below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_permission_alert_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoguePermissionAlertPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The lookups start with img_layout and end with permissionAlertSettingsTextView. If the
    // content text and both buttons are absent, the exception names
    // permissionAlertContentTextView.
    missingId: {
      id = R.id.img_layout;
      CardView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = R.id.permissionAlertContentTextView;
      TextView permissionAlertContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertContentTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertNotNowTextView;
      Button permissionAlertNotNowTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertNotNowTextView == null) {
        break missingId;
      }

      id = R.id.permissionAlertSettingsTextView;
      Button permissionAlertSettingsTextView = ViewBindings.findChildViewById(rootView, id);
      if (permissionAlertSettingsTextView == null) {
        break missingId;
      }

      // The arguments are passed in the constructor's parameter order, which matches the order of
      // the lookups. Reordering either one would need the other changed too.
      return new DialoguePermissionAlertPopupBinding((LinearLayout) rootView, imgLayout,
          permissionAlertContentTextView, permissionAlertNotNowTextView,
          permissionAlertSettingsTextView);
    }
    // The id left from the failed lookup is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
