/*
 * Binds the book journey layout, which has two chevron images and two CardView containers named
 * for the ISBN and manual book journeys. bind fetches these four by id under the LinearLayout
 * root. A caller therefore gets either all of them or a NullPointerException naming the first
 * missing one.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositCategoryBookJourneyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ImageView chevron2;

  @NonNull
  public final CardView isbnBookJourneyContainer;

  @NonNull
  public final CardView manualBookJourneyContainer;

  public AdDepositCategoryBookJourneyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chevron, @NonNull ImageView chevron2,
      @NonNull CardView isbnBookJourneyContainer, @NonNull CardView manualBookJourneyContainer) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.chevron2 = chevron2;
    this.isbnBookJourneyContainer = isbnBookJourneyContainer;
    this.manualBookJourneyContainer = manualBookJourneyContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCategoryBookJourneyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositCategoryBookJourneyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, the view bind expects; attaching
    // is done below.
    View root = inflater.inflate(R.layout.ad_deposit_category_book_journey_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositCategoryBookJourneyLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup breaks out on null with id still pointing at that view. If chevron2 alone were
    // missing, chevron would resolve first and the message would name chevron2.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.chevron2;
      ImageView chevron2 = ViewBindings.findChildViewById(rootView, id);
      if (chevron2 == null) {
        break missingId;
      }

      id = R.id.isbnBookJourneyContainer;
      CardView isbnBookJourneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (isbnBookJourneyContainer == null) {
        break missingId;
      }

      id = R.id.manualBookJourneyContainer;
      CardView manualBookJourneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (manualBookJourneyContainer == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout for this
      // cast.
      return new AdDepositCategoryBookJourneyLayoutBinding((LinearLayout) rootView, chevron,
          chevron2, isbnBookJourneyContainer, manualBookJourneyContainer);
    }
    // Reached only through a break; converts the failing id into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
