/*
 * Binds a SuggestionViewHolder's title and divider fields to views in its item layout, and unbind
 * clears them. The holder is kept in target between the two calls.
 */
package fr.ixvator.feature.searchlocation.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixvator.R;

/**
 * Butter knife view bindings for the {@link SuggestionsListAdapter.SuggestionViewHolder} item view layout.
 *
 * @see butterknife.ButterKnife#bind
 */
public final class SuggestionsListAdapter$SuggestionViewHolder_ViewBinding implements Unbinder {
    private SuggestionsListAdapter.SuggestionViewHolder target;

    @UiThread
    public SuggestionsListAdapter$SuggestionViewHolder_ViewBinding(SuggestionsListAdapter.SuggestionViewHolder target,
            View view) {
        this.target = target;
        // This is a required lookup, which throws if suggestionLabel is missing or is not a
        // TextView.
        target.title = Utils.findRequiredViewAsType(view, R.id.suggestionLabel, "field 'title'", TextView.class);
        // This is a plain lookup, so divider stays null in layouts without suggestionDivider.
        target.divider = view.findViewById(R.id.suggestionDivider);
    }

    @Override
    public void unbind() {
        SuggestionsListAdapter.SuggestionViewHolder target = this.target;
        // target is set to null below, so a second unbind call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.divider = null;
    }
}
