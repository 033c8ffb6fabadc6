/*
 * Connects the dialogue_message layout to an OK button, a card and a message text. It has one
 * button fewer than the yes/no dialogues but follows the same flow. inflate builds the tree from
 * the layout and delegates to bind. bind checks each required child in turn and constructs the
 * binding only when all three are present.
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

public final class DialogueMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CardView imgLayout;

  @NonNull
  public final TextView tvMessage;

  private DialogueMessageBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull CardView imgLayout, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.imgLayout = imgLayout;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below so that it happens after inflation succeeds.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialogue_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // There are three lookups here, not four, so when btnOk and tvMessage are both absent the
    // reported id is btnOk, the first one checked.
    missingId: {
      id = com.sera.app.R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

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

      // This is reached only after every lookup found its view. The cast still requires the
      // layout's root to be a LinearLayout.
      return new DialogueMessageBinding((LinearLayout) rootView, btnOk, imgLayout, tvMessage);
    }
    // The reported name comes from whichever lookup broke out of the block, not from the last id
    // in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
