/*
 * Describes a page load whose data layer combines a page type, an event name and any number of
 * per-entity maps. Entity maps are kept in a list and merged only when getDataLayer runs, after
 * the three fixed keys are written.
 */
package fr.ixvator.tracking.tealium.entities;

import androidx.annotation.NonNull;

import fr.ixvator.common.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TealiumLoad extends AbstractTealiumTag implements TealiumTag {

        /*=================================================================*\
        | DECLARATIONS
    \*=================================================================*/

    private final String mEventName;
    private final String mPageType;
    /**
     * Holds the caller's maps themselves, so changes made to them before getDataLayer runs show up
     * in the result.
     */
    private final List<Map<String, String>> mEntitiesDataLayers;

    /*=================================================================*\
     | CONSTRUCTEURS
    \*=================================================================*/

    @SafeVarargs
    public TealiumLoad(String eventName, String pageType, Map<String, String>... entitiesDataLayers) {
        this(eventName, pageType);
        for (Map<String, String> entityDataLayer : entitiesDataLayers) {
            // Maps judged empty by MapUtils.isEmpty are skipped; passing no maps leaves the list
            // empty.
            if (!MapUtils.isEmpty(entityDataLayer)) {
                mEntitiesDataLayers.add(entityDataLayer);
            }
        }
    }

    public TealiumLoad(String eventName, String pageType) {
        mEventName = eventName;
        mPageType = pageType;
        mEntitiesDataLayers = new ArrayList<>();
    }

    /*=================================================================*\
     | GETTERS & SETTERS
    \*=================================================================*/

    public String getEventName() {
        return mEventName;
    }

    public String getPageType() {
        return mPageType;
    }

    @NonNull
    @Override
    public Map<String, String> getDataLayer() {
        // The page type fills both pagename and pagetype.
        mDataLayer.put("pagename", mPageType);
        mDataLayer.put("pagetype", mPageType);
        mDataLayer.put("eventname", mEventName);
        // Merged in argument order, so a later entity overrides an earlier one and any entity may
        // override pagename, pagetype or eventname.
        for (Map<String, String> entityDataLayer : mEntitiesDataLayers) {
            if (!MapUtils.isEmpty(entityDataLayer)) {
                mDataLayer.putAll(entityDataLayer);
            }
        }
        return mDataLayer;
    }

    @Override
    public int getTrackType() {
        // Constant 1 for every load.
        return 1;
    }
}
