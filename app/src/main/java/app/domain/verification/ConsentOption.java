/*
 * Interface with no members, so implementing it adds no methods.
 */
package app.domain.verification;

public interface ConsentOption {
}
