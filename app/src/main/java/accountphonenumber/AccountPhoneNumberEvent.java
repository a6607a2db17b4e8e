/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package accountphonenumber;

public interface AccountPhoneNumberEvent {
}
