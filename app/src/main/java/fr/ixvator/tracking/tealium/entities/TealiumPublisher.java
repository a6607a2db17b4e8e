/*
 * Describes a publisher event as three caller-given strings stored under event, campaign and
 * action, with track type 2. The values are fixed at construction and copied into the map only
 * when getDataLayer runs.
 */
package fr.ixvator.tracking.tealium.entities;

import androidx.annotation.NonNull;

import java.util.Map;

public class TealiumPublisher extends AbstractTealiumTag implements TealiumTag {

        /*=================================================================*\
        | DECLARATIONS
    \*=================================================================*/

    // Event name for dataLayer list
    private String mEvent;
    private String mCampaign;
    private String mAction;

    /*=================================================================*\
     | CONSTRUCTEURS
    \*=================================================================*/

    public TealiumPublisher(@NonNull final String event,
                            @NonNull final String campaign,
                            @NonNull final String action) {

        mEvent = event;
        mCampaign = campaign;
        mAction = action;
    }

    /*=================================================================*\
     | METHODS
    \*=================================================================*/

    @NonNull
    @Override
    public Map<String, String> getDataLayer() {
        // All three keys are rewritten on each call, replacing same-named entries added through
        // add or addData; the returned map is the shared inherited instance.
        mDataLayer.put("event", mEvent);
        mDataLayer.put("campaign", mCampaign);
        mDataLayer.put("action", mAction);
        return mDataLayer;
    }

    @Override
    public int getTrackType() {
        // Constant 2, unlike the load and click tags, which return 1.
        return 2;
    }
}
