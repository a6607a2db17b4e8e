package app.carousel;

import java.util.concurrent.TimeUnit;

public abstract class TimeUnitMap {
    public static final /* synthetic */ int[] $EnumSwitchMapping$0;
    static {
        // Case numbers run from NANOSECONDS = 1 to DAYS = 7 by ascending unit.
        int[] iArr = new int[TimeUnit.values().length];
        // A constant missing at runtime leaves its slot 0 instead of failing class initialization.
        try {
            iArr[TimeUnit.NANOSECONDS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[TimeUnit.MICROSECONDS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            iArr[TimeUnit.MILLISECONDS.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            iArr[TimeUnit.SECONDS.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            iArr[TimeUnit.MINUTES.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            iArr[TimeUnit.HOURS.ordinal()] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            iArr[TimeUnit.DAYS.ordinal()] = 7;
        } catch (NoSuchFieldError e7) {
        }
        $EnumSwitchMapping$0 = iArr;
    }
}
