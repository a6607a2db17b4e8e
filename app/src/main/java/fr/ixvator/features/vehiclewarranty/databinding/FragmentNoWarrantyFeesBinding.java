/*
 * Gives typed access to the views of the fragment_no_warranty_fees layout. Either inflate overload
 * builds the layout and hands its root to bind. bind looks up each of the nine required child
 * views by id and then either wraps them all in one instance or throws, naming the first id it
 * could not find. Callers then read the public final fields and use getRoot as the fragment's
 * view. The instance only holds references, and nothing is looked up again after it is built.
 */
package fr.ixvator.features.vehiclewarranty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.vehiclewarranty.R;

public final class FragmentNoWarrantyFeesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the root to ConstraintLayout, so a
   * layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelCtaIcon;

  @NonNull
  public final TextView cancelCtaLabel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final FrameLayout loaderViewGroup;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final TextView noFeesDescription1;

  @NonNull
  public final TextView noFeesDescription2;

  @NonNull
  public final ImageView noFeesIllustration;

  @NonNull
  public final TextView noFeesTitle;

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null.
   */
  private FragmentNoWarrantyFeesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelCtaIcon, @NonNull TextView cancelCtaLabel,
      @NonNull LinearLayout footerLayout, @NonNull FrameLayout loaderViewGroup,
      @NonNull BrikkeButton nextButton, @NonNull TextView noFeesDescription1,
      @NonNull TextView noFeesDescription2, @NonNull ImageView noFeesIllustration,
      @NonNull TextView noFeesTitle) {
    this.rootView = rootView;
    this.cancelCtaIcon = cancelCtaIcon;
    this.cancelCtaLabel = cancelCtaLabel;
    this.footerLayout = footerLayout;
    this.loaderViewGroup = loaderViewGroup;
    this.nextButton = nextButton;
    this.noFeesDescription1 = noFeesDescription1;
    this.noFeesDescription2 = noFeesDescription2;
    this.noFeesIllustration = noFeesIllustration;
    this.noFeesTitle = noFeesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoWarrantyFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is left unattached;
    // the caller adds it wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoWarrantyFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are made from it. Attaching is left to
    // the next lines because inflating with attach set to true would return the parent rather than
    // the root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_no_warranty_fees, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoWarrantyFeesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Leaving this labelled block by break is the only way to reach the throw below; a complete
    // run returns from inside it.
    missingId: {
      id = R.id.cancelCtaIcon;
      ImageView cancelCtaIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelCtaIcon == null) {
        break missingId;
      }

      id = R.id.cancelCtaLabel;
      TextView cancelCtaLabel = ViewBindings.findChildViewById(rootView, id);
      if (cancelCtaLabel == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.loaderViewGroup;
      FrameLayout loaderViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (loaderViewGroup == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.noFeesDescription1;
      TextView noFeesDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (noFeesDescription1 == null) {
        break missingId;
      }

      id = R.id.noFeesDescription2;
      TextView noFeesDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (noFeesDescription2 == null) {
        break missingId;
      }

      id = R.id.noFeesIllustration;
      ImageView noFeesIllustration = ViewBindings.findChildViewById(rootView, id);
      if (noFeesIllustration == null) {
        break missingId;
      }

      id = R.id.noFeesTitle;
      TextView noFeesTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFeesTitle == null) {
        break missingId;
      }

      return new FragmentNoWarrantyFeesBinding((ConstraintLayout) rootView, cancelCtaIcon,
          cancelCtaLabel, footerLayout, loaderViewGroup, nextButton, noFeesDescription1,
          noFeesDescription2, noFeesIllustration, noFeesTitle);
    }
    // id still holds the value of the lookup that failed, so the message names the first missing
    // view in lookup order, such as a name of the form package:id/nextButton. Any later missing
    // views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
