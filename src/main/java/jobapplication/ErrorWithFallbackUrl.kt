/*
 * Carries a FallbackErrorCase and a fallback URL that may be null, and prints both as Error(...).
 */
package jobapplication

import app.form.FallbackErrorCase

data class ErrorWithFallbackUrl(
    val fallbackUrl: String?,
    val errorCase: FallbackErrorCase,
) : SingletonBase() {
    override fun toString(): String = "Error(fallbackUrl=$fallbackUrl, errorCase=$errorCase)"
}
