/*
 * Binds the contact form's layout, which has four text inputs each paired with its TextInputLayout
 * wrapper plus a send button. Inflate loads the layout and passes the root to bind; bind looks up
 * the button, then the four edit texts, then the four wrappers, and builds the object only if all
 * nine are found. The first missing view stops bind with a NullPointerException naming its id.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the edit text and its wrapping layout as separate fields, so input can be read from the
 * edit text while hints or errors are set on the wrapper.
 */
public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  /**
   * The four et fields are the inner edit texts; their text is read from these, not from the tIL
   * wrappers.
   */
  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNotes;

  /**
   * The four tIL fields are the TextInputLayout wrappers, where hints and error messages are
   * shown.
   */
  @NonNull
  public final TextInputLayout tILEmail;

  @NonNull
  public final TextInputLayout tILMobileNumber;

  @NonNull
  public final TextInputLayout tILName;

  @NonNull
  public final TextInputLayout tILNotes;

  /**
   * Private constructor: only bind creates instances, after all nine lookups have succeeded.
   */
  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etMobileNumber,
      @NonNull TextInputEditText etName, @NonNull TextInputEditText etNotes,
      @NonNull TextInputLayout tILEmail, @NonNull TextInputLayout tILMobileNumber,
      @NonNull TextInputLayout tILName, @NonNull TextInputLayout tILNotes) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etNotes = etNotes;
    this.tILEmail = tILEmail;
    this.tILMobileNumber = tILMobileNumber;
    this.tILName = tILName;
    this.tILNotes = tILNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root for that container, while attach stays
    // false so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // A true flag requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      // Order matters for the error message: the button is checked first, then edit texts, then
      // wrappers, so a form missing both etName and tILName reports etName.
      id = com.sera.app.R.id.btnSend;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.etNotes;
      TextInputEditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILEmail;
      TextInputLayout tILEmail = ViewBindings.findChildViewById(rootView, id);
      if (tILEmail == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILMobileNumber;
      TextInputLayout tILMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tILMobileNumber == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILName;
      TextInputLayout tILName = ViewBindings.findChildViewById(rootView, id);
      if (tILName == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tILNotes;
      TextInputLayout tILNotes = ViewBindings.findChildViewById(rootView, id);
      if (tILNotes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout's outer element must be one.
      return new ActivityContactUsBinding((LinearLayout) rootView, btnSend, etEmail, etMobileNumber,
          etName, etNotes, tILEmail, tILMobileNumber, tILName, tILNotes);
    }
    // getResourceName throws Resources.NotFoundException instead if the recorded id is not in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
