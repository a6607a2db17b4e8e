/*
 * Declares an interface with no methods, so implementers take on no obligations.
 */
package app.lambdas3;

public interface ConsentListener {
}
