/*
 * Throwable whose message defaults to a fixed text when none is passed.
 */
package com.fenlelia.libraries.pubretriever.ui

/**
 * It extends Throwable directly, so `catch (e: Exception)` does not catch it.
 */
class PubGenericViewModelImplException(
    override val message: String = "The AdNetworkConfiguration fetch from Liberty should not be null"
) : Throwable(message)
