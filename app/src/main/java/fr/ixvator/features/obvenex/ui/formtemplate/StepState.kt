/*
 * Parcelable header state for one form-template step. Title, subtitle and progress may be null,
 * while the user journey is always required.
 */
package fr.ixvator.features.obvenex.ui.formtemplate

import android.os.Parcelable
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import kotlinx.parcelize.Parcelize

@Parcelize
data class StepState(
    val title: String?,
    val subTitle: String?,
    val progress: Float?,
    val userJourney: DepositUserJourney
) : Parcelable
