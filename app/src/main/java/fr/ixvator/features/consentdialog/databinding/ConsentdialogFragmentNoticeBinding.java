/*
 * Holds typed references to the views of the consent notice layout: a LinearLayout root with two
 * BrikkeButtons, three TextViews and an ImageView. Both inflate overloads inflate the layout and
 * pass its root to bind. bind looks up each child by id in a fixed order and builds the holder
 * only when all six are found; otherwise it throws, naming the first id it could not find. Callers
 * show getRoot and use the public fields to set text and click handling.
 */
package fr.ixvator.features.consentdialog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.consentdialog.R;

public final class ConsentdialogFragmentNoticeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BrikkeButton agree;

  @NonNull
  public final TextView consentBody;

  @NonNull
  public final TextView continueWithoutAgreementText;

  @NonNull
  public final BrikkeButton learnMore;

  @NonNull
  public final TextView linkToVendors;

  @NonNull
  public final ImageView logoIxvator;

  public ConsentdialogFragmentNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull BrikkeButton agree, @NonNull TextView consentBody,
      @NonNull TextView continueWithoutAgreementText, @NonNull BrikkeButton learnMore,
      @NonNull TextView linkToVendors, @NonNull ImageView logoIxvator) {
    this.rootView = rootView;
    this.agree = agree;
    this.consentBody = consentBody;
    this.continueWithoutAgreementText = continueWithoutAgreementText;
    this.learnMore = learnMore;
    this.linkToVendors = linkToVendors;
    this.logoIxvator = logoIxvator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsentdialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout is inflated standalone and not attached, so layout params on
    // its root tag are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsentdialogFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call always returns the layout's own root rather than
    // the parent, which is the view bind must receive; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.consentdialog_fragment_notice, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsentdialogFragmentNoticeBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a labeled break it still names
    // the view that was missing.
    int id;
    missingId: {
      id = R.id.agree;
      BrikkeButton agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.consentBody;
      TextView consentBody = ViewBindings.findChildViewById(rootView, id);
      if (consentBody == null) {
        break missingId;
      }

      id = R.id.continueWithoutAgreementText;
      TextView continueWithoutAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (continueWithoutAgreementText == null) {
        break missingId;
      }

      id = R.id.learnMore;
      BrikkeButton learnMore = ViewBindings.findChildViewById(rootView, id);
      if (learnMore == null) {
        break missingId;
      }

      id = R.id.linkToVendors;
      TextView linkToVendors = ViewBindings.findChildViewById(rootView, id);
      if (linkToVendors == null) {
        break missingId;
      }

      id = R.id.logoIxvator;
      ImageView logoIxvator = ViewBindings.findChildViewById(rootView, id);
      if (logoIxvator == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; any other root type throws ClassCastException here
      // even when all six children exist.
      return new ConsentdialogFragmentNoticeBinding((LinearLayout) rootView, agree, consentBody,
          continueWithoutAgreementText, learnMore, linkToVendors, logoIxvator);
    }
    // Converts the numeric id into its full resource name for the message, e.g. a failed
    // logoIxvator lookup reports that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
