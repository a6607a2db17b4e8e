/*
 * Binds the suggestions screen layout: a ConstraintLayout root with a more-criteria button, a
 * RecyclerView of suggestions and a title-only switch. inflate builds the view tree unattached,
 * adds it to the parent only on request, and then calls bind. bind finds the three children by id
 * in a fixed order. If any is absent, it throws an exception naming the missing id rather than
 * returning a holder with a null field.
 */
package fr.ixvator.features.searchsuggestions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.searchsuggestions.R;

public final class FragmentSuggestionsOldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button searchMoreCriteriaButton;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final SwitchCompat titleOnlySwitch;

  public FragmentSuggestionsOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button searchMoreCriteriaButton, @NonNull RecyclerView suggestionsRecyclerView,
      @NonNull SwitchCompat titleOnlySwitch) {
    this.rootView = rootView;
    this.searchMoreCriteriaButton = searchMoreCriteriaButton;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.titleOnlySwitch = titleOnlySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes only layout parameters. A true
    // attachToParent combined with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_suggestions_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsOldBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view
    int id;
    // Breaking out on the first null leaves id set to the view that was not found. For example, a
    // missing suggestionsRecyclerView stops the search before titleOnlySwitch is checked.
    missingId: {
      id = R.id.searchMoreCriteriaButton;
      Button searchMoreCriteriaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreCriteriaButton == null) {
        break missingId;
      }

      id = R.id.suggestionsRecyclerView;
      RecyclerView suggestionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleOnlySwitch;
      SwitchCompat titleOnlySwitch = ViewBindings.findChildViewById(rootView, id);
      if (titleOnlySwitch == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentSuggestionsOldBinding((ConstraintLayout) rootView,
          searchMoreCriteriaButton, suggestionsRecyclerView, titleOnlySwitch);
    }
    // The numeric id is turned into its resource name so the error message identifies the missing
    // view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
