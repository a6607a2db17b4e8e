/*
 * Binds the book information result bottom sheet layout, holding its author label and authors
 * text, cover page image, title, and a cancel and a next button. Either inflate overload ends in
 * bind, which resolves the six children by id in a fixed order. It throws a NullPointerException
 * naming the first child it cannot find.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.addeposit.R;

public final class AdDepositBookInformationResultBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final TextView authors;

  /**
   * A plain Button, unlike nextButton below, which is a BrikkeButton; bind casts each lookup to
   * whichever type is declared.
   */
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final SimpleDraweeView coverPage;

  @NonNull
  public final BrikkeButton nextButton;

  @NonNull
  public final TextView title;

  public AdDepositBookInformationResultBottomSheetDialogFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView authorLabel,
      @NonNull TextView authors, @NonNull Button cancelButton,
      @NonNull SimpleDraweeView coverPage, @NonNull BrikkeButton nextButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.authorLabel = authorLabel;
    this.authors = authors;
    this.cancelButton = cancelButton;
    this.coverPage = coverPage;
    this.nextButton = nextButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositBookInformationResultBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root stays detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositBookInformationResultBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's root even when a parent is passed; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.ad_deposit_book_information_result_bottom_sheet_dialog_fragment, parent, false);
    // When true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositBookInformationResultBottomSheetDialogFragmentBinding bind(
      @NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // A failed lookup breaks here with id on the missing view. For example, with only coverPage
    // absent, authorLabel, authors and cancelButton resolve, then id stays at coverPage and the
    // message names it.
    missingId: {
      id = R.id.authorLabel;
      TextView authorLabel = ViewBindings.findChildViewById(rootView, id);
      if (authorLabel == null) {
        break missingId;
      }

      id = R.id.authors;
      TextView authors = ViewBindings.findChildViewById(rootView, id);
      if (authors == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.coverPage;
      SimpleDraweeView coverPage = ViewBindings.findChildViewById(rootView, id);
      if (coverPage == null) {
        break missingId;
      }

      id = R.id.nextButton;
      BrikkeButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only with all six views found; the root must be a ConstraintLayout for the cast to
      // hold.
      return new AdDepositBookInformationResultBottomSheetDialogFragmentBinding(
          (ConstraintLayout) rootView, authorLabel, authors, cancelButton, coverPage, nextButton,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
