/*
 * Describes one row of a navigation list: a Section, an optional extra string that can be replaced
 * later, and one of the three view type constants. The NavType annotation limits the view type
 * when the source is checked. getSectionPositionInItemsList looks up a row by its section.
 */
package fr.ixvator.ui.adapters;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class NavigationItem {

    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_SECTION_WITH_DATA = 2;
    public static final int VIEW_TYPE_SECTION = 3;

    @NavType
    private int mViewType;

    /**
     * SOURCE retention means the constraint exists only for source checks; nothing checks the
     * value at runtime.
     */
    @IntDef({VIEW_TYPE_HEADER, VIEW_TYPE_SECTION_WITH_DATA, VIEW_TYPE_SECTION})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NavType{}
    private Section mSection;

    private String mAdditionalData;

    public NavigationItem(Section section, String additionalData, @NavType int viewType) {
        this.mSection = section;
        this.mAdditionalData = additionalData;
        mViewType = viewType;
    }

    public Section getSection() {
        return mSection;
    }

    public String getAdditionalData() {
        return mAdditionalData;
    }

    public void setAdditionalData(String additionalData) {
        mAdditionalData = additionalData;
    }

    public int getViewType() {
        return mViewType;
    }

    /**
     * Linear search that returns the first index whose section equals the given one, or -1. equals
     * is called on each item's section, so every item must have a non-null section.
     */
    public static int getSectionPositionInItemsList(List<NavigationItem> items, Section section) {
        int itemsSize = items.size();
        for (int i = 0; i < itemsSize; i++) {
            if ((items.get(i).getSection()).equals(section)) {
                return i;
            }
        }
        return -1;
    }
}
