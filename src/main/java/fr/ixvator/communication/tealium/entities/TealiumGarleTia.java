/*
 * Builds a view or link tag for an ad shown in a list. Each getDataLayer call creates a fresh map.
 * It holds an event chosen from the tag type, the campaign, position, page and list type, and ad
 * fields obtained from TealiumUtils.
 */
package fr.ixvator.communication.tealium.entities;

import fr.ixvator.communication.tealium.TealiumUtils;
import fr.ixvator.entities.Ad;
import fr.ixvator.services.ReferenceService;

import java.util.HashMap;
import java.util.Map;

public class TealiumGarleTia implements TealiumTag {

    private String campaign;
    private int position;
    private int page;
    private String listType;
    private String tagType;
    private Ad ad;

    public TealiumGarleTia(String campaign, int position, int page, String listType, String tagType, Ad ad) {
        this.campaign = campaign;
        this.position = position;
        this.page = page;
        this.listType = listType;
        this.tagType = tagType;
        this.ad = ad;
    }

    @Override
    public Map<String, String> getDataLayer(ReferenceService referenceService) {
        Map<String, String> data = new HashMap<>();

        // A tag type other than "view" or "link" leaves the event key unset, while getTagType
        // still returns that type unchanged.
        if ("view".equals(tagType)) {
            data.put("event", "garletia_affichage");
        } else if ("link".equals(tagType)) {
            data.put("event", "garletia_clic");
        }

        data.put("campaign", campaign);
        // Position and page are stored as decimal strings, so 3 becomes "3".
        data.put("position", String.valueOf(position));
        data.put("page", String.valueOf(page));
        data.put("listtype", listType);
        // The ad entries are merged last, so any key they share with the entries above replaces
        // the earlier value.
        data.putAll(TealiumUtils.getGarleTiaDatalayerForAd(ad));

        return data;
    }

    @Override
    public String getTagType() {
        return tagType;
    }
}
