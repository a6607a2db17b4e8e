package fr.ixvator.libraries.threatmetrix.net

import okhttp3.Interceptor

/**
 * Factory used to create [ThreatMetrixInterceptor]
 */
public interface ThreatMetrixInterceptorFactory {
    /**
     * The boolean is fixed per interceptor instance, so toggling profiling requires building a new
     * interceptor.
     */
    public operator fun invoke(isThreatMetrixEnabled: Boolean): Interceptor
}
