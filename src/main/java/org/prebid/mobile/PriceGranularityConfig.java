package org.prebid.mobile;

import java.util.ArrayList;
import java.util.Locale;

public class PriceGranularityConfig {

    //region [Private properties]
    private int precision;
    private ArrayList ranges;
    //endregion

    //region [Constructors]
    PriceGranularityConfig(int precision, ArrayList ranges) {
        this.precision = precision;
        this.ranges = ranges;
    }

    PriceGranularityConfig(int precision, PriceGranularityRange priceGranularityRange) {
        //let's set the given precision
        this.precision = precision;

        ranges = new ArrayList();
        ranges.add(priceGranularityRange);
    }
    //endregion

    //region [Public methods]
    public String getPriceBucket(double price) {

        // Example: a range 0–20 with increment 0.10 and price 1.234 gives floor(12.34)*0.10,
        // formatted as "1.20". A price below max that no range covers, or whose range has
        // increment 0, returns "".
        int localPrecision = precision;
        String priceBucketKey = "";

        double maxRangeValue = 0;
        double increment = 0;

        // find out the range of values and increment
        for (Object priceGranularityRange : ranges) {
            // let's obtain max range value
            if (((PriceGranularityRange) priceGranularityRange).getMaxValue() > maxRangeValue) {
                maxRangeValue = ((PriceGranularityRange) priceGranularityRange).getMaxValue();
            }

            // check to see if this is the range for the desired price
            if ((price >= ((PriceGranularityRange) priceGranularityRange).getMinValue() && price <= ((PriceGranularityRange) priceGranularityRange).getMaxValue())) {
                increment = ((PriceGranularityRange) priceGranularityRange).getIncrement();
            }


        }

        // if the price is above max range, then return the maxvalue
        if (price > maxRangeValue) {
            // Prices above every range clamp to the highest max. For example, 25 with max 20 gives
            // "20.00".
            priceBucketKey = String.format(Locale.US, "%." + localPrecision + "f", maxRangeValue);
        } else {
            // let's see of if we have an appropriate increment
            if (increment > 0) {
                // within the max range with an increment: round down to the increment
                priceBucketKey = String.format(Locale.US, "%." + localPrecision + "f", Math.floor(price * 100 / increment / 100) * increment);
            }
        }

        return priceBucketKey;
    }
    //endregion
}
