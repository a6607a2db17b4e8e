/*
 * Builds a page view tag. The constructor keeps only the non-null entities passed in. getDataLayer
 * writes the page and event names into the inherited map, merges in each entity's map resolved
 * through the reference service, and returns that map.
 */
package fr.ixvator.communication.tealium.entities;

import fr.ixvator.entities.TealiumEntity;
import fr.ixvator.services.ReferenceService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Represents a tealium "pageview" tag
 */
public class TealiumLoad extends AbstractTealiumTag implements TealiumTag {

    private String eventName;
    private String pageType;
    private List<TealiumEntity> entities;

    /**
     * Calling with no entities gives an empty list. The varargs array itself must not be null,
     * since the loop iterates over it.
     */
    public TealiumLoad(String eventName, String pageType, TealiumEntity... entities) {
        this.eventName = eventName;
        this.pageType = pageType;

        this.entities = new ArrayList<>();

        // Keep only the non null Tealium entities
        for (TealiumEntity entity : entities) {
            if (entity != null) {
                this.entities.add(entity);
            }
        }
    }

    public String getEventName() {
        return eventName;
    }

    @Override
    public Map<String, String> getDataLayer(ReferenceService referenceService) {
        // The page type is written under both pagename and pagetype.
        datalayer.put("pagename", pageType);
        datalayer.put("pagetype", pageType);
        datalayer.put("eventname", eventName);

        // Entities merge in argument order, so a later entity overrides an earlier one on a shared
        // key, and any entity overrides the three keys above.
        for (TealiumEntity entity : entities) {
            if (entity != null) {
                datalayer.putAll(entity.getTealiumMap(referenceService));
            }
        }
        return datalayer;
    }

    @Override
    public String getTagType() {
        return "view";
    }
}
