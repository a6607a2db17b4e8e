/*
 * Builds and exposes typed references to the views of one layout whose root is a ConstraintLayout
 * holding seven TextViews. Both inflate overloads end in bind, which looks each child up by id and
 * returns a binding only when all seven are found. Otherwise it throws, naming the first id it
 * could not find. Fields are final and set only through the private constructor, so a binding
 * never changes after it is built.
 */
package fr.ixvator.sellerpromise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.sellerpromise.R;

public final class P2pSellerPromiseSentIncludeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView p2pSellerPromiseSentFirstStep;

  @NonNull
  public final TextView p2pSellerPromiseSentFirstStepNumber;

  @NonNull
  public final TextView p2pSellerPromiseSentSecondStep;

  @NonNull
  public final TextView p2pSellerPromiseSentSecondStepNumber;

  @NonNull
  public final TextView p2pSellerPromiseSentSubTitle;

  @NonNull
  public final TextView p2pSellerPromiseSentThirdStep;

  @NonNull
  public final TextView p2pSellerPromiseSentThirdStepNumber;

  /**
   * Private so that bind is the only caller, which guarantees every field passed in has already
   * been checked as non-null.
   */
  private P2pSellerPromiseSentIncludeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView p2pSellerPromiseSentFirstStep,
      @NonNull TextView p2pSellerPromiseSentFirstStepNumber,
      @NonNull TextView p2pSellerPromiseSentSecondStep,
      @NonNull TextView p2pSellerPromiseSentSecondStepNumber,
      @NonNull TextView p2pSellerPromiseSentSubTitle,
      @NonNull TextView p2pSellerPromiseSentThirdStep,
      @NonNull TextView p2pSellerPromiseSentThirdStepNumber) {
    this.rootView = rootView;
    this.p2pSellerPromiseSentFirstStep = p2pSellerPromiseSentFirstStep;
    this.p2pSellerPromiseSentFirstStepNumber = p2pSellerPromiseSentFirstStepNumber;
    this.p2pSellerPromiseSentSecondStep = p2pSellerPromiseSentSecondStep;
    this.p2pSellerPromiseSentSecondStepNumber = p2pSellerPromiseSentSecondStepNumber;
    this.p2pSellerPromiseSentSubTitle = p2pSellerPromiseSentSubTitle;
    this.p2pSellerPromiseSentThirdStep = p2pSellerPromiseSentThirdStep;
    this.p2pSellerPromiseSentThirdStepNumber = p2pSellerPromiseSentThirdStepNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the same view object that bind received, cast to ConstraintLayout, not a copy or a
    // wrapper.
    return rootView;
  }

  @NonNull
  public static P2pSellerPromiseSentIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from a parent, and the
    // caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static P2pSellerPromiseSentIncludeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the return value as the layout's own root. With true,
    // LayoutInflater would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.p2p_seller_promise_sent_include, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static P2pSellerPromiseSentIncludeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Any break out of this labelled block skips the return and falls through to the throw, with
    // id still holding the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several views are missing;
      // only the first missing one is named.
      id = R.id.p2pSellerPromiseSentFirstStep;
      TextView p2pSellerPromiseSentFirstStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSentFirstStep == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSentFirstStepNumber;
      TextView p2pSellerPromiseSentFirstStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSentFirstStepNumber == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSentSecondStep;
      TextView p2pSellerPromiseSentSecondStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSentSecondStep == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSentSecondStepNumber;
      TextView p2pSellerPromiseSentSecondStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSentSecondStepNumber == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSentSubTitle;
      TextView p2pSellerPromiseSentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSentSubTitle == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSentThirdStep;
      TextView p2pSellerPromiseSentThirdStep = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSentThirdStep == null) {
        break missingId;
      }

      id = R.id.p2pSellerPromiseSentThirdStepNumber;
      TextView p2pSellerPromiseSentThirdStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (p2pSellerPromiseSentThirdStepNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout,
      // even when all children are present.
      return new P2pSellerPromiseSentIncludeBinding((ConstraintLayout) rootView,
          p2pSellerPromiseSentFirstStep, p2pSellerPromiseSentFirstStepNumber,
          p2pSellerPromiseSentSecondStep, p2pSellerPromiseSentSecondStepNumber,
          p2pSellerPromiseSentSubTitle, p2pSellerPromiseSentThirdStep,
          p2pSellerPromiseSentThirdStepNumber);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the message
    // can be read without a resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
