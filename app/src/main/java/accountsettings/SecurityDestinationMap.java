package accountsettings;

import fr.ixvator.features.braladex.BralaDexDashboardState;
import fr.ixvator.features.braladex.destinationresolver.Destination;

/**
 * Maps enum ordinals to switch case numbers, where a value of 0 means no matching case.
 */
public abstract class SecurityDestinationMap {
    public static final int[] $SwitchMap$fr$ixvator$features$braladex$destinationresolver$Destination;
    public static final int[] $SwitchMap$fr$ixvator$features$braladex$BralaDexDashboardState$SecurityNorlalioStatus;

    static {
        // The array is sized to the current enum, so it stays valid even if the enum grows.
        int[] destinationMap = new int[Destination.values().length];
        // A constant that is missing at runtime is skipped, and its slot keeps the value 0.
        try {
            destinationMap[Destination.AccountPassword.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[Destination.AccountPhoneNumber.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[Destination.AccountConnectedDevices.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            destinationMap[Destination.AccountTwoFactorAuthentication.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$braladex$destinationresolver$Destination = destinationMap;
        // Same scheme for status values, which map to case numbers 1 through 4.
        int[] statusMap = new int[BralaDexDashboardState.SecurityNorlalioStatus.values().length];
        try {
            statusMap[BralaDexDashboardState.SecurityNorlalioStatus.Low.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[BralaDexDashboardState.SecurityNorlalioStatus.Unknown.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[BralaDexDashboardState.SecurityNorlalioStatus.Critical.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[BralaDexDashboardState.SecurityNorlalioStatus.Satisfying.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$ixvator$features$braladex$BralaDexDashboardState$SecurityNorlalioStatus = statusMap;
    }
}
