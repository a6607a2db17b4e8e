/*
 * Route for the abuse report form, with the shared instance form carrying "abuse_report_form".
 * Equality is by type only, so every Form2 equals every other and all share one fixed hash,
 * whatever route string each holds.
 */
package abusereport.form;

public final class Form2 extends AbuseReportRoute {
    public static final Form2 form = new Form2("abuse_report_form");

    public Form2(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof Form2;
    }

    @Override
    public final int hashCode() {
        return 623301676;
    }

    @Override
    public final String toString() {
        return "Form";
    }
}
