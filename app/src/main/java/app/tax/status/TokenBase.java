/*
 * Empty abstract base type extended by Token; it declares no members.
 */
package app.tax.status;

public abstract class TokenBase {
}
