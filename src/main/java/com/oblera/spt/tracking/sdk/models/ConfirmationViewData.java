/*
 * Holds the data for a confirmation view: an action, its list of items, and the amount fields
 * subtotal, tax, total, currency and discount on top of the base content fields.
 */
package com.oblera.spt.tracking.sdk.models;

import com.oblera.spt.tracking.sdk.schema.objects.BaseContent;
import com.oblera.spt.tracking.sdk.schema.objects.Discount;

import java.util.HashMap;
import java.util.List;

public class ConfirmationViewData extends ContentViewData {
    public String action;
    public List<BaseContent> items;
    public Float subtotal;
    public Float tax;
    public Float total;
    public String currency;
    public Discount discount;

    /**
     * Only action and items are set here; the amount fields stay null until they are assigned
     * through their public fields.
     */
    public ConfirmationViewData(String contentId, String category, String action, List<BaseContent> items, HashMap<String, Object> customFields) {
        super(contentId, category, customFields);

        this.items = items;
        this.action = action;
    }

    public ConfirmationViewData(String contentId, String category) {
        super(contentId, category);
    }
}
