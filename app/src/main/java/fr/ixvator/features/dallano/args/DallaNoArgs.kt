package fr.ixvator.features.dallano.args

import android.os.Parcelable
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import kotlinx.parcelize.Parcelize

/**
 * The arguments of the code validation screen: the [requestId] of the code sent, the screen's
 * wordings, and where the screen stands in a multi-step flow (its progress bar).
 */
@Parcelize
data class DallaNoArgs(
    val requestId: String,
    val wordingArgs: DallaNoWordingArgs = DallaNoWordingArgs(),
    val progressBarIndicatorArgs: DallaNoProgressBarIndicatorArgs = DallaNoProgressBarIndicatorArgs(),
) : Parcelable

/**
 * The progress bar of the code validation screen: step [currentStep] of [stepNumber], shown only
 * when [displayProgressBarIndicator].
 */
@Parcelize
data class DallaNoProgressBarIndicatorArgs(
    val stepNumber: Int = 0,
    val currentStep: Int = 0,
    val displayProgressBarIndicator: Boolean = false,
) : Parcelable
