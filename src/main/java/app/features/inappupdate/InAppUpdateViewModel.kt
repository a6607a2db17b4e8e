package app.features.inappupdate

import androidx.lifecycle.ViewModel
import fr.ixvator.libraries.inappupdate.usecases.InAppUpdateManager

/**
 * The View model for In-App Update features.
 *
 * @property inAppUpdateManager The manager of in-app updates.
 */
class InAppUpdateViewModel(
    val inAppUpdateManager: InAppUpdateManager
) : ViewModel()
