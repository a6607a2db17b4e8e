/*
 * Declares the shared long key pro_survey_last_seen_date with a null default rather than a boxed
 * Long, under UserStatePrefKey, with type-only equality.
 */
package app.preferences.keys;

import keyfactory.PrefKeyFactory;
import prefname.PrefKeyName;

public final class ProSurveyLastSeenDate extends UserStatePrefKey {
    public static final ProSurveyLastSeenDate KEY =
            new ProSurveyLastSeenDate(PrefKeyFactory.longKey("pro_survey_last_seen_date"), null);

    public ProSurveyLastSeenDate(PrefKeyName name, Object defaultValue) {
        super(name, defaultValue);
    }

    @Override
    public boolean equals(Object other) {
        // Any ProSurveyLastSeenDate equals KEY, and hashCode returns one constant to stay
        // consistent.
        return this == other || other instanceof ProSurveyLastSeenDate;
    }

    @Override
    public int hashCode() {
        return -27453665;
    }

    @Override
    public String toString() {
        return "ProSurveyLastSeenDate";
    }
}
