/*
 * Binds the layout_advertisement_item layout, whose LinearLayout root holds an ImageView, two
 * RelativeLayout areas, a mute button and an ExoPlayer PlayerView. inflate builds the tree and
 * passes its root to bind. bind resolves the five children in order and builds the binding only
 * when all of them exist.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.google.android.exoplayer2.ui.PlayerView;

public final class LayoutAdvertisementItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAdvertisement;

  @NonNull
  public final RelativeLayout llImage;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final AppCompatImageButton muteButton;

  /**
   * ExoPlayer's PlayerView. The binding only holds the view; nothing here attaches a player to it.
   */
  @NonNull
  public final PlayerView playerView;

  private LayoutAdvertisementItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAdvertisement, @NonNull RelativeLayout llImage,
      @NonNull RelativeLayout llVideo, @NonNull AppCompatImageButton muteButton,
      @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.imgAdvertisement = imgAdvertisement;
    this.llImage = llImage;
    this.llVideo = llVideo;
    this.muteButton = muteButton;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvertisementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvertisementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attachment is deferred to addView, so root stays the
    // item view passed to bind. attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_advertisement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvertisementItemBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break skips to the throw with id still set to the view just searched.
    // So if imgAdvertisement, llImage and llVideo are present but muteButton is not, the message
    // names muteButton and playerView is never looked up.
    missingId: {
      id = com.sera.app.R.id.imgAdvertisement;
      ImageView imgAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (imgAdvertisement == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llImage;
      RelativeLayout llImage = ViewBindings.findChildViewById(rootView, id);
      if (llImage == null) {
        break missingId;
      }

      id = com.sera.app.R.id.llVideo;
      RelativeLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      id = com.sera.app.R.id.muteButton;
      AppCompatImageButton muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = com.sera.app.R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new LayoutAdvertisementItemBinding((LinearLayout) rootView, imgAdvertisement, llImage,
          llVideo, muteButton, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
