/*
 * Binds the withdraw screen's ConstraintLayout root together with its title, confirm button and
 * cancel button. The one-argument inflate forwards to the three-argument form with no parent. That
 * form always inflates without attaching and adds the root to the parent itself only when asked.
 * bind then resolves each view under that root and throws on the first one it cannot find.
 */
package fr.ixvator.features.daltavel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.daltavel.R;

/**
 * Holds the views of the withdraw fragment layout (account_ewallet_withdraw_fragment): the title
 * and the confirm and cancel buttons. The IBAN views it includes are bound apart, by
 * {@link DaltaVelIbanInfoLayoutBinding}.
 */
public final class DaltaVelWithdrawFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton cancelWithdraw;

  @NonNull
  public final BrikkeButton confirmWithdraw;

  @NonNull
  public final TextView title;

  private DaltaVelWithdrawFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton cancelWithdraw, @NonNull BrikkeButton confirmWithdraw,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancelWithdraw = cancelWithdraw;
    this.confirmWithdraw = confirmWithdraw;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaltaVelWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes of the root tag are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltaVelWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent. The
    // parent, when given, is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.account_ewallet_withdraw_fragment, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltaVelWithdrawFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the missing view.
    missingId: {
      id = R.id.cancelWithdraw;
      BrikkeButton cancelWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (cancelWithdraw == null) {
        break missingId;
      }

      id = R.id.confirmWithdraw;
      BrikkeButton confirmWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (confirmWithdraw == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast expects the bound view to be a ConstraintLayout. Any other view type throws
      // ClassCastException, even after all three lookups succeed.
      return new DaltaVelWithdrawFragmentBinding((ConstraintLayout) rootView, cancelWithdraw,
          confirmWithdraw, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
