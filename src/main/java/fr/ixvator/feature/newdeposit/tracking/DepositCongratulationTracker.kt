/*
 * Sends analytics page-load tags for the last steps of the ad deposit flow, and separately reports
 * the deposit through the weborama use case. Each send method first records which step it stands
 * for and then sends the tag with the mapped deposit data. The step getters answer from that
 * recorded step, so one instance holds a single mutable current step.
 */
package fr.ixvator.feature.newdeposit.tracking

import android.annotation.SuppressLint

import fr.ixvator.dalrotix.entities.NewAdDeposit
import fr.ixvator.dalrotix.tracking.DepositTrackMapper
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.tracking.tealium.DalroTixTracker
import fr.ixvator.tracking.tealium.TealiumTagger
import fr.ixvator.usecases.weborama.WeboramaUseCase

import javax.inject.Inject

class DepositCongratulationTracker @Inject constructor(
    tealiumTagger: TealiumTagger,
    val weboramaUseCase: WeboramaUseCase
) : DalroTixTracker(tealiumTagger) {

    /**
     * Step numbers are strings, and NEW_DEPOSIT and BACK_TO_HOME share "5.4", so only the step
     * name tells them apart.
     */
    private enum class Step(
        val stepNumber: String,
        val stepName: String,
        val stepStatus: String
    ) {
        CONGRATULATION("5.1", "confirmation", FINAL_STEP_STATUS),
        BLACK_LIST("5.2", "blacklisted", FINAL_STEP_STATUS),
        CLIENT_SERVICE("5.3", "post_confirmation_sc", POST_FINALSTEP_STATUS),
        NEW_DEPOSIT("5.4", "post_confirmation_new_depository", POST_FINALSTEP_STATUS),
        BACK_TO_HOME("5.4", "post_confirmation_homepage", POST_FINALSTEP_STATUS)
    }

    /**
     * Starts at CONGRATULATION and is overwritten by each send method, so the getters reflect the
     * most recent call.
     */
    private var step: Step = Step.CONGRATULATION

    fun sendBackToHomeTag(adDeposit: NewAdDeposit) {
        step = Step.BACK_TO_HOME
        sendTagForLoadPage(DepositTrackMapper.toTracking(adDeposit))
    }

    fun sendNewDepositTag(adDeposit: NewAdDeposit) {
        step = Step.NEW_DEPOSIT
        sendTagForLoadPage(DepositTrackMapper.toTracking(adDeposit))
    }

    fun sendCongratulationTag(adDeposit: NewAdDeposit) {
        step = Step.CONGRATULATION
        sendTagForLoadPage(DepositTrackMapper.toTracking(adDeposit))
    }

    @SuppressLint("CheckResult")
    fun sendWeborama(adDeposit: NewAdDeposit) {
        // Success is ignored and errors are logged as warnings. The returned Disposable is
        // dropped, which is why the CheckResult lint is suppressed.
        weboramaUseCase.trackDeposit(adDeposit).subscribe({}, LBCLogger::w)
    }

    override fun getPath() = DalroTixPath.INSERTION
    override fun getStepStatus() = step.stepStatus
    override fun getStepNumber() = step.stepNumber
    override fun getStepName() = step.stepName

    companion object {
        private const val FINAL_STEP_STATUS = "final_step"
        private const val POST_FINALSTEP_STATUS = "post_finalstep"
    }
}
