/*
 * Binds the landing_faq_fragment layout to typed references for its ConstraintLayout root, the
 * faqButton BrikkeButton, the faqQuestionsLayout view and the faqTitle text. inflate builds the
 * tree and hands the root to bind. bind finds button, questions layout and title by id in that
 * order, and throws with the first missing id's resource name.
 */
package fr.ixvator.libraries.landingdesign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.libraries.landingdesign.R;

public final class LandingFaqFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BrikkeButton faqButton;

  /**
   * Typed as a plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View faqQuestionsLayout;

  @NonNull
  public final TextView faqTitle;

  private LandingFaqFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull BrikkeButton faqButton, @NonNull View faqQuestionsLayout,
      @NonNull TextView faqTitle) {
    this.rootView = rootView;
    this.faqButton = faqButton;
    this.faqQuestionsLayout = faqQuestionsLayout;
    this.faqTitle = faqTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LandingFaqFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LandingFaqFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; addView below does so when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.landing_faq_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LandingFaqFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.faqButton;
      BrikkeButton faqButton = ViewBindings.findChildViewById(rootView, id);
      if (faqButton == null) {
        break missingId;
      }

      id = R.id.faqQuestionsLayout;
      View faqQuestionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (faqQuestionsLayout == null) {
        break missingId;
      }

      id = R.id.faqTitle;
      TextView faqTitle = ViewBindings.findChildViewById(rootView, id);
      if (faqTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for a root of another type.
      return new LandingFaqFragmentBinding((ConstraintLayout) rootView, faqButton,
          faqQuestionsLayout, faqTitle);
    }
    // getResourceName gives the package:type/entry name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
