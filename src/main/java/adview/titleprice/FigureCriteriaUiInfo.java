/*
 * Turns a count and its limit into two text resources. The primary one comes from the
 * content-description strings and the secondary one from the display strings. Each switches to its
 * max-reached variant once the count reaches the limit. Equality and hashing cover all six int
 * fields.
 */
package adview.titleprice;

import app.collections.ArrayUtils;

import fr.ixvator.common.android.StringIdTextResource;
import fr.ixvator.common.android.TextResource;

import androidx.camera.core.impl.c_2;

import lombok.RequiredArgsConstructor;
import lombok.ToString;

/**
 * The Lombok constructor takes the six final fields in declaration order: value, max, then the
 * four string resource ids.
 */
@RequiredArgsConstructor
@ToString
public final class FigureCriteriaUiInfo implements FigureCriteria {

    public final int value;

    public final int max;

    public final int displayStringRes;

    public final int displayMaxReachedStringRes;

    public final int contentDescriptionStringRes;

    public final int contentDescriptionMaxReachedStringRes;

    @Override
    public final TextResource getPrimaryInfo() {
        // At or above the limit, max is formatted instead of value. Value 12 with max 10 yields
        // the max-reached string with argument 10, while value 3 yields the regular string with
        // argument 3.
        return (value >= max)
            ? new StringIdTextResource(contentDescriptionMaxReachedStringRes, ArrayUtils.asList(max))
            : new StringIdTextResource(contentDescriptionStringRes, ArrayUtils.asList(value));
    }

    @Override
    public final TextResource getSecondaryInfo() {
        // Uses the same threshold as getPrimaryInfo, so both texts always agree on whether the
        // limit is reached.
        return (value >= max)
            ? new StringIdTextResource(displayMaxReachedStringRes, ArrayUtils.asList(max))
            : new StringIdTextResource(displayStringRes, ArrayUtils.asList(value));
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FigureCriteriaUiInfo)) {
            return false;
        }
        FigureCriteriaUiInfo info = (FigureCriteriaUiInfo) other;
        // Compares all six fields, matching the fields that hashCode combines.
        return value == info.value
            && max == info.max
            && displayStringRes == info.displayStringRes
            && displayMaxReachedStringRes == info.displayMaxReachedStringRes
            && contentDescriptionStringRes == info.contentDescriptionStringRes
            && contentDescriptionMaxReachedStringRes == info.contentDescriptionMaxReachedStringRes;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(value) * 31;
        hash = c_2.c(max, hash, 31);
        hash = c_2.c(displayStringRes, hash, 31);
        hash = c_2.c(displayMaxReachedStringRes, hash, 31);
        hash = c_2.c(contentDescriptionStringRes, hash, 31);
        return Integer.hashCode(contentDescriptionMaxReachedStringRes) + hash;
    }

}
