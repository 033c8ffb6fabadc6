/*
 * Connects the fragment_base layout, whose FrameLayout root holds four ViewStub placeholders named
 * empty, error, loader and main. The stubs are bound as they are, and none of them is inflated
 * here. A caller inflates whichever stub it needs later. bind throws if any of the four stubs
 * cannot be found under the root.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field keeps pointing at the ViewStub itself. After the stub's inflate() runs, it is
   * removed from the hierarchy, and calling inflate() on it a second time throws an
   * IllegalStateException. The same holds for error, loader and main.
   */
  @NonNull
  public final ViewStub empty;

  @NonNull
  public final ViewStub error;

  @NonNull
  public final ViewStub loader;

  @NonNull
  public final ViewStub main;

  private FragmentBaseBinding(@NonNull FrameLayout rootView, @NonNull ViewStub empty,
      @NonNull ViewStub error, @NonNull ViewStub loader, @NonNull ViewStub main) {
    this.rootView = rootView;
    this.empty = empty;
    this.error = error;
    this.loader = loader;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root, and addView below does that when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If a stub has already been inflated and replaced before bind runs, it can no longer be found
    // by its id here. bind then throws for that stub.
    missingId: {
      id = com.sera.app.R.id.empty;
      ViewStub empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = com.sera.app.R.id.error;
      ViewStub error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = com.sera.app.R.id.loader;
      ViewStub loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = com.sera.app.R.id.main;
      ViewStub main = ViewBindings.findChildViewById(rootView, id);
      if (main == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new FragmentBaseBinding((FrameLayout) rootView, empty, error, loader, main);
    }
    // The message names the first stub in the order empty, error, loader, main that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
