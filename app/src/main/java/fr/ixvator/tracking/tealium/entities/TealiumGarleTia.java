/*
 * Builds the data layer for a display or click event of a campaign list item, keyed by campaign,
 * position, page and list type. Extra parameters go into the map at construction; getDataLayer
 * then writes the fixed keys on top, so those names win over any extra entry of the same name.
 */
package fr.ixvator.tracking.tealium.entities;

import androidx.annotation.NonNull;

import java.util.Map;

public class TealiumGarleTia extends AbstractTealiumTag implements TealiumTag {

        /*=================================================================*\
        | DECLARATIONS
    \*=================================================================*/

    private final String mCampaign;
    private final int mPosition;
    private final int mPage;
    private final String mListType;
    private final int mTagType;

    /*=================================================================*\
     | CONSTRUCTEURS
    \*=================================================================*/

    public TealiumGarleTia(@NonNull String campaign,
                            int position,
                            int page,
                            @NonNull String listType,
                            int tagType,
                            @NonNull Map<String, String> extraParams) {
        mCampaign = campaign;
        mPosition = position;
        mPage = page;
        mListType = listType;
        mTagType = tagType;
        mDataLayer.putAll(extraParams);
    }

    /*=================================================================*\
     | METHODS
    \*=================================================================*/

    @NonNull
    @Override
    public Map<String, String> getDataLayer() {
        // Tag type 1 is a display event, 2 is a click event
        if (mTagType == 1) {
            // For any tagType other than 1 or 2 no event key is written, leaving whatever
            // extraParams or add put there, if anything.
            mDataLayer.put("event", "garletia_affichage");
        } else if (mTagType == 2) {
            mDataLayer.put("event", "garletia_clic");
        }

        mDataLayer.put("campaign", mCampaign);
        // Numbers are stored as decimal text, e.g. position 3 and page 12 give "3" and "12".
        mDataLayer.put("position", String.valueOf(mPosition));
        mDataLayer.put("page", String.valueOf(mPage));
        mDataLayer.put("listtype", mListType);

        return mDataLayer;
    }

    @Override
    public int getTrackType() {
        // Echoes the constructor's tagType, the same value that chose the event key above.
        return mTagType;
    }

}
