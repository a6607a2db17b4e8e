/*
 * Pairs a position string with a one-based place in a listing, and converts that place to a
 * zero-based index on read. It is parcelled as the string followed by the int.
 */
package fr.ixvator.entities.pub;

import android.os.Parcel;
import android.os.Parcelable;

public class PubPosition implements Parcelable {

    private String position;
    /**
     * One-based, as the user sees it; getPositionInListing derives the zero-based index from it.
     */
    private int positionInListingFromUserView;


    public PubPosition(String position, int positionInListingFromUserView) {
        this.position = position;
        this.positionInListingFromUserView = positionInListingFromUserView;
    }

    public PubPosition(Parcel source) {
        position = source.readString();
        positionInListingFromUserView = source.readInt();
    }


    public String getPosition() {
        return position;
    }

    /**
     * Example: a value of 5 gives index 4, and a value of 0 would give -1.
     */
    public int getPositionInListing() {
        /* positions in listing start from 1 */
        return positionInListingFromUserView - 1;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order must match the Parcel constructor: string first, then int.
        dest.writeString(position);
        dest.writeInt(positionInListingFromUserView);
    }


    @Override
    public String toString() {
        return "PubPosition{" +
                "position='" + position + '\'' +
                ", positionInListingFromUserView=" + positionInListingFromUserView +
                '}';
    }


    public static final Parcelable.Creator<PubPosition> CREATOR = new Parcelable.Creator<PubPosition>() {
        public PubPosition createFromParcel(Parcel source) {
            return new PubPosition(source);
        }

        public PubPosition[] newArray(int size) {
            return new PubPosition[size];
        }
    };
}
