/*
 * Holds one priced date range and turns it into French display text, lists of days and month
 * checks, and carries it between Android components as a Parcel. Start and end are set at
 * construction. The day and month walks, the date formatter and writeToParcel all read mStart and
 * mEnd, so both must be non-null before those are called. The price strings are optional: a null
 * or empty price changes the date text and blanks the price text.
 */
package fr.ixvator.entities.calendar;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Availability implements Parcelable, Cloneable {

    private Date mStart;
    private Date mEnd;
    private String mPrice;
    private String mPriceUnit;

    public Availability(Date start, Date end, String price, String priceUnit) {
        mStart = start;
        mEnd = end;
        mPrice = price;
        mPriceUnit = priceUnit;
    }

    /**
     * Leaves price and unit null, so the formatters treat this range as unpriced.
     */
    public Availability(Date start, Date end) {
        mStart = start;
        mEnd = end;
    }

    /**
     * Reads fields in the exact order writeToParcel writes them: start millis, end millis, price,
     * unit. Changing one side without the other shifts every later field.
     */
    protected Availability(Parcel in) {
        mStart = new Date(in.readLong());
        mEnd = new Date(in.readLong());
        mPrice = in.readString();
        mPriceUnit = in.readString();
    }

    public static final Creator<Availability> CREATOR = new Creator<Availability>() {
        @Override
        public Availability createFromParcel(Parcel in) {
            return new Availability(in);
        }

        @Override
        public Availability[] newArray(int size) {
            return new Availability[size];
        }
    };

    public void setStart(Date start) {
        mStart = start;
    }

    public Date getEnd() {
        return mEnd;
    }

    public void setEnd(Date end) {
        mEnd = end;
    }

    /**
     * Formats both dates as day, full French month name and year. When a price is set, the text
     * ends with a colon and a space so getFormattedPrice can be appended.
     */
    public String getFormattedDates() {
        SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMMM yyyy", Locale.FRANCE);

        return String.format(Locale.FRANCE, TextUtils.isEmpty(mPrice) ? "Du %s au %s" : "Du %s au %s : ",
                targetFormat.format(mStart),
                targetFormat.format(mEnd));
    }

    /**
     * Steps from the start one day at a time while still before the end, then appends the end
     * itself. Example: start 1 Jan 10:00 and end 3 Jan 10:00 gives 1 Jan, 2 Jan and 3 Jan at
     * 10:00. If start is not before end, the list holds only the end.
     */
    public List<Date> getAllAvailableDays() {
        List<Date> dates = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mStart);

        while (calendar.getTime().before(mEnd)) {
            Date result = calendar.getTime();
            dates.add(result);
            calendar.add(Calendar.DATE, 1);
        }

        dates.add(mEnd);

        return dates;
    }

    public boolean hasMonth(int month, int year) {
        boolean month_contained = false;

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mStart);
        // Moving to day one of the start month, at midnight, makes each monthly step land on a
        // month start, so a month is found even when the range begins late in it.
        calendar.set(Calendar.DATE, 01);
        // HOUR_OF_DAY is the 24-hour field, so an afternoon start also lands at midnight.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        // month uses Calendar's zero-based numbering. Example: start 15 Mar and end 2 May checks 1
        // Mar, 1 Apr and 1 May, so May is contained but June is not.
        while (calendar.getTime().before(mEnd)) {
            int m = calendar.get(Calendar.MONTH);
            int y = calendar.get(Calendar.YEAR);

            if (month == m && year == y) {
                month_contained = true;
                break;
            }
            calendar.add(Calendar.MONTH, 1);
        }

        return month_contained;
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = price;
    }

    /**
     * Always appends the euro sign; the unit field is not read here.
     */
    public String getFormattedPrice() {
        return TextUtils.isEmpty(mPrice) ? "" : String.format("%s %s", mPrice, "€");
    }

    public String getFormattedDatesAndPrice() {
        return TextUtils.isEmpty(mPrice) ? getFormattedDates() : getFormattedDates() + getFormattedPrice();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(mStart.getTime());
        dest.writeLong(mEnd.getTime());
        dest.writeString(mPrice);
        dest.writeString(mPriceUnit);
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        mPriceUnit = priceUnit;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Availability cloned = null;
        try {
            cloned = (Availability) super.clone();
            cloned.setStart(mStart != null ? (Date) mStart.clone() : null);
            cloned.setEnd(mEnd != null ? (Date) mEnd.clone() : null);
            cloned.setPrice(mPrice);
            cloned.setPriceUnit(mPriceUnit);
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return cloned;
    }
}
