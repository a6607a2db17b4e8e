/*
 * Models each state a verification screen can be in as a Parcelable value, so the whole state can
 * be written into a Bundle and restored. Only Loaded carries data: an optional current step, the
 * steps left to do, and two event slots whose None variants mean no animation or navigation is
 * pending.
 */
package fr.ixvator.features.dralatra.ui.premium.verification

import android.os.Parcelable
import fr.ixvator.features.dralatra.model.StepCompletion
import kotlinx.parcelize.Parcelize
import app.userjourney.VerificationType

public sealed interface VerificationState : Parcelable {

    @Parcelize
    public data object IsNotEligible : VerificationState

    @Parcelize
    public data object Loading : VerificationState

    @Parcelize
    public data object Error : VerificationState

    @Parcelize
    public data class Loaded(
        val currentStep: VerificationType?,
        val stepsToDo: List<VerificationType>,
        val animationEvent: Animation,
        val navigationEvent: NavigationEvent,
    ) : VerificationState {
        public sealed interface Animation : Parcelable {

            @Parcelize
            public data class StartAnimation(
                val stepCompletion: StepCompletion
            ) : Animation

            @Parcelize
            public data object None : Animation
        }

        /**
         * This is distinct from the NavigationEvent in DralaTraMiTrustViewModel
         * despite the shared name. Qualify imports to avoid confusing them.
         */
        public sealed interface NavigationEvent : Parcelable {

            @Parcelize
            public data object None : NavigationEvent

            @Parcelize
            public data class OpenWebview(val url: String) : NavigationEvent

            @Parcelize
            public data object StepCompletionError : NavigationEvent
        }
    }
}
