/*
 * Two-argument suspend lambda bound to a SocialLoginAdapter; kind 0 clears tokens through the
 * adapter's config, and any other kind starts a logout through its redirectUri. Calling invoke
 * builds a fresh instance through create and runs its body at once with Unit. Both bodies return
 * Unit directly rather than a suspension marker.
 */
package app.account.flow;

import Nf0.B_2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.auth3.TokenManager;

import app.flow.emit.LogoutController;

import app.login4.SocialLoginAdapter;

import app.logout.LogoutRequest;

import kotlin.jvm.functions.Function2;

/**
 * Two-variant suspend lambda; {@code $kind} selects which call on the adapter runs.
 */
public final class LogoutSuspendLambda extends SuspendLambda implements Function2 {

    public final int $kind;
    public final SocialLoginAdapter sessionReader;

    public LogoutSuspendLambda(SocialLoginAdapter session, kotlin.coroutines.Continuation c, int kind) {
        super(2, c);
        this.$kind = kind;
        this.sessionReader = session;
    }

    /**
     * Only the kind and the adapter carry over into the new instance, and the value argument is
     * not stored; any kind other than 0 is rebuilt as kind 1, which takes the same default branch
     * everywhere.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.$kind) {
            case 0: return new LogoutSuspendLambda(this.sessionReader, completion, 0);
            default: return new LogoutSuspendLambda(this.sessionReader, completion, 1);
        }
    }

    /**
     * p1 must be a B_2 or null and p2 a Continuation, or the casts throw ClassCastException; the
     * result of invokeSuspend is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0: {
                LogoutSuspendLambda lambda0 = (LogoutSuspendLambda) create((B_2) p1, (kotlin.coroutines.Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda0.invokeSuspend(unit);
                return unit;
            }
            default: {
                LogoutSuspendLambda lambda1 = (LogoutSuspendLambda) create((B_2) p1, (kotlin.coroutines.Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda1.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.$kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                // Kind 0 casts the adapter's config field to TokenManager, so that field must hold
                // one when this runs.
                SocialLoginAdapter session = this.sessionReader;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState0 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Ox.d_2.q($result);
                ((TokenManager) session.config).clearTokens();
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                // The default kind casts redirectUri to LogoutController and passes it a
                // LogoutRequest built with false.
                SocialLoginAdapter session = this.sessionReader;
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState1 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Ox.d_2.q($result);
                ((LogoutController) session.redirectUri).runLogout(new LogoutRequest(false));
                return unit;
            }
        }
    }
}
