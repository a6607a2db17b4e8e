/*
 * Route whose shared instance formPage holds the adview_detail-prefixed form page string. Equality
 * is by class alone, with a matching constant hash, and toString returns the class name.
 */
package abusereport.form;

public final class FormPage extends AbuseReportRoute {
    public static final FormPage formPage = new FormPage("adview_detail-abuse_report-abuse_report_form_page");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FormPage;
    }

    @Override
    public final int hashCode() {
        return 1847870776;
    }

    @Override
    public final String toString() {
        return "FormPage";
    }

    public FormPage(String value) {
        super(value);
    }
}
