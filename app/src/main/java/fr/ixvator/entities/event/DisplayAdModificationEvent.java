package fr.ixvator.entities.event;

import androidx.annotation.NonNull;

import fr.ixvator.core.ad.Ad;

/**
 * send when an ad modification is needed or wanted
 */

public final class DisplayAdModificationEvent {
    /**
     * Non-null by contract; the constructor does not check it.
     */
    @NonNull
    private final Ad mAd;

    public DisplayAdModificationEvent(@NonNull Ad ad) {
        mAd = ad;
    }

    @NonNull
    public Ad getAd() {
        return mAd;
    }
}
