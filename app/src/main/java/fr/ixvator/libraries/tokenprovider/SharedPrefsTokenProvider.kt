/*
 * Blocking counterpart of the DataStore provider that keeps tokens through
 * SharedPreferencesManager, keyed by each Token's sharedPreferencesKey; a null value in set
 * deletes the entry.
 */
package fr.ixvator.libraries.tokenprovider

import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.libraries.tokenprovider.entity.Token
import javax.inject.Inject

public interface SharedPrefsTokenProvider {
    public fun set(token: Token, value: String?)

    public fun clear()

    public fun get(token: Token): String?

    public class Impl @Inject constructor(
        public val sharedPreferencesManager: SharedPreferencesManager,
    ) : SharedPrefsTokenProvider {
        override fun set(token: Token, value: String?) {
            if (value != null) {
                sharedPreferencesManager.set(token.sharedPreferencesKey, value)
            } else {
                // This removal passes true as a second argument, whereas clear calls remove
                // without it.
                sharedPreferencesManager.remove(token.sharedPreferencesKey, true)
            }
        }

        override fun clear() {
            sharedPreferencesManager.remove(Token.AccessToken.sharedPreferencesKey)
            sharedPreferencesManager.remove(Token.RefreshToken.sharedPreferencesKey)
        }

        override fun get(token: Token): String? {
            // Null is given as the default, so a token that was never set or was removed reads
            // back as null.
            return sharedPreferencesManager.get(token.sharedPreferencesKey, null)
        }
    }
}
