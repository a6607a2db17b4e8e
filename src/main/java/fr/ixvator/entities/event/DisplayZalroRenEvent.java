/*
 * Wraps an Ad for receivers of this event type.
 */
package fr.ixvator.entities.event;

import fr.ixvator.entities.Ad;

public class DisplayZalroRenEvent {

    private Ad mAd;

    public DisplayZalroRenEvent(Ad pAd) {
        mAd = pAd;
    }

    public Ad getAd() {
        return mAd;
    }
}
