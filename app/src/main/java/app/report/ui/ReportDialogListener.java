/*
 * Empty interface with no members, so implementing it adds no behavior.
 */
package app.report.ui;

public interface ReportDialogListener {
}
