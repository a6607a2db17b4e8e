/*
 * Binds the title and body text views of cyrenex_privacy_modal, with a root typed only as View.
 * Unlike the other bindings, inflate needs a parent, always adds the layout into it and then binds
 * against that parent. As a result, getRoot returns the parent the caller passed in, not a newly
 * created view.
 */
package fr.ixvator.features.cyrenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.cyrenex.R;

public final class CyrenexPrivacyModalBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView title;

  public CyrenexPrivacyModalBinding(@NonNull View rootView,
      @NonNull TextView body, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CyrenexPrivacyModalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull mark is not enforced at runtime, so a null parent is rejected here with the
    // message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent because parent is not null.
    inflater.inflate(R.layout.cyrenex_privacy_modal, parent);
    // Lookups run over the whole parent subtree, so views that were already in parent with the
    // same ids can be found instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static CyrenexPrivacyModalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // There is no cast here, so any View type is accepted as the root.
      return new CyrenexPrivacyModalBinding(rootView, body, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
