/*
 * Binds the header toast layout by inflating it straight into a caller-supplied parent, then
 * treating that parent as the binding's root. bind finds the one TextView headerToastMessage among
 * the root's children and throws a NullPointerException naming the id if it is absent.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.quadera.R;

public final class QuadeRaHeaderToastBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView headerToastMessage;

  public QuadeRaHeaderToastBinding(@NonNull View rootView,
      @NonNull TextView headerToastMessage) {
    this.rootView = rootView;
    this.headerToastMessage = headerToastMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaHeaderToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This inflate overload attaches to parent and returns parent, not the layout's root, which is
    // why bind receives parent and rootView is typed as a plain View.
    inflater.inflate(R.layout.job_candidate_profile_header_toast, parent);
    return bind(parent);
  }

  @NonNull
  public static QuadeRaHeaderToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerToastMessage;
      TextView headerToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (headerToastMessage == null) {
        break missingId;
      }

      return new QuadeRaHeaderToastBinding(rootView, headerToastMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
