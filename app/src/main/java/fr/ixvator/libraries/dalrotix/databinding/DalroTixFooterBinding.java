/*
 * Holds the FadingSnackbar of the footer layout, which is merged into a parent the caller
 * supplies. inflate attaches the views to that parent and binds it, so the parent is the root.
 */
package fr.ixvator.libraries.dalrotix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.FadingSnackbar;
import fr.ixvator.libraries.dalrotix.R;

public final class DalroTixFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FadingSnackbar snackbar;

  public DalroTixFooterBinding(@NonNull View rootView, @NonNull FadingSnackbar snackbar) {
    this.rootView = rootView;
    this.snackbar = snackbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DalroTixFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent becomes the root of the binding, so it cannot be null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.ad_management_footer, parent);
    return bind(parent);
  }

  @NonNull
  public static DalroTixFooterBinding bind(@NonNull View rootView) {
    // Only one view is required, so the lookup fails directly, with a NullPointerException naming
    // the snackbar's id when it is absent.
    int id = R.id.snackbar;
    FadingSnackbar snackbar = ViewBindings.findChildViewById(rootView, id);
    if (snackbar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DalroTixFooterBinding(rootView, snackbar);
  }
}
