/*
 * Holds typed references to the views of activity_my_ticket_history, including two included
 * layouts that are wrapped in their own bindings, emptyLayout and layoutToolbar. inflate passes
 * its root to bind, which looks up five required children in order. bind either returns a fully
 * populated instance or throws a NullPointerException that names the first id it did not find.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityMyTicketHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyBinding emptyLayout;

  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvTicketHistory;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvUpcoming;

  private ActivityMyTicketHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutEmptyBinding emptyLayout, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull RecyclerView rvTicketHistory, @NonNull TextView tvPrevious,
      @NonNull TextView tvUpcoming) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.layoutToolbar = layoutToolbar;
    this.rvTicketHistory = rvTicketHistory;
    this.tvPrevious = tvPrevious;
    this.tvUpcoming = tvUpcoming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; the explicit addView below attaches it
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_my_ticket_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = com.sera.app.R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so the nested bind never sees null.
      LayoutEmptyBinding binding_emptyLayout = LayoutEmptyBinding.bind(emptyLayout);

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.rvTicketHistory;
      RecyclerView rvTicketHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTicketHistory == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvPrevious;
      TextView tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvUpcoming;
      TextView tvUpcoming = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcoming == null) {
        break missingId;
      }

      // All five lookups have succeeded by this point; the cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new ActivityMyTicketHistoryBinding((RelativeLayout) rootView, binding_emptyLayout,
          binding_layoutToolbar, rvTicketHistory, tvPrevious, tvUpcoming);
    }
    // id keeps the value set just before the failed lookup; for example, if rvTicketHistory is
    // absent, emptyLayout and layoutToolbar were already found and bound, and the message names
    // rvTicketHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
