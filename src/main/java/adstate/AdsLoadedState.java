/*
 * Result state holding a list of loaded ads. Equality and hashing delegate to the list, and
 * toString wraps it between "Success(ads=" and ")".
 */
package adstate;

import app.dispatch.ParcelListReader;
import java.util.ArrayList;

public final class AdsLoadedState extends ResultState {
    /**
     * Must be non-null, because equals and hashCode dereference it.
     */
    public final ArrayList ads;

    public AdsLoadedState(ArrayList arrayList) {
        this.ads = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AdsLoadedState) {
                AdsLoadedState adsLoadedState = (AdsLoadedState) obj;
                // ArrayList.equals compares element by element in order, so two states with equal
                // ads in the same order are equal.
                if (this.ads.equals(adsLoadedState.ads)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.ads.hashCode();
    }

    @Override
    public final String toString() {
        return ParcelListReader.wrapValue("Success(ads=", ")", this.ads);
    }
}
