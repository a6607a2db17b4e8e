/*
 * Holds typed references to a bottom-sheet layout whose root is a ConstraintLayout and which
 * contains a RecyclerView and a title TextView. The inflate overloads build the tree from the
 * layout resource and pass it to bind, which requires both views and throws an exception naming
 * the first one that is missing.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

/**
 * A view binding class for the layout of fr.ixvator.features.addeposit, inflated from res/layout/ad_deposit_online_payment_parcel_weight_pro_bottom_sheet_fragment.xml.
 */
public final class AdDepositOnlinePaymentParcelWeightProBottomSheetFragmentBinding implements ViewBinding {
  /**
   * The same reference that getRoot returns; bind fills it by casting the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The view with the id, {@code R.id.selectFieldRecycler}
   */
  @NonNull
  public final RecyclerView selectFieldRecycler;

  /**
   * The view with the id, {@code R.id.title}
   */
  @NonNull
  public final TextView title;

  public AdDepositOnlinePaymentParcelWeightProBottomSheetFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView selectFieldRecycler,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.selectFieldRecycler = selectFieldRecycler;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositOnlinePaymentParcelWeightProBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositOnlinePaymentParcelWeightProBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below; when a parent is given, it only
    // shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.ad_deposit_online_payment_parcel_weight_pro_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The RecyclerView is checked before the title, so if both are missing the message names
   * R.id.selectFieldRecycler. The RecyclerView is only located here; no adapter or layout manager
   * is set on it.
   */
  @NonNull
  public static AdDepositOnlinePaymentParcelWeightProBottomSheetFragmentBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.selectFieldRecycler;
      RecyclerView selectFieldRecycler = ViewBindings.findChildViewById(rootView, id);
      if (selectFieldRecycler == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AdDepositOnlinePaymentParcelWeightProBottomSheetFragmentBinding((ConstraintLayout) rootView,
          selectFieldRecycler, title);
    }
    // id still holds the lookup that failed, and getResourceName converts it into a readable
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
