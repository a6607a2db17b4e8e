package fr.ixvator.tracking.tealium;

import androidx.annotation.NonNull;

import fr.ixvator.tracking.tealium.entities.TealiumTag;

/**
 * Public class to tag with tealium
 */
public interface TealiumTagger {

    /**
     * Send a tealium tag
     *
     * @param tealiumTag tealium tag
     */
    void send(@NonNull TealiumTag tealiumTag);

    /**
     * Set a campaign tracking id. this id will be add to all tealium loads
     *
     * @param id id
     */
    void setCampaignTrackingId(@NonNull String id);

    /**
     * Set user info
     *
     * @param storeId          store id
     * @param isParticularUser is particular user
     */
    void setUserInfo(@NonNull String storeId, boolean isParticularUser);

    /**
     * Unset user informations
     */
    void unsetUserInfo();
}
