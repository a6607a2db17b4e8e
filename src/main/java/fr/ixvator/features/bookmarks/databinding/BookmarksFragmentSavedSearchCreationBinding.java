/*
 * Binds a form layout whose ConstraintLayout root holds a name field inside a TextInputLayout, two
 * SwitchCompat toggles with a label, clear and submit buttons, a form container, and a scroll
 * view. The form also includes a separate search-filters layout, which is bound through its own
 * binding class. Both inflate overloads build the tree and call bind, which checks ten children in
 * a fixed order and throws on the first missing ID. Callers then reach every control through the
 * final fields, and the filter controls through the nested binding.
 */
package fr.ixvator.features.bookmarks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import fr.ixvator.design.button.BrikkeButton;
import fr.ixvator.features.bookmarks.R;
import fr.ixvator.libraries.searchfilters.databinding.LayoutSearchFiltersBinding;
import fr.ixvator.libraries.searchfilters.views.FormSubmitSearchButton;

public final class BookmarksFragmentSavedSearchCreationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This holds a nested binding rather than a View: the included filters layout is bound through
   * LayoutSearchFiltersBinding, so its own children are reached through this field.
   */
  @NonNull
  public final LayoutSearchFiltersBinding advancedSearchFilters;

  @NonNull
  public final ScrollView advancedSearchScrollView;

  @NonNull
  public final BrikkeButton clearButton;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final SwitchCompat saveSearchEmailSwitch;

  @NonNull
  public final SwitchCompat saveSearchNotifSwitch;

  @NonNull
  public final TextView savedSearchNotifLabel;

  @NonNull
  public final TextInputLayout savedSearchTitleInputLayout;

  @NonNull
  public final TextInputEditText searchNameField;

  @NonNull
  public final FormSubmitSearchButton submitView;

  public BookmarksFragmentSavedSearchCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchFiltersBinding advancedSearchFilters,
      @NonNull ScrollView advancedSearchScrollView, @NonNull BrikkeButton clearButton,
      @NonNull LinearLayout formContainer, @NonNull SwitchCompat saveSearchEmailSwitch,
      @NonNull SwitchCompat saveSearchNotifSwitch, @NonNull TextView savedSearchNotifLabel,
      @NonNull TextInputLayout savedSearchTitleInputLayout,
      @NonNull TextInputEditText searchNameField,
      @NonNull FormSubmitSearchButton submitView) {
    this.rootView = rootView;
    this.advancedSearchFilters = advancedSearchFilters;
    this.advancedSearchScrollView = advancedSearchScrollView;
    this.clearButton = clearButton;
    this.formContainer = formContainer;
    this.saveSearchEmailSwitch = saveSearchEmailSwitch;
    this.saveSearchNotifSwitch = saveSearchNotifSwitch;
    this.savedSearchNotifLabel = savedSearchNotifLabel;
    this.savedSearchTitleInputLayout = savedSearchTitleInputLayout;
    this.searchNameField = searchNameField;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentSavedSearchCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and attach false, so the root comes back detached, and the caller must
    // add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentSavedSearchCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root; when attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.bookmarks_fragment_saved_search_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentSavedSearchCreationBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is advancedSearchFilters, advancedSearchScrollView, clearButton,
    // form_container, saveSearchEmailSwitch, saveSearchNotifSwitch, savedSearchNotifLabel,
    // savedSearchTitleInputLayout, searchNameField, submitView. id is updated before each search,
    // so a break reports exactly the first one absent.
    missingId: {
      id = R.id.advancedSearchFilters;
      // This is looked up as a plain View because it is the root of an included layout, and the
      // nested binding is built from it.
      View advancedSearchFilters = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchFilters == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups in this layout, so any failure it raises
      // surfaces ahead of a missing scroll view or button here.
      LayoutSearchFiltersBinding binding_advancedSearchFilters = LayoutSearchFiltersBinding.bind(advancedSearchFilters);

      id = R.id.advancedSearchScrollView;
      ScrollView advancedSearchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchScrollView == null) {
        break missingId;
      }

      id = R.id.clearButton;
      BrikkeButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      // The resource ID is form_container while the field is formContainer, so a failure message
      // names form_container.
      id = R.id.form_container;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.saveSearchEmailSwitch;
      SwitchCompat saveSearchEmailSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchEmailSwitch == null) {
        break missingId;
      }

      id = R.id.saveSearchNotifSwitch;
      SwitchCompat saveSearchNotifSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveSearchNotifSwitch == null) {
        break missingId;
      }

      id = R.id.savedSearchNotifLabel;
      TextView savedSearchNotifLabel = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchNotifLabel == null) {
        break missingId;
      }

      id = R.id.savedSearchTitleInputLayout;
      TextInputLayout savedSearchTitleInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (savedSearchTitleInputLayout == null) {
        break missingId;
      }

      id = R.id.searchNameField;
      TextInputEditText searchNameField = ViewBindings.findChildViewById(rootView, id);
      if (searchNameField == null) {
        break missingId;
      }

      id = R.id.submitView;
      FormSubmitSearchButton submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The root is cast only here, after all ten children are found, so a root of the wrong type
      // shows up as ClassCastException only when every child exists.
      return new BookmarksFragmentSavedSearchCreationBinding((ConstraintLayout) rootView,
          binding_advancedSearchFilters, advancedSearchScrollView, clearButton, formContainer,
          saveSearchEmailSwitch, saveSearchNotifSwitch, savedSearchNotifLabel,
          savedSearchTitleInputLayout, searchNameField, submitView);
    }
    // Only a break reaches this line; the numeric ID is resolved to its resource name against the
    // root's resources to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
