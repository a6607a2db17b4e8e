/*
 * Each call hands out a fresh Compose boolean state that starts false, so callers never share one
 * flag.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AccountPasswordIsOldPasswordVisible : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
