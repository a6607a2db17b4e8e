/*
 * Saves, reads and clears tokens, each keyed by TokenType.key(). Every call checks
 * Flag.getOverrideChecker(TokenStoreFlag) to pick one of two paths. With the flag on, the
 * operation is wrapped in a suspend lambda object and run blocking on the calling thread through
 * CoroutineLauncher. With it off, InvoterService.store is cast to ConsentPreferencesStore and used
 * directly. The flag is read again on every call, so one instance can take different paths over
 * its lifetime.
 */
package app.auth3

import app.checkout.ui.DispatchingSuspendLambda
import app.datastore2.DataStoreHolder
import mivavan.ui.EffectSuspendLambda
import app.proposal.securedpayment.SuspendTask
import app.room.tracker.CoroutineLauncher
import coroutine.continuation.StringListBuilder
import app.featureflags.Flag
import featureflags.TokenStoreFlag
import options.EmptyOptions
import preferences.ConsentPreferencesStore
import tokens.TokenType

class TokenManager(
    val secureStorage: StringListBuilder,
    val InvoterService: DataStoreHolder
) {

    fun saveToken(tokenType: TokenType, token: String?) {
        // The blocking run keeps saveToken synchronous for callers whichever path is taken.
        if (Flag.getOverrideChecker(TokenStoreFlag)) {
            CoroutineLauncher.runBlocking(EffectSuspendLambda(this, tokenType, token, null, 13))
        } else {
            // This cast requires the holder's store to be a ConsentPreferencesStore, or the call
            // throws.
            val store = this.InvoterService.store as ConsentPreferencesStore
            if (token != null) {
                val string = tokenType.key()
                store.putString(string, token)
            } else {
                // A null token deletes the key instead of storing null, so a later getToken on
                // this path returns the null default.
                store.remove(tokenType.key(), true)
            }
        }
    }

    fun getToken(tokenType: TokenType): String? {
        return if (Flag.getOverrideChecker(TokenStoreFlag)) {
            val dispatchingSuspendLambda = DispatchingSuspendLambda(this, tokenType, null, 21)
            // The blocking call's result is cast to String?, so a missing token comes back as
            // null.
            CoroutineLauncher.runBlockingWith(EmptyOptions.instance, dispatchingSuspendLambda) as String?
        } else {
            val key = tokenType.key()
            // Passing null as the default makes an absent key read as null.
            val string = (this.InvoterService.store as ConsentPreferencesStore).getString(key, null)
            string
        }
    }

    fun clearTokens() {
        if (Flag.getOverrideChecker(TokenStoreFlag)) {
            CoroutineLauncher.runBlocking(SuspendTask(16, null, this))
        } else {
            val store = this.InvoterService.store as ConsentPreferencesStore
            // Only the access and refresh keys are removed; keys of any other TokenType stay in
            // the store.
            store.remove(TokenType.AccessToken.key(), true)
            store.remove(TokenType.RefreshToken.key(), true)
        }
    }
}
