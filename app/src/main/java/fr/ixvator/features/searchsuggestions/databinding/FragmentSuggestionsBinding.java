/*
 * Binds the fragment_suggestions layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up four required child views by id and
 * stops at the first one that is absent. The root must be a ConstraintLayout, because bind casts
 * it without a check. Callers keep the returned object and use its public fields instead of
 * repeated lookups, and getRoot gives the view to attach to the screen.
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

public final class FragmentSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button searchMoreCriteriaButton;

  @NonNull
  public final View shadow;

  @NonNull
  public final RecyclerView suggestionsRecyclerView;

  @NonNull
  public final SwitchCompat titleOnlySwitch;

  private FragmentSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button searchMoreCriteriaButton, @NonNull View shadow,
      @NonNull RecyclerView suggestionsRecyclerView, @NonNull SwitchCompat titleOnlySwitch) {
    this.rootView = rootView;
    this.searchMoreCriteriaButton = searchMoreCriteriaButton;
    this.shadow = shadow;
    this.suggestionsRecyclerView = suggestionsRecyclerView;
    this.titleOnlySwitch = titleOnlySwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the layout is inflated standalone, with no parent
    // to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand below. When attachToParent is true,
    // parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported in the exception.
    int id;
    missingId: {
      id = R.id.searchMoreCriteriaButton;
      Button searchMoreCriteriaButton = ViewBindings.findChildViewById(rootView, id);
      if (searchMoreCriteriaButton == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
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

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // is some other view type.
      return new FragmentSuggestionsBinding((ConstraintLayout) rootView, searchMoreCriteriaButton,
          shadow, suggestionsRecyclerView, titleOnlySwitch);
    }
    // getResourceName turns the failed id into its full resource name, so the message names the
    // view rather than a bare number. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
