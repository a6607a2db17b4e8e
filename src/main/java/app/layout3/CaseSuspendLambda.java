/*
 * Runs one of four small suspend actions against an InboxViewModel, picked by caseIndex. invoke
 * casts its first argument to the type that case expects, gets a fresh instance bound to the same
 * view model and case through create, and runs invokeSuspend on it directly with Unit. Cases 0, 1
 * and 3 reload the view model, and case 2 sets a delegated boolean flag to false. The argument is
 * checked only by the cast and is never used afterwards.
 */
package app.layout3;

import app.input.contract.MarkerInterface;

import fr.ixvator.libraries.messagingcore.Notification;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.FlowCollector;

public final class CaseSuspendLambda
        extends SuspendLambda
        implements Function2 {
    /**
     * Values 0, 1 and 2 pick their own cases; any other value behaves as case 3, and create
     * rewrites such values to 3, so 7 becomes 3.
     */
    public final int caseIndex;
    public final InboxViewModel host;

    public CaseSuspendLambda(InboxViewModel host, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.host = host;
    }

    /**
     * Ignores value and returns a fresh instance with the same host and case, so runs never share
     * state; an index above 2 comes back as 3.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 0:
                return new CaseSuspendLambda(host, completion, 0);
            case 1:
                return new CaseSuspendLambda(host, completion, 1);
            case 2:
                return new CaseSuspendLambda(host, completion, 2);
            default:
                return new CaseSuspendLambda(host, completion, 3);
        }
    }

    /**
     * Each branch casts value to its case's type, so a wrong argument fails with
     * ClassCastException before anything runs. The invokeSuspend result is dropped and Unit
     * returned, which holds because invokeSuspend here always returns Unit without suspending.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (caseIndex) {
            case 0: {
                CaseSuspendLambda caseSuspendLambda0 = (CaseSuspendLambda) create(
                        (Notification) value,
                        (Continuation) completion
                );
                Unit unit0 = Unit.INSTANCE;
                caseSuspendLambda0.invokeSuspend(unit0);
                return unit0;
            }
            case 1: {
                CaseSuspendLambda caseSuspendLambda = (CaseSuspendLambda) create(
                        (FlowCollector) value,
                        (Continuation) completion
                );
                Unit unit = Unit.INSTANCE;
                caseSuspendLambda.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                CaseSuspendLambda caseSuspendLambda1 = (CaseSuspendLambda) create(
                        (MarkerInterface) value,
                        (Continuation) completion
                );
                Unit unit1 = Unit.INSTANCE;
                caseSuspendLambda1.invokeSuspend(unit1);
                return unit1;
            }
            default: {
                // Casting through Number accepts any numeric box, for example a Long 5 becomes
                // Integer 5 before create.
                int intValue = ((Number) value).intValue();
                CaseSuspendLambda caseSuspendLambda2 = (CaseSuspendLambda) create(
                        Integer.valueOf(intValue),
                        (Continuation) completion
                );
                Unit unit2 = Unit.INSTANCE;
                caseSuspendLambda2.invokeSuspend(unit2);
                return unit2;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Unit unit3 = Unit.INSTANCE;
        InboxViewModel inboxViewModel = host;
        switch (caseIndex) {
            case 0:
                Ox.d_2.q(value);
                // The reload comes after the call on the incoming result, so if that call throws,
                // the reload never happens.
                inboxViewModel.reload();
                return unit3;
            case 1:
                Ox.d_2.q(value);
                inboxViewModel.reload();
                return unit3;
            case 2:
                Ox.d_2.q(value);
                // Sets the second delegated property of the view model to false.
                inboxViewModel.flagDelegate.setValue(
                        InboxViewModel.DELEGATED_PROPERTIES[1],
                        inboxViewModel,
                        Boolean.FALSE
                );
                // Case 2 returns without reloading, so only the flag changes.
                return unit3;
            default:
                Ox.d_2.q(value);
                inboxViewModel.reload();
                // Every index above 2 lands here, so it reloads exactly like cases 0 and 1.
                return unit3;
        }
    }
}
