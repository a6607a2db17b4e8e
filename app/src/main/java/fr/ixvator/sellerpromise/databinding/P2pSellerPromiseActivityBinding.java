/*
 * Binds the seller promise activity layout, whose root is a ViewSwitcher, to typed fields. inflate
 * builds the tree and passes it to bind. bind looks up three required children by id and takes the
 * switcher field straight from the root. It throws a NullPointerException naming the first id it
 * cannot find, and returns a new instance only when all three are present.
 */
package fr.ixvator.sellerpromise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.sellerpromise.R;
import fr.ixvator.common.ui.views.FadingSnackbar;

public final class P2pSellerPromiseActivityBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final FrameLayout p2pSellerPromiseActivityContentContainer;

  @NonNull
  public final ViewSwitcher p2pSellerPromiseActivityViewSwitcher;

  @NonNull
  public final FrameLayout p2pSellerPromiseFormContainer;

  @NonNull
  public final FadingSnackbar sellerPromiseStateSnackbar;

  private P2pSellerPromiseActivityBinding(@NonNull ViewSwitcher rootView,
      @NonNull FrameLayout p2pSellerPromiseActivityContentContainer,
      @NonNull ViewSwitcher p2pSellerPromiseActivityViewSwitcher,
      @NonNull FrameLayout p2pSellerPromiseFormContainer,
      @NonNull FadingSnackbar sellerPromiseStateSnackbar) {
    this.rootView = rootView;
    this.p2pSellerPromiseActivityContentContainer = p2pSellerPromiseActivityContentContainer;
    this.p2pSellerPromiseActivityViewSwitcher = p2pSellerPromiseActivityViewSwitcher;
    this.p2pSellerPromiseFormContainer = p2pSellerPromiseFormContainer;
    this.sellerPromiseStateSnackbar = sellerPromiseStateSnackbar;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pSellerPromiseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pSellerPromiseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params during inflation. Attaching happens in the
    // next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_seller_promise_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pSellerPromiseActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break out of this block leaves it naming the absent
    // view, which the message after the block reports. The block's only normal exit is the return,
    // so the code after it runs only on a failed lookup.
    missingId: {
      id = R.id.p2pSellerPromiseActivityContentContainer;
      FrameLayout p2pSellerPromiseActivityContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseActivityContentContainer == null) {
        break missingId;
      }

      // The switcher is the root itself, cast rather than searched, so this field and getRoot()
      // return the same object. If the root is not a ViewSwitcher, the ClassCastException is
      // thrown here, after the content container was already found.
      ViewSwitcher p2pSellerPromiseActivityViewSwitcher = (ViewSwitcher) rootView;

      id = R.id.p2pSellerPromiseFormContainer;
      FrameLayout p2pSellerPromiseFormContainer = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseFormContainer == null) {
        break missingId;
      }

      id = R.id.sellerPromiseStateSnackbar;
      FadingSnackbar sellerPromiseStateSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (sellerPromiseStateSnackbar == null) {
        break missingId;
      }

      return new P2pSellerPromiseActivityBinding((ViewSwitcher) rootView,
          p2pSellerPromiseActivityContentContainer, p2pSellerPromiseActivityViewSwitcher,
          p2pSellerPromiseFormContainer, sellerPromiseStateSnackbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
