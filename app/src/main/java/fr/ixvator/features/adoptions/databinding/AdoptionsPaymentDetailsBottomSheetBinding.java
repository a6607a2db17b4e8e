/*
 * Connects the payment details bottom sheet layout to typed fields covering its payment list,
 * discount section and tax totals. The inflate overloads build the tree from that layout and pass
 * the root to bind. bind looks up all eleven child views by ID in a fixed order and stops at the
 * first one missing, throwing a NullPointerException that names it. When every lookup succeeds,
 * the views and the ConstraintLayout root are stored in final fields that callers use directly.
 */
package fr.ixvator.features.adoptions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.adoptions.R;

/**
 * ViewBinding implementation for layout adoptions_payment_details_bottom_sheet.xml
 */
public final class AdoptionsPaymentDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so nothing beyond base View methods is available on this separator without
   * a cast.
   */
  @NonNull
  public final View discountAndTotalSeparator;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every widget it references, so
   * those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group discountGroup;

  @NonNull
  public final TextView discountTitle;

  @NonNull
  public final View optionsAndDiscountSeparator;

  /**
   * Held as a LinearLayout so rows can be added to it with addView; bind only checks that it
   * exists, not what it contains.
   */
  @NonNull
  public final LinearLayout paymentList;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView totalDiscount;

  @NonNull
  public final TextView totalWithTaxesTitle;

  @NonNull
  public final TextView totalWithTaxesValue;

  @NonNull
  public final TextView totalWithoutTaxesTitle;

  @NonNull
  public final TextView totalWithoutTaxesValue;

  private AdoptionsPaymentDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View discountAndTotalSeparator, @NonNull Group discountGroup,
      @NonNull TextView discountTitle, @NonNull View optionsAndDiscountSeparator,
      @NonNull LinearLayout paymentList, @NonNull TextView paymentTitle,
      @NonNull TextView totalDiscount, @NonNull TextView totalWithTaxesTitle,
      @NonNull TextView totalWithTaxesValue, @NonNull TextView totalWithoutTaxesTitle,
      @NonNull TextView totalWithoutTaxesValue) {
    this.rootView = rootView;
    this.discountAndTotalSeparator = discountAndTotalSeparator;
    this.discountGroup = discountGroup;
    this.discountTitle = discountTitle;
    this.optionsAndDiscountSeparator = optionsAndDiscountSeparator;
    this.paymentList = paymentList;
    this.paymentTitle = paymentTitle;
    this.totalDiscount = totalDiscount;
    this.totalWithTaxesTitle = totalWithTaxesTitle;
    this.totalWithTaxesValue = totalWithTaxesValue;
    this.totalWithoutTaxesTitle = totalWithoutTaxesTitle;
    this.totalWithoutTaxesValue = totalWithoutTaxesValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsPaymentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new ConstraintLayout of bindings from the hierarchy of the layout file.
   */
  @NonNull
  public static AdoptionsPaymentDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attach stays false so the inflater returns the layout's own root, not the parent, and only
    // borrows parent for layout params; when attachToRoot is true the view is added by hand below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.adoptions_payment_details_bottom_sheet, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdoptionsPaymentDetailsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, and the first null breaks out with id left on that view.
    // If totalDiscount and everything after it were absent, the message would name totalDiscount,
    // since lookups run top to bottom.
    missingId: {
      id = R.id.discountAndTotalSeparator;
      View discountAndTotalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (discountAndTotalSeparator == null) {
        break missingId;
      }

      id = R.id.discountGroup;
      Group discountGroup = ViewBindings.findChildViewById(rootView, id);
      if (discountGroup == null) {
        break missingId;
      }

      id = R.id.discountTitle;
      TextView discountTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountTitle == null) {
        break missingId;
      }

      id = R.id.optionsAndDiscountSeparator;
      View optionsAndDiscountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (optionsAndDiscountSeparator == null) {
        break missingId;
      }

      id = R.id.paymentList;
      LinearLayout paymentList = ViewBindings.findChildViewById(rootView, id);
      if (paymentList == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.totalDiscount;
      TextView totalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (totalDiscount == null) {
        break missingId;
      }

      id = R.id.totalWithTaxesTitle;
      TextView totalWithTaxesTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalWithTaxesTitle == null) {
        break missingId;
      }

      id = R.id.totalWithTaxesValue;
      TextView totalWithTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (totalWithTaxesValue == null) {
        break missingId;
      }

      id = R.id.totalWithoutTaxesTitle;
      TextView totalWithoutTaxesTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutTaxesTitle == null) {
        break missingId;
      }

      id = R.id.totalWithoutTaxesValue;
      TextView totalWithoutTaxesValue = ViewBindings.findChildViewById(rootView, id);
      if (totalWithoutTaxesValue == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new AdoptionsPaymentDetailsBottomSheetBinding((ConstraintLayout) rootView,
          discountAndTotalSeparator, discountGroup, discountTitle, optionsAndDiscountSeparator,
          paymentList, paymentTitle, totalDiscount, totalWithTaxesTitle, totalWithTaxesValue,
          totalWithoutTaxesTitle, totalWithoutTaxesValue);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and itself
    // throws if the ID has no matching resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
