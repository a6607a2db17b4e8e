/*
 * Binds a section whose LinearLayout root holds the otherCategorySelection text, the
 * suggestedCategoriesRecyclerView list and the suggestionCategoryError text. It is also bound as
 * part of AdDepositCategoryContentLayoutBinding, which passes its included view to bind here. bind
 * looks up the three children in order, and the first missing id ends binding with a
 * NullPointerException naming that resource.
 */
package fr.ixvator.features.addeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import fr.ixvator.features.addeposit.R;

public final class AdDepositCategorySelectionLayoutBinding implements ViewBinding {
  /**
   * Root of the section; unlike several other bindings here, no other field refers to the same
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView otherCategorySelection;

  @NonNull
  public final RecyclerView suggestedCategoriesRecyclerView;

  @NonNull
  public final TextView suggestionCategoryError;

  public AdDepositCategorySelectionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView otherCategorySelection,
      @NonNull RecyclerView suggestedCategoriesRecyclerView,
      @NonNull TextView suggestionCategoryError) {
    this.rootView = rootView;
    this.otherCategorySelection = otherCategorySelection;
    this.suggestedCategoriesRecyclerView = suggestedCategoriesRecyclerView;
    this.suggestionCategoryError = suggestionCategoryError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdDepositCategorySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdDepositCategorySelectionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false; attaching happens through addView only when requested, and
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.ad_deposit_category_selection_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdDepositCategorySelectionLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so the throw below reports the one that failed.
    missingId: {
      id = R.id.otherCategorySelection;
      TextView otherCategorySelection = ViewBindings.findChildViewById(rootView, id);
      if (otherCategorySelection == null) {
        break missingId;
      }

      // Looked up only after otherCategorySelection was found; if both are missing, only
      // otherCategorySelection is named.
      id = R.id.suggestedCategoriesRecyclerView;
      RecyclerView suggestedCategoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (suggestedCategoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestionCategoryError;
      TextView suggestionCategoryError = ViewBindings.findChildViewById(rootView, id);
      if (suggestionCategoryError == null) {
        break missingId;
      }

      // The root cast runs last, after every lookup has succeeded; a root that is not a
      // LinearLayout raises ClassCastException here.
      return new AdDepositCategorySelectionLayoutBinding((LinearLayout) rootView,
          otherCategorySelection, suggestedCategoriesRecyclerView, suggestionCategoryError);
    }
    // getResourceName turns the int id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
