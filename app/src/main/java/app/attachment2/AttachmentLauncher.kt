/*
 * Pairs an activity result launcher with an optional label.
 */
package app.attachment2

import androidx.activity.compose.ManagedActivityResultLauncher

class AttachmentLauncher(@JvmField val launcher: ManagedActivityResultLauncher<*, *>, @JvmField val label: String?)
