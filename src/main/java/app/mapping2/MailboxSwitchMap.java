/*
 * Builds a static table from each DropOffType ordinal to a case number, PROVIDER_STORE 1 and
 * SENDER_MAILBOX 2. Any other constant reads 0, and a constant that is missing at load time is
 * skipped.
 */
package app.mapping2;

import app.delivery.DropOffType;

// Ordinal-to-case table for switches over DropOffType.
public abstract class MailboxSwitchMap {
    public static final int[] $SwitchMap$app$delivery$DropOffType;

    static {
        int[] dropOffTypes = new int[DropOffType.values().length];
        try {
            dropOffTypes[DropOffType.PROVIDER_STORE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dropOffTypes[DropOffType.SENDER_MAILBOX.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$delivery$DropOffType = dropOffTypes;
    }
}
