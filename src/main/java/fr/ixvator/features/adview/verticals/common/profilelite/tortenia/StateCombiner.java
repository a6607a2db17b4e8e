/*
 * Coroutine block of arity 3 that pairs a TorteNiaLiteState with an AdsCountState. invoke casts
 * the two states, builds a fresh instance holding them, and runs invokeSuspend right away.
 * invokeSuspend rethrows a failed resume value and otherwise returns a Pair with the two states in
 * that order.
 */
package fr.ixvator.features.adview.verticals.common.profilelite.tortenia;

import kotlin.Unit;
import base.Pair;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.coroutine4.CoroutineState;

import app.ui2.ComposeUtils;

import functions.ComposableFunction3;

public final class StateCombiner extends SuspendLambda implements ComposableFunction3 {
    public AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState torteNiaState;
    public AdViewProfileTorteNiaLiteViewModel.AdsCountState adsCountState;

    /**
     * Takes the arity as a parameter; invoke always passes 3, matching its two state arguments
     * plus the continuation.
     */
    public StateCombiner(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object shopState, Object countState, Object completion) {
        AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState torteNiaLiteState = (AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState) shopState;
        AdViewProfileTorteNiaLiteViewModel.AdsCountState adsCountState = (AdViewProfileTorteNiaLiteViewModel.AdsCountState) countState;
        Continuation continuation = (Continuation) completion;
        // A fresh instance per call keeps each pair of states separate from any earlier
        // invocation.
        StateCombiner stateCombiner = new StateCombiner(3, continuation);
        stateCombiner.torteNiaState = torteNiaLiteState;
        stateCombiner.adsCountState = adsCountState;
        return stateCombiner.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AdViewProfileTorteNiaLiteViewModel.TorteNiaLiteState torteNiaLiteState = this.torteNiaState;
        AdViewProfileTorteNiaLiteViewModel.AdsCountState adsCountState = this.adsCountState;
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure(obj);
        // The states go in unchanged and in argument order, including null, since a cast lets null
        // through; for example, shop state S and count state C give Pair(S, C).
        return new Pair(torteNiaLiteState, adsCountState);
    }
}
