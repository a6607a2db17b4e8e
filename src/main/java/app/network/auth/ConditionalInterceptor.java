/*
 * Intercepts HTTP calls. When disabled, it forwards the request unchanged down the chain. When
 * enabled, it runs an EffectSuspendLambda built from this interceptor and the chain through
 * CoroutineLauncher.runInContext with empty options, and returns that result as the response.
 */
package app.network.auth;

import app.network.http.CallChain;

import app.network.http.HttpRequest;

import app.network.http.HttpResponseMeta;

import app.network.http.RequestInterceptor;

import app.network.interceptors.InterceptorChain;

import app.options.EmptyOptions;

import app.resolve.ThreatMetrixSessionProvider;

import app.room.tracker.CoroutineLauncher;

import mivavan.ui.EffectSuspendLambda;

import kotlin.NoWhenBranchMatchedException;

public final class ConditionalInterceptor implements RequestInterceptor {
    public final boolean enabled;
    public final ThreatMetrixSessionProvider settings;

    public ConditionalInterceptor(boolean enabled, ThreatMetrixSessionProvider settings) {
        this.enabled = enabled;
        this.settings = settings;
    }

    @Override
    public final HttpResponseMeta intercept(CallChain chain) {
        if (!this.enabled) {
            // The chain must be an InterceptorChain; any other CallChain type throws
            // ClassCastException.
            InterceptorChain realChain = (InterceptorChain) chain;
            return realChain.proceed((HttpRequest) realChain.request);
        }
        if (this.enabled) {
            return (HttpResponseMeta) CoroutineLauncher.runInContext(EmptyOptions.INSTANCE, new EffectSuspendLambda(this, (InterceptorChain) chain, null, 5));
        }
        // Reached only if neither branch returns, which a boolean cannot cause.
        throw new NoWhenBranchMatchedException();
    }
}
