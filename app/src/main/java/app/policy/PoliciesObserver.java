/*
 * Interface that declares no methods.
 */
package app.policy;

public interface PoliciesObserver {}
