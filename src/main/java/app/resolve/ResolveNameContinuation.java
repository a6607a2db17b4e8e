package app.resolve;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.coroutine4.CoroutineState;

import app.placeholder8.SessionId;

/**
 * Continuación para operaciones asíncronas en ThreatMetrixSessionProvider.
 */
public final class ResolveNameContinuation extends ContinuationImpl {

    /**
     * Resultado suspendido / no suspendido.
     */
    public Object result;
    /**
     * Instancia del provider que generará la sesión.
     */
    public final ThreatMetrixSessionProvider resolver;
    /**
     * Bits de estado de la continuación.
     */
    public int state;

    public ResolveNameContinuation(ThreatMetrixSessionProvider provider, ContinuationImpl completion) {
        super(completion);
        this.resolver = provider;
    }
    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // Setting the sign bit marks this as a resume, so fetchSessionId continues from the saved
        // state.
        this.state |= Integer.MIN_VALUE;

        Object fetched = this.resolver.fetchSessionId(this);

        // While the fetch is still suspended, the marker must be returned as is; wrapping it would
        // break the suspension.
        if (fetched == CoroutineState.COROUTINE_SUSPENDED) {
            // Se propaga COROUTINE_SUSPENDED
            return fetched;
        }

        String rawIdentifier = (String) fetched;
        // Only a completed fetch is wrapped, with its String result becoming the SessionId.
        return new SessionId(rawIdentifier);
    }
}
