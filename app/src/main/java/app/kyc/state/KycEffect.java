/*
 * Interface that declares no methods, so implementing it only adds a shared type.
 */
package app.kyc.state;

public interface KycEffect {
}
