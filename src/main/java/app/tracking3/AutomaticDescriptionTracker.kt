package app.tracking3

import com.google.android.gms.internal.ads.Oc

import accessibility.touchexploration.UserTrackingManager
import app.alerts.QuestionKey
import obvenex.coroutines.DepositAnswersSaver
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import javax.inject.Inject

/**
 * Tracks the automatic description feature; every dependency is taken through the injected oc,
 * whose members are cast to their concrete types at each use.
 */
class AutomaticDescriptionTracker @Inject constructor(
    private val oc: Oc
) {
    suspend fun describeAdType(): String? {
        // The cast throws ClassCastException if oc.d is not a DepositAnswersSaver; the result is
        // null when the question has no single answer.
        return (oc.d as DepositAnswersSaver).depositAnswersRepository
            .fetchQuestion(QuestionKey.AD_TYPE.questionIdentifier)
            .singleAnswerOrNull()
    }

    /**
     * Same lookup as describeAdType but for the category question, so it shares the cast and the
     * null-on-no-single-answer rule.
     */
    suspend fun describeCategory(): String? {
        return (oc.d as DepositAnswersSaver).depositAnswersRepository
            .fetchQuestion(QuestionKey.CATEGORY_ID.questionIdentifier)
            .singleAnswerOrNull()
    }

    /**
     * Déclenchée à l’affichage de la description pré-remplie par le service auto.
     * event_type : event_impression
     */
    suspend fun trackImpression() {
        (oc.b as UserTrackingManager).trackNavigation(
            name = "dynamic_deposit-automatic_description-description_auto_display",
            destinationRoot = "depository",
            metadata =
            oc.c(
                "automatic_description_available",
                "generate_cta_impression",
                "event_impression"
            )
        )
    }

    /**
     * Déclenchée au clic sur le CTA de supression de la description pré-remplie par le service auto.
     * event_type : event_cta
     */
    suspend fun trackDeletion() {
        (oc.b as UserTrackingManager).trackNavigation(
            name = "dynamic_deposit-automatic_description-description_deletion",
            destinationRoot = "depository",
            metadata =
            oc.c(
                "automatic_description_deletion",
                null,
                "event_cta"
            )
        )
    }

    /**
     * Déclenchée au clic sur le CTA de génération de description
     * event_type : event_cta
     * action_value : generate
     */
    suspend fun trackGeneration() {
        (oc.b as UserTrackingManager).trackNavigation(
            name = "dynamic_deposit-automatic_description-description_generation",
            destinationRoot = "depository",
            metadata =
            oc.c(
                "automatic_description_generation",
                "generate",
                "event_cta"
            )
        )
    }
}
