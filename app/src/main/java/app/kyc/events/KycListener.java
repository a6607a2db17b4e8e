/*
 * Interface that declares no methods, so implementers have nothing to provide.
 */
package app.kyc.events;

public interface KycListener {
}
