/*
 * Describes a load event from an event name and an eventS2 value, written as eventname, event_type
 * "load" and event_s2.
 */
package fr.ixvator.tracking.tealium.entities;

import androidx.annotation.NonNull;

import java.util.Map;

public class TealiumLoadV2 extends AbstractTealiumTag implements TealiumTag {

        /*=================================================================*\
        | DECLARATIONS
    \*=================================================================*/

    private String mEventName;
    private String mEventS2;

    /*=================================================================*\
     | CONSTRUCTEURS
    \*=================================================================*/

    public TealiumLoadV2(final String eventName,
                         final String eventS2) {

        mEventName = eventName;
        mEventS2 = eventS2;
    }

    /*=================================================================*\
     | METHODS
    \*=================================================================*/

    @NonNull
    @Override
    public Map<String, String> getDataLayer() {
        // Writes into the inherited map and returns it, so entries added earlier under these three
        // names are replaced; null arguments become null values.
        mDataLayer.put("eventname", mEventName);
        mDataLayer.put("event_type", "load");
        mDataLayer.put("event_s2", mEventS2);
        return mDataLayer;
    }

    @Override
    public int getTrackType() {
        // Constant 1, like the other load tag.
        return 1;
    }
}
