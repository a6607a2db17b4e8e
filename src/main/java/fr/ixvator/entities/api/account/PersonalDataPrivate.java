/*
 * Extends the shared personal data with private-client fields: a pseudo, a birth date, an
 * occupational category and a list of integer focus values. writeToParcel appends these fields
 * after the ones AbstractPersonalData writes, and the Parcel constructor calls the parent
 * constructor first so the read order matches. CREATOR is typed on AbstractPersonalData, which
 * lets code holding the abstract type rebuild this subclass from a Parcel.
 */
package fr.ixvator.entities.api.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.util.DataUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * This class contains all private information about a client.
 */
public class PersonalDataPrivate extends AbstractPersonalData implements Parcelable, Cloneable {
    @SerializedName("pseudo")
    private String mPseudo;
    @SerializedName("birthDate")
    private BirthDate mBirthDate;
    @SerializedName("occupationalCategory")
    private Integer mOccupationalCategory;
    @SerializedName("focus")
    private List<Integer> mFocusList;

    public PersonalDataPrivate() {
        super();
    }

    /**
     * super(pIn) must run first because the parent's fields lead the Parcel. Reading these fields
     * before it would shift every value.
     */
    public PersonalDataPrivate(Parcel pIn) {
        super(pIn);

        mPseudo                 = pIn.readString();
        // writeParcelable nests the BirthDate with its class name, so it is rebuilt through
        // BirthDate's CREATOR, and a null birth date reads back as null.
        mBirthDate              = pIn.readParcelable(BirthDate.class.getClassLoader());
        // The category is boxed from a Parcel int, so it is never null after a round trip.
        mOccupationalCategory   = pIn.readInt();
        // readArrayList rebuilds the list written by writeList, or returns null if a null list was
        // written.
        mFocusList              = pIn.readArrayList(Integer.class.getClassLoader());
    }

    public String getPseudo() {
        return mPseudo;
    }

    public void setPseudo(String pseudo) {
        mPseudo = pseudo;
    }

    public BirthDate getBirthDate() {
        return mBirthDate;
    }

    public void setBirthDate(BirthDate birthDate) {
        mBirthDate = birthDate;
    }

    public Integer getOccupationalCategory() {
        return mOccupationalCategory;
    }

    public void setOccupationalCategory(Integer occupationalCategory) {
        mOccupationalCategory = occupationalCategory;
    }

    public List<Integer> getFocusList() {
        return mFocusList;
    }

    public void setFocusList(List<Integer> focus) {
        mFocusList = focus;
    }

    @Override
    public String toString() {
        // The parent's text comes first, followed directly by this class's own block.
        return super.toString() +
                "PersonalDataPrivate{" +
                "mPseudo='" + mPseudo + '\'' +
                ", mBirthDate=" + mBirthDate +
                ", mOccupationalCategory=" + mOccupationalCategory +
                ", mFocusList=" + mFocusList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(DataUtils.getStringNotNull(mPseudo));
        dest.writeParcelable(mBirthDate, flags);
        dest.writeInt(DataUtils.getIntegerNotNull(mOccupationalCategory));
        dest.writeList(mFocusList);
    }

    @Override
    public Object clone() {
        // super.clone returns an object of this runtime type, so the cast holds. The parent has
        // already copied the email, names and gender and given the copy its own maps.
        PersonalDataPrivate personalData = (PersonalDataPrivate) super.clone();

        personalData.setPseudo(mPseudo);
        // The birth date is cloned and the focus list is copied.
        personalData.setBirthDate((mBirthDate != null)? (BirthDate) mBirthDate.clone() : null);
        personalData.setOccupationalCategory(mOccupationalCategory);
        personalData.setFocusList((mFocusList != null)? new ArrayList<>(mFocusList) : null);

        return personalData;
    }

    public static final Creator<AbstractPersonalData> CREATOR = new Creator<AbstractPersonalData>() {
        @Override
        public AbstractPersonalData createFromParcel(Parcel source) {
            return new PersonalDataPrivate(source);
        }

        @Override
        public AbstractPersonalData[] newArray(int size) {
            return new PersonalDataPrivate[size];
        }
    };
}
