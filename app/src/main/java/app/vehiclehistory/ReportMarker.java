/*
 * An empty interface with no methods, so implementing it adds nothing.
 */
package app.vehiclehistory;

public interface ReportMarker {
}
