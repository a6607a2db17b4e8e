/*
 * Lookup table mapping each SearchRangeType ordinal to a case number: Enum to 1, Range to 2, and
 * any other constant to 0.
 */
package app.search.actions;

import app.filter.model.SearchRangeType;

public abstract class SearchRangeTypeSwitchMap {

    public static final /* synthetic */ int[] $SwitchMap$app$search$filters$SearchRangeType;

    static {
        int[] iArr = new int[SearchRangeType.values().length];
        try {
            // A missing constant raises NoSuchFieldError; catching it leaves that slot 0 instead
            // of failing class initialization.
            iArr[SearchRangeType.Enum.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[SearchRangeType.Range.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$app$search$filters$SearchRangeType = iArr;
    }
}
