/*
 * Binds the location form layout. It is a ConstraintLayout root holding the location input card, a
 * radius seek bar layout, a submit button, a suggestions area (list, progress bar and error text)
 * and two guidelines. inflate creates the view detached, optionally adds it to a parent, and hands
 * it to bind. bind resolves eleven children by id in a fixed order and builds the binding only
 * when each is present. Otherwise it throws with the resource name of the first id it failed to
 * find.
 */
package fr.ixvator.quadera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.quadera.R;
import fr.ixvator.quadera.form.location.QuadeRaLocationSeekBarLayout;

public final class QuadeRaLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final CardView locationCardView;

  /**
   * bind fills this by casting the root rather than by an id lookup, so it holds the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout locationContainer;

  @NonNull
  public final TextInputEditText locationEditText;

  @NonNull
  public final TextView locationRadiusTitle;

  @NonNull
  public final TextView locationTitle;

  /**
   * findChildViewById takes its return type from this assignment. So in bind, a view with this id
   * that is not this custom layout class throws ClassCastException.
   */
  @NonNull
  public final QuadeRaLocationSeekBarLayout radiusSeekBar;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final BrikkeButton submitButton;

  @NonNull
  public final TextView suggestionsError;

  @NonNull
  public final ProgressBar suggestionsProgressBar;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  public QuadeRaLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline endGuideline, @NonNull CardView locationCardView,
      @NonNull ConstraintLayout locationContainer, @NonNull TextInputEditText locationEditText,
      @NonNull TextView locationRadiusTitle, @NonNull TextView locationTitle,
      @NonNull QuadeRaLocationSeekBarLayout radiusSeekBar,
      @NonNull Guideline startGuideline, @NonNull BrikkeButton submitButton,
      @NonNull TextView suggestionsError, @NonNull ProgressBar suggestionsProgressBar,
      @NonNull RecyclerView suggestionsRecyclerView) {
    this.rootView = rootView;
    this.endGuideline = endGuideline;
    this.locationCardView = locationCardView;
    this.locationContainer = locationContainer;
    this.locationEditText = locationEditText;
    this.locationRadiusTitle = locationRadiusTitle;
    this.locationTitle = locationTitle;
    this.radiusSeekBar = radiusSeekBar;
    this.startGuideline = startGuideline;
    this.submitButton = submitButton;
    this.suggestionsError = suggestionsError;
    this.suggestionsProgressBar = suggestionsProgressBar;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuadeRaLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuadeRaLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflation itself never attaches. A true attachToParent then needs parent
    // non-null for addView.
    View root = inflater.inflate(R.layout.job_candidate_profile_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuadeRaLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.endGuideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.locationCardView;
      CardView locationCardView = ViewBindings.findChildViewById(rootView, id);
      if (locationCardView == null) {
        break missingId;
      }

      // This cast runs after the end guideline and card lookups succeed. So with a wrong root type
      // and one of those two missing, the missing-id error wins; past this point, a root that is
      // not a ConstraintLayout throws ClassCastException. id is not updated here because this step
      // never breaks out of the block.
      ConstraintLayout locationContainer = (ConstraintLayout) rootView;

      id = R.id.locationEditText;
      TextInputEditText locationEditText = ViewBindings.findChildViewById(rootView, id);
      if (locationEditText == null) {
        break missingId;
      }

      id = R.id.locationRadiusTitle;
      TextView locationRadiusTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationRadiusTitle == null) {
        break missingId;
      }

      id = R.id.locationTitle;
      TextView locationTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationTitle == null) {
        break missingId;
      }

      id = R.id.radiusSeekBar;
      // The custom seek bar layout is matched only by id here; its own internal children are not
      // checked by this binding.
      QuadeRaLocationSeekBarLayout radiusSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekBar == null) {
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

      id = R.id.suggestionsError;
      TextView suggestionsError = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsError == null) {
        break missingId;
      }

      id = R.id.suggestionsProgressBar;
      ProgressBar suggestionsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsProgressBar == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      return new QuadeRaLocationBinding((ConstraintLayout) rootView, endGuideline,
          locationCardView, locationContainer, locationEditText, locationRadiusTitle, locationTitle,
          radiusSeekBar, startGuideline, submitButton, suggestionsError, suggestionsProgressBar,
          suggestionsRecyclerView);
    }
    // Worked example: if only suggestionsProgressBar is absent, nine lookups pass and id holds
    // R.id.suggestionsProgressBar when the break fires. The message is then the fixed prefix
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
