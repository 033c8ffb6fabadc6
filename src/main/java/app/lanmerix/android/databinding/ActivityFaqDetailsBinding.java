/*
 * Wraps the FAQ details layout. inflate creates the view tree, and bind resolves the answer and
 * question TextViews under a LinearLayout root. The returned object's public fields stay fixed for
 * its lifetime. bind checks the views in a set order and stops at the first one missing, so the
 * exception names only that id.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityFaqDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvQuestion;

  private ActivityFaqDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAnswer,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent, so the root gets no layout params from
    // a parent and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_faq_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if tvAnswer is found but tvQuestion is not, the message names
      // tvQuestion's resource.
      id = com.sera.app.R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ActivityFaqDetailsBinding((LinearLayout) rootView, tvAnswer, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
