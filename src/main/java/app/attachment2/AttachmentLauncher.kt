package app.attachment2

import app.activityresult.ActivityResultLauncher2

/**
 * Pairs a result launcher with an optional label; label may be null.
 */
class AttachmentLauncher(@JvmField val launcher: ActivityResultLauncher2, @JvmField val label: String?)
