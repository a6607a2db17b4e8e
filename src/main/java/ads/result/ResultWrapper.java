/*
 * Holds one CryptoInfoHolder in a final field that the constructor sets.
 */
package ads.result;

public final class ResultWrapper {
    public final CryptoInfoHolder result;

    public ResultWrapper(CryptoInfoHolder cryptoInfoHolder) {
        this.result = cryptoInfoHolder;
    }
}
