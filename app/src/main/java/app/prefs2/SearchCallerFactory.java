/*
 * Finds the SearchCaller2 whose stored int equals the given value by scanning the enum's entries
 * in declaration order.
 */
package app.prefs2;

import java.util.NoSuchElementException;

public final class SearchCallerFactory {

    public static SearchCaller2 fromValue(int value) {
        for (Object object : SearchCaller2.getEntries()) {
            SearchCaller2 searchCaller2 = (SearchCaller2) object;
            if (searchCaller2.getDataStoreValue() != value) continue;
            return searchCaller2;
        }
        // Only 1, 0 and -1 match; fromValue(2), for example, ends here with
        // NoSuchElementException.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
