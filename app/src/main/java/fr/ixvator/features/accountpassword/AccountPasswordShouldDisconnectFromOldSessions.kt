/*
 * Each call hands out a fresh Compose boolean state, false at first, so every caller gets an
 * independent flag.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AccountPasswordShouldDisconnectFromOldSessions : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
