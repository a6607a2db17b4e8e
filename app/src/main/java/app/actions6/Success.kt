/*
 * A successful validation result; logout hands back the wrapped event unchanged.
 */
package app.actions6

data class Success(val event: ValidateCodeEvent) : ValidateCodeResult {
    override fun logout(): ValidateCodeEvent = event
}
