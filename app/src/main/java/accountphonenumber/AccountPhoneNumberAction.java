/*
 * Empty marker interface; implementers add no methods to satisfy it.
 */
package accountphonenumber;

public interface AccountPhoneNumberAction {
}
