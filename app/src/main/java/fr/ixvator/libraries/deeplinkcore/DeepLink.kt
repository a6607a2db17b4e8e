package fr.ixvator.libraries.deeplinkcore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A place in the app that a link leads to; each feature's links extend it.
 */
interface DeepLink : Parcelable {

    /**
     * A link that could not be read: it leads nowhere.
     */
    @Parcelize
    data object Corrupted : DeepLink
}
