/*
 * Interface that declares no methods, so implementing it adds a type relationship and no
 * obligations.
 */
package app.kyc.contract;

public interface KycMarker {

}
