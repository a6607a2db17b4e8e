/*
 * Empty interface that declares no methods, so implementing it only gives a class this type.
 */
package app.deposit7;

public interface DepositListener {
}
