/*
 * Compares an expiry timestamp with a supplied current time and latches the first match in the
 * expired flag. checkExpiry reads the current time string from the supplier, parses it as
 * "yyyy-MM-dd HH:mm:ss" in CET, parses expiresAt as an ISO zoned date-time, and compares the two.
 * Any parse failure, or a null string, ends in false.
 */
package ads.liberty;

import app.ui2.ComposeUtils;

import base.ResultFailure;

import search.listing.SearchStateSupplier;

import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.util.Date;
import java.util.TimeZone;

public final class ExpiryChecker {
    public boolean expired;
    public final String expiresAt;
    public final SearchStateSupplier dateSupplier;

    public ExpiryChecker(String expiresAt, SearchStateSupplier dateSupplier) {
        this.expiresAt = expiresAt;
        this.dateSupplier = dateSupplier;
        this.expired = false;
    }

    public final boolean checkExpiry(int position) {
        String string;
        Object zonedDateTime2;
        String str = this.expiresAt;
        // A null expiresAt, or a flag set by an earlier call, returns false before the supplier is
        // read, so after one match every later call returns false.
        if (str == null || this.expired) {
            return false;
        }
        TimeZone cetTimeZone = TimeZone.getTimeZone("CET");
        boolean isTodayAfterExpiry = false;
        Object result;
        try {
            // A throw from invoke or parse is wrapped by toFailure, and the following line maps
            // that failure to null.
            string = (String) this.dateSupplier.invoke();
            Object result2 = null;
            if (string != null) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                simpleDateFormat.setTimeZone(cetTimeZone);
                result2 = simpleDateFormat.parse(string);
            }
            result = result2;
        } catch (Throwable throwable) {
            result = ComposeUtils.toFailure(throwable);
        }
        Date todayDate = (Date) (result instanceof ResultFailure ? null : result);
        if (todayDate != null) {
            ZonedDateTime zonedDateTime1 = ZonedDateTime.ofInstant(todayDate.toInstant(), cetTimeZone.toZoneId());
            try {
                zonedDateTime2 = ZonedDateTime.parse(str);
            } catch (Throwable th) {
                zonedDateTime2 = ComposeUtils.toFailure(th);
            }
            ZonedDateTime expiryDate = (ZonedDateTime) (zonedDateTime2 instanceof ResultFailure ? null : zonedDateTime2);
            // compareTo orders by instant first; an expiry of 10:00 CET against a supplied 09:00
            // CET gives a result above 0.
            if (expiryDate != null && expiryDate.compareTo(zonedDateTime1) > 0) {
                isTodayAfterExpiry = true;
            }
        }
        if (isTodayAfterExpiry) {
            // The flag is set whenever the comparison holds, even at position 0 or 1, so a call at
            // position 1 still uses up the one match.
            this.expired = true;
        }
        // With the same inputs, position 2 returns true while position 1 returns false.
        return position > 1 && isTodayAfterExpiry;
    }
}
