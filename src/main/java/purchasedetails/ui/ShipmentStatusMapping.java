package purchasedetails.ui;

import shipment.ShipmentStatus;

// Switch lookup table indexed by ShipmentStatus ordinal.
public abstract class ShipmentStatusMapping {
    /**
     * Sized to every ShipmentStatus value; an entry left at 0 means no case for that status.
     */
    public static final int[] $SwitchMap$shipment$ShipmentStatus = new int[ShipmentStatus.values().length];
}
