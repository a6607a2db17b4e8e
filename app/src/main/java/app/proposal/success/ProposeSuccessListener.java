/*
 * Declares an empty interface with no methods in the proposal success package.
 */
package app.proposal.success;

public interface ProposeSuccessListener {
}
