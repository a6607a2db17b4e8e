/*
 * Maps the searchlocation_activity_old layout, rooted at a CoordinatorLayout, onto typed fields
 * for its toolbar, lists, text views, layout helpers and button bar. inflate turns the layout
 * resource into a view tree and passes it to bind. bind resolves every child id in a fixed order
 * and delegates the included button bar to SearchlocationLayoutButtonsBinding.bind. It builds the
 * binding only once all lookups succeed. A missing id stops the whole bind with a
 * NullPointerException naming that id, so callers get either a fully populated binding or none,
 * and the binding never queries the tree again.
 */
package fr.ixvator.features.searchlocation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import fr.ixvator.common.android.ui.slider.SeekBarLayout;
import fr.ixvator.common.android.ui.textView.ExtendedDrawableTextView;
import fr.ixvator.features.searchlocation.R;

public final class SearchlocationActivityOldBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ProgressBar aroundMeProgressBar;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet it must still exist in the layout
   * or bind fails.
   */
  @NonNull
  public final Barrier aroundMeRadiusBarrier;

  /**
   * bind requires a view of this project type under aroundMeRadiusSeekBarLayout; any other class
   * with that id fails at the cast.
   */
  @NonNull
  public final SeekBarLayout aroundMeRadiusSeekBarLayout;

  /**
   * Group is a ConstraintLayout helper whose visibility is applied to the views it references, so
   * changing it affects several children at once.
   */
  @NonNull
  public final Group aroundMeSeekBarGroup;

  @NonNull
  public final TextView aroundMeSeekBarLabelTextView;

  @NonNull
  public final TextView aroundMeSeekBarRadiusTextView;

  @NonNull
  public final ExtendedDrawableTextView aroundMeTextView;

  /**
   * Guidelines are zero-size layout anchors, but they are bound and required like any other view.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Group inlinedSuggestionsGroup;

  /**
   * bind only finds this list; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView inlinedSuggestionsList;

  @NonNull
  public final TextView inlinedSuggestionsListTitleTextView;

  /**
   * Plain View fields such as this separator only need a view with the id to exist, whatever its
   * class.
   */
  @NonNull
  public final View inlinedSuggestionsListTopSeparator;

  /**
   * Typed as NestedScrollView so callers get its scrolling API without a cast.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final Group recentLocationGroup;

  @NonNull
  public final ExtendedDrawableTextView recentLocationTextView;

  @NonNull
  public final TextView recentLocationTitleTextView;

  @NonNull
  public final View recentLocationTopSeparator;

  /**
   * A binding, not a View: it wraps the child found under R.id.searchLocationButtons, and that
   * child is reached through its getRoot().
   */
  @NonNull
  public final SearchlocationLayoutButtonsBinding searchLocationButtons;

  /**
   * Same object as rootView; bind assigns both from casts of the same root.
   */
  @NonNull
  public final CoordinatorLayout searchLocationCoordinatorLayout;

  @NonNull
  public final RecyclerView selectedLocationList;

  @NonNull
  public final View shortcutButtonTopSeparator;

  @NonNull
  public final RecyclerView suggestionsList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ExtendedDrawableTextView wholeFranceTextView;

  public SearchlocationActivityOldBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ProgressBar aroundMeProgressBar,
      @NonNull Barrier aroundMeRadiusBarrier, @NonNull SeekBarLayout aroundMeRadiusSeekBarLayout,
      @NonNull Group aroundMeSeekBarGroup, @NonNull TextView aroundMeSeekBarLabelTextView,
      @NonNull TextView aroundMeSeekBarRadiusTextView,
      @NonNull ExtendedDrawableTextView aroundMeTextView, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Group inlinedSuggestionsGroup,
      @NonNull RecyclerView inlinedSuggestionsList,
      @NonNull TextView inlinedSuggestionsListTitleTextView,
      @NonNull View inlinedSuggestionsListTopSeparator,
      @NonNull NestedScrollView mainContainer, @NonNull Group recentLocationGroup,
      @NonNull ExtendedDrawableTextView recentLocationTextView,
      @NonNull TextView recentLocationTitleTextView, @NonNull View recentLocationTopSeparator,
      @NonNull SearchlocationLayoutButtonsBinding searchLocationButtons,
      @NonNull CoordinatorLayout searchLocationCoordinatorLayout,
      @NonNull RecyclerView selectedLocationList, @NonNull View shortcutButtonTopSeparator,
      @NonNull RecyclerView suggestionsList, @NonNull Toolbar toolbar,
      @NonNull ExtendedDrawableTextView wholeFranceTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.aroundMeProgressBar = aroundMeProgressBar;
    this.aroundMeRadiusBarrier = aroundMeRadiusBarrier;
    this.aroundMeRadiusSeekBarLayout = aroundMeRadiusSeekBarLayout;
    this.aroundMeSeekBarGroup = aroundMeSeekBarGroup;
    this.aroundMeSeekBarLabelTextView = aroundMeSeekBarLabelTextView;
    this.aroundMeSeekBarRadiusTextView = aroundMeSeekBarRadiusTextView;
    this.aroundMeTextView = aroundMeTextView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.inlinedSuggestionsGroup = inlinedSuggestionsGroup;
    this.inlinedSuggestionsList = inlinedSuggestionsList;
    this.inlinedSuggestionsListTitleTextView = inlinedSuggestionsListTitleTextView;
    this.inlinedSuggestionsListTopSeparator = inlinedSuggestionsListTopSeparator;
    this.mainContainer = mainContainer;
    this.recentLocationGroup = recentLocationGroup;
    this.recentLocationTextView = recentLocationTextView;
    this.recentLocationTitleTextView = recentLocationTitleTextView;
    this.recentLocationTopSeparator = recentLocationTopSeparator;
    this.searchLocationButtons = searchLocationButtons;
    this.searchLocationCoordinatorLayout = searchLocationCoordinatorLayout;
    this.selectedLocationList = selectedLocationList;
    this.shortcutButtonTopSeparator = shortcutButtonTopSeparator;
    this.suggestionsList = suggestionsList;
    this.toolbar = toolbar;
    this.wholeFranceTextView = wholeFranceTextView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchlocationActivityOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so no container lends layout params and the tree stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchlocationActivityOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the CoordinatorLayout itself rather than parent;
    // parent only lends layout params, and the explicit addView attaches when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.searchlocation_activity_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in field order, so the error names the first absent one: if both
   * suggestionsList and toolbar are missing, the message names suggestionsList because it is
   * looked up first. The root must be a CoordinatorLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static SearchlocationActivityOldBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still set, for the error below.
    int id;
    missingId: {
      // Each lookup goes through ViewBindings.findChildViewById on rootView and yields null rather
      // than throwing when no child has the id.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.aroundMeProgressBar;
      // findChildViewById is generic, so a child with the right id but a different class throws
      // ClassCastException at this assignment, not the missing-id error.
      ProgressBar aroundMeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (aroundMeProgressBar == null) {
        break missingId;
      }

      id = R.id.aroundMeRadiusBarrier;
      Barrier aroundMeRadiusBarrier = ViewBindings.findChildViewById(rootView, id);
      if (aroundMeRadiusBarrier == null) {
        break missingId;
      }

      id = R.id.aroundMeRadiusSeekBarLayout;
      SeekBarLayout aroundMeRadiusSeekBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (aroundMeRadiusSeekBarLayout == null) {
        break missingId;
      }

      id = R.id.aroundMeSeekBarGroup;
      Group aroundMeSeekBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (aroundMeSeekBarGroup == null) {
        break missingId;
      }

      id = R.id.aroundMeSeekBarLabelTextView;
      TextView aroundMeSeekBarLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (aroundMeSeekBarLabelTextView == null) {
        break missingId;
      }

      id = R.id.aroundMeSeekBarRadiusTextView;
      TextView aroundMeSeekBarRadiusTextView = ViewBindings.findChildViewById(rootView, id);
      if (aroundMeSeekBarRadiusTextView == null) {
        break missingId;
      }

      id = R.id.aroundMeTextView;
      ExtendedDrawableTextView aroundMeTextView = ViewBindings.findChildViewById(rootView, id);
      if (aroundMeTextView == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.inlinedSuggestionsGroup;
      Group inlinedSuggestionsGroup = ViewBindings.findChildViewById(rootView, id);
      if (inlinedSuggestionsGroup == null) {
        break missingId;
      }

      id = R.id.inlinedSuggestionsList;
      RecyclerView inlinedSuggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (inlinedSuggestionsList == null) {
        break missingId;
      }

      id = R.id.inlinedSuggestionsListTitleTextView;
      TextView inlinedSuggestionsListTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (inlinedSuggestionsListTitleTextView == null) {
        break missingId;
      }

      id = R.id.inlinedSuggestionsListTopSeparator;
      View inlinedSuggestionsListTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (inlinedSuggestionsListTopSeparator == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.recentLocationGroup;
      Group recentLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationGroup == null) {
        break missingId;
      }

      id = R.id.recentLocationTextView;
      ExtendedDrawableTextView recentLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationTextView == null) {
        break missingId;
      }

      id = R.id.recentLocationTitleTextView;
      TextView recentLocationTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationTitleTextView == null) {
        break missingId;
      }

      id = R.id.recentLocationTopSeparator;
      View recentLocationTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (recentLocationTopSeparator == null) {
        break missingId;
      }

      // The include is first found as a plain View; a null here reports searchLocationButtons, the
      // include's id, through the shared error path.
      id = R.id.searchLocationButtons;
      View searchLocationButtons = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationButtons == null) {
        break missingId;
      }
      // The nested bind looks up the submit and skip buttons inside the include; if one is missing
      // it throws from that method directly, naming the inner id, and never reaches the error path
      // below.
      SearchlocationLayoutButtonsBinding binding_searchLocationButtons = SearchlocationLayoutButtonsBinding.bind(searchLocationButtons);

      // Taken from the root rather than looked up, so it adds no missing-id check and is always
      // the same object as rootView.
      CoordinatorLayout searchLocationCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.selectedLocationList;
      RecyclerView selectedLocationList = ViewBindings.findChildViewById(rootView, id);
      if (selectedLocationList == null) {
        break missingId;
      }

      id = R.id.shortcutButtonTopSeparator;
      View shortcutButtonTopSeparator = ViewBindings.findChildViewById(rootView, id);
      if (shortcutButtonTopSeparator == null) {
        break missingId;
      }

      id = R.id.suggestionsList;
      RecyclerView suggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsList == null) {
        break missingId;
      }

      // Typed as the androidx.appcompat Toolbar, so a platform android.widget.Toolbar under this
      // id would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wholeFranceTextView;
      ExtendedDrawableTextView wholeFranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (wholeFranceTextView == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, which is what makes all the @NonNull
      // fields hold.
      return new SearchlocationActivityOldBinding((CoordinatorLayout) rootView, appBarLayout,
          aroundMeProgressBar, aroundMeRadiusBarrier, aroundMeRadiusSeekBarLayout,
          aroundMeSeekBarGroup, aroundMeSeekBarLabelTextView, aroundMeSeekBarRadiusTextView,
          aroundMeTextView, guidelineEnd, guidelineStart, inlinedSuggestionsGroup,
          inlinedSuggestionsList, inlinedSuggestionsListTitleTextView,
          inlinedSuggestionsListTopSeparator, mainContainer, recentLocationGroup,
          recentLocationTextView, recentLocationTitleTextView, recentLocationTopSeparator,
          binding_searchLocationButtons, searchLocationCoordinatorLayout, selectedLocationList,
          shortcutButtonTopSeparator, suggestionsList, toolbar, wholeFranceTextView);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message reads as the id is named in R.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding object exists, so a failed bind leaves nothing half-built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
