/*
 * Declares an interface with no methods, so implementing it requires nothing.
 */
package cyrenex.ui;

public interface PersonalInformationCallbacks {
}
