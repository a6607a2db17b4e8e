/*
 * Holds the data for a form view: an action and a single item on top of the base content fields.
 */
package com.oblera.spt.tracking.sdk.models;

import com.oblera.spt.tracking.sdk.schema.objects.BaseContent;

import java.util.HashMap;

public class FormViewData extends ContentViewData {
    String action;
    public BaseContent item;

    public FormViewData(String contentId, String category) {
        super(contentId, category);
    }

    public FormViewData(String contentId, String category, String action, BaseContent item, HashMap<String, Object> customFields) {
        super(contentId, category, customFields);

        this.item = item;
        this.action = action;
    }

    public String getAction() {
        // Returns an empty string for a null action, as it is after the two-argument constructor,
        // so callers need no null check.
        return (action != null ? action : "");
    }

    public BaseContent getItem() {
        return item;
    }
}
