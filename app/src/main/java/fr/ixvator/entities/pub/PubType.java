/*
 * Lists three ad types, each with an API id string. It is parcelled by ordinal, so the enum
 * constant order decides the encoded value.
 */
package fr.ixvator.entities.pub;

import android.os.Parcel;
import android.os.Parcelable;

public enum PubType implements Parcelable {

    INTERSTITIAL("interstitiel"),
    INSTREAM("instream"),
    BANNER("banniere");


    /**
     * Appears only in toString here; there is no getter.
     */
    private String apiId;

    PubType(String apiId) {
        this.apiId = apiId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the ordinal, for example 1 for INSTREAM; reordering the constants changes which
        // value a stored int maps back to.
        dest.writeInt(this.ordinal());
    }


    @Override
    public String toString() {
        return "PubType{" +
                "apiId='" + apiId + '\'' +
                '}';
    }


    public static final Parcelable.Creator<PubType> CREATOR = new Parcelable.Creator<PubType>() {
        public PubType createFromParcel(Parcel source) {
            // An int outside 0 to 2 throws ArrayIndexOutOfBoundsException from the values()
            // lookup.
            return PubType.values()[source.readInt()];
        }

        public PubType[] newArray(int size) {
            return new PubType[size];
        }
    };
}
