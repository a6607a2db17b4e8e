/*
 * Singleton preference key whose name is built by x_2.j and whose default is null.
 */
package app.preferences.keys;

import Oe0.x_2;
import a3.f_2;

public final class CesSurveyLastSeenDate extends NamedPrefKey {
    public static final CesSurveyLastSeenDate KEY;

    static {
        KEY = new CesSurveyLastSeenDate(x_2.j("ces_survey_last_seen_date"), null);
    }

    public CesSurveyLastSeenDate(final f_2 name, final Object default_value) {
        super(name, default_value);
    }

    /**
     * Every instance of this class counts as equal, which is consistent with the constant hashCode
     * below; toString gives the bare class name.
     */
    public boolean equals(final Object other) {
        return this == other || other instanceof CesSurveyLastSeenDate;
    }

    public int hashCode() {
        return 1495991102;
    }

    public String toString() {
        return "CesSurveyLastSeenDate";
    }
}
