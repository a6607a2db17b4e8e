/*
 * Feature flags are declared as plain constants with no attached value, and are made parcelable by
 * their ordinal. writeToParcel writes the position of the constant, and CREATOR rebuilds it by
 * indexing values(). The declaration order is the only encoding, so writer and reader need the
 * same list.
 */
package fr.ixvator.entities.enumeration;

import android.os.Parcel;
import android.os.Parcelable;

public enum SupportedFeature implements Parcelable{
	ABUSE_REPORT,
	AD_ACTION,
	MODIFYAD,
	PREMIUM_OPTION,
	PREMIUM_OPTION_TOP_LISTBOX,
	PREMIUM_OPTION_TOP_LISTBOX_TOP_LIST,
	PREMIUM_OPTION_BUMPBOX,
	PREMIUM_OPTION_BUMPBOX_SUB_TOPLIST,
	PREMIUM_OPTION_BUMPBOX_DAILY_BUMP,
	PREMIUM_OPTION_BUMPBOX_DAILY_BUMP30,
	PREMIUM_OPTION_GALLERYBOX,
	PREMIUM_OPTION_GALLERYBOX_GALLERY,
	PREMIUM_OPTION_GALLERYBOX_GALLERY30,
	PREMIUM_OPTION_URGENTBOX,
	PREMIUM_OPTION_URGENTBOX_URGENT,
	PRIVATE_ACCOUNT_DRAWER_ACCESS,
	PRIVATE_ACCOUNT_AD_MANAGEMENT_ACCESS,
	PRIVATE_ACCOUNT_LOGIN_PAGE_ACCESS,
	APP_NEXUS,
	AFS,
	PRO_ACCOUNT_AD_MANAGEMENT_ACCESS,
	PRO_ACCOUNT_LOGIN_PAGE_ACCESS,
	RATE_POPUP,
    CREDIT_ANDROID_WARNING,
    PIVOT_ENABLE,
    ADD_CONTACT,
    THUMB_HD,
    CREATE_PART_ACCOUNT,
    CREATE_PART_ACCOUNT_PARTNERS,
    FRESCO_LIB,
    AD_STATS,
    ADVIEW_CALENDAR,
    /**
     * Each constant's ordinal is its position here: ABUSE_REPORT is 0 and
     * SAVED_ADS_SYNCHRONISATION is last.
     */
    SAVED_ADS_SYNCHRONISATION;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.ordinal());
    }

    public static final Parcelable.Creator<SupportedFeature> CREATOR = new Parcelable.Creator<SupportedFeature>() {
        @Override
        public SupportedFeature createFromParcel(Parcel source) {
            // An int that is negative or not below the number of constants throws
            // ArrayIndexOutOfBoundsException.
            return SupportedFeature.values()[source.readInt()];
        }

        @Override
        public SupportedFeature[] newArray(int size) {
            return new SupportedFeature[size];
        }
    };
}
