/*
 * Gives typed, final access to the twenty-two views of the experience form layout, whose root is a
 * ConstraintLayout. The inflate overloads load the layout and pass its root to bind. bind finds
 * each view by id in a fixed order and constructs the binding only when all are present; the first
 * miss ends the search with a NullPointerException naming that id. Besides text fields and
 * buttons, the binding exposes two ConstraintLayout Group helpers, three Guidelines, a RadioGroup,
 * two RadioButtons and a FragmentContainerView, all looked up the same way.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.quadera.R;

public final class QuadeRaExperienceBinding implements ViewBinding {
  /**
   * bind casts the inflated root to ConstraintLayout, so this field is that root; a root of a
   * different class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText companyEditText;

  @NonNull
  public final TextInputLayout companyInputLayout;

  @NonNull
  public final AppCompatCheckBox currentJobCheckBox;

  @NonNull
  public final BrikkeButton deleteExperienceButton;

  @NonNull
  public final TextInputEditText endDateEditText;

  @NonNull
  public final TextInputLayout endDateInputLayout;

  /**
   * Guidelines only position other views and are never drawn, yet bind still requires them, so
   * removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline endGuideline;

  /**
   * A ConstraintLayout Group references other views by id and applies its visibility and elevation
   * to each of them, so a whole set can be shown or hidden through this one field.
   */
  @NonNull
  public final Group experienceCreationToggleGroup;

  @NonNull
  public final Group experienceFieldsGroup;

  @NonNull
  public final TextView experienceSectionHeader;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked; getCheckedRadioButtonId
   * returns -1 when none is.
   */
  @NonNull
  public final RadioGroup experienceToggle;

  @NonNull
  public final RadioButton hideExperienceSectionButton;

  @NonNull
  public final Guideline quadeRaFormExperienceDateGuideline;

  @NonNull
  public final TextView quadeRaFormTitle;

  @NonNull
  public final TextInputEditText jobTitleEditText;

  @NonNull
  public final TextInputLayout jobTitleInputLayout;

  /**
   * Only the container view is bound; any fragment it hosts is reached through a FragmentManager,
   * not through this field.
   */
  @NonNull
  public final FragmentContainerView resumeFragment;

  @NonNull
  public final RadioButton showExperienceSectionButton;

  @NonNull
  public final TextInputEditText startDateEditText;

  @NonNull
  public final TextInputLayout startDateInputLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final BrikkeButton submitButton;

  /**
   * Takes twenty-three arguments by position, several sharing a type, such as four
   * TextInputEditText and four TextInputLayout; a swapped pair still compiles, so the call in bind
   * must keep this exact order.
   */
  public QuadeRaExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText companyEditText,
      @NonNull TextInputLayout companyInputLayout,
      @NonNull AppCompatCheckBox currentJobCheckBox,
      @NonNull BrikkeButton deleteExperienceButton,
      @NonNull TextInputEditText endDateEditText,
      @NonNull TextInputLayout endDateInputLayout,
      @NonNull Guideline endGuideline,
      @NonNull Group experienceCreationToggleGroup,
      @NonNull Group experienceFieldsGroup,
      @NonNull TextView experienceSectionHeader,
      @NonNull RadioGroup experienceToggle,
      @NonNull RadioButton hideExperienceSectionButton,
      @NonNull Guideline quadeRaFormExperienceDateGuideline,
      @NonNull TextView quadeRaFormTitle,
      @NonNull TextInputEditText jobTitleEditText,
      @NonNull TextInputLayout jobTitleInputLayout,
      @NonNull FragmentContainerView resumeFragment,
      @NonNull RadioButton showExperienceSectionButton,
      @NonNull TextInputEditText startDateEditText,
      @NonNull TextInputLayout startDateInputLayout,
      @NonNull Guideline startGuideline,
      @NonNull BrikkeButton submitButton) {
    this.rootView = rootView;
    this.companyEditText = companyEditText;
    this.companyInputLayout = companyInputLayout;
    this.currentJobCheckBox = currentJobCheckBox;
    this.deleteExperienceButton = deleteExperienceButton;
    this.endDateEditText = endDateEditText;
    this.endDateInputLayout = endDateInputLayout;
    this.endGuideline = endGuideline;
    this.experienceCreationToggleGroup = experienceCreationToggleGroup;
    this.experienceFieldsGroup = experienceFieldsGroup;
    this.experienceSectionHeader = experienceSectionHeader;
    this.experienceToggle = experienceToggle;
    this.hideExperienceSectionButton = hideExperienceSectionButton;
    this.quadeRaFormExperienceDateGuideline = quadeRaFormExperienceDateGuideline;
    this.quadeRaFormTitle = quadeRaFormTitle;
    this.jobTitleEditText = jobTitleEditText;
    this.jobTitleInputLayout = jobTitleInputLayout;
    this.resumeFragment = resumeFragment;
    this.showExperienceSectionButton = showExperienceSectionButton;
    this.startDateEditText = startDateEditText;
    this.startDateInputLayout = startDateInputLayout;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root with its concrete type.
    return rootView;
  }

  @NonNull
  public static QuadeRaExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, not parent; parent, when
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.job_candidate_profile_experience, parent, false);
    if (attachToParent) {
      // Attaching happens by hand, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaExperienceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, with its id.
    int id;
    // id is updated before each lookup, so a break leaves it holding the first id that was not
    // found, and later lookups are skipped.
    missingId: {
      id = R.id.companyEditText;
      // findChildViewById searches the root's child views and casts the match to the variable's
      // type; a different view class under this id throws ClassCastException instead of breaking
      // out.
      TextInputEditText companyEditText = ViewBindings.findChildViewById(rootView, id);
      if (companyEditText == null) {
        break missingId;
      }

      id = R.id.companyInputLayout;
      TextInputLayout companyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInputLayout == null) {
        break missingId;
      }

      id = R.id.currentJobCheckBox;
      AppCompatCheckBox currentJobCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (currentJobCheckBox == null) {
        break missingId;
      }

      id = R.id.deleteExperienceButton;
      BrikkeButton deleteExperienceButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteExperienceButton == null) {
        break missingId;
      }

      id = R.id.endDateEditText;
      TextInputEditText endDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (endDateEditText == null) {
        break missingId;
      }

      id = R.id.endDateInputLayout;
      TextInputLayout endDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (endDateInputLayout == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.experienceCreationToggleGroup;
      // Groups are looked up like visible views, so a Group missing from the layout ends bind here
      // even though it draws nothing.
      Group experienceCreationToggleGroup = ViewBindings.findChildViewById(rootView, id);
      if (experienceCreationToggleGroup == null) {
        break missingId;
      }

      id = R.id.experienceFieldsGroup;
      Group experienceFieldsGroup = ViewBindings.findChildViewById(rootView, id);
      if (experienceFieldsGroup == null) {
        break missingId;
      }

      id = R.id.experienceSectionHeader;
      TextView experienceSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (experienceSectionHeader == null) {
        break missingId;
      }

      id = R.id.experienceToggle;
      RadioGroup experienceToggle = ViewBindings.findChildViewById(rootView, id);
      if (experienceToggle == null) {
        break missingId;
      }

      id = R.id.hideExperienceSectionButton;
      RadioButton hideExperienceSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (hideExperienceSectionButton == null) {
        break missingId;
      }

      id = R.id.quadeRaFormExperienceDateGuideline;
      Guideline quadeRaFormExperienceDateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormExperienceDateGuideline == null) {
        break missingId;
      }

      id = R.id.quadeRaFormTitle;
      TextView quadeRaFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormTitle == null) {
        break missingId;
      }

      id = R.id.jobTitleEditText;
      TextInputEditText jobTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleEditText == null) {
        break missingId;
      }

      id = R.id.jobTitleInputLayout;
      TextInputLayout jobTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.resumeFragment;
      // The container is found by id like any view; bind does not touch the fragment inside it.
      FragmentContainerView resumeFragment = ViewBindings.findChildViewById(rootView, id);
      if (resumeFragment == null) {
        break missingId;
      }

      id = R.id.showExperienceSectionButton;
      RadioButton showExperienceSectionButton = ViewBindings.findChildViewById(rootView, id);
      if (showExperienceSectionButton == null) {
        break missingId;
      }

      id = R.id.startDateEditText;
      TextInputEditText startDateEditText = ViewBindings.findChildViewById(rootView, id);
      if (startDateEditText == null) {
        break missingId;
      }

      id = R.id.startDateInputLayout;
      TextInputLayout startDateInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (startDateInputLayout == null) {
        break missingId;
      }

      id = R.id.startGuideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.submitButton;
      BrikkeButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; arguments follow the constructor's
      // parameter order, which matches the lookup order above.
      return new QuadeRaExperienceBinding((ConstraintLayout) rootView, companyEditText,
          companyInputLayout, currentJobCheckBox, deleteExperienceButton, endDateEditText,
          endDateInputLayout, endGuideline, experienceCreationToggleGroup, experienceFieldsGroup,
          experienceSectionHeader, experienceToggle, hideExperienceSectionButton,
          quadeRaFormExperienceDateGuideline, quadeRaFormTitle,
          jobTitleEditText, jobTitleInputLayout, resumeFragment, showExperienceSectionButton,
          startDateEditText, startDateInputLayout, startGuideline, submitButton);
    }
    // Maps the id to its package:type/entry name; for example, with no submitButton in the layout,
    // every earlier lookup succeeds and the message ends in id/submitButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
