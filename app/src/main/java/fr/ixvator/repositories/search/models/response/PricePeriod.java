/*
 * Holds one price that applies between a start and an end, both kept as the raw strings from the
 * JSON start and end keys, with the price as an int. Gson fills it, and it travels as a
 * Parcelable. writeToParcel and the Parcel constructor use the same order: start, end, price.
 */
package fr.ixvator.repositories.search.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.SerializedName;

public class PricePeriod implements Parcelable {
    /**
     * Kept as text. Nothing here parses the value or checks that start comes before end.
     */
    @SerializedName("start")
    private String mStart;
    @SerializedName("end")
    private String mEnd;
    /**
     * A missing price key leaves 0. Because the field is an int, a fractional JSON value such as
     * 12.5 makes Gson reject the parse instead of rounding it.
     */
    @SerializedName("price")
    private int mPrice;

    public PricePeriod() {
    }

    public String getStart() {
        return mStart;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setStart(String start) {
        mStart = start;
    }

    public String getEnd() {
        return mEnd;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setEnd(String end) {
        mEnd = end;
    }

    public int getPrice() {
        return mPrice;
    }

    @VisibleForTesting(otherwise = VisibleForTesting.NONE)
    public void setPrice(int price) {
        mPrice = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStart);
        dest.writeString(mEnd);
        dest.writeInt(mPrice);
    }

    /**
     * Must read start, end and price in the order writeToParcel writes them. Swapping start and
     * end would reverse the period without any error.
     */
    protected PricePeriod(Parcel in) {
        mStart = in.readString();
        mEnd = in.readString();
        mPrice = in.readInt();
    }

    public static final Creator<PricePeriod> CREATOR = new Creator<PricePeriod>() {
        @Override
        public PricePeriod createFromParcel(Parcel in) {
            return new PricePeriod(in);
        }

        @Override
        public PricePeriod[] newArray(int size) {
            return new PricePeriod[size];
        }
    };
}
