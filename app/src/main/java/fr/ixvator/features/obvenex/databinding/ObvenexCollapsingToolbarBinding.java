/*
 * Binds the views of the toolbar layout. inflate adds the layout's children to the caller's parent
 * and passes that parent to bind, which finds the progress bar and the toolbar by id and wraps
 * them. The progress bar view gets its own nested binding. Both views must already be under the
 * given root, or bind throws.
 */
package fr.ixvator.features.obvenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.databinding.AdDepositProgressBarBinding;
import fr.ixvator.features.obvenex.R;

import java.util.Objects;

/**
 * Merge-style binding for the deposit app bar content (obvenex_collapsing_toolbar): the toolbar and
 * the included progress bar; the caller's parent becomes the root.
 */
public final class ObvenexCollapsingToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AdDepositProgressBarBinding depositDynamicFieldsPageProgressBar;

  @NonNull
  public final Toolbar depositToolbar;

  private ObvenexCollapsingToolbarBinding(@NonNull View rootView,
      @NonNull AdDepositProgressBarBinding depositDynamicFieldsPageProgressBar,
      @NonNull Toolbar depositToolbar) {
    this.rootView = rootView;
    this.depositDynamicFieldsPageProgressBar = depositDynamicFieldsPageProgressBar;
    this.depositToolbar = depositToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ObvenexCollapsingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent must be non-null because the layout's children are attached directly to it, and
    // it then serves as the binding's root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.obvenex_collapsing_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ObvenexCollapsingToolbarBinding bind(@NonNull View rootView) {
    int id;
    // If a lookup fails, the code breaks out of this labeled block with id still holding the id it
    // was looking for, so the exception below can name the missing view.
    missingId: {
      id = R.id.depositDynamicFieldsPageProgressBar;
      View depositDynamicFieldsPageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (depositDynamicFieldsPageProgressBar == null) {
        break missingId;
      }
      AdDepositProgressBarBinding binding_depositDynamicFieldsPageProgressBar =
          AdDepositProgressBarBinding.bind(depositDynamicFieldsPageProgressBar);

      id = R.id.depositToolbar;
      Toolbar depositToolbar = ViewBindings.findChildViewById(rootView, id);
      if (depositToolbar == null) {
        break missingId;
      }

      return new ObvenexCollapsingToolbarBinding(rootView,
          binding_depositDynamicFieldsPageProgressBar, depositToolbar);
    }
    // For example, if the progress bar is present but the toolbar is not, id is still
    // R.id.depositToolbar here, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
