/*
 * Binds six TextViews, three paragraphs each paired with an icon, from a layout whose views are
 * inflated straight into a parent the caller supplies. inflate adds the layout's views to that
 * parent and then binds against it, so the parent itself becomes the root. bind looks up each view
 * by id in a fixed order and fails on the first one that is absent, so a binding exists only when
 * all six are present.
 */
package fr.ixvator.features.p2pdealreceivedconfirmation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.p2pdealreceivedconfirmation.R;

import java.util.Objects;

/**
 * A view binding for layout file
 * {@code p2p_deal_received_confirmation_litigation_after_10_days_include.xml}.
 */
public final class P2pDealReceivedConfirmationLitigationAfter10DaysIncludeBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the parent container, not a view
   * from the layout itself.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public TextView field is set once in the constructor and is non-null, because bind
   * refuses to build the binding if any lookup fails.
   */
  @NonNull
  public final TextView p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph;

  @NonNull
  public final TextView p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon;

  @NonNull
  public final TextView p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph;

  @NonNull
  public final TextView p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon;

  @NonNull
  public final TextView p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph;

  @NonNull
  public final TextView p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon;

  private P2pDealReceivedConfirmationLitigationAfter10DaysIncludeBinding(@NonNull View rootView,
      @NonNull TextView p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph,
      @NonNull TextView p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon,
      @NonNull TextView p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph,
      @NonNull TextView p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon,
      @NonNull TextView p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph,
      @NonNull TextView p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon) {
    this.rootView = rootView;
    this.p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph = p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph;
    this.p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon = p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon;
    this.p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph = p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph;
    this.p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon = p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon;
    this.p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph = p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph;
    this.p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon = p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag is offered: the parent is required and always receives the inflated views.
   */
  @NonNull
  public static P2pDealReceivedConfirmationLitigationAfter10DaysIncludeBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent" before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.p2p_deal_received_confirmation_litigation_after_10_days_include, parent);
    // The parent, not an inflated child, is passed to bind, so the six ids are searched among the
    // parent's children.
    return bind(parent);
  }

  @NonNull
  public static P2pDealReceivedConfirmationLitigationAfter10DaysIncludeBinding bind(
      @NonNull View rootView) {
    // id is updated before each lookup, so when a lookup fails it still holds the id of the view
    // that was not found and can name it in the error.
    int id;
    // The labeled block gives a single exit: any break skips the constructor call and falls
    // through to the error path after the block.
    missingId: {
      id = R.id.p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph;
      TextView p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      // Example: if the first two views are found but the second paragraph is absent, the break
      // leaves id at R.id.p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph, and the
      // later views are never searched.
      if (p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph == null) {
        break missingId;
      }
      id = R.id.p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon;
      TextView p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon = ViewBindings.findChildViewById(rootView, id);
      if (p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon == null) {
        break missingId;
      }
      id = R.id.p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph;
      TextView p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph == null) {
        break missingId;
      }
      id = R.id.p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon;
      TextView p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon = ViewBindings.findChildViewById(rootView, id);
      if (p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon == null) {
        break missingId;
      }
      id = R.id.p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph;
      TextView p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph = ViewBindings.findChildViewById(rootView, id);
      if (p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph == null) {
        break missingId;
      }
      id = R.id.p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon;
      TextView p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon = ViewBindings.findChildViewById(rootView, id);
      if (p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon == null) {
        break missingId;
      }
      // Reached only when all six lookups returned non-null views.
      return new P2pDealReceivedConfirmationLitigationAfter10DaysIncludeBinding(rootView,
          p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraph,
          p2pDealReceivedConfirmationLitigationAfter10DaysFirstParagraphIcon,
          p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraph,
          p2pDealReceivedConfirmationLitigationAfter10DaysSecondParagraphIcon,
          p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraph,
          p2pDealReceivedConfirmationLitigationAfter10DaysThirdParagraphIcon);
    }
    // Turns the numeric id into its resource name for the message, which needs the id to be known
    // to the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning a partly filled binding, so
    // callers get no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
