/*
 * Carries a descriptive message while keeping the original throwable as its cause.
 */
package com.fenlelia.repositories.wellador

internal class WellaDorError(
    message: String,
    throwable: Throwable,
) : Throwable(message, throwable)
