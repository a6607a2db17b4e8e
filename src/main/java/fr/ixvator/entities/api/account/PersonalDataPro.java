/*
 * Extends the shared personal data with business fields: siren and siret strings, a company name
 * and an activity sector code. writeToParcel appends them after the parent's fields, and the
 * Parcel constructor reads them back in the same order after super(pIn). clone sets them on the
 * copy made by AbstractPersonalData.clone. CREATOR is typed on AbstractPersonalData and rebuilds
 * this subclass when an enclosing Parcel names it.
 */
package fr.ixvator.entities.api.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.util.DataUtils;

/**
 * This class contains all business information about the client.
 */
public class PersonalDataPro extends AbstractPersonalData implements Parcelable, Cloneable {
    @SerializedName("siren")
    private String mSiren;
    @SerializedName("siret")
    private String mSiret;
    @SerializedName("companyName")
    private String mCompanyName;
    @SerializedName("activitySector")
    private Integer mActivitySector;

    public PersonalDataPro() {
        super();
    }

    /**
     * The parent's fields come first in the Parcel, so super(pIn) must run before these reads. The
     * four reads follow writeToParcel's order: siren, siret, company name, activity sector.
     */
    public PersonalDataPro(Parcel pIn) {
        super(pIn);
        mSiren          = pIn.readString();
        mSiret          = pIn.readString();
        mCompanyName    = pIn.readString();
        // The sector is boxed from a Parcel int, so it is never null after a round trip.
        mActivitySector = pIn.readInt();
    }

    public void setSiren(String siren) {
        mSiren = siren;
    }

    public String getSiret() {
        return mSiret;
    }

    public void setSiret(String siret) {
        mSiret = siret;
    }

    public String getCompanyName() {
        return mCompanyName;
    }

    public void setCompanyName(String companyName) {
        mCompanyName = companyName;
    }

    public Integer getActivitySector() {
        return mActivitySector;
    }

    public void setActivitySector(Integer activitySector) {
        mActivitySector = activitySector;
    }

    @Override
    public String toString() {
        return "PersonalDataPro{" +
                "mSiren='" + mSiren + '\'' +
                ", mSiret='" + mSiret + '\'' +
                ", mCompanyName='" + mCompanyName + '\'' +
                ", mActivitySector=" + mActivitySector +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This must be the first write so the parent's fields lead the Parcel, as the Parcel
        // constructor expects.
        super.writeToParcel(dest, flags);
        dest.writeString(DataUtils.getStringNotNull(mSiren));
        dest.writeString(DataUtils.getStringNotNull(mSiret));
        dest.writeString(DataUtils.getStringNotNull(mCompanyName));
        dest.writeInt(DataUtils.getIntegerNotNull(mActivitySector));
    }

    @Override
    public Object clone() {
        // The parent's clone already produced this runtime type with its own address and phone
        // maps. The setters then reassign the String and Integer fields, which are immutable and
        // can be shared between the copies.
        PersonalDataPro personalData = (PersonalDataPro) super.clone();
        personalData.setSiren(mSiren);
        personalData.setSiret(mSiret);
        personalData.setCompanyName(mCompanyName);
        personalData.setActivitySector(mActivitySector);
        return personalData;
    }

    public static final Creator<AbstractPersonalData> CREATOR = new Creator<AbstractPersonalData>() {
        @Override
        public AbstractPersonalData createFromParcel(Parcel source) {
            return new PersonalDataPro(source);
        }

        @Override
        public AbstractPersonalData[] newArray(int size) {
            return new PersonalDataPro[size];
        }
    };
}
