/*
 * Binds the seller promise fragment layout to typed fields. These cover accept and refuse buttons,
 * a close image, header and deliveries custom views, two shipping texts, a snackbar, four
 * guidelines and a plain focus view. inflate produces the tree and hands it to bind, which looks
 * up thirteen children by id in a fixed order. bind returns a new instance only when all thirteen
 * are present. The first absent id stops the search and is reported through a NullPointerException
 * naming its resource, so a layout edit that drops any of these views fails on the first bind.
 */
package fr.ixvator.sellerpromise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.sellerpromise.R;
import fr.ixvator.sellerpromise.ui.customviews.DeliveriesLayout;
import fr.ixvator.sellerpromise.ui.customviews.P2PSellerPromiseHeader;
import fr.ixvator.common.ui.views.FadingSnackbar;

/**
 * Every field is final and set once in the private constructor, so a binding keeps pointing at the
 * tree it was built from. A new view tree needs a new inflate or bind call.
 */
public final class P2pSellerPromiseFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton p2pSellerPromiseAcceptButton;

  @NonNull
  public final ImageView p2pSellerPromiseCloseImage;

  @NonNull
  public final DeliveriesLayout p2pSellerPromiseDeliveriesLayout;

  /**
   * This field is typed as a plain View, so any widget with this id satisfies the lookup. The
   * other fields are assigned their specific classes, so a different class at one of those ids
   * fails with ClassCastException.
   */
  @NonNull
  public final View p2pSellerPromiseDummyFocusTarget;

  @NonNull
  public final Guideline p2pSellerPromiseGuidelineEnd;

  @NonNull
  public final Guideline p2pSellerPromiseGuidelineStart;

  @NonNull
  public final P2PSellerPromiseHeader p2pSellerPromiseHeader;

  @NonNull
  public final BrikkeButton p2pSellerPromiseRefuseButton;

  @NonNull
  public final TextView p2pSellerPromiseShippingDescription;

  @NonNull
  public final TextView p2pSellerPromiseShippingTitle;

  @NonNull
  public final FadingSnackbar p2pSellerPromiseSnackbar;

  @NonNull
  public final Guideline p2pSellerPromiseSnackbarGuidelineEnd;

  @NonNull
  public final Guideline p2pSellerPromiseSnackbarGuidelineStart;

  private P2pSellerPromiseFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton p2pSellerPromiseAcceptButton,
      @NonNull ImageView p2pSellerPromiseCloseImage,
      @NonNull DeliveriesLayout p2pSellerPromiseDeliveriesLayout,
      @NonNull View p2pSellerPromiseDummyFocusTarget,
      @NonNull Guideline p2pSellerPromiseGuidelineEnd,
      @NonNull Guideline p2pSellerPromiseGuidelineStart,
      @NonNull P2PSellerPromiseHeader p2pSellerPromiseHeader,
      @NonNull BrikkeButton p2pSellerPromiseRefuseButton,
      @NonNull TextView p2pSellerPromiseShippingDescription,
      @NonNull TextView p2pSellerPromiseShippingTitle, @NonNull FadingSnackbar p2pSellerPromiseSnackbar,
      @NonNull Guideline p2pSellerPromiseSnackbarGuidelineEnd,
      @NonNull Guideline p2pSellerPromiseSnackbarGuidelineStart) {
    this.rootView = rootView;
    this.p2pSellerPromiseAcceptButton = p2pSellerPromiseAcceptButton;
    this.p2pSellerPromiseCloseImage = p2pSellerPromiseCloseImage;
    this.p2pSellerPromiseDeliveriesLayout = p2pSellerPromiseDeliveriesLayout;
    this.p2pSellerPromiseDummyFocusTarget = p2pSellerPromiseDummyFocusTarget;
    this.p2pSellerPromiseGuidelineEnd = p2pSellerPromiseGuidelineEnd;
    this.p2pSellerPromiseGuidelineStart = p2pSellerPromiseGuidelineStart;
    this.p2pSellerPromiseHeader = p2pSellerPromiseHeader;
    this.p2pSellerPromiseRefuseButton = p2pSellerPromiseRefuseButton;
    this.p2pSellerPromiseShippingDescription = p2pSellerPromiseShippingDescription;
    this.p2pSellerPromiseShippingTitle = p2pSellerPromiseShippingTitle;
    this.p2pSellerPromiseSnackbar = p2pSellerPromiseSnackbar;
    this.p2pSellerPromiseSnackbarGuidelineEnd = p2pSellerPromiseSnackbarGuidelineEnd;
    this.p2pSellerPromiseSnackbarGuidelineStart = p2pSellerPromiseSnackbarGuidelineStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pSellerPromiseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pSellerPromiseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, if any, only supplies layout params. The
    // addView call below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.p2p_seller_promise_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pSellerPromiseFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each search, so on a break it names the missing view. The
    // block's only normal exit is the return, so reaching the code after it always means a lookup
    // failed.
    missingId: {
      id = R.id.p2pSellerPromiseAcceptButton;
      BrikkeButton p2pSellerPromiseAcceptButton = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseAcceptButton == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseCloseImage;
      ImageView p2pSellerPromiseCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseCloseImage == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseDeliveriesLayout;
      DeliveriesLayout p2pSellerPromiseDeliveriesLayout = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseDeliveriesLayout == null) {
        break missingId;
      }

      // If both the focus target and the snackbar are absent, the first three lookups succeed and
      // the break here leaves id as R.id.p2pSellerPromiseDummyFocusTarget. The snackbar's absence
      // is then never reached or reported.
      id = R.id.p2pSellerPromiseDummyFocusTarget;
      View p2pSellerPromiseDummyFocusTarget = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseDummyFocusTarget == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseGuidelineEnd;
      Guideline p2pSellerPromiseGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseGuidelineStart;
      Guideline p2pSellerPromiseGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseGuidelineStart == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseHeader;
      P2PSellerPromiseHeader p2pSellerPromiseHeader = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseHeader == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseRefuseButton;
      BrikkeButton p2pSellerPromiseRefuseButton = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseRefuseButton == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseShippingDescription;
      TextView p2pSellerPromiseShippingDescription = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseShippingDescription == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseShippingTitle;
      TextView p2pSellerPromiseShippingTitle = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseShippingTitle == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSnackbar;
      FadingSnackbar p2pSellerPromiseSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSnackbar == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSnackbarGuidelineEnd;
      Guideline p2pSellerPromiseSnackbarGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSnackbarGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSnackbarGuidelineStart;
      Guideline p2pSellerPromiseSnackbarGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSnackbarGuidelineStart == null) {
        break missingId;
      }

      // All thirteen children are non-null here. The cast requires the layout root to be a
      // ConstraintLayout, and a different root type fails with ClassCastException only after every
      // child was found.
      return new P2pSellerPromiseFragmentBinding((ConstraintLayout) rootView,
          p2pSellerPromiseAcceptButton, p2pSellerPromiseCloseImage,
          p2pSellerPromiseDeliveriesLayout, p2pSellerPromiseDummyFocusTarget,
          p2pSellerPromiseGuidelineEnd, p2pSellerPromiseGuidelineStart, p2pSellerPromiseHeader,
          p2pSellerPromiseRefuseButton, p2pSellerPromiseShippingDescription,
          p2pSellerPromiseShippingTitle, p2pSellerPromiseSnackbar,
          p2pSellerPromiseSnackbarGuidelineEnd, p2pSellerPromiseSnackbarGuidelineStart);
    }
    // Java keeps labels and local variables in separate namespaces, so this String can reuse the
    // label's name. getResourceName turns the int id into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
