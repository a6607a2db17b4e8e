/*
 * Gives typed access to the three text views of ad_deposit_legal_info_view and to its LinearLayout
 * root. inflate creates the tree and calls bind. bind looks up firstInfoLink,
 * legalInformationAgreementText and secondInfoLink in that order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositLegalInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView firstInfoLink;

  @NonNull
  public final TextView legalInformationAgreementText;

  @NonNull
  public final TextView secondInfoLink;

  public AdDepositLegalInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView firstInfoLink, @NonNull TextView legalInformationAgreementText,
      @NonNull TextView secondInfoLink) {
    this.rootView = rootView;
    this.firstInfoLink = firstInfoLink;
    this.legalInformationAgreementText = legalInformationAgreementText;
    this.secondInfoLink = secondInfoLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositLegalInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositLegalInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then adds the root to parent only when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_deposit_legal_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositLegalInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id left at the id that failed; the
    // return inside runs only after all three views were found.
    missingId: {
      id = R.id.firstInfoLink;
      TextView firstInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (firstInfoLink == null) {
        break missingId;
      }

      id = R.id.legalInformationAgreementText;
      TextView legalInformationAgreementText = ViewBindings.findChildViewById(rootView, id);
      if (legalInformationAgreementText == null) {
        break missingId;
      }

      id = R.id.secondInfoLink;
      TextView secondInfoLink = ViewBindings.findChildViewById(rootView, id);
      if (secondInfoLink == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a wrong root
      // type shows up as ClassCastException here.
      return new AdDepositLegalInfoViewBinding((LinearLayout) rootView, firstInfoLink,
          legalInformationAgreementText, secondInfoLink);
    }
    // For example, if secondInfoLink is absent, id still equals R.id.secondInfoLink and the
    // message ends in id/secondInfoLink.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
