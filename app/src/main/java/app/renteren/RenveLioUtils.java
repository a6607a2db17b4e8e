/*
 * Static helpers for null-tolerant equality, for mapping stored codes 0 to 3 onto SortOrder2, and
 * for the average visible item extent in a lazy list.
 */
package app.renteren;

import java.util.List;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListLayoutInfo;

import app.sorting.SortOrder2;

public abstract class RenveLioUtils {
    public static boolean equalsSafe(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public static final SortOrder2 toSortType(int value) {
        switch (value) {
            case 0:
                return SortOrder2.SORT_BY_DATE_ADDED;
            case 1:
                return SortOrder2.SORT_BY_DATE_PUBLISHED;
            case 2:
                return SortOrder2.SORT_BY_PRICE_ASCENDANT;
            case 3:
                return SortOrder2.SORT_BY_PRICE_DESCENDANT;
            default:
                // Codes outside 0..3 throw rather than falling back to a default.
                throw new IllegalStateException(("Unknown RenveLioSortType value: " + value));
        }
    }

    public static final int averageSize(LazyListLayoutInfo layoutInfo) {
        List<LazyListItemInfo> children = layoutInfo.getVisibleItemsInfo();
        int count = 0;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            count += children.get(i).getSize();
        }
        // Integer mean plus spacing: sizes 100, 101 and 102 give 101, and spacing 8 makes 109.
        // With no visible items this divides by zero.
        return count / children.size() + layoutInfo.getMainAxisItemSpacing();
    }
}
