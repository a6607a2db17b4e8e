/*
 * Binds a secure-information block, an icon and two text views, that is inflated straight into an
 * existing parent rather than kept under a root of its own. inflate adds the layout's content to
 * the given parent and then binds against that parent, so getRoot returns the parent. bind looks
 * up the three ids under whatever view it is given and throws on the first one not found.
 */
package fr.ixvator.libraries.dallano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.libraries.dallano.R;

public final class DallanoSecureInfosBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is whatever view bind received; after inflate, that is the
   * parent that was passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icnSecure;

  @NonNull
  public final TextView secureInfoText;

  @NonNull
  public final TextView secureInfoTitle;

  private DallanoSecureInfosBinding(@NonNull View rootView, @NonNull ImageView icnSecure,
      @NonNull TextView secureInfoText, @NonNull TextView secureInfoTitle) {
    this.rootView = rootView;
    this.icnSecure = icnSecure;
    this.secureInfoText = secureInfoText;
    this.secureInfoTitle = secureInfoTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DallanoSecureInfosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails with a clear message before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, which is why bind is then run
    // against parent and finds them there.
    inflater.inflate(R.layout.dallano_secure_infos, parent);
    return bind(parent);
  }

  @NonNull
  public static DallanoSecureInfosBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icnSecure;
      ImageView icnSecure = ViewBindings.findChildViewById(rootView, id);
      if (icnSecure == null) {
        break missingId;
      }

      id = R.id.secureInfoText;
      TextView secureInfoText = ViewBindings.findChildViewById(rootView, id);
      if (secureInfoText == null) {
        break missingId;
      }

      id = R.id.secureInfoTitle;
      TextView secureInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (secureInfoTitle == null) {
        break missingId;
      }

      // No cast is needed, because the root is stored as a plain View.
      return new DallanoSecureInfosBinding(rootView, icnSecure, secureInfoText, secureInfoTitle);
    }
    // id still holds the lookup that failed when this line is reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
