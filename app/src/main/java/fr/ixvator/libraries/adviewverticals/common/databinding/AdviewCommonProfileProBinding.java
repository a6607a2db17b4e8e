/*
 * Binds the adview_common_profile_pro layout, a ConstraintLayout root, to typed fields for its
 * contact button, texts, icon, badge and an included rating group. inflate creates the tree and
 * hands the root to bind. bind looks up each required child in turn and stops at the first absent
 * one, throwing NullPointerException with that child's resource name. The rating group is not kept
 * as a raw view: bind passes it to AdviewCommonProfileRatingGroupBinding.bind, so callers reach it
 * through a nested binding.
 */
package fr.ixvator.libraries.adviewverticals.common.databinding;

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

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.adviewshared.databinding.AdviewCommonProfileRatingGroupBinding;
import fr.ixvator.libraries.adviewverticals.common.R;

public final class AdviewCommonProfileProBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton adViewContactButton;

  @NonNull
  public final TextView adViewProfileDialog;

  @NonNull
  public final ImageView adViewProfileIcon;

  /**
   * The root itself, cast by bind; the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout adViewProfileLayout;

  @NonNull
  public final TextView adViewProfileName;

  @NonNull
  public final TextView adViewProfileSiren;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View proBadge;

  /**
   * A nested binding built from the view found under R.id.ratingsLayoutBottom.
   */
  @NonNull
  public final AdviewCommonProfileRatingGroupBinding ratingsLayoutBottom;

  public AdviewCommonProfileProBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton adViewContactButton, @NonNull TextView adViewProfileDialog,
      @NonNull ImageView adViewProfileIcon, @NonNull ConstraintLayout adViewProfileLayout,
      @NonNull TextView adViewProfileName, @NonNull TextView adViewProfileSiren,
      @NonNull View proBadge, @NonNull AdviewCommonProfileRatingGroupBinding ratingsLayoutBottom) {
    this.rootView = rootView;
    this.adViewContactButton = adViewContactButton;
    this.adViewProfileDialog = adViewProfileDialog;
    this.adViewProfileIcon = adViewProfileIcon;
    this.adViewProfileLayout = adViewProfileLayout;
    this.adViewProfileName = adViewProfileName;
    this.adViewProfileSiren = adViewProfileSiren;
    this.proBadge = proBadge;
    this.ratingsLayoutBottom = ratingsLayoutBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewCommonProfileProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewCommonProfileProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.adview_common_profile_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewCommonProfileProBinding bind(@NonNull View rootView) {
    // Each missing required child breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and whichever required child is first absent is the one named
      // in the error. For example, with the button and dialog present but the icon absent, id is
      // R.id.adViewProfileIcon at the break.
      id = R.id.adViewContactButton;
      BrikkeButton adViewContactButton = ViewBindings.findChildViewById(rootView, id);
      if (adViewContactButton == null) {
        break missingId;
      }

      id = R.id.adViewProfileDialog;
      TextView adViewProfileDialog = ViewBindings.findChildViewById(rootView, id);
      if (adViewProfileDialog == null) {
        break missingId;
      }

      id = R.id.adViewProfileIcon;
      ImageView adViewProfileIcon = ViewBindings.findChildViewById(rootView, id);
      if (adViewProfileIcon == null) {
        break missingId;
      }

      // Cast rather than looked up, so it leaves id alone and never causes a break. A root of
      // another type throws ClassCastException here, after the first three lookups have passed.
      ConstraintLayout adViewProfileLayout = (ConstraintLayout) rootView;

      id = R.id.adViewProfileName;
      TextView adViewProfileName = ViewBindings.findChildViewById(rootView, id);
      if (adViewProfileName == null) {
        break missingId;
      }

      id = R.id.adViewProfileSiren;
      TextView adViewProfileSiren = ViewBindings.findChildViewById(rootView, id);
      if (adViewProfileSiren == null) {
        break missingId;
      }

      id = R.id.proBadge;
      View proBadge = ViewBindings.findChildViewById(rootView, id);
      if (proBadge == null) {
        break missingId;
      }

      id = R.id.ratingsLayoutBottom;
      View ratingsLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (ratingsLayoutBottom == null) {
        break missingId;
      }
      // Only reached once the included view was found. Whatever the nested bind does with that
      // view happens inside that class, not through id or the error below.
      AdviewCommonProfileRatingGroupBinding binding__ratingsLayoutBottom = AdviewCommonProfileRatingGroupBinding.bind(ratingsLayoutBottom);

      return new AdviewCommonProfileProBinding((ConstraintLayout) rootView, adViewContactButton,
          adViewProfileDialog, adViewProfileIcon, adViewProfileLayout, adViewProfileName,
          adViewProfileSiren, proBadge, binding__ratingsLayoutBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
