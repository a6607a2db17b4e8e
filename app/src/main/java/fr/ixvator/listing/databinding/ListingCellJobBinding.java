/*
 * Binds the ten child views of the job listing cell layout, whose root is a LinearLayout, to final
 * public fields. The inflate overloads inflate the layout and delegate to bind, and bind can also
 * wrap a tree inflated elsewhere. Every lookup must succeed before the private constructor runs,
 * so each field is non-null once a binding exists. A missing id ends in a NullPointerException
 * that names that id.
 */
package fr.ixvator.listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.listing.R;

public final class ListingCellJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alu;

  @NonNull
  public final FrameLayout cellViewstubPubContainer;

  @NonNull
  public final TextView contractType;

  @NonNull
  public final TextView datePulication;

  @NonNull
  public final SimpleDraweeView employerImage;

  @NonNull
  public final TextView employerName;

  @NonNull
  public final TextView localisation;

  @NonNull
  public final ImageView saveAd;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView urgent;

  private ListingCellJobBinding(@NonNull LinearLayout rootView, @NonNull TextView alu,
      @NonNull FrameLayout cellViewstubPubContainer, @NonNull TextView contractType,
      @NonNull TextView datePulication, @NonNull SimpleDraweeView employerImage,
      @NonNull TextView employerName, @NonNull TextView localisation, @NonNull ImageView saveAd,
      @NonNull TextView title, @NonNull TextView urgent) {
    this.rootView = rootView;
    this.alu = alu;
    this.cellViewstubPubContainer = cellViewstubPubContainer;
    this.contractType = contractType;
    this.datePulication = datePulication;
    this.employerImage = employerImage;
    this.employerName = employerName;
    this.localisation = localisation;
    this.saveAd = saveAd;
    this.title = title;
    this.urgent = urgent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListingCellJobBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and its XML layout_
    // attributes are not applied, because there is no parent to generate params for.
    return ListingCellJobBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ListingCellJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the XML layout params suited to that
    // parent, and the explicit addView below then attaches the view. This needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.listing_cell_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ListingCellJobBinding.bind(root);
  }

  @NonNull
  public static ListingCellJobBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its resource name.
    int id;
    // Ids are tried in alphabetical order of their names, and that order, not the layout order,
    // decides which id is reported. If both saveAd and title are absent, the lookup for saveAd
    // fails first, so the message names saveAd and title is never checked.
    missingId: {
      id = R.id.alu;
      TextView alu = rootView.findViewById(id);
      if (alu == null) {
        break missingId;
      }

      id = R.id.cell_viewstub_pub_container;
      FrameLayout cellViewstubPubContainer = rootView.findViewById(id);
      if (cellViewstubPubContainer == null) {
        break missingId;
      }

      id = R.id.contractType;
      TextView contractType = rootView.findViewById(id);
      if (contractType == null) {
        break missingId;
      }

      id = R.id.datePulication;
      TextView datePulication = rootView.findViewById(id);
      if (datePulication == null) {
        break missingId;
      }

      id = R.id.employerImage;
      // The lookup is generic, so the returned view is assigned as a SimpleDraweeView without an
      // explicit cast. A view with this id of another class would fail the assignment with
      // ClassCastException rather than take the null path.
      SimpleDraweeView employerImage = rootView.findViewById(id);
      if (employerImage == null) {
        break missingId;
      }

      id = R.id.employerName;
      TextView employerName = rootView.findViewById(id);
      if (employerName == null) {
        break missingId;
      }

      id = R.id.localisation;
      TextView localisation = rootView.findViewById(id);
      if (localisation == null) {
        break missingId;
      }

      id = R.id.saveAd;
      ImageView saveAd = rootView.findViewById(id);
      if (saveAd == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.urgent;
      TextView urgent = rootView.findViewById(id);
      if (urgent == null) {
        break missingId;
      }

      // This cast is unchecked and runs only after all ten child lookups pass. A root that is not
      // a LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new ListingCellJobBinding((LinearLayout) rootView, alu, cellViewstubPubContainer,
          contractType, datePulication, employerImage, employerName, localisation, saveAd, title,
          urgent);
    }
    // Reached only through a break, so id holds the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
