/*
 * Route whose shared instance errorPage holds the adview_detail-prefixed error page string.
 * Instances are equal whenever both are FormErrorPage and hash to one constant; toString prints
 * just the class name, not the route.
 */
package abusereport.form;

public final class FormErrorPage extends AbuseReportRoute {
    public static final FormErrorPage errorPage = new FormErrorPage("adview_detail-abuse_report-abuse_report_form_error_page");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FormErrorPage;
    }

    @Override
    public final int hashCode() {
        return -894254162;
    }

    @Override
    public final String toString() {
        return "FormErrorPage";
    }

    public FormErrorPage(String value) {
        super(value);
    }
}
