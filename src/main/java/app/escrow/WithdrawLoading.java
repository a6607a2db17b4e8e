/*
 * Stateless ConditionsComposables subclass reached through its shared INSTANCE; it compares by
 * identity.
 */
package app.escrow;

import app.ui.compose15.ConditionsComposables;

public final class WithdrawLoading extends ConditionsComposables {

    public static final WithdrawLoading INSTANCE = new WithdrawLoading();
}
