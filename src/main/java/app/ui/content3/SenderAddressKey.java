/*
 * Defines one argument key named "sender_address_key", built with an L made from the
 * SenderShippingAddress class. Equality is by class alone, so every SenderAddressKey equals KEY
 * and shares its constant hash and name.
 */
package app.ui.content3;

import F4.L;
import F4.O_2;

import adview.ArgumentKey;

import fr.ixvator.features.p2pavailabilityconfirmation.models.SenderShippingAddress;

public final class SenderAddressKey extends ArgumentKey {
    public static final SenderAddressKey KEY = new SenderAddressKey("sender_address_key", new L(SenderShippingAddress.class));

    /**
     * The constructor is public, so keys with another name or navType can be built, yet they still
     * compare equal to KEY.
     */
    public SenderAddressKey(String name, O_2 navType) {
        super(name, navType);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof SenderAddressKey;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 75434270;
    }

    @Override
    public final String toString() {
        return "SenderAddressKey";
    }
}
