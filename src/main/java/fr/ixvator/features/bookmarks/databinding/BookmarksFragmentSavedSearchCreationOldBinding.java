/*
 * Binds the bookmarks_fragment_saved_search_creation_old layout: a ConstraintLayout whose form
 * carries a nested search-filters binding, two switches, a label, a titled text input and a submit
 * view. Both inflate overloads inflate the layout detached, optionally add it to a parent, then
 * call bind. bind looks each required view up in a fixed order, and the first one missing ends the
 * labelled block so its id is reported in a NullPointerException. Only when all nine lookups
 * succeed is the binding built, with the root cast to ConstraintLayout.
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

import fr.ixvator.design.button.SubmitView;
import fr.ixvator.features.bookmarks.R;
import fr.ixvator.libraries.searchfilters.databinding.LayoutSearchFiltersOldBinding;

public final class BookmarksFragmentSavedSearchCreationOldBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other bindings, this root has no public field of its own.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding from the searchfilters library, built by its own bind, so its inner views are
   * checked when this binding is created.
   */
  @NonNull
  public final LayoutSearchFiltersOldBinding advancedSearchFiltersOld;

  @NonNull
  public final ScrollView advancedSearchScrollView;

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
  public final SubmitView submitView;

  private BookmarksFragmentSavedSearchCreationOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutSearchFiltersOldBinding advancedSearchFiltersOld,
      @NonNull ScrollView advancedSearchScrollView, @NonNull LinearLayout formContainer,
      @NonNull SwitchCompat saveSearchEmailSwitch, @NonNull SwitchCompat saveSearchNotifSwitch,
      @NonNull TextView savedSearchNotifLabel,
      @NonNull TextInputLayout savedSearchTitleInputLayout,
      @NonNull TextInputEditText searchNameField, @NonNull SubmitView submitView) {
    this.rootView = rootView;
    this.advancedSearchFiltersOld = advancedSearchFiltersOld;
    this.advancedSearchScrollView = advancedSearchScrollView;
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
  public static BookmarksFragmentSavedSearchCreationOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form; the view comes back unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentSavedSearchCreationOldBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the ConstraintLayout itself, which bind needs
    // as its root.
    View root = inflater.inflate(R.layout.bookmarks_fragment_saved_search_creation_old, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentSavedSearchCreationOldBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies exactly which view was missing.
    int id;
    missingId: {
      id = R.id.advancedSearchFiltersOld;
      View advancedSearchFiltersOld = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchFiltersOld == null) {
        break missingId;
      }
      // Can throw a missing-view error of its own if the included filters layout lacks one of its
      // required children.
      LayoutSearchFiltersOldBinding binding_advancedSearchFiltersOld = LayoutSearchFiltersOldBinding.bind(advancedSearchFiltersOld);

      id = R.id.advancedSearchScrollView;
      ScrollView advancedSearchScrollView = ViewBindings.findChildViewById(rootView, id);
      if (advancedSearchScrollView == null) {
        break missingId;
      }

      // The resource id is form_container while the field is formContainer; the id must keep
      // matching the layout file's name for the lookup to succeed.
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
      SubmitView submitView = ViewBindings.findChildViewById(rootView, id);
      if (submitView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; another root type fails with a
      // ClassCastException rather than the missing-id message.
      return new BookmarksFragmentSavedSearchCreationOldBinding((ConstraintLayout) rootView, binding_advancedSearchFiltersOld, advancedSearchScrollView, formContainer, saveSearchEmailSwitch, saveSearchNotifSwitch, savedSearchNotifLabel, savedSearchTitleInputLayout, searchNameField, submitView);
    }
    // Converts the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
