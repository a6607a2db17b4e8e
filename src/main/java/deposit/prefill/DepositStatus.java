/*
 * Defines four distinct StatusType instances held in constants, and the class adds no state, so
 * they differ only by identity.
 */
package deposit.prefill;

import sdk.StatusType;

public final class DepositStatus extends StatusType {
    public static final DepositStatus first = new DepositStatus();
    public static final DepositStatus second = new DepositStatus();
    public static final DepositStatus third = new DepositStatus();
    public static final DepositStatus fourth = new DepositStatus();
}
