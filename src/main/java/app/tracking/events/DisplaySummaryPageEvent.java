/*
 * Defines a form field state with a fixed key string and value string, exposed as one shared
 * constant. All instances compare equal, share a single constant hash and print as
 * DisplaySummaryPage.
 */
package app.tracking.events;

import deposit.form.FormFieldState;

import java.io.Serializable;

public final class DisplaySummaryPageEvent extends FormFieldState {

    public static final DisplaySummaryPageEvent DISPLAY_SUMMARY_PAGE =
            new DisplaySummaryPageEvent(
                    "ident-following-sellers_followed_listing", "sellers_followed_listing");

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplaySummaryPageEvent)) return false;

        // Because equals ignores fields, an instance built with another key or value still equals
        // DISPLAY_SUMMARY_PAGE.
        return true;
    }

    @Override
    public int hashCode() {
        return 1914756193;
    }

    @Override
    public String toString() {
        return "DisplaySummaryPage";
    }

    public DisplaySummaryPageEvent(Serializable key, Object value) {
        super(key, value);
    }
}
