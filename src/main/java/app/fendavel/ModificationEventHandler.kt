/*
 * Turns events from the job profile modification activity into UI actions on that activity. On
 * stream 0, each FendaVelState subtype maps to one outcome. Title and location forms go through
 * showFragment, and experience and qualification forms are shown by tag. A Badge sets the activity
 * result and finishes the activity. On any other stream, a success or failure event becomes a
 * toast. The handler keeps no state of its own beyond the activity and the stream selector.
 */
package app.fendavel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.navigation.showFragment
import app.toast.showToast
import fr.ixvator.quadera.form.JobFormAction
import fr.ixvator.quadera.form.experience.modification.QuadeRaExperienceModificationFragment
import fr.ixvator.quadera.form.location.QuadeRaLocationFragment
import fr.ixvator.quadera.form.qualification.QuadeRaQualificationFragment
import fr.ixvator.quadera.form.title.QuadeRaTitleFragment
import fr.ixvator.quadera.modification.JobProfileModificationActivity

/**
 * Handles one of two event streams from the modification screen, chosen by intValue: 0 carries
 * FendaVelState navigation events, any other value carries FendaVelEventBase results.
 */
class ModificationEventHandler(
    private val activity: JobProfileModificationActivity,
    private val intValue: Int
) : (Any?) -> Unit {

    /**
     * Dispatch goes by stream first and then by the runtime type of the event; a FendaVelState
     * subtype not listed here falls through and nothing happens.
     */
    override fun invoke(event: Any?) {
        when (intValue) {
            0 -> {
                // The cast throws ClassCastException if a non-FendaVelState value, including
                // null, arrives on stream 0.
                when (val fendaVelState = event as FendaVelState) {
                    is TitleFormEvent -> {
                        // The tag and a builder lambda go to showFragment; unlike the experience
                        // and qualification branches, the form action passed here comes from the
                        // event.
                        activity.supportFragmentManager.showFragment("QuadeRaTitleFragment") {
                            QuadeRaTitleFragment.newInstance(
                                entryPoint = fendaVelState.entryPoint,
                                title = fendaVelState.title,
                                formAction = fendaVelState.action
                            )
                        }
                    }
                    is LocationFormEvent -> {
                        activity.supportFragmentManager.showFragment("QuadeRaLocationFragment") {
                            QuadeRaLocationFragment.newInstance(
                                entryPoint = fendaVelState.entryPoint,
                                location = fendaVelState.location,
                                radius = fendaVelState.radius,
                                formAction = fendaVelState.action
                            )
                        }
                    }
                    is ExperienceFormEvent -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        // Show Compose screen if supportFragmentManager not contain it
                        if (supportFragmentManager.findFragmentByTag("QuadeRaExperienceModificationComposeFragment") == null) {
                            QuadeRaExperienceModificationFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("entry_point_key", fendaVelState.entryPoint)
                                    putParcelable("experience_key", fendaVelState.experienceToUpdate)
                                    // The form action is fixed to MODIFICATION whatever action the
                                    // event carries, and a null experience is stored as is.
                                    putParcelable("form_action_key", JobFormAction.MODIFICATION)
                                }
                            }.show(supportFragmentManager, "QuadeRaExperienceModificationComposeFragment")
                        }
                    }
                    is QualificationFormEvent -> {
                        val supportFragmentManager = activity.supportFragmentManager
                        // Show the qualification screen if supportFragmentManager does not contain it
                        if (supportFragmentManager.findFragmentByTag("QuadeRaQualificationFragment") == null) {
                            QuadeRaQualificationFragment().apply {
                                arguments = Bundle().apply {
                                    putParcelable("entry_point_key", fendaVelState.entryPoint)
                                    putParcelable("qualification_key", fendaVelState.qualificationToUpdate)
                                    putParcelable("form_action_key", JobFormAction.MODIFICATION)
                                }
                            }.show(supportFragmentManager, "QuadeRaQualificationFragment")
                        }
                    }
                    is Badge -> {
                        // With a null candidate, no result is set, so the caller gets the default
                        // RESULT_CANCELED unless a result was set earlier.
                        fendaVelState.candidate?.let { candidate ->
                            activity.setResult(
                                Activity.RESULT_OK,
                                Intent().apply { putExtra("candidate_key", candidate) }
                            )
                        }
                        // finish runs whether or not a candidate exists, after setResult, so any
                        // result set here is the one returned to the caller.
                        activity.finish()
                    }
                }
            }
            else -> {
                // The cast throws on null or a value that is not a FendaVelEventBase; the branches
                // compare by equality against the two FendaVelEvent objects.
                when (event as FendaVelEventBase) {
                    FendaVelEvent.Failure -> {
                        // showToast takes a string resource id, with one id for failure and
                        // another for success.
                        activity.showToast(2132084860)
                    }
                    FendaVelEvent.Success -> {
                        activity.showToast(2132086999)
                    }
                }
            }
        }
    }
}
