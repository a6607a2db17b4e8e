/*
 * Binds the views of the p2p_awareness_banner_fragment layout to typed fields, so callers reach
 * them without repeated lookups. inflate() builds the layout and hands the root to bind(), which
 * looks up each required child by id in turn and stops at the first missing one, throwing with
 * that view's resource name. A binding is built only when every view is found, so every public
 * field is non-null. The banner field and getRoot() both point at the same root LinearLayout.
 */
package fr.ixvator.p2pawarenessbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.p2pawarenessbanner.R;
import fr.ixvator.libraries.fresco.WrapContentDraweeView;

public final class P2pAwarenessBannerFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(); bind() also stores it as
   * p2pAwarenessBanner, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout p2pAwarenessBanner;

  @NonNull
  public final WrapContentDraweeView p2pAwarenessBannerBackground;

  @NonNull
  public final CardView p2pAwarenessBannerCard;

  @NonNull
  public final ConstraintLayout p2pAwarenessBannerContainerV1;

  @NonNull
  public final Space p2pAwarenessBannerEndSpace;

  @NonNull
  public final TextView p2pAwarenessBannerFootnote;

  @NonNull
  public final SimpleDraweeView p2pAwarenessBannerImage;

  @NonNull
  public final TextView p2pAwarenessBannerLegalNote;

  @NonNull
  public final TextView p2pAwarenessBannerSubtitle;

  @NonNull
  public final Guideline p2pAwarenessBannerTextGuideline;

  @NonNull
  public final TextView p2pAwarenessBannerTitle;

  /**
   * Private, so instances come only from bind(), after every view has been found.
   */
  private P2pAwarenessBannerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout p2pAwarenessBanner,
      @NonNull WrapContentDraweeView p2pAwarenessBannerBackground,
      @NonNull CardView p2pAwarenessBannerCard,
      @NonNull ConstraintLayout p2pAwarenessBannerContainerV1,
      @NonNull Space p2pAwarenessBannerEndSpace, @NonNull TextView p2pAwarenessBannerFootnote,
      @NonNull SimpleDraweeView p2pAwarenessBannerImage,
      @NonNull TextView p2pAwarenessBannerLegalNote,
      @NonNull TextView p2pAwarenessBannerSubtitle,
      @NonNull Guideline p2pAwarenessBannerTextGuideline,
      @NonNull TextView p2pAwarenessBannerTitle) {
    this.rootView = rootView;
    this.p2pAwarenessBanner = p2pAwarenessBanner;
    this.p2pAwarenessBannerBackground = p2pAwarenessBannerBackground;
    this.p2pAwarenessBannerCard = p2pAwarenessBannerCard;
    this.p2pAwarenessBannerContainerV1 = p2pAwarenessBannerContainerV1;
    this.p2pAwarenessBannerEndSpace = p2pAwarenessBannerEndSpace;
    this.p2pAwarenessBannerFootnote = p2pAwarenessBannerFootnote;
    this.p2pAwarenessBannerImage = p2pAwarenessBannerImage;
    this.p2pAwarenessBannerLegalNote = p2pAwarenessBannerLegalNote;
    this.p2pAwarenessBannerSubtitle = p2pAwarenessBannerSubtitle;
    this.p2pAwarenessBannerTextGuideline = p2pAwarenessBannerTextGuideline;
    this.p2pAwarenessBannerTitle = p2pAwarenessBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static P2pAwarenessBannerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
    // view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pAwarenessBannerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout's own root rather than the parent, so bind()
    // can cast it; the parent is still passed so that the root's layout params are resolved
    // against it.
    View root = inflater.inflate(R.layout.p2p_awareness_banner_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pAwarenessBannerFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so after a failed lookup it still names the
    // missing view for the error message.
    int id;
    // Labelled block: any missing view breaks out to the throw below, and reaching the return
    // means every lookup succeeded.
    missingId: {
      // The root itself is the banner view, so it needs no lookup, but it must be a LinearLayout
      // or this cast throws ClassCastException.
      LinearLayout p2pAwarenessBanner = (LinearLayout) rootView;

      id = R.id.p2pAwarenessBannerBackground;
      // findViewById searches the root and all its descendants, so each view may sit at any depth
      // in the layout.
      WrapContentDraweeView p2pAwarenessBannerBackground = rootView.findViewById(id);
      if (p2pAwarenessBannerBackground == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerCard;
      CardView p2pAwarenessBannerCard = rootView.findViewById(id);
      if (p2pAwarenessBannerCard == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerContainerV1;
      ConstraintLayout p2pAwarenessBannerContainerV1 = rootView.findViewById(id);
      if (p2pAwarenessBannerContainerV1 == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerEndSpace;
      Space p2pAwarenessBannerEndSpace = rootView.findViewById(id);
      if (p2pAwarenessBannerEndSpace == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerFootnote;
      TextView p2pAwarenessBannerFootnote = rootView.findViewById(id);
      if (p2pAwarenessBannerFootnote == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerImage;
      SimpleDraweeView p2pAwarenessBannerImage = rootView.findViewById(id);
      if (p2pAwarenessBannerImage == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerLegalNote;
      TextView p2pAwarenessBannerLegalNote = rootView.findViewById(id);
      if (p2pAwarenessBannerLegalNote == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerSubtitle;
      TextView p2pAwarenessBannerSubtitle = rootView.findViewById(id);
      if (p2pAwarenessBannerSubtitle == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerTextGuideline;
      Guideline p2pAwarenessBannerTextGuideline = rootView.findViewById(id);
      if (p2pAwarenessBannerTextGuideline == null) {
        break missingId;
      }

      id = R.id.p2pAwarenessBannerTitle;
      TextView p2pAwarenessBannerTitle = rootView.findViewById(id);
      if (p2pAwarenessBannerTitle == null) {
        break missingId;
      }

      return new P2pAwarenessBannerFragmentBinding((LinearLayout) rootView, p2pAwarenessBanner,
          p2pAwarenessBannerBackground, p2pAwarenessBannerCard, p2pAwarenessBannerContainerV1,
          p2pAwarenessBannerEndSpace, p2pAwarenessBannerFootnote, p2pAwarenessBannerImage,
          p2pAwarenessBannerLegalNote, p2pAwarenessBannerSubtitle, p2pAwarenessBannerTextGuideline,
          p2pAwarenessBannerTitle);
    }
    // Reached only through a break; getResourceName turns the failing id into its full name in
    // package:id/name form, ending in id/p2pAwarenessBannerCard when the card is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
