/*
 * Pairs an activity-result launcher that takes MIME types and returns a Uri with an optional path
 * string.
 */
package fr.ixvator.features.jobdirectapply.ui.fragment.views

import android.net.Uri

import androidx.activity.compose.ManagedActivityResultLauncher

internal class GetContentActivityResult(
    private val launcher: ManagedActivityResultLauncher<Array<String>, Uri>,
    val path: String?,
) {
    fun launch(mimeTypes: Array<String>) {
        launcher.launch(mimeTypes)
    }
}
