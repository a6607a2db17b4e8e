/*
 * Base holder for a content view: an id, a category and an optional map of custom fields, which
 * each view-data subclass extends with its own fields.
 */
package com.oblera.spt.tracking.sdk.models;

import java.util.HashMap;

public class ContentViewData {
    protected String category;
    protected String contentId;
    protected HashMap<String, Object> customFields;

    public ContentViewData(String contentId, String category, HashMap<String, Object> customFields) {
        this.contentId = contentId;
        this.category = category;
        this.customFields = customFields;
    }

    public String getCategory() {
        return category;
    }

    public String getContentId() {
        return contentId;
    }

    public HashMap<String, Object> getCustomFields() {
        return customFields;
    }



    /**
     * Delegates with null custom fields, so getCustomFields returns null for views built this way.
     */
    public ContentViewData(String contentId, String category) {
        this(contentId, category, null);
    }
}
