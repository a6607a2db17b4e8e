/*
 * Lets a plain Kotlin function act as an ActivityResult callback by passing every result to it
 * unchanged.
 */
package fr.ixvator.features.dallatra.fragments

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

internal class ActivityResultCallbackAdapter(
    private val function: (ActivityResult) -> Unit
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) = function.invoke(result)
}
