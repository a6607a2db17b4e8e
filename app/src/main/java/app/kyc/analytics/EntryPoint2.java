/*
 * Three entry points, each holding the lowercase string that toParams sends as entry_point.
 */
package app.kyc.analytics;

public enum EntryPoint2 {
    Transaction("transaction"),
    MyAccount("myaccount"),
    EWallet("ewallet");

    private final String value;

    EntryPoint2(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
