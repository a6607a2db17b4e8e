/*
 * Route for the form error, shared as formError with "abuse_report_form_error". equals and
 * hashCode ignore the route string, so all FormError objects are interchangeable as map or set
 * keys.
 */
package abusereport.form;

public final class FormError extends AbuseReportRoute {
    public static final FormError formError = new FormError("abuse_report_form_error");

    public FormError(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FormError;
    }

    @Override
    public final int hashCode() {
        return 890554684;
    }

    @Override
    public final String toString() {
        return "FormError";
    }
}
