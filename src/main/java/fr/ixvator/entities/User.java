/*
 * Holds a user's session data (token, session context and token, login and ads-retrieved flags), a
 * location, an account and an ordered list of ids, and can be passed through a Parcel or cloned.
 * Most profile accessors go through getPersonalData, which creates private or pro personal data on
 * the account when it is missing. setLocation copies the location's city, region and zip code into
 * the account's billing postal address. writeToParcel and the Parcel constructor must keep the
 * same field order, and clone gives the copy its own location, account and id list.
 */
package fr.ixvator.entities;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import fr.ixvator.entities.api.account.AbstractPersonalData;
import fr.ixvator.entities.api.account.Account;
import fr.ixvator.entities.api.account.PersonalDataPrivate;
import fr.ixvator.entities.api.account.PersonalDataPro;
import fr.ixvator.entities.api.account.PhoneNumber;
import fr.ixvator.entities.api.account.PostalAddress;
import fr.ixvator.util.LBCLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Parcelable lets the platform carry a User between components; Cloneable backs the clone override
 * at the end.
 */
public class User implements Parcelable, Cloneable {

    // ------------------
    // 		Constants
    // ------------------

    private static final String LOG_TAG = User.class.getCanonicalName();


    // ------------------
    // 		Attributes
    // ------------------

    private String mToken;
    private String mSessionContext;
    private String mSessionToken;
    private boolean mIsLogged;
    private boolean mAreAdsRetrieved;
    private Location mLocation;
    private Account mAccount;

    /**
     * Ordered ids: saveAd puts new ids at the front, addRenveLioIds appends at the end, and
     * duplicates are never checked.
     */
    private List<String> mRenveLioIds;


    // ------------------
    // 	   Constructors
    // ------------------

    public User() {
        // Starts with non-null location, account and id list; getLocation and getAccount also
        // recreate the first two if a setter later stores null.
        mLocation = new Location();
        mAccount = new Account();
        mRenveLioIds = new ArrayList<>();
    }

    /**
     * Reads in the order writeToParcel writes: three strings, logged byte, location, account,
     * ads-retrieved byte, then the id array; mAreAdsRetrieved comes after the account here, not
     * where it is declared.
     */
    public User(Parcel in) {
        mToken = in.readString();
        mSessionContext = in.readString();
        mSessionToken = in.readString();
        // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
        mIsLogged = in.readByte() != 0;
        // The class loader lets the platform instantiate Location; a null written by
        // writeParcelable comes back as null.
        mLocation = in.readParcelable(Location.class.getClassLoader());
        mAccount = in.readParcelable(Account.class.getClassLoader());
        mAreAdsRetrieved = in.readByte() != 0;
        // A null array yields an empty list, so mRenveLioIds is never null after this constructor.
        String[] array = in.createStringArray();
        if (array != null) {
            if (mRenveLioIds == null) {
                mRenveLioIds = new ArrayList<>();
            }
            Collections.addAll(mRenveLioIds, array);
        } else {
            mRenveLioIds = new ArrayList<>();
        }
    }


    // ------------------
    // 	    Getters
    // ------------------

    /**
     * @return the mToken
     */
    public String getToken() {
        return mToken;
    }

    /**
     * @param token the mToken to set
     */
    public void setToken(final String token) {
        this.mToken = token;
    }

    /**
     * @return the session context
     */
    public String getSessionContext() {
        return mSessionContext;
    }

    /**
     * @param sessionContext the session context to set
     */
    public void setSessionContext(final String sessionContext) {
        this.mSessionContext = sessionContext;
    }

    /**
     * @return the session token
     */
    public String getSessionToken() {
        return mSessionToken;
    }

    /**
     * @param sessionToken the session token to set
     */
    public void setSessionToken(final String sessionToken) {
        this.mSessionToken = sessionToken;
    }


    // ------------------
    // 	  Public Methods
    // ------------------

    public boolean isLogged() {
        return mIsLogged;
    }

    public void setLogged(final boolean isLogged) {
        this.mIsLogged = isLogged;
    }


    public boolean areAdsRetrieved() {
        return mAreAdsRetrieved;
    }

    public void setAreAdsRetrieved(final boolean areAdsRetrieved) {
        this.mAreAdsRetrieved = areAdsRetrieved;
    }

    public void saveAd(final String savedAdId) {
        // Inserting at index 0 keeps the most recently saved id first; an id already present is
        // added a second time.
        mRenveLioIds.add(0, savedAdId);
    }

    public void removeSavedAd(final String savedAdId) {
        // List.remove(Object) drops only the first equal entry and does nothing if the id is
        // absent.
        mRenveLioIds.remove(savedAdId);
    }

    public void removeRenveLio(final List<String> renveLioIds) {
        // Removes one occurrence per entry of the argument, so an id listed twice there removes
        // two copies; a null argument list throws NullPointerException.
        final int savedAdIdsCount = renveLioIds.size();
        for (int index = 0; index < savedAdIdsCount; index++) {
            mRenveLioIds.remove(renveLioIds.get(index));
        }
    }

    public void addRenveLioIds(final String... ids) {
        // Appends in the given order, unlike saveAd which prepends.
        Collections.addAll(mRenveLioIds, ids);
    }

    /**
     * Copies the given ids into the existing list, so a list obtained earlier from getRenveLioIds
     * sees the new contents.
     */
    public void setRenveLioIds(final List<String> ids) {
        // A null ids argument throws NullPointerException from addAll after the list has already
        // been cleared.
        mRenveLioIds.clear();
        mRenveLioIds.addAll(ids);
    }

    public List<String> getRenveLioIds() {
        // Returns the live list, not a copy; callers that modify it change this user's ids
        // directly.
        return mRenveLioIds;
    }

    /**
     * @return the location
     */
    public Location getLocation() {
        // Recreated lazily because setLocation accepts null.
        if (mLocation == null) {
            mLocation = new Location();
        }
        return mLocation;
    }

    /**
     * Besides storing the location, mirrors it into the account's billing postal address; a null
     * location replaces the addresses with an empty map.
     */
    public void setLocation(final Location location) {
        this.mLocation = location;
        if (mLocation == null) {
            getPersonalData().setAddresses(new HashMap<String, PostalAddress>());
        } else {
            final AbstractPersonalData personalData = getPersonalData();
            HashMap<String, PostalAddress> addresses = personalData.getAddresses();
            // Creates and attaches a map when the personal data has none, so the billing entry
            // below has somewhere to live.
            if (addresses == null) {
                addresses = new HashMap<>();
                personalData.setAddresses(addresses);
            }
            // Only an empty map gets a new billing entry; the lookup below relies on a non-empty
            // map already holding a "billing" key.
            if (addresses.isEmpty()) {
                addresses.put("billing", new PostalAddress());
            }
            final PostalAddress postalAddress = addresses.get("billing");
            // The street address is reset to an empty string; only city, region and zip code are
            // filled from the location.
            postalAddress.setAddress("");
            postalAddress.setCity((location.getCity() == null || location.getCity().getLabel() == null) ? "" : location.getCity().getLabel());

            // Region defaults to -1: a null region, null id or empty id gives -1, an id like "12"
            // gives 12, and a non-numeric id like "ab" is logged and leaves -1.
            int region = -1;
            try {
                if (location.getRegion() == null || location.getRegion().getId() == null || "".equals(location.getRegion().getId())) {
                    region = -1;
                } else {
                    region = Integer.parseInt(location.getRegion().getId());
                }
            } catch (NumberFormatException nfe) {
                LBCLogger.e(LOG_TAG, "setLocation()", nfe);
            }
            postalAddress.setRegionCode(region);
            // Zip code falls back to an empty string when the city or its zip code is null.
            postalAddress.setZipCode((location.getCity() == null || location.getCity().getZipCode() == null) ? "" : location.getCity().getZipCode());
        }
    }

    /**
     * @return the mAccount
     */
    public Account getAccount() {
        // Recreated lazily because setAccount accepts null.
        if (mAccount == null) {
            mAccount = new Account();
        }
        return mAccount;
    }

    /**
     * @param account the mAccount to set
     */
    public void setAccount(final Account account) {
        this.mAccount = account;
    }

    private AbstractPersonalData getPersonalData() {
        // getAccount guarantees mAccount is non-null, which lets the lines below use the field
        // directly.
        AbstractPersonalData personalData = getAccount().getPersonalData();
        if (personalData == null) {
            // Just to be sur we have a personalData !!
            if (mAccount.getAccountType() == null || mAccount.getAccountType().intValue() == 1) {
                mAccount.setPersonalData(new PersonalDataPrivate());
                mAccount.setAccountType(1);
            } else {
                mAccount.setPersonalData(new PersonalDataPro());
                mAccount.setAccountType(2);
            }
            personalData = mAccount.getPersonalData();
        }
        return personalData;
    }

    /**
     * @return the mail
     */
    public String getEmail() {
        final String email = getPersonalData().getEmail();
        // Null and empty both map to an empty string, so callers never receive null; the last and
        // first name getters follow the same rule.
        return TextUtils.isEmpty(email) ? "" : email;
    }

    /**
     * @param mail the mail to set
     */
    public void setEmail(final String mail) {
        getPersonalData().setEmail(mail);
    }

    public String getLastName() {
        final String lastName = getPersonalData().getLastName();
        return TextUtils.isEmpty(lastName) ? "" : lastName;
    }

    public void setLastName(final String lastName) {
        getPersonalData().setLastName(lastName);
    }

    public String getFirstName() {
        final String firstName = getPersonalData().getFirstName();
        return TextUtils.isEmpty(firstName) ? "" : firstName;
    }

    public void setFirstName(final String firstName) {
        getPersonalData().setFirstName(firstName);
    }

    public void setPhone(final String phone) {
        final AbstractPersonalData personalData = getPersonalData();
        // Ensures a phones map exists before writing the number.
        HashMap<String, PhoneNumber> phones = personalData.getPhones();
        if (phones == null) {
            phones = new HashMap<>();
            personalData.setPhones(phones);
        }
        // An empty map gets a new "main" entry; otherwise the existing "main" entry is updated in
        // place and other keys are left untouched.
        if (phones.isEmpty()) {
            final PhoneNumber phoneNumber = new PhoneNumber();
            phoneNumber.setNumber(phone);
            phones.put("main", phoneNumber);
        } else {
            phones.get("main").setNumber(phone);
        }
    }

    public boolean isFirstNameEmpty() {
        // getFirstName never returns null, so this is true only for an empty or missing first
        // name.
        return TextUtils.isEmpty(getFirstName());
    }

    public boolean isMailEmpty() {
        return TextUtils.isEmpty(getEmail());
    }

    public String getStoreId() {
        // Converts the account's Integer store id to a string, returning null rather than "null"
        // when it is unset.
        return getAccount().getStoreId() == null ? null : Integer.toString(getAccount().getStoreId());
    }

    public String getPseudo() {
        final AbstractPersonalData data = getPersonalData();
        String pseudo = "";
        // Only private personal data has a pseudo; pro data always yields an empty string.
        if (data instanceof PersonalDataPrivate) {
            final PersonalDataPrivate personalDataPrivate = (PersonalDataPrivate) data;
            pseudo = TextUtils.isEmpty(personalDataPrivate.getPseudo()) ? "" : ((PersonalDataPrivate) data).getPseudo();
        }
        return pseudo;
    }

    public void setPseudo(final String pseudo) {
        final AbstractPersonalData data = getPersonalData();
        // For pro personal data the new pseudo is silently ignored.
        if (data instanceof PersonalDataPrivate) {
            ((PersonalDataPrivate) data).setPseudo(pseudo);
        }
    }

    /**
     * @return the siret
     */
    public String getSiret() {

        // Precondition: the personal data must be pro; for private data getPersonalDataPro returns
        // null and the next call throws NullPointerException, and the same holds for setSiret,
        // getCompanyName and getActivitySector.
        PersonalDataPro personalDataPro = getPersonalDataPro();
        String siret = personalDataPro.getSiret();
        return TextUtils.isEmpty(siret) ? "" : siret;

    }

    /**
     * @param siret the siret to set
     */
    public void setSiret(final String siret) {
        getPersonalDataPro().setSiret(siret);
    }

    public String getCompanyName() {
        final String companyName = getPersonalDataPro().getCompanyName();
        return TextUtils.isEmpty(companyName) ? "" : companyName;
    }

    /**
     * @return the activity sector
     */
    public Integer getActivitySector() {
        final Integer activitySector = getPersonalDataPro().getActivitySector();
        // A missing sector is reported as -1.
        return (activitySector == null) ? -1 : activitySector;
    }

    private PersonalDataPro getPersonalDataPro() {
        // Returns null when the personal data is private, so callers must know the account is pro.
        final AbstractPersonalData data = getPersonalData();
        PersonalDataPro personalDataPro = null;
        if (data != null && data instanceof PersonalDataPro) {
            personalDataPro = (PersonalDataPro) data;
        }
        return personalDataPro;
    }

    public void convertPersonalDataPrivateToPro() {
        // Generate PersonalDataPro from PersonalDataPrivate
        final PersonalDataPro personalDataPro = new PersonalDataPro();
        // Reads mAccount directly rather than through getAccount, so the account must not have
        // been set to null; missing personal data still yields an empty pro object.
        final AbstractPersonalData data = mAccount.getPersonalData();

        if (data != null) {
            // Only the fields common to both kinds are carried over; the pseudo of private data is
            // not copied.
            personalDataPro.setAddresses(data.getAddresses());
            personalDataPro.setPhones(data.getPhones());
            personalDataPro.setEmail(data.getEmail());
            personalDataPro.setFirstName(data.getFirstName());
            personalDataPro.setLastName(data.getLastName());
            personalDataPro.setGender(data.getGender());
        }

        // Set accountType to 'pro' and assign the new PersonalDataPro
        mAccount.setAccountType(2);
        // The type and the data are set together so getPersonalData and the pro accessors see a
        // consistent pro account.
        mAccount.setPersonalData(personalDataPro);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Field order must match the Parcel constructor exactly.
        dest.writeString(mToken);
        dest.writeString(mSessionContext);
        dest.writeString(mSessionToken);
        dest.writeByte((byte) (mIsLogged ? 1 : 0));
        dest.writeParcelable(mLocation, flags);
        dest.writeParcelable(mAccount, flags);
        dest.writeByte((byte) (mAreAdsRetrieved ? 1 : 0));
        // Guards against a null list so an empty array is written and the reader gets an empty
        // list back.
        if (mRenveLioIds == null) {
            mRenveLioIds = new ArrayList<>();
        }
        dest.writeStringArray(mRenveLioIds.toArray(new String[mRenveLioIds.size()]));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(final Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(final int size) {
            return new User[size];
        }
    };

    @Override
    public String toString() {
        return "User{" +
                "mToken='" + mToken + '\'' +
                ", mSessionContext='" + mSessionContext + '\'' +
                ", mSessionToken='" + mSessionToken + '\'' +
                ", mIsLogged=" + mIsLogged +
                ", mAreAdsRetrieved=" + mAreAdsRetrieved +
                ", mLocation=" + mLocation +
                ", mAccount=" + mAccount +
                ", mRenveLioIds=" + mRenveLioIds +
                '}';
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        User obj = null;
        try {
            // super.clone copies every field by reference; the steps below replace the shared
            // mutable parts.
            obj = (User) super.clone();
            // Strings and booleans are immutable, so these reassignments keep the values
            // super.clone already copied.
            obj.setToken(this.mToken);
            obj.setSessionContext(this.mSessionContext);
            obj.setSessionToken(this.mSessionToken);
            obj.setLogged(this.mIsLogged);
            obj.setAreAdsRetrieved(this.mAreAdsRetrieved);
            // setLocation also writes billing data into obj's account, which at this point is
            // still the same Account object as this user's; the account is cloned only on the next
            // line, so both users see that address update.
            obj.setLocation(mLocation == null ? null : (Location) mLocation.clone());
            obj.setAccount(mAccount == null ? null : (Account) mAccount.clone());
            // Normalises this user's own list so the toArray call below cannot fail.
            if (mRenveLioIds == null) {
                mRenveLioIds = new ArrayList<>();
            }
            // The shallow copy shares the list, so the clone gets its own
            obj.mRenveLioIds = new ArrayList<>();
            // Copies the ids in the same order into the clone's fresh list.
            obj.addRenveLioIds(mRenveLioIds.toArray(new String[mRenveLioIds.size()]));
        } catch (CloneNotSupportedException ex) {
            // The exception is printed and swallowed; if this path is reached the method returns
            // null instead of a copy.
            ex.printStackTrace();
        }
        return obj;
    }
}
