/*
 * Models the contact form's per-tab state as a closed, parcelable hierarchy: the message tab is
 * idle or in one of four error kinds, and the phone tab is idle or in error.
 */
package fr.ixvator.features.contactform.old.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TabState : Parcelable {

    sealed class MessageTab : TabState() {

        @Parcelize
        data class Idle(val hasAdAlreadyBeenContacted: Boolean = false) : MessageTab()

        sealed class Error : MessageTab() {

            @Parcelize
            object Form : Error()

            @Parcelize
            object DeletedAd : Error()

            @Parcelize
            object TooManyRequest : Error()

            /**
             * The message is optional and null by default.
             */
            @Parcelize
            data class Generic(val message: String? = null) : Error()
        }
    }

    sealed class PhoneTab : TabState() {

        @Parcelize
        object Error : PhoneTab()

        @Parcelize
        object Idle : PhoneTab()
    }
}
