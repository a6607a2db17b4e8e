package app.solretor

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.Lifecycle

import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapFragment

/**
 * The TextWatcher which listens for changes in what the user is currently typing in search.
 */
internal class SearchTextWatcher(
    private val sponsoredSectionMapFragment: SponsoredSectionMapFragment
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        // Ignores changes while not resumed, such as text restored during recreation.
        if (!sponsoredSectionMapFragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            return
        }

        val newText = editable?.toString().orEmpty()
        // The clear icon shows only for typed text that differs from the current query; 0 removes
        // the end icon.
        val newDrawable = if (newText.isNotEmpty() && newText != sponsoredSectionMapFragment.currentQuery()) R.drawable.ic_action_cross else 0

        // set change of drawable in the end icon
        sponsoredSectionMapFragment.binding().searchField.setEndIcon(newDrawable)

        // The click listener is set only when an icon is shown; mode 0 clears the field.
        if (newDrawable != 0) {
            sponsoredSectionMapFragment.binding().searchField.setEndIconOnClickListener(
                SolreTorFragmentSupplier(sponsoredSectionMapFragment, 0)
            )
        }

        val viewModel = sponsoredSectionMapFragment.viewModel()
        // Skips updates when the text equals the last searched text, avoiding a repeat search.
        if (newText != viewModel.lastSearchText) {
            if (newText.isEmpty()) {
                // reset suggestion list to clear previous search suggestion
                viewModel.searchSuggestions.value = emptyList()
            }
            // Resetting lastSearchText lets the next change, even one back to the same text, go
            // through.
            viewModel.lastSearchText = null
            viewModel.selectedText.value = newText
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // clears the field while it still shows the current query
        if (sponsoredSectionMapFragment.binding().searchField.text ==
            sponsoredSectionMapFragment.currentQuery()
        ) {
            sponsoredSectionMapFragment.binding().searchField.text = ""
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
