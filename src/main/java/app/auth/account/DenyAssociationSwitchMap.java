/*
 * Gives RejectedDenyAssociation case number 1 by ordinal. Every other AssociationStatus slot stays
 * 0, so only that status matches case 1.
 */
package app.auth.account;

public abstract class DenyAssociationSwitchMap {
    public static final int[] $SwitchMap$account$AssociationStatus;

    static {
        int[] statusMap = new int[AssociationStatus.values().length];
        try {
            statusMap[AssociationStatus.RejectedDenyAssociation.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$account$AssociationStatus = statusMap;
    }
}
