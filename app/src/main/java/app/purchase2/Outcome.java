/*
 * Empty marker interface with no methods, so implementing it adds no obligations.
 */
package app.purchase2;

public interface Outcome {
}
