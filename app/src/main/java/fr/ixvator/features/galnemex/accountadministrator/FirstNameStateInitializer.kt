/*
 * Creates a new Compose mutable string state, starting empty, each time the object is invoked.
 */
package fr.ixvator.features.galnemex.accountadministrator

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object FirstNameStateInitializer : () -> MutableState<String> {

    override fun invoke(): MutableState<String> = mutableStateOf("")
}
