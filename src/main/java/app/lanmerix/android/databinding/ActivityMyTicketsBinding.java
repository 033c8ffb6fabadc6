/*
 * Binds activity_my_tickets: a dots indicator, two ViewPager2 pagers, a nested scroll view and the
 * included toolbar. The inflate overloads build the view tree and hand its root to bind, the only
 * path to the private constructor. Every instance therefore has all five children present. A
 * missing child stops binding with a NullPointerException that carries the resource name of the
 * first absent id.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.lanmerix.android.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivityMyTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Binding for the included toolbar, so the toolbar's own views come typed through it.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  @NonNull
  public final ViewPager2 myAdvertisementViewPager;

  @NonNull
  public final ViewPager2 myTicketsViewPager;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivityMyTicketsBinding(@NonNull RelativeLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull ViewPager2 myAdvertisementViewPager, @NonNull ViewPager2 myTicketsViewPager,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.layoutToolbar = layoutToolbar;
    this.myAdvertisementViewPager = myAdvertisementViewPager;
    this.myTicketsViewPager = myTicketsViewPager;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater never attaches root itself; the addView below does so only on
    // request, and parent must then not be null or it throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first, so a layout that lacks both the indicator and a pager reports the
      // indicator.
      id = com.sera.app.R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Wrapped only once the toolbar root is known to exist, so the nested bind is never given
      // null.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.myAdvertisementViewPager;
      ViewPager2 myAdvertisementViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myAdvertisementViewPager == null) {
        break missingId;
      }

      id = com.sera.app.R.id.myTicketsViewPager;
      ViewPager2 myTicketsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myTicketsViewPager == null) {
        break missingId;
      }

      id = com.sera.app.R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Every lookup has returned a view by this point; the root cast fails with
      // ClassCastException if the top view is not a RelativeLayout.
      return new ActivityMyTicketsBinding((RelativeLayout) rootView, dotsIndicator,
          binding_layoutToolbar, myAdvertisementViewPager, myTicketsViewPager, nestedScrollView);
    }
    // id still holds the last id tried, which is the missing one; for example, a layout without
    // nestedScrollView gets through the first four lookups and the message names nestedScrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
