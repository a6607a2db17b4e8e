/*
 * Exposes the views of the adview_bdc_secure layout as typed fields: a title, two messages each
 * with an icon, a "more" text and an included divider. inflate creates the tree and delegates to
 * bind. bind resolves each child by ID in a fixed order and throws NullPointerException naming the
 * first ID it cannot find. The root ConstraintLayout also serves as adViewSecurePaymentContainer.
 */
package fr.ixvator.features.adview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adview.R;
import fr.ixvator.libraries.adviewshared.databinding.AdviewDividerBinding;

public final class AdviewBdcSecureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView, taken by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout adViewSecurePaymentContainer;

  /**
   * Held as the divider layout's binding so its inner views are typed. It is built from the
   * include view found by ID.
   */
  @NonNull
  public final AdviewDividerBinding adViewSecurePaymentDivider;

  @NonNull
  public final TextView adViewSecurePaymentMessage1;

  @NonNull
  public final TextView adViewSecurePaymentMessage2;

  /**
   * The numbered icons and messages are looked up separately, so a layout missing either member of
   * a pair fails bind just the same.
   */
  @NonNull
  public final ImageView adViewSecurePaymentMessageIcon1;

  @NonNull
  public final ImageView adViewSecurePaymentMessageIcon2;

  @NonNull
  public final TextView adViewSecurePaymentMore;

  @NonNull
  public final TextView adViewSecurePaymentTitle;

  private AdviewBdcSecureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout adViewSecurePaymentContainer,
      @NonNull AdviewDividerBinding adViewSecurePaymentDivider,
      @NonNull TextView adViewSecurePaymentMessage1, @NonNull TextView adViewSecurePaymentMessage2,
      @NonNull ImageView adViewSecurePaymentMessageIcon1,
      @NonNull ImageView adViewSecurePaymentMessageIcon2, @NonNull TextView adViewSecurePaymentMore,
      @NonNull TextView adViewSecurePaymentTitle) {
    this.rootView = rootView;
    this.adViewSecurePaymentContainer = adViewSecurePaymentContainer;
    this.adViewSecurePaymentDivider = adViewSecurePaymentDivider;
    this.adViewSecurePaymentMessage1 = adViewSecurePaymentMessage1;
    this.adViewSecurePaymentMessage2 = adViewSecurePaymentMessage2;
    this.adViewSecurePaymentMessageIcon1 = adViewSecurePaymentMessageIcon1;
    this.adViewSecurePaymentMessageIcon2 = adViewSecurePaymentMessageIcon2;
    this.adViewSecurePaymentMore = adViewSecurePaymentMore;
    this.adViewSecurePaymentTitle = adViewSecurePaymentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment. The caller must place getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static AdviewBdcSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewBdcSecureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params resolve. Attachment happens by hand below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adview_bdc_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewBdcSecureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every failed lookup skip the constructor and reach the shared error
    // code, with id still holding the ID that failed.
    missingId: {
      ConstraintLayout adViewSecurePaymentContainer = (ConstraintLayout) rootView;

      // The order of lookups decides which ID is reported when several are missing: the divider is
      // checked first and the title last. For example, if both adViewSecurePaymentMore and
      // adViewSecurePaymentTitle are absent, the error names adViewSecurePaymentMore.
      id = R.id.adViewSecurePaymentDivider;
      View adViewSecurePaymentDivider = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecurePaymentDivider == null) {
        break missingId;
      }
      // Wrapped right away so the constructor receives the divider's binding instead of the raw
      // include view.
      AdviewDividerBinding adViewSecurePaymentDividerBinding = AdviewDividerBinding.bind(adViewSecurePaymentDivider);

      id = R.id.adViewSecurePaymentMessage1;
      TextView adViewSecurePaymentMessage1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecurePaymentMessage1 == null) {
        break missingId;
      }

      id = R.id.adViewSecurePaymentMessage2;
      TextView adViewSecurePaymentMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecurePaymentMessage2 == null) {
        break missingId;
      }

      id = R.id.adViewSecurePaymentMessageIcon1;
      // The lookup's type comes from the variable it is assigned to. A view of another class under
      // this ID fails with ClassCastException here, not with the missing-view error.
      ImageView adViewSecurePaymentMessageIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecurePaymentMessageIcon1 == null) {
        break missingId;
      }

      id = R.id.adViewSecurePaymentMessageIcon2;
      ImageView adViewSecurePaymentMessageIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecurePaymentMessageIcon2 == null) {
        break missingId;
      }

      id = R.id.adViewSecurePaymentMore;
      TextView adViewSecurePaymentMore = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecurePaymentMore == null) {
        break missingId;
      }

      id = R.id.adViewSecurePaymentTitle;
      TextView adViewSecurePaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (adViewSecurePaymentTitle == null) {
        break missingId;
      }

      // Reached only when all seven children are found. The root is passed both as rootView and as
      // the container.
      return new AdviewBdcSecureBinding((ConstraintLayout) rootView, adViewSecurePaymentContainer,
          adViewSecurePaymentDividerBinding, adViewSecurePaymentMessage1, adViewSecurePaymentMessage2,
          adViewSecurePaymentMessageIcon1, adViewSecurePaymentMessageIcon2, adViewSecurePaymentMore,
          adViewSecurePaymentTitle);
    }
    // getResourceName turns the numeric id into a readable name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
