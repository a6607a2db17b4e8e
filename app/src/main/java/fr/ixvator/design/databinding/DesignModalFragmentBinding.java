/*
 * Gives typed access to the views of the design_modal_fragment layout, so a modal screen can read
 * and change them without searching the tree itself. The inflate overloads build the view tree
 * from the layout resource and pass its root to bind. bind looks up each child by resource id and
 * creates the binding only when all of them are found. All fields are final and set once in the
 * constructor, so a binding belongs to one inflated tree for its whole life, and inflating the
 * layout again needs a new binding. The root also serves as the container field and as the result
 * of getRoot.
 */
package fr.ixvator.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import fr.ixvator.common.ui.views.FadingSnackbar;
import fr.ixvator.design.R;
import fr.ixvator.design.button.BrikkeButton;

/**
 * Holds typed references to the views of design_modal_fragment; nineteen child fields plus the
 * root, all required.
 */
public final class DesignModalFragmentBinding implements ViewBinding {
  /**
   * When the binding comes from bind, this is the same object as designModalContainer, since both
   * are taken from the one root view passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView designModalAnimatedImage;

  @NonNull
  public final ImageView designModalCloseIcon;

  /**
   * Because it is the root rather than a descendant, bind runs no id check for it, so it can never
   * be the view named in the missing-view error.
   */
  @NonNull
  public final ConstraintLayout designModalContainer;

  @NonNull
  public final ConstraintLayout designModalCustomBottomContainer;

  /**
   * Held as ComposeView, so Compose content can be set on it through this field without a cast.
   */
  @NonNull
  public final ComposeView designModalCustomComposeContainer;

  @NonNull
  public final ConstraintLayout designModalCustomTextContainer;

  @NonNull
  public final TextView designModalDescription;

  @NonNull
  public final Guideline designModalGuidelineEnd;

  @NonNull
  public final Guideline designModalGuidelineStart;

  @NonNull
  public final ImageView designModalImage;

  @NonNull
  public final FrameLayout designModalImageContainer;

  @NonNull
  public final Guideline designModalInnerGuidelineEnd;

  @NonNull
  public final Guideline designModalInnerGuidelineStart;

  @NonNull
  public final BrikkeButton designModalMainButton;

  @NonNull
  public final ConstraintLayout designModalScrollContainer;

  @NonNull
  public final ScrollView designModalScrollView;

  @NonNull
  public final BrikkeButton designModalSecondaryButton;

  @NonNull
  public final FadingSnackbar designModalSnackbar;

  @NonNull
  public final TextView designModalTitle;

  /**
   * Stores each argument as given, and the NonNull annotations are not checked at runtime. Calling
   * this directly with a null therefore builds a binding with a null field, which bind never does
   * because it throws first.
   */
  public DesignModalFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView designModalAnimatedImage,
      @NonNull ImageView designModalCloseIcon, @NonNull ConstraintLayout designModalContainer,
      @NonNull ConstraintLayout designModalCustomBottomContainer,
      @NonNull ComposeView designModalCustomComposeContainer,
      @NonNull ConstraintLayout designModalCustomTextContainer,
      @NonNull TextView designModalDescription, @NonNull Guideline designModalGuidelineEnd,
      @NonNull Guideline designModalGuidelineStart, @NonNull ImageView designModalImage,
      @NonNull FrameLayout designModalImageContainer,
      @NonNull Guideline designModalInnerGuidelineEnd,
      @NonNull Guideline designModalInnerGuidelineStart,
      @NonNull BrikkeButton designModalMainButton,
      @NonNull ConstraintLayout designModalScrollContainer,
      @NonNull ScrollView designModalScrollView,
      @NonNull BrikkeButton designModalSecondaryButton, @NonNull FadingSnackbar designModalSnackbar,
      @NonNull TextView designModalTitle) {
    this.rootView = rootView;
    this.designModalAnimatedImage = designModalAnimatedImage;
    this.designModalCloseIcon = designModalCloseIcon;
    this.designModalContainer = designModalContainer;
    this.designModalCustomBottomContainer = designModalCustomBottomContainer;
    this.designModalCustomComposeContainer = designModalCustomComposeContainer;
    this.designModalCustomTextContainer = designModalCustomTextContainer;
    this.designModalDescription = designModalDescription;
    this.designModalGuidelineEnd = designModalGuidelineEnd;
    this.designModalGuidelineStart = designModalGuidelineStart;
    this.designModalImage = designModalImage;
    this.designModalImageContainer = designModalImageContainer;
    this.designModalInnerGuidelineEnd = designModalInnerGuidelineEnd;
    this.designModalInnerGuidelineStart = designModalInnerGuidelineStart;
    this.designModalMainButton = designModalMainButton;
    this.designModalScrollContainer = designModalScrollContainer;
    this.designModalScrollView = designModalScrollView;
    this.designModalSecondaryButton = designModalSecondaryButton;
    this.designModalSnackbar = designModalSnackbar;
    this.designModalTitle = designModalTitle;
  }

  /**
   * Narrows the View return type of ViewBinding to ConstraintLayout, so callers get layout methods
   * on the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignModalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied; the three-argument form avoids this when a parent is known.
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent, even with attachToParent false, still lets the inflater create layout params
   * for the root from that parent, and a later manual addView then uses them.
   */
  @NonNull
  public static DesignModalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its root; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.design_modal_fragment, parent, false);
    // A null parent combined with attachToParent true makes the addView call throw.
    if (attachToParent) {
      // Attaching happens before bind, and bind searches beneath the root it is given, so the
      // lookups give the same result whether or not the root was added to parent.
      parent.addView(root);
    }
    // If a required child is missing, the root has already been added to parent when bind throws,
    // so the parent keeps that root even though no binding is returned.
    return bind(root);
  }

  /**
   * The given view must be the root of this layout, or a ConstraintLayout holding every listed id
   * beneath it; the searches start from its children, so a match on rootView itself is not found.
   * For example, if only designModalTitle is absent, all earlier lookups succeed, id ends at
   * R.id.designModalTitle, and the error names that resource.
   */
  @NonNull
  public static DesignModalFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Every break leaves this labeled block and skips the return inside it, so control reaches the
    // code after the block only when a view is missing.
    missingId: {
      id = R.id.designModalAnimatedImage;
      // The result type is inferred from the variable, so a view that has this id but another type
      // fails here with a ClassCastException rather than producing the missing-view error.
      LottieAnimationView designModalAnimatedImage = ViewBindings.findChildViewById(rootView, id);
      if (designModalAnimatedImage == null) {
        break missingId;
      }

      id = R.id.designModalCloseIcon;
      ImageView designModalCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (designModalCloseIcon == null) {
        break missingId;
      }

      // designModalContainer is the root view itself, so it is not searched and is the same object
      // as rootView.
      ConstraintLayout designModalContainer = (ConstraintLayout) rootView;

      // Lookups run in field order, so when several children are missing only the first in this
      // order is reported, and fixing it can reveal the next.
      id = R.id.designModalCustomBottomContainer;
      ConstraintLayout designModalCustomBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (designModalCustomBottomContainer == null) {
        break missingId;
      }

      id = R.id.designModalCustomComposeContainer;
      ComposeView designModalCustomComposeContainer = ViewBindings.findChildViewById(rootView, id);
      if (designModalCustomComposeContainer == null) {
        break missingId;
      }

      id = R.id.designModalCustomTextContainer;
      ConstraintLayout designModalCustomTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (designModalCustomTextContainer == null) {
        break missingId;
      }

      id = R.id.designModalDescription;
      TextView designModalDescription = ViewBindings.findChildViewById(rootView, id);
      if (designModalDescription == null) {
        break missingId;
      }

      id = R.id.designModalGuidelineEnd;
      // Guidelines are looked up like any other child, so removing one from the layout makes bind
      // fail.
      Guideline designModalGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (designModalGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.designModalGuidelineStart;
      Guideline designModalGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (designModalGuidelineStart == null) {
        break missingId;
      }

      id = R.id.designModalImage;
      ImageView designModalImage = ViewBindings.findChildViewById(rootView, id);
      if (designModalImage == null) {
        break missingId;
      }

      id = R.id.designModalImageContainer;
      FrameLayout designModalImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (designModalImageContainer == null) {
        break missingId;
      }

      id = R.id.designModalInnerGuidelineEnd;
      Guideline designModalInnerGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (designModalInnerGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.designModalInnerGuidelineStart;
      Guideline designModalInnerGuidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (designModalInnerGuidelineStart == null) {
        break missingId;
      }

      // Main and secondary buttons share the BrikkeButton type but are found by separate ids, so
      // each one can fail the lookup on its own.
      id = R.id.designModalMainButton;
      BrikkeButton designModalMainButton = ViewBindings.findChildViewById(rootView, id);
      if (designModalMainButton == null) {
        break missingId;
      }

      id = R.id.designModalScrollContainer;
      ConstraintLayout designModalScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (designModalScrollContainer == null) {
        break missingId;
      }

      id = R.id.designModalScrollView;
      ScrollView designModalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (designModalScrollView == null) {
        break missingId;
      }

      id = R.id.designModalSecondaryButton;
      BrikkeButton designModalSecondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (designModalSecondaryButton == null) {
        break missingId;
      }

      id = R.id.designModalSnackbar;
      FadingSnackbar designModalSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (designModalSnackbar == null) {
        break missingId;
      }

      // This is the last lookup; passing it means every required child was found and the
      // constructor call below is reached.
      id = R.id.designModalTitle;
      TextView designModalTitle = ViewBindings.findChildViewById(rootView, id);
      if (designModalTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as designModalContainer; both casts throw if the
      // root is not a ConstraintLayout.
      return new DesignModalFragmentBinding((ConstraintLayout) rootView, designModalAnimatedImage,
          designModalCloseIcon, designModalContainer, designModalCustomBottomContainer,
          designModalCustomComposeContainer, designModalCustomTextContainer,
          designModalDescription, designModalGuidelineEnd, designModalGuidelineStart,
          designModalImage, designModalImageContainer, designModalInnerGuidelineEnd,
          designModalInnerGuidelineStart, designModalMainButton, designModalScrollContainer,
          designModalScrollView, designModalSecondaryButton, designModalSnackbar,
          designModalTitle);
    }
    // id holds the lookup that returned null, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is always a NullPointerException carrying the resource name, never a null field in
    // the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
