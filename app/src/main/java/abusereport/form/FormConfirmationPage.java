/*
 * Route whose shared instance confirmationPage carries the longer adview_detail-prefixed
 * confirmation page string. Equality checks only the class and the hash is a fixed constant, so
 * instances built with different strings still compare equal; toString gives only the class name.
 */
package abusereport.form;

public final class FormConfirmationPage extends AbuseReportRoute {
    public static final FormConfirmationPage confirmationPage = new FormConfirmationPage("adview_detail-abuse_report-abuse_report_form_confirmation_page");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof FormConfirmationPage;
    }

    @Override
    public final int hashCode() {
        return -1783272051;
    }

    @Override
    public final String toString() {
        return "FormConfirmationPage";
    }

    public FormConfirmationPage(String value) {
        super(value);
    }
}
