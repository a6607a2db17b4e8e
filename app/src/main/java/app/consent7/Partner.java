/*
 * Shared base holding two immutable partner identifier strings.
 */
package app.consent7;

public abstract class Partner {

    public final String accountKey;
    public final String vendorId;

    /**
     * The first argument is stored in vendorId and the second in accountKey.
     */
    public Partner(final String vendorId, final String accountKey) {
        this.vendorId = vendorId;
        this.accountKey = accountKey;
    }
}
