/*
 * Inflates the job candidate profile title layout and looks up its required views by id, holding
 * each in a final field so callers reach them without repeated lookups. Both inflate overloads end
 * in bind, which is the only method that checks the views; the constructor stores whatever it is
 * given. bind stops at the first id it cannot find and throws, so a binding returned by bind or
 * inflate has every view field set.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.quadera.R;

public final class QuadeRaTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationIncentiveHeader;

  @NonNull
  public final TextView applicationSentMessage;

  @NonNull
  public final CardView applicationSuccessCardView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Group headerGroup;

  @NonNull
  public final TextView quadeRaFormTitle;

  @NonNull
  public final TextInputLayout quadeRaFormTitleInputLayout;

  @NonNull
  public final BrikkeButton quadeRaFormTitleSubmitButton;

  @NonNull
  public final TextInputEditText jobTitle;

  @NonNull
  public final TextView legalMentions;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Stores the views as given with no null or type checks, so any caller other than bind must pass
   * views taken from a matching layout.
   */
  public QuadeRaTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationIncentiveHeader, @NonNull TextView applicationSentMessage,
      @NonNull CardView applicationSuccessCardView, @NonNull Guideline endGuideline,
      @NonNull Group headerGroup, @NonNull TextView quadeRaFormTitle,
      @NonNull TextInputLayout quadeRaFormTitleInputLayout,
      @NonNull BrikkeButton quadeRaFormTitleSubmitButton,
      @NonNull TextInputEditText jobTitle, @NonNull TextView legalMentions,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.applicationIncentiveHeader = applicationIncentiveHeader;
    this.applicationSentMessage = applicationSentMessage;
    this.applicationSuccessCardView = applicationSuccessCardView;
    this.endGuideline = endGuideline;
    this.headerGroup = headerGroup;
    this.quadeRaFormTitle = quadeRaFormTitle;
    this.quadeRaFormTitleInputLayout = quadeRaFormTitleInputLayout;
    this.quadeRaFormTitleSubmitButton = quadeRaFormTitleSubmitButton;
    this.jobTitle = jobTitle;
    this.legalMentions = legalMentions;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the top view of the layout, the same object bind received and cast to
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static QuadeRaTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout attributes from the XML have no parent to be applied
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added by hand below, so that root
    // is the layout's own top view; attaching through the inflater would return the parent instead
    // and bind would search the wrong view. Passing parent still lets the inflater build the
    // root's layout params.
    View root = inflater.inflate(R.layout.job_candidate_profile_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaTitleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup sets id before searching and breaks out on a null result, so leaving the block
    // by break means one of the required views is absent.
    missingId: {
      id = R.id.applicationIncentiveHeader;
      TextView applicationIncentiveHeader = ViewBindings.findChildViewById(rootView, id);
      if (applicationIncentiveHeader == null) {
        break missingId;
      }

      id = R.id.applicationSentMessage;
      TextView applicationSentMessage = ViewBindings.findChildViewById(rootView, id);
      if (applicationSentMessage == null) {
        break missingId;
      }

      id = R.id.applicationSuccessCardView;
      CardView applicationSuccessCardView = ViewBindings.findChildViewById(rootView, id);
      if (applicationSuccessCardView == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      Group headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.quadeRaFormTitle;
      TextView quadeRaFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormTitle == null) {
        break missingId;
      }

      id = R.id.quadeRaFormTitleInputLayout;
      TextInputLayout quadeRaFormTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.quadeRaFormTitleSubmitButton;
      BrikkeButton quadeRaFormTitleSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormTitleSubmitButton == null) {
        break missingId;
      }

      id = R.id.jobTitle;
      TextInputEditText jobTitle = ViewBindings.findChildViewById(rootView, id);
      if (jobTitle == null) {
        break missingId;
      }

      id = R.id.legalMentions;
      TextView legalMentions = ViewBindings.findChildViewById(rootView, id);
      if (legalMentions == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs the root to be a
      // ConstraintLayout, otherwise it throws ClassCastException.
      return new QuadeRaTitleBinding((ConstraintLayout) rootView,
          applicationIncentiveHeader, applicationSentMessage, applicationSuccessCardView,
          endGuideline, headerGroup, quadeRaFormTitle,
          quadeRaFormTitleInputLayout, quadeRaFormTitleSubmitButton,
          jobTitle, legalMentions, startGuideline);
    }
    // For example, if the layout lacks the jobTitle view, id still equals R.id.jobTitle, so the
    // message ends with the resource name id/jobTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
