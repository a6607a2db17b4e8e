/*
 * Wraps an inflated ads-suggestions layout and exposes its root plus four child views as typed
 * fields. Both inflate overloads go through the three-argument one, which inflates the layout
 * detached, adds it to the parent if asked, and hands the root to bind. bind finds every child by
 * id and builds the binding, with the root cast to ConstraintLayout, only when all four exist;
 * otherwise it throws NullPointerException.
 */
package fr.ixvator.discovery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import fr.ixvator.discovery.R;

public final class DiscoveryFragmentAdsSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView adSuggestionsRecyclerView;

  @NonNull
  public final TextView adsSuggestionsTitleTextView;

  @NonNull
  public final ImageButton knowMoreButton;

  @NonNull
  public final TextView showMoreSuggestions;

  private DiscoveryFragmentAdsSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView adSuggestionsRecyclerView, @NonNull TextView adsSuggestionsTitleTextView,
      @NonNull ImageButton knowMoreButton, @NonNull TextView showMoreSuggestions) {
    this.rootView = rootView;
    this.adSuggestionsRecyclerView = adSuggestionsRecyclerView;
    this.adsSuggestionsTitleTextView = adsSuggestionsTitleTextView;
    this.knowMoreButton = knowMoreButton;
    this.showMoreSuggestions = showMoreSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoveryFragmentAdsSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root gets no parent-generated layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoveryFragmentAdsSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's own root; with true,
    // LayoutInflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.discovery_fragment_ads_suggestions, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoveryFragmentAdsSuggestionsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves id set to the id just tried, so breaking out lets the code after
    // the block name that view.
    missingId: {
      id = R.id.adSuggestionsRecyclerView;
      RecyclerView adSuggestionsRecyclerView = rootView.findViewById(id);
      if (adSuggestionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.adsSuggestionsTitleTextView;
      TextView adsSuggestionsTitleTextView = rootView.findViewById(id);
      if (adsSuggestionsTitleTextView == null) {
        break missingId;
      }

      id = R.id.knowMoreButton;
      ImageButton knowMoreButton = rootView.findViewById(id);
      if (knowMoreButton == null) {
        break missingId;
      }

      id = R.id.showMoreSuggestions;
      TextView showMoreSuggestions = rootView.findViewById(id);
      if (showMoreSuggestions == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new DiscoveryFragmentAdsSuggestionsBinding((ConstraintLayout) rootView,
          adSuggestionsRecyclerView, adsSuggestionsTitleTextView, knowMoreButton,
          showMoreSuggestions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
