/*
 * Reverse lookup from a string to the SearchType whose value matches it.
 */
package app.deeplink2;

import java.util.Iterator;

public final class SearchTypeCompanion {
    /**
     * Scans the entries in order with case-sensitive equals, so "settings" gives SETTINGS and
     * "Settings" gives null. A null argument throws NullPointerException because equals is called
     * on it.
     */
    public static SearchType fromValue(String value) {
        Object obj;
        Iterator it = SearchType.getEntries().iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            SearchType searchType = (SearchType) obj;
            if (value.equals(searchType.getValue())) {
                break;
            }
        }
        return (SearchType) obj;
    }
}
