/*
 * Gives typed access to the views of the activty_walkthrough layout: a ViewPager with a dots
 * indicator, navigation buttons and a skip label. inflate builds the layout and passes its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind requires all seven children
 * and a RelativeLayout root; otherwise it throws, so a returned binding never holds a null
 * reference.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import app.lanmerix.android.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ActivtyWalkthroughBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGetStarted;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final LinearLayout llButton;

  /**
   * The pager and dotsIndicator are only exposed here; any link between them, such as attaching
   * the indicator to the pager, is left to the caller.
   */
  @NonNull
  public final ViewPager onBoardingViewPager;

  @NonNull
  public final TextView tvSkip;

  /**
   * Private, so bind is the only way to build an instance, after every child lookup has succeeded.
   */
  private ActivtyWalkthroughBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnGetStarted, @NonNull ImageButton btnNext, @NonNull ImageButton btnPrevious,
      @NonNull DotsIndicator dotsIndicator, @NonNull LinearLayout llButton,
      @NonNull ViewPager onBoardingViewPager, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.dotsIndicator = dotsIndicator;
    this.llButton = llButton;
    this.onBoardingViewPager = onBoardingViewPager;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and without attaching.
   */
  @NonNull
  public static ActivtyWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams here; attaching is done explicitly so
    // that bind receives the layout root and not the parent. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activty_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyWalkthroughBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id; later
    // lookups are skipped.
    missingId: {
      id = com.sera.app.R.id.btnGetStarted;
      Button btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnNext;
      ImageButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnPrevious;
      ImageButton btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = com.sera.app.R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = com.sera.app.R.id.onBoardingViewPager;
      ViewPager onBoardingViewPager = ViewBindings.findChildViewById(rootView, id);
      if (onBoardingViewPager == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivtyWalkthroughBinding((RelativeLayout) rootView, btnGetStarted, btnNext,
          btnPrevious, dotsIndicator, llButton, onBoardingViewPager, tvSkip);
    }
    // The failing id is turned into its full resource name for the message; an id the resources
    // don't know would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
