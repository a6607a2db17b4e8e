/*
 * Binds the eight views of the ad summary card to typed fields so callers can reach them without
 * their own lookups. inflate adds the layout straight into a parent the caller supplies. That
 * parent then becomes the view bind searches and getRoot returns, so the binding owns no card view
 * of its own. bind looks up the views in a fixed order and either returns a binding holding all of
 * them or throws, naming the first id it could not find. The private constructor sets every field
 * once, so a binding only comes from bind or inflate.
 */
package fr.ixvator.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.premium.R;

public final class AdoptionsIncludeAdSummaryBinding implements ViewBinding {
  /**
   * Holds whatever view bind was given; after inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView adOptionsSummaryCardAdCategory;

  @NonNull
  public final TextView adOptionsSummaryCardAdType;

  /**
   * A ConstraintLayout helper rather than visible content, but still required: if it is absent,
   * bind throws as it would for any other view.
   */
  @NonNull
  public final Barrier adOptionsSummaryCardBottomContent;

  @NonNull
  public final TextView adOptionsSummaryCardExpiration;

  /**
   * Fresco drawee view; loading an image into it is up to the caller.
   */
  @NonNull
  public final SimpleDraweeView adOptionsSummaryCardPicture;

  @NonNull
  public final TextView adOptionsSummaryCardPrice;

  /**
   * Container that callers can fill with child views; the binding adds nothing to it.
   */
  @NonNull
  public final LinearLayout adOptionsSummaryCardSubscribedOptions;

  @NonNull
  public final TextView adOptionsSummaryCardTitle;

  private AdoptionsIncludeAdSummaryBinding(@NonNull View rootView,
      @NonNull TextView adOptionsSummaryCardAdCategory, @NonNull TextView adOptionsSummaryCardAdType,
      @NonNull Barrier adOptionsSummaryCardBottomContent,
      @NonNull TextView adOptionsSummaryCardExpiration,
      @NonNull SimpleDraweeView adOptionsSummaryCardPicture,
      @NonNull TextView adOptionsSummaryCardPrice,
      @NonNull LinearLayout adOptionsSummaryCardSubscribedOptions,
      @NonNull TextView adOptionsSummaryCardTitle) {
    this.rootView = rootView;
    this.adOptionsSummaryCardAdCategory = adOptionsSummaryCardAdCategory;
    this.adOptionsSummaryCardAdType = adOptionsSummaryCardAdType;
    this.adOptionsSummaryCardBottomContent = adOptionsSummaryCardBottomContent;
    this.adOptionsSummaryCardExpiration = adOptionsSummaryCardExpiration;
    this.adOptionsSummaryCardPicture = adOptionsSummaryCardPicture;
    this.adOptionsSummaryCardPrice = adOptionsSummaryCardPrice;
    this.adOptionsSummaryCardSubscribedOptions = adOptionsSummaryCardSubscribedOptions;
    this.adOptionsSummaryCardTitle = adOptionsSummaryCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdoptionsIncludeAdSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check is needed because @NonNull is not enforced at runtime, and the layout is
    // both added into parent and searched through it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent; its return value is ignored because lookups go through parent.
    inflater.inflate(R.layout.adoptions_include_ad_summary, parent);
    // findViewById searches the whole parent subtree, so a view with the same id already inside
    // parent could be found instead of the newly inflated one.
    return bind(parent);
  }

  @NonNull
  public static AdoptionsIncludeAdSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Each id is stored before its lookup, so after a break it still names the view that came back
    // null; with two views absent, only the earlier one in this order is reported.
    missingId: {
      id = R.id.adOptionsSummaryCardAdCategory;
      TextView adOptionsSummaryCardAdCategory = rootView.findViewById(id);
      if (adOptionsSummaryCardAdCategory == null) {
        break missingId;
      }

      id = R.id.adOptionsSummaryCardAdType;
      TextView adOptionsSummaryCardAdType = rootView.findViewById(id);
      if (adOptionsSummaryCardAdType == null) {
        break missingId;
      }

      id = R.id.adOptionsSummaryCardBottomContent;
      Barrier adOptionsSummaryCardBottomContent = rootView.findViewById(id);
      if (adOptionsSummaryCardBottomContent == null) {
        break missingId;
      }

      id = R.id.adOptionsSummaryCardExpiration;
      TextView adOptionsSummaryCardExpiration = rootView.findViewById(id);
      if (adOptionsSummaryCardExpiration == null) {
        break missingId;
      }

      id = R.id.adOptionsSummaryCardPicture;
      SimpleDraweeView adOptionsSummaryCardPicture = rootView.findViewById(id);
      if (adOptionsSummaryCardPicture == null) {
        break missingId;
      }

      id = R.id.adOptionsSummaryCardPrice;
      TextView adOptionsSummaryCardPrice = rootView.findViewById(id);
      if (adOptionsSummaryCardPrice == null) {
        break missingId;
      }

      id = R.id.adOptionsSummaryCardSubscribedOptions;
      LinearLayout adOptionsSummaryCardSubscribedOptions = rootView.findViewById(id);
      if (adOptionsSummaryCardSubscribedOptions == null) {
        break missingId;
      }

      id = R.id.adOptionsSummaryCardTitle;
      TextView adOptionsSummaryCardTitle = rootView.findViewById(id);
      if (adOptionsSummaryCardTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is kept as a plain View, so no
      // cast can fail here.
      return new AdoptionsIncludeAdSummaryBinding(rootView,
          adOptionsSummaryCardAdCategory, adOptionsSummaryCardAdType,
          adOptionsSummaryCardBottomContent, adOptionsSummaryCardExpiration,
          adOptionsSummaryCardPicture, adOptionsSummaryCardPrice,
          adOptionsSummaryCardSubscribedOptions, adOptionsSummaryCardTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
