/*
 * Wraps the fragment_user_profile layout: a RelativeLayout root, a logout button, three
 * RelativeLayout rows and three TextViews, all found once and kept in final fields. Callers use an
 * inflate overload, which inflates and then delegates to bind, or they call bind on an existing
 * root. bind checks the seven ids in declaration order and builds the binding only if none is
 * missing. Otherwise it throws NullPointerException naming the first missing view.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class FragmentUserProfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RelativeLayout rlMyDocument;

  @NonNull
  public final RelativeLayout rlMyProfile;

  @NonNull
  public final RelativeLayout rlMyTicketHistory;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvMyTicketHistory;

  @NonNull
  public final TextView tvProfile;

  private FragmentUserProfileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLogout,
      @NonNull RelativeLayout rlMyDocument, @NonNull RelativeLayout rlMyProfile,
      @NonNull RelativeLayout rlMyTicketHistory, @NonNull TextView tvDocument,
      @NonNull TextView tvMyTicketHistory, @NonNull TextView tvProfile) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rlMyDocument = rlMyDocument;
    this.rlMyProfile = rlMyProfile;
    this.rlMyTicketHistory = rlMyTicketHistory;
    this.tvDocument = tvDocument;
    this.tvMyTicketHistory = tvMyTicketHistory;
    this.tvProfile = tvProfile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not taken from any container, and the caller
    // must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding the root manually keeps root pointing at the layout
    // itself, which bind needs. A null parent with attachToParent true fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProfileBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return to the throw below, with id still holding the id just
    // tried. For example, when btnLogout and rlMyDocument are found but rlMyProfile is not, the
    // exception reports rlMyProfile.
    missingId: {
      id = com.sera.app.R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlMyDocument;
      RelativeLayout rlMyDocument = ViewBindings.findChildViewById(rootView, id);
      if (rlMyDocument == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlMyProfile;
      RelativeLayout rlMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (rlMyProfile == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlMyTicketHistory;
      RelativeLayout rlMyTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTicketHistory == null) {
        break missingId;
      }

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvMyTicketHistory;
      TextView tvMyTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTicketHistory == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvProfile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. Casting a root that is not a
      // RelativeLayout throws ClassCastException.
      return new FragmentUserProfileBinding((RelativeLayout) rootView, btnLogout, rlMyDocument,
          rlMyProfile, rlMyTicketHistory, tvDocument, tvMyTicketHistory, tvProfile);
    }
    // getResourceName gives the full resource name of the failing id, which reads more clearly in
    // the message than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
