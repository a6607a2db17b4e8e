/*
 * Singleton Boolean handler whose invoke discards the checked value, doing nothing.
 */
package com.fenlelia.spark.components.toggles

internal object `ComposableSingletons$SwitchKt$1$1$1$2` : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
    }
}
