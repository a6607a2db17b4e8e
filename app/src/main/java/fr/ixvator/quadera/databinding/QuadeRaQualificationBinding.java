/*
 * Turns the qualification form layout into one object whose fields hold its views. inflate
 * inflates R.layout.job_candidate_profile_qualification, attaches it to the parent if asked, and
 * hands the root to bind. bind looks up each child by resource ID in a fixed sequence. It either
 * returns a binding with every field set, or throws a NullPointerException naming the first ID it
 * could not find. Callers read the public fields and getRoot instead of calling findViewById
 * themselves.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.common.ui.views.ErrorView;
import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.quadera.R;

/**
 * Binding for the candidate qualification form layout; all sixteen views are required and the
 * binding is only built once every one has been found.
 */
public final class QuadeRaQualificationBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. It is the container searched for the
   * other views, not one of the looked-up children, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText degreeEditText;

  @NonNull
  public final TextInputLayout degreeInputLayout;

  @NonNull
  public final BrikkeButton deleteQualificationButton;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final Guideline quadeRaFormExperienceDateGuideline;

  @NonNull
  public final TextView quadeRaFormTitle;

  @NonNull
  public final TextInputEditText levelEditText;

  @NonNull
  public final TextInputLayout levelInputLayout;

  @NonNull
  public final TextInputEditText organismEditText;

  @NonNull
  public final TextInputLayout organismInputLayout;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final BrikkeButton submitButton;

  @NonNull
  public final TextInputEditText yearEditText;

  @NonNull
  public final TextInputLayout yearInputLayout;

  /**
   * Private, so the only way to get an instance is through bind. A partially filled binding can
   * therefore never exist, because bind only reaches this call after every lookup has succeeded.
   */
  private QuadeRaQualificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText degreeEditText, @NonNull TextInputLayout degreeInputLayout,
      @NonNull BrikkeButton deleteQualificationButton, @NonNull Guideline endGuideline,
      @NonNull ErrorView errorView,
      @NonNull Guideline quadeRaFormExperienceDateGuideline,
      @NonNull TextView quadeRaFormTitle, @NonNull TextInputEditText levelEditText,
      @NonNull TextInputLayout levelInputLayout, @NonNull TextInputEditText organismEditText,
      @NonNull TextInputLayout organismInputLayout, @NonNull Guideline startGuideline,
      @NonNull BrikkeButton submitButton, @NonNull TextInputEditText yearEditText,
      @NonNull TextInputLayout yearInputLayout) {
    this.rootView = rootView;
    this.degreeEditText = degreeEditText;
    this.degreeInputLayout = degreeInputLayout;
    this.deleteQualificationButton = deleteQualificationButton;
    this.endGuideline = endGuideline;
    this.errorView = errorView;
    this.quadeRaFormExperienceDateGuideline = quadeRaFormExperienceDateGuideline;
    this.quadeRaFormTitle = quadeRaFormTitle;
    this.levelEditText = levelEditText;
    this.levelInputLayout = levelInputLayout;
    this.organismEditText = organismEditText;
    this.organismInputLayout = organismInputLayout;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
    this.yearEditText = yearEditText;
    this.yearInputLayout = yearInputLayout;
  }

  /**
   * Returns the same view object bind received. The covariant return type lets callers use it as a
   * ConstraintLayout without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment. The root's layout_* attributes then get no
   * parent to build layout params from, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static QuadeRaQualificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaQualificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.job_candidate_profile_qualification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException.
      parent.addView(root);
    }
    // Runs after any attachment. If a required view is missing, the root has already been added to
    // the parent by the time the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static QuadeRaQualificationBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it names the missing view rather than
    // the last one found.
    int id;
    // Lookups run in alphabetical field order and stop at the first miss, so only the first absent
    // ID is reported even if several are missing.
    missingId: {
      id = R.id.degreeEditText;
      // findChildViewById searches the root's children, not the root itself, and returns null when
      // no view has the ID. Its generic return is cast to the declared type here, so a view of
      // another class carrying this ID throws ClassCastException rather than breaking to the
      // missing-ID path.
      TextInputEditText degreeEditText = ViewBindings.findChildViewById(rootView, id);
      if (degreeEditText == null) {
        // Leaves the labelled block and skips the constructor call below. Control falls through to
        // the exception with id still holding this lookup's ID.
        break missingId;
      }

      id = R.id.degreeInputLayout;
      TextInputLayout degreeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (degreeInputLayout == null) {
        break missingId;
      }

      id = R.id.deleteQualificationButton;
      BrikkeButton deleteQualificationButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteQualificationButton == null) {
        break missingId;
      }

      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.quadeRaFormExperienceDateGuideline;
      // The guidelines are required here like any other view. Removing one from the layout makes
      // bind throw even though no form input depends on it.
      Guideline quadeRaFormExperienceDateGuideline = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormExperienceDateGuideline == null) {
        break missingId;
      }

      id = R.id.quadeRaFormTitle;
      TextView quadeRaFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (quadeRaFormTitle == null) {
        break missingId;
      }

      id = R.id.levelEditText;
      TextInputEditText levelEditText = ViewBindings.findChildViewById(rootView, id);
      if (levelEditText == null) {
        break missingId;
      }

      id = R.id.levelInputLayout;
      TextInputLayout levelInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (levelInputLayout == null) {
        break missingId;
      }

      id = R.id.organismEditText;
      TextInputEditText organismEditText = ViewBindings.findChildViewById(rootView, id);
      if (organismEditText == null) {
        break missingId;
      }

      id = R.id.organismInputLayout;
      TextInputLayout organismInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (organismInputLayout == null) {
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

      id = R.id.yearEditText;
      TextInputEditText yearEditText = ViewBindings.findChildViewById(rootView, id);
      if (yearEditText == null) {
        break missingId;
      }

      id = R.id.yearInputLayout;
      TextInputLayout yearInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearInputLayout == null) {
        // Reaching the end of this chain means every lookup returned non-null, so all local
        // variables passed to the constructor are set.
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type throws
      // ClassCastException.
      return new QuadeRaQualificationBinding((ConstraintLayout) rootView,
          degreeEditText, degreeInputLayout, deleteQualificationButton, endGuideline, errorView,
          quadeRaFormExperienceDateGuideline, quadeRaFormTitle,
          levelEditText, levelInputLayout, organismEditText, organismInputLayout, startGuideline,
          submitButton, yearEditText, yearInputLayout);
    }
    // Converts the ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Worked case: degreeEditText is found but degreeInputLayout is not. The break then fires with
    // id equal to R.id.degreeInputLayout, and the message ends with that ID's full resource name
    // in package:id/degreeInputLayout form. NullPointerException is thrown even though no null was
    // dereferenced, so callers catching it also catch this layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
