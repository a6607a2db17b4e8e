/*
 * Suspend lambda that reads two Compose states once and hands their values to a two-argument
 * action. create makes a fresh copy that shares the action and both states but has a new
 * continuation; invoke builds that copy, runs invokeSuspend on it directly and returns Unit.
 * caseIndex 0 passes the first state's string with the area code's country code as an Integer; any
 * other caseIndex passes the country code as a String. The body never suspends, so the action runs
 * before invoke returns.
 */
package phoneform;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

import app.coroutine4.CoroutineState;

import kotlin.ResultKt;
import areacode2.AreaCode;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class FinancingDurationCoroutine extends SuspendLambda implements Function2 {
    public final int caseIndex;
    public final Function2 action;
    public final MutableState first;
    public final MutableState second;

    public FinancingDurationCoroutine(Function2 action, MutableState first, MutableState second, Continuation continuation, int caseIndex) {
        // Arity 2 matches the pair of scope and continuation that invoke receives.
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Both branches copy the current fields; any caseIndex other than 0 becomes 1 in the copy,
        // which invokeSuspend treats the same way.
        switch (this.caseIndex) {
            case 0:
                return new FinancingDurationCoroutine(this.action, this.first, this.second, continuation, 0);
            default:
                return new FinancingDurationCoroutine(this.action, this.first, this.second, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object scopeArg, Object continuationArg) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
        Continuation continuation = (Continuation) continuationArg;
        switch (caseIndex) {
            case 0: {
                // The scope is handed to create, which does not keep it.
                FinancingDurationCoroutine coroutine = (FinancingDurationCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // The value from invokeSuspend is dropped and Unit is returned in its place.
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                FinancingDurationCoroutine coroutine = (FinancingDurationCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        // second holds the area code and first holds the text.
        MutableState composeState = this.second;
        MutableState composeState2 = this.first;
        Function2 function2 = this.action;
        if (caseIndex == 0) {
            CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
            // A failed result passed on resumption is rethrown before either state is read.
            ResultKt.throwOnFailure(result);
            String str = (String) composeState2.getValue();
            int countryCode = ((AreaCode) composeState.getValue()).countryCode;
            // e.g. text "0612345678" with country code 33 calls action("0612345678", 33).
            function2.invoke(str, new Integer(countryCode));
            return unit;
        }
        CoroutineState coroutineState2 = CoroutineState.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Same reads, but country code 33 arrives as the string "33".
        function2.invoke((String) composeState2.getValue(), String.valueOf(((AreaCode) composeState.getValue()).countryCode));
        return unit;
    }
}
