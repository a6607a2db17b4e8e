/*
 * Final helper type whose only member is a constructor taking AddressValidators.
 */
package app.addressform;

public final class AddressFormHelper {
    public AddressFormHelper(AddressValidators validators) {
    }
}
