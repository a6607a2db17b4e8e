/*
 * Maps option identifiers onto the parent groups they belong to, each with a string resource id
 * for its label. getParentOptionFromChild walks the constants in declaration order and returns the
 * first one with a child string contained in the given id, or null if none matches.
 */
package fr.ixvator.entities.enumeration;

import fr.ixvator.R;

/**
 * This contract the grouping of child options. Example: bump parameters are bump, one day bump, 3
 * days bump ...
 */
public enum ParentOption {

    TOP_LIST(R.string.premium_label_bump, new String[]{"top_list"}),
    /**
     * sub_toplist does not contain "top_list", so TOP_LIST, which is checked first, does not catch
     * it and it falls to BUMP.
     */
    BUMP(R.string.premium_top_list, new String[]{"bump", "sub_toplist"}), // Assimilate sub_toplist
    GALLERY(R.string.premium_featured, new String[]{"gallery"}),
    URGENT(R.string.premium_label_urgent, new String[]{"urgent"}),
    EDIT(R.string.ad_modification_price_label, new String[]{"edit"}),
    PHOTOSUP(R.string.ad_modification_photo_sup_price_label, new String[]{"photosup"});

    private int mLabelId;
    private String[] mChildren;

    ParentOption(int labelId, String[] childOptions) {
        mLabelId = labelId;
        mChildren = childOptions;
    }

    /**
     * Matching is by substring, not equality. For "gallery7", neither "top_list", "bump" nor
     * "sub_toplist" occurs in it, but "gallery" does, so GALLERY is returned. A null optionId
     * throws NullPointerException at contains.
     */
    public static ParentOption getParentOptionFromChild(String optionId) {
        for (ParentOption parentOption : ParentOption.values()) {
            for (int i = 0; i < parentOption.getChildren().length; i++) {
                if (optionId.contains(parentOption.getChildren()[i])) {
                    return parentOption;
                }
            }
        }
        return null;
    }

    public String[] getChildren() {
        return mChildren;
    }

    public int getLabelId() {
        return mLabelId;
    }
}
