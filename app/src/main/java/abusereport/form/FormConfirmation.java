/*
 * Route value for the abuse report form confirmation, with the shared instance formConfirmation
 * using "abuse_report_form_confirmation". Any two FormConfirmation objects compare equal by class
 * alone and hash to the same constant, so the route string plays no part in equality or hashing.
 */
package abusereport.form;

public final class FormConfirmation extends AbuseReportRoute {
    public static final FormConfirmation formConfirmation = new FormConfirmation("abuse_report_form_confirmation");

    public FormConfirmation(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FormConfirmation;
    }

    @Override
    public final int hashCode() {
        return -1560817023;
    }

    @Override
    public final String toString() {
        return "FormConfirmation";
    }
}
