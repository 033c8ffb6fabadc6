/*
 * Binds the layout_dowload_forms_list layout, a RelativeLayout root with an ImageButton and a
 * TextView. inflate creates the tree, and bind finds both children, constructing the binding only
 * when each exists.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutDowloadFormsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton imgBtnDownload;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private LayoutDowloadFormsListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton imgBtnDownload, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.imgBtnDownload = imgBtnDownload;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDowloadFormsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDowloadFormsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment deferred to addView, root is the inflated layout rather than the parent.
    // Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_dowload_forms_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDowloadFormsListBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it identifies the failing view. When
    // imgBtnDownload exists but tvTypeName does not, the message names tvTypeName.
    missingId: {
      id = com.sera.app.R.id.imgBtnDownload;
      ImageButton imgBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnDownload == null) {
        break missingId;
      }

      id = com.sera.app.R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new LayoutDowloadFormsListBinding((RelativeLayout) rootView, imgBtnDownload,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
