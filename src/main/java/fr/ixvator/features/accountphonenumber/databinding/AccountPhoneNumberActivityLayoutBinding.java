/*
 * Binds the views of account_phone_number_activity_layout to typed fields. inflate creates the
 * view tree and passes it to bind, which looks up five required children by id and throws if any
 * is missing. A binding that gets built therefore never holds a null view. The root is cast to
 * CoordinatorLayout, so the layout's root element must be of that type.
 */
package fr.ixvator.features.accountphonenumber.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.accountphonenumber.R;
import fr.ixvator.libraries.internationalphonenumberinput.InternationalPhoneNumberInput;

public final class AccountPhoneNumberActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BrikkeButton button;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final TextView headline;

  @NonNull
  public final InternationalPhoneNumberInput input;

  @NonNull
  public final Toolbar toolbar;

  private AccountPhoneNumberActivityLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BrikkeButton button, @NonNull ErrorView errorView, @NonNull TextView headline,
      @NonNull InternationalPhoneNumberInput input, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.errorView = errorView;
    this.headline = headline;
    this.input = input;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPhoneNumberActivityLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountPhoneNumberActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true. Attaching is done
    // by hand below, so that bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.account_phone_number_activity_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountPhoneNumberActivityLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and lands on the error path below.
    // Lookups run in a fixed order, so only the first missing view is reported.
    missingId: {
      id = R.id.button;
      BrikkeButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.input;
      InternationalPhoneNumberInput input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast fails if the layout's root is
      // not a CoordinatorLayout.
      return new AccountPhoneNumberActivityLayoutBinding((CoordinatorLayout) rootView, button,
          errorView, headline, input, toolbar);
    }
    // getResourceName gives the full package:type/entry name. A missing input view, for example,
    // is reported with id/input in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
