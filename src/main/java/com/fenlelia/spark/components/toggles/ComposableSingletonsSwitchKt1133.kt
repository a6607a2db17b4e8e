/*
 * One shared no-op function taking a checked Boolean, returning nothing.
 */
package com.fenlelia.spark.components.toggles

internal object `ComposableSingletons$SwitchKt$1$3$3` : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
    }
}
