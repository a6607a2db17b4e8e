/*
 * Configures in-stream ad slots as a map of PubPosition entries keyed by each entry's position
 * string, plus a dynamic position frequency. createDefault builds a preset configuration through
 * addPubPosition. writeToParcel and the Parcel constructor must read and write in the same order:
 * entry count, then key and value for each entry, then the frequency.
 */
package fr.ixvator.entities.pub;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class InstreamAdsParams implements Parcelable {

    /**
     * The key is always the value's own getPosition() when entries are added through
     * addPubPosition.
     */
    private Map<String, PubPosition> positions;
    private int dynamicPositionFrequency;


    /**
     * A LinkedHashMap keeps entries in the order they were added.
     */
    public InstreamAdsParams() {
        positions = new LinkedHashMap<>();
    }


    /**
     * Reads size entries as key and value pairs, then the trailing frequency int; any change to
     * this order must be made in writeToParcel too.
     */
    public InstreamAdsParams(Parcel source) {
        int size = source.readInt();
        positions = new HashMap<>();
        for (int i = 0; i < size; i++) {
            positions.put(source.readString(), source.<PubPosition> readParcelable(PubPosition.class.getClassLoader()));
        }

        dynamicPositionFrequency = source.readInt();
    }


    public static InstreamAdsParams createDefault() {
        InstreamAdsParams instreamAdsParams = new InstreamAdsParams();

        // The fixed positions below are 5, 35, 65, 95 and 125, each 30 apart, the same value as
        // this frequency.
        instreamAdsParams.setDynamicPositionFrequency(30);
        instreamAdsParams.addPubPosition(new PubPosition("x40", 5));
        instreamAdsParams.addPubPosition(new PubPosition("x41", 35));
        instreamAdsParams.addPubPosition(new PubPosition("x42", 65));
        instreamAdsParams.addPubPosition(new PubPosition("x43", 95));
        instreamAdsParams.addPubPosition(new PubPosition("x44", 125));

        return instreamAdsParams;
    }


    /**
     * A second position with the same key replaces the earlier entry, and a null argument throws
     * NullPointerException from getPosition().
     */
    public void addPubPosition(PubPosition pubPosition) {
        positions.put(pubPosition.getPosition(), pubPosition);
    }

    public Map<String, PubPosition> getPositions() {
        return positions;
    }


    public void setDynamicPositionFrequency(int dynamicPositionFrequency) {
        this.dynamicPositionFrequency = dynamicPositionFrequency;
    }

    public int getDynamicPositionFrequency() {
        return dynamicPositionFrequency;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the count first, so the reader knows how many key and value pairs follow before
        // the frequency.
        dest.writeInt(positions.size());
        for (Map.Entry<String, PubPosition> entry : positions.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeParcelable(entry.getValue(), 0);
        }

        dest.writeInt(dynamicPositionFrequency);
    }


    @Override
    public String toString() {
        return "InstreamAdsParams{" +
                "positions=" + positions +
                ", dynamicPositionFrequency=" + dynamicPositionFrequency +
                '}';
    }


    public static final Parcelable.Creator<InstreamAdsParams> CREATOR = new Parcelable.Creator<InstreamAdsParams>() {
        public InstreamAdsParams createFromParcel(Parcel source) {
            return new InstreamAdsParams(source);
        }

        public InstreamAdsParams[] newArray(int size) {
            return new InstreamAdsParams[size];
        }
    };

}
