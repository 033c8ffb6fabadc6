/*
 * Binds the dialogue_add_folder layout: a LinearLayout root holding cancel and save buttons, a
 * folder-name text field with its TextInputLayout, a CardView and a message text. inflate builds
 * the layout and calls bind, which looks up all six children in order and throws naming the first
 * missing one. Every field is final and non-null once construction succeeds, so callers can use
 * them directly to read the entered name or attach click handlers.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogueAddFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * The editable field holding the folder name; tILFolderName is bound separately, and the binding
   * does not tie the two together.
   */
  @NonNull
  public final TextInputEditText etFolderName;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextInputLayout tILFolderName;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so instances only come from bind after each child has been found.
   */
  private DialogueAddFolderBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull TextInputEditText etFolderName,
      @NonNull CardView imgLayout, @NonNull TextInputLayout tILFolderName,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etFolderName = etFolderName;
    this.imgLayout = imgLayout;
    this.tILFolderName = tILFolderName;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueAddFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueAddFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind receives the layout root; if attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogue_add_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueAddFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the absent
    // view.
    missingId: {
      id = com.sera.app.R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etFolderName;
      TextInputEditText etFolderName = ViewBindings.findChildViewById(rootView, id);
      if (etFolderName == null) {
        break missingId;
      }

      // imgLayout is looked up by the id img_layout and must be a CardView.
      id = R.id.img_layout;
      CardView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILFolderName;
      TextInputLayout tILFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tILFolderName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogueAddFolderBinding((LinearLayout) rootView, btnCancel, btnSave, etFolderName,
          imgLayout, tILFolderName, tvMessage);
    }
    // Turns the numeric id of the missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
