/*
 * Abstract base that gives each abuse report destination one route string, fixed at construction.
 */
package abusereport.form;

public abstract class AbuseReportRoute {
    public final String route;

    public AbuseReportRoute(String route) {
        this.route = route;
    }
}
