/*
 * Declares a navigation argument with key "SEARCH_REQUEST_MODEL_ID_BUNDLE_KEY_BUNDLE_KEY" and
 * HttpResponse.ID_TYPE. Equality depends only on the class, so all instances are equal, hash to
 * one constant and print the class name.
 */
package app.args;

import app.network7.HttpResponse;

import app.ui.compose15.NavigationArgument;

/**
 * Navigation argument for the search request model id; all instances are equal.
 */
public final class SearchRequestModelIdArg extends NavigationArgument {

    public static final int STABLE;

    static {
        STABLE = 0;
        new SearchRequestModelIdArg("SEARCH_REQUEST_MODEL_ID_BUNDLE_KEY_BUNDLE_KEY", HttpResponse.ID_TYPE);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Constructor arguments are not compared, so instances with different keys or types still
        // count as equal.
        if (!(other instanceof SearchRequestModelIdArg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A single constant hash stays consistent with the class-only equals.
        return 1659404980;
    }

    @Override
    public final String toString() {
        return "SearchRequestModelIdArg";
    }

    public SearchRequestModelIdArg(String key, HttpResponse type) {
        super(key, type);
    }

}
