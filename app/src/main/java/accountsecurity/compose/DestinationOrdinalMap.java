/*
 * Builds a table from each Destination's ordinal to a case number from 1 to 4, so a switch can
 * branch on Destination values by int. Slots that are never assigned stay 0 and match no case.
 */
package accountsecurity.compose;

import fr.ixvator.features.braladex.destinationresolver.Destination;

public abstract class DestinationOrdinalMap {
    public static final int[] $SwitchMap$fr$ixvator$features$braladex$destinationresolver$Destination;

    static {
        int[] is = new int[Destination.values().length];
        // Each assignment has its own try block. If a constant is missing at run time,
        // NoSuchFieldError leaves that slot at 0 and the remaining slots are still filled.
        try {
            is[Destination.AccountPassword.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Destination.AccountPhoneNumber.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Destination.AccountConnectedDevices.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Destination.AccountTwoFactorAuthentication.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$braladex$destinationresolver$Destination = is;
    }
}
