/*
 * Three shared TokenBase instances, FIRST, SECOND and THIRD, told apart only by identity.
 */
package app.tax.status;

public final class Token extends TokenBase {
    public static final Token FIRST = new Token();
    public static final Token SECOND = new Token();
    public static final Token THIRD = new Token();
}
