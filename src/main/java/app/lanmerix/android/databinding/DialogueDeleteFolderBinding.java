/*
 * Binds the dialogue_delete_folder layout, which has a LinearLayout root with yes and no buttons,
 * a CardView and a message text. inflate builds the layout and passes its root to bind. bind needs
 * all four children: the first one not found ends binding with a NullPointerException naming it.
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

/**
 * All fields are final and set only by the private constructor, so a binding keeps pointing at the
 * same views for its lifetime.
 */
public final class DialogueDeleteFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView tvMessage;

  private DialogueDeleteFolderBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull CardView imgLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.imgLayout = imgLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach.
   */
  @NonNull
  public static DialogueDeleteFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDeleteFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by inflate, so bind gets the layout's root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogue_delete_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDeleteFolderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // A null lookup breaks out immediately, leaving id on that view so the code after the block
    // can name it.
    missingId: {
      id = com.sera.app.R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      // The CardView is found by the id img_layout and exposed as imgLayout.
      id = R.id.img_layout;
      CardView imgLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgLayout == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting needs a LinearLayout root; reaching here means btnNo, btnYes, imgLayout and
      // tvMessage were all found.
      return new DialogueDeleteFolderBinding((LinearLayout) rootView, btnNo, btnYes, imgLayout,
          tvMessage);
    }
    // getResourceName gives the missing view's full resource name for the message, for example
    // that of btnYes if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
