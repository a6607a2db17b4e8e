/*
 * Declares no methods, so it contributes only a type.
 */
package app.snackbar2;

public interface DashboardSearchMapperState {
}
