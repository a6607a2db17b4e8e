/*
 * Each call creates a new Compose text state that starts empty, one per caller.
 */
package fr.ixvator.features.accountpassword

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object AccountPasswordOldPassword : () -> MutableState<String> {
    override fun invoke(): MutableState<String> = mutableStateOf("")
}
