/*
 * Holds typed references to the views of the language layout: a RelativeLayout root with a done
 * button, a content LinearLayout, an included toolbar, and Arabic and English rows, each with a
 * radio button and a text view. Both inflate methods end in bind, which finds each view by id in
 * field order and constructs the binding only once all are present. The included toolbar is
 * handled differently from the rest. It is found as a plain View and wrapped in a
 * LayoutToolbarBinding, so callers reach its inner views through layoutToolbar, not through fields
 * of this class.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the binding built from the view found under the layoutToolbar id, not that View itself.
   */
  @NonNull
  public final LayoutToolbarBinding layoutToolbar;

  /**
   * This class keeps no link between radioArabic and radioEnglish; which of them is checked is
   * neither tracked nor enforced here.
   */
  @NonNull
  public final RadioButton radioArabic;

  @NonNull
  public final RadioButton radioEnglish;

  @NonNull
  public final RelativeLayout rlArabic;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final TextView tvArabic;

  @NonNull
  public final TextView tvEnglish;

  /**
   * Private so that bind alone creates instances, after every lookup has passed; arguments are
   * stored as given.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull LinearLayout content, @NonNull LayoutToolbarBinding layoutToolbar,
      @NonNull RadioButton radioArabic, @NonNull RadioButton radioEnglish,
      @NonNull RelativeLayout rlArabic, @NonNull RelativeLayout rlEnglish,
      @NonNull TextView tvArabic, @NonNull TextView tvEnglish) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.content = content;
    this.layoutToolbar = layoutToolbar;
    this.radioArabic = radioArabic;
    this.radioEnglish = radioEnglish;
    this.rlArabic = rlArabic;
    this.rlEnglish = rlEnglish;
    this.tvArabic = tvArabic;
    this.tvEnglish = tvEnglish;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returned as RelativeLayout, the type bind cast the root to.
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent layout params; the caller must add getRoot to
    // the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment, if asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Because id is set before each lookup, a break reports the earliest missing view; if btnDone
    // and content are present but the toolbar is not, the message names layoutToolbar.
    missingId: {
      id = com.sera.app.R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.layoutToolbar;
      // Kept as a plain View, the type LayoutToolbarBinding.bind takes, rather than a concrete
      // widget class.
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Called right after the toolbar's null check and before the later lookups, so if this call
      // throws, radioArabic and the views after it are never looked up.
      LayoutToolbarBinding binding_layoutToolbar = LayoutToolbarBinding.bind(layoutToolbar);

      id = com.sera.app.R.id.radioArabic;
      RadioButton radioArabic = ViewBindings.findChildViewById(rootView, id);
      if (radioArabic == null) {
        break missingId;
      }

      id = com.sera.app.R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlArabic;
      RelativeLayout rlArabic = ViewBindings.findChildViewById(rootView, id);
      if (rlArabic == null) {
        break missingId;
      }

      id = com.sera.app.R.id.rlEnglish;
      RelativeLayout rlEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rlEnglish == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvArabic;
      TextView tvArabic = ViewBindings.findChildViewById(rootView, id);
      if (tvArabic == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvEnglish;
      TextView tvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (tvEnglish == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new ActivityLanguageBinding((RelativeLayout) rootView, btnDone, content,
          binding_layoutToolbar, radioArabic, radioEnglish, rlArabic, rlEnglish, tvArabic,
          tvEnglish);
    }
    // Converts the failing int id into its full resource name for the message; an id unknown to
    // these resources would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries only the first missing name, so a layout missing several views needs
    // repeated runs to reveal them all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
