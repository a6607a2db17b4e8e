/*
 * Provides one shared key, a FormFieldState made from a string id and an L wrapping
 * SearchRequestModel.class.
 */
package app.navigation.routes;

import F4.L;

import deposit.form.FormFieldState;

import fr.ixvator.core.search.SearchRequestModel;

import java.io.Serializable;

public final class SearchRequestModelKey extends FormFieldState {
    public static final SearchRequestModelKey key = new SearchRequestModelKey("search_request_model_key", new L(SearchRequestModel.class));
    public SearchRequestModelKey(Serializable serializable, Object o) {
        super(serializable, o);
    }

    @Override
    public final boolean equals(Object that) {
        // Any two instances compare equal whatever their constructor arguments, consistent with
        // the fixed hashCode, and toString returns a fixed name.
        if (this == that) return true;
        return that instanceof SearchRequestModelKey;
    }
    @Override
    public final int hashCode() {
        return -1917064825;
    }

    @Override
    public final String toString() {
        return "SearchRequestModel";
    }

}
