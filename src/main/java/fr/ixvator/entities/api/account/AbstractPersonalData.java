/*
 * Holds the personal data common to every kind of client: email, gender, first and last name, and
 * maps of postal addresses and phone numbers keyed by a string. Gson maps each field to its JSON
 * key. Both subclasses call the Parcel constructor and writeToParcel first and then handle their
 * own fields, so these fields lead the Parcel. There is no CREATOR here, so a concrete subclass
 * supplies one. clone starts from Object.clone, so the copy keeps the subclass's runtime type.
 */
package fr.ixvator.entities.api.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.util.DataUtils;

import java.util.HashMap;

public abstract class AbstractPersonalData implements Parcelable, Cloneable {
    @SerializedName("email")
    private String mEmail;
    @SerializedName("gender")
    private Integer mGender;
    @SerializedName("lastname")
    private String mLastName;
    @SerializedName("firstname")
    private String mFirstName;
    @SerializedName("addresses")
    private HashMap<String, PostalAddress> mAddresses;
    @SerializedName("phones")
    private HashMap<String, PhoneNumber> mPhones;

    public AbstractPersonalData() {
    }

    /**
     * Fields are read in the exact order writeToParcel writes them. Each map is read with the
     * class loader of its value type, so its entries can be rebuilt.
     */
    public AbstractPersonalData(Parcel pIn) {
        mEmail          = pIn.readString();
        // mGender is boxed from the int in the Parcel, so after a round trip it is never null.
        mGender         = pIn.readInt();
        mLastName       = pIn.readString();
        mFirstName      = pIn.readString();
        mAddresses      = pIn.readHashMap(PostalAddress.class.getClassLoader());
        mPhones         = pIn.readHashMap(PhoneNumber.class.getClassLoader());
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public Integer getGender() {
        return mGender;
    }

    public void setGender(Integer gender) {
        // A null gender is stored as 0. clone goes through this setter, so a copy of data whose
        // gender is null gets 0.
        mGender = (gender == null) ? 0 : gender;
    }

    public String getLastName() {
        return mLastName;
    }

    public void setLastName(String lastName) {
        mLastName = lastName;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public void setFirstName(String firstName) {
        mFirstName = firstName;
    }

    public HashMap<String, PostalAddress> getAddresses() {
        return mAddresses;
    }

    public PostalAddress getAddress(String address) {
        // Returns null both when no map exists and when the key is absent.
        return (mAddresses == null) ? null : mAddresses.get(address);
    }

    public void setAddresses(HashMap<String, PostalAddress> addresses) {
        mAddresses = addresses;
    }

    /**
     * The map is created on first use, so entries can be added one at a time without calling
     * setAddresses. Putting an existing key replaces its value.
     */
    public void setAddress(String key, PostalAddress val) {
        if (mAddresses == null) {
            mAddresses = new HashMap<>();
        }

        mAddresses.put(key, val);
    }

    public HashMap<String, PhoneNumber> getPhones() {
        return mPhones;
    }

    public PhoneNumber getPhone(String phone) {
        return (mPhones == null) ? null : mPhones.get(phone);
    }

    public void setPhones(HashMap<String, PhoneNumber> phones) {
        if (mPhones == null) {
            mPhones = new HashMap<>();
        }

        mPhones = phones;
    }

    @Override
    public String toString() {
        return "AbstractPersonalData{" +
                "mEmail='" + mEmail + '\'' +
                ", mGender=" + mGender +
                ", mLastName='" + mLastName + '\'' +
                ", mFirstName='" + mFirstName + '\'' +
                ", mAddresses=" + mAddresses +
                ", mPhones=" + mPhones +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(DataUtils.getStringNotNull(mEmail));
        dest.writeInt(DataUtils.getIntegerNotNull(mGender));
        dest.writeString(DataUtils.getStringNotNull(mLastName));
        dest.writeString(DataUtils.getStringNotNull(mFirstName));
        // writeMap writes each key and value with the Parcel's generic value encoding. A null map
        // is written as a marker that readHashMap turns back into null.
        dest.writeMap(mAddresses);
        dest.writeMap(mPhones);
    }

    @Override
    public Object clone() {
        AbstractPersonalData personalData = null;

        try {
            // super.clone is Object.clone, so the result is an instance of the subclass and
            // already holds the subclass's fields.
            personalData = (AbstractPersonalData) super.clone();
            personalData.setGender(mGender);
            personalData.setEmail(mEmail);
            personalData.setLastName(mLastName);
            personalData.setFirstName(mFirstName);
            // HashMap.clone copies the map but not its entries. The copy gets its own maps, but
            // their PostalAddress and PhoneNumber values are the same objects as the original's.
            personalData.setPhones((mPhones != null) ? (HashMap) mPhones.clone() : null);
            personalData.setAddresses((mAddresses != null) ? (HashMap) mAddresses.clone() : null);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return personalData;
    }
}
