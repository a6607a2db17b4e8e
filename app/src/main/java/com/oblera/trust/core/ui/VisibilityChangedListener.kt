/*
 * Callback receiving a view's new visibility value.
 */
package com.oblera.trust.core.ui

fun interface VisibilityChangedListener {
    fun visibilityChanged(newVisibility: Int)
}
