/*
 * Binds an image-source chooser with four source rows and a title image under a RelativeLayout
 * root. inflate builds the tree from R.layout.layout_select_image_for_service and hands it to
 * bind. bind checks imgTitle, llCamera, llDocuments, llGallery and llMyDocuments in that order.
 * The first one missing raises a NullPointerException naming its resource; otherwise all five are
 * stored, with the root, in final fields.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

public final class LayoutSelectImageForServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout llCamera;

  /**
   * Each row is a LinearLayout container, so handlers attached to it cover the whole row rather
   * than one inner view.
   */
  @NonNull
  public final LinearLayout llDocuments;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llMyDocuments;

  /**
   * Private; bind is the only caller, so each argument has already passed its null check.
   */
  private LayoutSelectImageForServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTitle, @NonNull LinearLayout llCamera,
      @NonNull LinearLayout llDocuments, @NonNull LinearLayout llGallery,
      @NonNull LinearLayout llMyDocuments) {
    this.rootView = rootView;
    this.imgTitle = imgTitle;
    this.llCamera = llCamera;
    this.llDocuments = llDocuments;
    this.llGallery = llGallery;
    this.llMyDocuments = llMyDocuments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectImageForServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so root layout attributes that need a parent are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectImageForServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is added to it below when attachToParent
    // is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_select_image_for_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectImageForServiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // imgTitle's id comes from app.lanmerix.android.R, and the four rows use ids from
      // com.sera.app.R; each lookup succeeds only if its id exists in the inflated tree.
      id = R.id.imgTitle;
      ImageView imgTitle = ViewBindings.findChildViewById(rootView, id);
      if (imgTitle == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llCamera;
      LinearLayout llCamera = ViewBindings.findChildViewById(rootView, id);
      if (llCamera == null) {
        break missingId;
      }

      // llDocuments is checked between llCamera and llGallery, so if it and llGallery are both
      // absent, the message names llDocuments.
      id = com.sera.app.R.id.llDocuments;
      LinearLayout llDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llDocuments == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llGallery;
      LinearLayout llGallery = ViewBindings.findChildViewById(rootView, id);
      if (llGallery == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llMyDocuments;
      LinearLayout llMyDocuments = ViewBindings.findChildViewById(rootView, id);
      if (llMyDocuments == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayoutSelectImageForServiceBinding((RelativeLayout) rootView, imgTitle, llCamera,
          llDocuments, llGallery, llMyDocuments);
    }
    // id still holds the id of the first child not found, because each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
