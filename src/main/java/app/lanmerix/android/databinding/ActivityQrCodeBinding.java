/*
 * Binds R.layout.activity_qr_code, a RelativeLayout root holding a back image button, a cancel
 * button, an ImageView and a CodeScannerView from the codescanner library. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves the four children in order and
 * constructs the binding only if none is missing; otherwise it throws a NullPointerException
 * naming the missing ID.
 */
package app.lanmerix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.lanmerix.android.R;

import com.budiyev.android.codescanner.CodeScannerView;

public final class ActivityQrCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView imgQRCode;

  /**
   * The lookup for this field uses the scanner_view ID, the only one in this class whose ID name
   * differs from its field name.
   */
  @NonNull
  public final CodeScannerView scannerView;

  private ActivityQrCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCancel, @NonNull ImageView imgQRCode,
      @NonNull CodeScannerView scannerView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.imgQRCode = imgQRCode;
    this.scannerView = scannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, leaving the caller to attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root that bind casts; attaching is
    // handled separately on the next lines.
    View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.sera.app.R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.sera.app.R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.imgQRCode;
      ImageView imgQRCode = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCode == null) {
        break missingId;
      }

      // The snake_case ID scanner_view is what the layout must declare for this lookup to succeed.
      id = com.sera.app.R.id.scanner_view;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout, the type returned by getRoot.
      return new ActivityQrCodeBinding((RelativeLayout) rootView, btnBack, btnCancel, imgQRCode,
          scannerView);
    }
    // id holds whichever of the four IDs failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
