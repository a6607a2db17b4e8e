/*
 * Empty marker type with no methods for helper modal kinds.
 */
package app.deposit.state;

public interface HelperModalType {
}
