/*
 * Decides from a suggestions state whether location search may submit.
 */
package location.search.state;

import app.searchlocation.SuggestionsState;

public abstract class SearchLocationStateUtils {
    public static final boolean canSubmit(SuggestionsState suggestionsState) {
        // && binds before ||, so a set noSuggestionError alone allows submit; otherwise
        // suggestions must exist and not be inlined, e.g. three suggestions with showInlined false
        // gives true.
        return (suggestionsState.suggestions.isEmpty() ^ true) && !suggestionsState.showInlined || suggestionsState.noSuggestionError;
    }
}
