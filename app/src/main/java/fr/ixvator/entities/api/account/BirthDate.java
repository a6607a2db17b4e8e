/*
 * Holds a client's birth date as separate year, month and day values, each possibly null, and Gson
 * maps them to the JSON keys year, month and day. writeToParcel sends them as three ints, and the
 * Parcel constructor, reached through CREATOR, reads them back in the same order.
 * getFormattedBirthDate turns a complete date into long French text and gives an empty string
 * otherwise.
 */
package fr.ixvator.entities.api.account;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import fr.ixvator.util.DataUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * This class contains the date of birth for the client.
 */
public class BirthDate implements Parcelable, Cloneable {
    /**
     * The pattern is day, full French month name, then four-digit year, and one instance is shared
     * by every call to getFormattedBirthDate.
     */
    private static final SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH);

    @SerializedName("year")
    private Integer mYear;
    @SerializedName("month")
    private Integer mMonth;
    @SerializedName("day")
    private Integer mDay;

    public BirthDate() {
    }

    /**
     * Fields are read in the write order year, month, day; nulls were written as -1 and are read back as null.
     */
    public BirthDate(Parcel pIn) {
        mYear   = missingToNull(pIn.readInt());
        mMonth  = missingToNull(pIn.readInt());
        mDay    = missingToNull(pIn.readInt());
    }

    /**
     * Only the sentinel -1 becomes null; any other int, 0 included, is boxed unchanged.
     */
    private static Integer missingToNull(int value) {
        return value != -1 ? Integer.valueOf(value) : null;
    }

    public void setDay(Integer day) {
        mDay = day;
    }

    public void setMonth(Integer month) {
        mMonth = month;
    }

    public void setYear(Integer year) {
        mYear = year;
    }

    @Override
    public String toString() {
        return "BirthDate{" +
                "mYear=" + mYear +
                ", mMonth=" + mMonth +
                ", mDay=" + mDay +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is year, month, day, which is the order the Parcel constructor reads
        // them in.
        dest.writeInt(DataUtils.getIntegerNotNull(mYear));
        dest.writeInt(DataUtils.getIntegerNotNull(mMonth));
        dest.writeInt(DataUtils.getIntegerNotNull(mDay));
    }

    @Override
    public Object clone() {
        BirthDate birthDate = null;

        try {
            // Object.clone already copies all three references. Integer values are immutable, so
            // the two copies cannot affect each other through them.
            birthDate = (BirthDate) super.clone();
            birthDate.setYear(mYear);
            birthDate.setMonth(mMonth);
            birthDate.setDay(mDay);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return birthDate;
    }

    /**
     * This method will return a formatted birth date.
     * @return A formatted fr-FR birth date.
     */
    public String getFormattedBirthDate() {
        String formatted = "";

        // If any part is missing, the result is the empty string. mMonth is 1-based and Calendar
        // months are 0-based, so year 1990, month 3, day 14 sets (1990, 2, 14) and formats as "14
        // mars 1990". The default Calendar is lenient, so day 31 with month 2 rolls over into
        // March instead of failing.
        if (mYear != null && mMonth != null && mDay != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.set(mYear, mMonth - 1, mDay);

            formatted = SIMPLE_DATE_FORMAT.format(calendar.getTime());
        }

        return formatted;
    }

    public static final Creator<BirthDate> CREATOR = new Creator<BirthDate>() {
        @Override
        public BirthDate createFromParcel(Parcel pIn) {
            return new BirthDate(pIn);
        }

        @Override
        public BirthDate[] newArray(int size) {
            return new BirthDate[size];
        }
    };
}
