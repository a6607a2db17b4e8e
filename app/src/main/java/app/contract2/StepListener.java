/*
 * Declares no methods, so implementing it adds no behavior or obligations.
 */
package app.contract2;

public interface StepListener {
}
