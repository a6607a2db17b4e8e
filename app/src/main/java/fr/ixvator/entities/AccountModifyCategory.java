/*
 * Carries a type code, an icon resource id, a title and a text as one immutable value that can be
 * sent through Android Parcels. The public constructor sets all four fields at once, and nothing
 * changes them afterwards. The protected Parcel constructor rebuilds an instance by reading the
 * fields in the same order writeToParcel writes them: two ints, then two strings.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountModifyCategory implements Parcelable {

    public static final Creator<AccountModifyCategory> CREATOR = new Creator<AccountModifyCategory>() {
        @Override
        public AccountModifyCategory createFromParcel(Parcel in) {
            return new AccountModifyCategory(in);
        }

        @Override
        public AccountModifyCategory[] newArray(int size) {
            return new AccountModifyCategory[size];
        }
    };
    private int mType;
    private int mIconResourceId;
    private String mTitle;
    private String mText;

    public AccountModifyCategory(int type, int iconResourceId, String title, String text) {
        mType = type;
        mIconResourceId = iconResourceId;
        mTitle = title;
        mText = text;
    }

    /**
     * Reads must mirror writeToParcel exactly (int type, int icon id, title, text); swapping any
     * two reads of the same kind would silently put values in the wrong fields.
     */
    protected AccountModifyCategory(Parcel in) {
        mType = in.readInt();
        mIconResourceId = in.readInt();
        mTitle = in.readString();
        mText = in.readString();
    }

    public int getType() {
        return mType;
    }

    public int getIconResourceId() {
        return mIconResourceId;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getText() {
        return mText;
    }

    @Override
    public String toString() {
        return "AccountModifyCategory{" +
               "mType=" + mType +
               ", mIconResourceId=" + mIconResourceId +
               ", mTitle='" + mTitle + '\'' +
               ", mText='" + mText + '\'' +
               '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract the Parcel constructor relies on, so a new field must be
     * added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(mType);
        parcel.writeInt(mIconResourceId);
        parcel.writeString(mTitle);
        parcel.writeString(mText);
    }
}
