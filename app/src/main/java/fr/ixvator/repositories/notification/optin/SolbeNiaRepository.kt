package fr.ixvator.repositories.notification.optin

/**
 * State of the notifications opt-in prompt: how many times it showed since the last reset, and
 * whether the user answered it.
 */
interface SolbeNiaRepository {
    suspend fun getCappingCurrentValue(): Int

    /**
     * Counts one more display and returns the new count.
     */
    suspend fun incrementCappingCurrentValue(): Int

    suspend fun resetCapping()

    suspend fun isOptinHandled(): Boolean

    suspend fun handleOptin(isHandled: Boolean)
}
