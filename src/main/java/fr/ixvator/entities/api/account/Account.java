/*
 * Holds the data for account creation: store id, account type, password, partner opt-in flag and
 * personal data, which Gson maps to the JSON keys storeId, accountType, password, personalData and
 * optin. The personal data is typed as AbstractPersonalData, so it can hold a subclass such as
 * PersonalDataPrivate or PersonalDataPro. writeParcelable records that concrete class, and
 * readParcelable uses it to find the right CREATOR when the Account is rebuilt. clone copies the
 * personal data through its own clone.
 */
package fr.ixvator.entities.api.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.util.DataUtils;

/**
 * This class contains all information for the account creation.
 */
public class Account implements Parcelable, Cloneable {
    @SerializedName("storeId")
    private Integer mStoreId;
    @SerializedName("accountType")
    private Integer mAccountType;
    @SerializedName("password")
    private String mPassword;
    @SerializedName("personalData")
    private AbstractPersonalData mPersonalData;
    @SerializedName("optin")
    private boolean mPartnersChecked;

    public Account() {
    }

    public Account(Parcel pIn) {
        mStoreId            = pIn.readInt();
        mAccountType        = pIn.readInt();
        mPassword           = pIn.readString();
        // readParcelable picks the CREATOR from the class name stored in the Parcel, not from the
        // declared abstract type, so the loader only needs to see that concrete class.
        mPersonalData       = pIn.readParcelable(AbstractPersonalData.class.getClassLoader());
        // Any non-zero byte reads back as true, which matches the 1 or 0 written by writeToParcel.
        mPartnersChecked    = pIn.readByte() != 0;
    }

    public Integer getStoreId() {
        return mStoreId;
    }

    public void setStoreId(Integer storeId) {
        mStoreId = storeId;
    }

    /**
     * "42" stores 42. For text Integer.parseInt rejects, such as "12a" or null, the exception is
     * printed and the previous store id is kept.
     */
    public void setStoreId(String storeId) {
        try {
            mStoreId = Integer.parseInt(storeId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    public Integer getAccountType() {
        return mAccountType;
    }

    public void setAccountType(Integer accountType) {
        mAccountType = accountType;
    }

    public AbstractPersonalData getPersonalData() {
        return mPersonalData;
    }

    public void setPersonalData(AbstractPersonalData personalData) {
        mPersonalData = personalData;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }

    public Boolean getPartnersChecked() {
        return mPartnersChecked;
    }

    /**
     * partnersChecked must not be null, because it is unboxed into a primitive field.
     */
    public void setPartnersChecked(Boolean partnersChecked) {
        mPartnersChecked = partnersChecked;
    }

    @Override
    public String toString() {
        return "Account{" +
                "mStoreId=" + mStoreId +
                ", mAccountType=" + mAccountType +
                ", mPersonalData=" + mPersonalData +
                ", mPassword='" + mPassword + '\'' +
                ", mPartnersChecked=" + mPartnersChecked +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(DataUtils.getIntegerNotNull(mStoreId));
        dest.writeInt(DataUtils.getIntegerNotNull(mAccountType));
        dest.writeString(DataUtils.getStringNotNull(mPassword));
        // The personal data is written as its class name followed by its fields. A null value is
        // written as a marker and read back as null.
        dest.writeParcelable(mPersonalData, flags);
        dest.writeByte((byte) (mPartnersChecked ? 1 : 0));
    }

    @Override
    public Object clone() {
        Account account = null;

        try {
            account = (Account) super.clone();
            account.setStoreId(mStoreId);
            account.setAccountType(mAccountType);
            // The personal data is cloned through its runtime type, so a private or business copy
            // also carries its subclass fields, and the two accounts do not share the personal
            // data object itself.
            account.setPersonalData((mPersonalData != null) ? (AbstractPersonalData) mPersonalData.clone() : null);
            account.setPassword(mPassword);
            account.setPartnersChecked(mPartnersChecked);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return account;
    }

    public static final Creator<Account> CREATOR = new Creator<Account>() {
        @Override
        public Account createFromParcel(Parcel pIn) {
            return new Account(pIn);
        }

        @Override
        public Account[] newArray(int size) {
            return new Account[size];
        }
    };
}
