/*
 * Data-free ConditionsComposables subclass used through one shared INSTANCE; equality is by
 * identity.
 */
package app.escrow;

import app.ui.compose15.ConditionsComposables;

public final class WithdrawInitial extends ConditionsComposables {

    public static final WithdrawInitial INSTANCE = new WithdrawInitial();
}
