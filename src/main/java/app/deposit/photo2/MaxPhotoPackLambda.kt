/*
 * Runs one of five actions chosen by caseIndex, and any other index does nothing. Case 0 saves the
 * remove-background question as not answered yet, skips that substep and requests async shipping
 * navigation. Cases 1 to 3 send a tracking event for the user journey taken from the awaited
 * navigation context. Case 4 builds a photo-pack promotion from the current
 * PPSNotActivatedByDefault state and sends it on the events channel as a PhotoPackAction.
 */
package app.deposit.photo2

import app.dynamicform2.NavigationEvent2
import app.dynamicform2.SkipStepEvent
import app.deposit.state.SuccessState
import app.photo.actions.PhotoPackAction
import app.alerts.QuestionKey
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.navigation.SubStep
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DefaultPPSActivated
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfBundle
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfSubscription
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.PaymentProvider
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Quota
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.PPSNotActivatedByDefault
import fr.ixvator.features.obvenex.ui.pages.photo.entities.toConsumptionsFeatureUi
import obvenex.navigation2.AsyncShippingEvent

internal class MaxPhotoPackLambda(
    private val caseIndex: Int,
    private val viewModel: PelraTiaViewModel,
) {
    suspend fun invoke() {
        when (caseIndex) {
            0 -> {
                // Unlike the background-removal result, this path stores no filename: the question
                // is saved with a not-answered-yet answer.
                viewModel.photoRepository.depositAnswersRepository.saveAnswer(
                    FormAnswer.NotAnsweredYet(QuestionKey.REMOVE_BACKGROUND.questionIdentifier),
                )
                viewModel.onEvent(SkipStepEvent(SubStep.BackgroundRemoval))
                viewModel.onEvent(NavigationEvent2(AsyncShippingEvent))
            }
            1 -> {
                // Each tracking case suspends until the navigation context is ready; a null
                // context or null userJourney skips tracking silently.
                viewModel.getNavigationContextAsync().await()
                    ?.userJourney
                    ?.let {
                        // The gallery variant passes the fixed label "default_gallery" along with
                        // the journey.
                        viewModel.trackingSessions.h(it, "default_gallery")
                    }
            }
            2 -> {
                viewModel.getNavigationContextAsync().await()
                    ?.userJourney
                    ?.let(viewModel.scope::trackUploadRetry)
            }
            3 -> {
                viewModel.getNavigationContextAsync().await()
                    ?.userJourney
                    ?.let(viewModel.scope::trackPhotoEditorDisplay)
            }
            4 -> {
                // Only a PPSNotActivatedByDefault state produces a pack; a default-activated
                // state, a null maxPhotoActivatedState or a step that is not in a success state
                // (the safe cast gives null) send nothing.
                when (val activationAction = (viewModel.stepState.value as? SuccessState)?.maxPhotoActivatedState) {
                    is DefaultPPSActivated,
                    null,
                    -> {
                        // no-op
                    }
                    is PPSNotActivatedByDefault -> {
                        // Components are taken by position, so reordering the state's properties
                        // would silently change these values; the second one is ignored.
                        val (uploadablePhotoCount, _, activationMethod, uploadablePhotoCountWithPPS) = activationAction

                        // The chip label is the extra photos the pack adds, e.g. 10 uploadable and
                        // 20 with PPS give a chip of 10. Payment-provider methods get the classic
                        // pack; bundle, subscription and quota methods get the NBM pack titled by
                        // their channel label with their consumptions.
                        val photoPackUi = when (activationMethod) {
                            is PaymentProvider ->
                                AdOptionsAwarenessUi.PhotoPack.ClassicPhotoPack(
                                    uploadablePhotoCountWithPPS,
                                    photoPackChipLabel = uploadablePhotoCountWithPPS - uploadablePhotoCount,
                                )
                            is OutOfBundle ->
                                AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack(
                                    bundlesTitle = activationMethod.channelLabel,
                                    uploadablePhotoCountWithPPS,
                                    photoPackChipLabel = uploadablePhotoCountWithPPS - uploadablePhotoCount,
                                    consumptionsFeature = activationMethod.toConsumptionsFeatureUi(),
                                )
                            is OutOfSubscription ->
                                AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack(
                                    bundlesTitle = activationMethod.channelLabel,
                                    uploadablePhotoCountWithPPS,
                                    photoPackChipLabel = uploadablePhotoCountWithPPS - uploadablePhotoCount,
                                    consumptionsFeature = activationMethod.toConsumptionsFeatureUi(),
                                )
                            is Quota -> {
                                AdOptionsAwarenessUi.PhotoPack.NbmPhotoPack(
                                    bundlesTitle = activationMethod.channelLabel,
                                    uploadablePhotoCountWithPPS,
                                    photoPackChipLabel = uploadablePhotoCountWithPPS - uploadablePhotoCount,
                                    consumptionsFeature = activationMethod.toConsumptionsFeatureUi(),
                                )
                            }
                        }

                        // The pack goes out as a one-off event and is not written into the step
                        // state.
                        viewModel.events.send(PhotoPackAction(photoPackUi))
                    }
                }
            }
        }
    }
}
