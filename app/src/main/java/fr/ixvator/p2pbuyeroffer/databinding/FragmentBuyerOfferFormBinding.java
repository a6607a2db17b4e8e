/*
 * Binds the views of the fragment_buyer_offer_form layout to typed fields for the offer form
 * screen. Callers use inflate, which inflates the layout and passes its root to bind, or call bind
 * on an already inflated view. bind looks up twelve required children by resource id in a fixed
 * order and returns a binding only when all twelve exist, so every public field is non-null
 * afterwards. The first missing id causes a NullPointerException that names that id. The root must
 * be a ConstraintLayout, since bind casts it.
 */
package fr.ixvator.p2pbuyeroffer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.p2pbuyeroffer.R;

public final class FragmentBuyerOfferFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView adCardView;

  @NonNull
  public final BrikkeButton buttonSendOffer;

  @NonNull
  public final Guideline buyerOfferLeftGuideline;

  @NonNull
  public final Guideline buyerOfferRightGuideline;

  @NonNull
  public final ViewFlipper p2pBuyerOfferMessageFlipper;

  @NonNull
  public final EditText p2pBuyerOfferPriceEditText;

  @NonNull
  public final TextView p2pBuyerOfferPriceErrorText;

  /**
   * Typed as plain View, so a view of any class that carries this id satisfies the lookup.
   */
  @NonNull
  public final View p2pBuyerOfferPriceUnderline;

  @NonNull
  public final TextView shippingText;

  /**
   * Drawee view from the Fresco library, typed exactly, so a plain ImageView with this id would
   * fail the lookup's cast.
   */
  @NonNull
  public final SimpleDraweeView simpleDraweeViewPhoto;

  @NonNull
  public final TextView textViewAdName;

  @NonNull
  public final TextView textViewAdPrice;

  /**
   * Private, so callers cannot build a binding that skips the lookups in bind.
   */
  private FragmentBuyerOfferFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView adCardView, @NonNull BrikkeButton buttonSendOffer,
      @NonNull Guideline buyerOfferLeftGuideline, @NonNull Guideline buyerOfferRightGuideline,
      @NonNull ViewFlipper p2pBuyerOfferMessageFlipper,
      @NonNull EditText p2pBuyerOfferPriceEditText, @NonNull TextView p2pBuyerOfferPriceErrorText,
      @NonNull View p2pBuyerOfferPriceUnderline, @NonNull TextView shippingText,
      @NonNull SimpleDraweeView simpleDraweeViewPhoto, @NonNull TextView textViewAdName,
      @NonNull TextView textViewAdPrice) {
    this.rootView = rootView;
    this.adCardView = adCardView;
    this.buttonSendOffer = buttonSendOffer;
    this.buyerOfferLeftGuideline = buyerOfferLeftGuideline;
    this.buyerOfferRightGuideline = buyerOfferRightGuideline;
    this.p2pBuyerOfferMessageFlipper = p2pBuyerOfferMessageFlipper;
    this.p2pBuyerOfferPriceEditText = p2pBuyerOfferPriceEditText;
    this.p2pBuyerOfferPriceErrorText = p2pBuyerOfferPriceErrorText;
    this.p2pBuyerOfferPriceUnderline = p2pBuyerOfferPriceUnderline;
    this.shippingText = shippingText;
    this.simpleDraweeViewPhoto = simpleDraweeViewPhoto;
    this.textViewAdName = textViewAdName;
    this.textViewAdPrice = textViewAdPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyerOfferFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() itself, for example by returning it from onCreateView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyerOfferFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, then adds the root manually when asked, so bind always
    // sees the layout root. attachToParent true with a null parent ends in a NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.fragment_buyer_offer_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyerOfferFormBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Order matters only for error reporting: when several views are absent, the exception names
    // whichever comes first in this sequence, for example adCardView before buttonSendOffer.
    missingId: {
      id = R.id.adCardView;
      // A view with this id but a different class throws ClassCastException on assignment rather
      // than breaking out of the block.
      CardView adCardView = ViewBindings.findChildViewById(rootView, id);
      if (adCardView == null) {
        break missingId;
      }

      id = R.id.buttonSendOffer;
      BrikkeButton buttonSendOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendOffer == null) {
        break missingId;
      }

      id = R.id.buyerOfferLeftGuideline;
      Guideline buyerOfferLeftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferLeftGuideline == null) {
        break missingId;
      }

      id = R.id.buyerOfferRightGuideline;
      Guideline buyerOfferRightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buyerOfferRightGuideline == null) {
        break missingId;
      }

      id = R.id.p2pBuyerOfferMessageFlipper;
      ViewFlipper p2pBuyerOfferMessageFlipper = ViewBindings.findChildViewById(rootView, id);
      if (p2pBuyerOfferMessageFlipper == null) {
        break missingId;
      }

      id = R.id.p2pBuyerOfferPriceEditText;
      EditText p2pBuyerOfferPriceEditText = ViewBindings.findChildViewById(rootView, id);
      if (p2pBuyerOfferPriceEditText == null) {
        break missingId;
      }

      id = R.id.p2pBuyerOfferPriceErrorText;
      TextView p2pBuyerOfferPriceErrorText = ViewBindings.findChildViewById(rootView, id);
      if (p2pBuyerOfferPriceErrorText == null) {
        break missingId;
      }

      id = R.id.p2pBuyerOfferPriceUnderline;
      View p2pBuyerOfferPriceUnderline = ViewBindings.findChildViewById(rootView, id);
      if (p2pBuyerOfferPriceUnderline == null) {
        break missingId;
      }

      id = R.id.shippingText;
      TextView shippingText = ViewBindings.findChildViewById(rootView, id);
      if (shippingText == null) {
        break missingId;
      }

      id = R.id.simpleDraweeViewPhoto;
      SimpleDraweeView simpleDraweeViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (simpleDraweeViewPhoto == null) {
        break missingId;
      }

      id = R.id.textViewAdName;
      TextView textViewAdName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdName == null) {
        break missingId;
      }

      id = R.id.textViewAdPrice;
      TextView textViewAdPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewAdPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast then throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentBuyerOfferFormBinding((ConstraintLayout) rootView, adCardView,
          buttonSendOffer, buyerOfferLeftGuideline, buyerOfferRightGuideline,
          p2pBuyerOfferMessageFlipper, p2pBuyerOfferPriceEditText, p2pBuyerOfferPriceErrorText,
          p2pBuyerOfferPriceUnderline, shippingText, simpleDraweeViewPhoto, textViewAdName,
          textViewAdPrice);
    }
    // The numeric id is turned into its "package:id/entry" resource name, so the message reads as
    // a readable id name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that a field declared non-null could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
