/*
 * Builds the photo step's state from the deposit's navigation context, its category answer and the
 * max photo rules fetched for that category, ad source and user journey. invoke first puts
 * LoadingState on the view model's state flow. It then either sends DepositErrorEvent, when the
 * category is missing or the fetch fails, or maps the repository result into a
 * MaxPhotoActivatedState, writes a SuccessState and sends PhotosLoadedEvent. All state and events
 * go through the shared PelraTiaViewModel, and coroutine cancellation is rethrown rather than
 * turned into an error event.
 */
package app.deposit.photo2

import crashreporting.CrashReporter
import app.alerts.QuestionKey
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.domains.obvenex.models.form.singleAnswerOrNull
import fr.ixvator.features.obvenex.ui.pages.photo.MissingCategoryIdException
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfBundle
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.OutOfSubscription
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState.DepositActivationMethod.Payment.PaymentProvider
import journeymapping.toUserJourney
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import maxphoto.DefaultPpsActivation
import maxphoto.MaxPhotoActivatedReason
import maxphoto.OptionalPpsActivation
import maxphoto.OutOfBundleMethod
import maxphoto.OutOfSubscriptionMethod
import maxphoto.PaymentProviderMethod
import maxphoto.QuotaMethod
import outcome.Failure
import app.outcome.Outcome.Success
import photoevent.DepositErrorEvent
import photoevent.PhotosLoadedEvent
import photostate.DefaultEditState
import photostate.LoadingState
import photostate.NoAction
import app.deposit.state.SuccessState
import remoteconfig.ConfigSource
import remoteconfig.DepositRemoteConfigs

// Loads the photo page state for the deposit's category and its max photo rules.
class CategoryPhotoStateLoader(
    private val viewModel: PelraTiaViewModel,
    private val adSource: String,
) {

    suspend operator fun invoke(fromState: CoroutineScope) {
        // The loading state is set before any suspending call, so the page shows loading for the
        // whole fetch.
        viewModel.stateFlow.update { LoadingState }

        // Photo states are taken now and only placed into the SuccessState once the max photo
        // rules are known.
        val photoStates = viewModel.toPhotoStates()
        // A null context ends the load here with no event sent.
        val context = viewModel.navigationContextAsync().await() ?: return
        val userJourney = context.userJourney
        // The local PPS toggle is read once and later forces isActivatedByUser to true for
        // optional activation.
        val isPPSActivatedByDefault = viewModel.photoRepository.isPpsToggleOn()
        val answers = viewModel.photoTracker.depositAnswersRepository
        val categoryId = answers.getAnswer(identifier = QuestionKey.CATEGORY_ID.questionIdentifier)
            .singleAnswerOrNull

        // A missing category stops the load before any repository call: the exception is recorded
        // and only the error event is sent.
        if (categoryId == null) {
            CrashReporter.instance().recordException(MissingCategoryIdException())
            viewModel.eventChannel.send(DepositErrorEvent)
            return
        } else {
            // Both a thrown exception and a Failure outcome, rethrown as its cause, end up as a
            // failed result. A non-numeric category id also lands here, because toInt throws.
            val activationState = runCatching {
                val outcome = viewModel.maxPhotoRepository.getMaxPhotoActivatedState(
                    categoryId = categoryId.toInt(),
                    adSource = adSource,
                    userJourney = userJourney.toUserJourney()
                )
                when (outcome) {
                    is Success -> outcome.value
                    is Failure -> throw outcome.error.cause
                }
            }

            // runCatching also catches CancellationException, so it is rethrown to keep coroutine
            // cancellation working instead of showing a deposit error.
            if (activationState.onFailure { error ->
                    if (error is CancellationException) {
                        throw error
                    }
                }.isFailure) {
                viewModel.eventChannel.send(DepositErrorEvent)
            } else {
                // getOrThrow cannot throw here, since this branch runs only on success.
                val maxPhotoActivatedState = when (val activationStateResult = activationState.getOrThrow()) {
                    is DefaultPpsActivation -> {
                        // hasHitMaxPhoto is true only when the reason is PPS_FREE.
                        MaxPhotoActivatedState.DefaultPPSActivated(
                            uploadablePhotoCount = activationStateResult.uploadablePhotoCount,
                            hasHitMaxPhoto = activationStateResult.maxPhotoActivatedReason == MaxPhotoActivatedReason.PPS_FREE
                        )
                    }
                    is OptionalPpsActivation -> {
                        // The option counts as activated if either the local toggle is on or the
                        // server's initial activation state is true.
                        MaxPhotoActivatedState.PPSNotActivatedByDefault(
                            uploadablePhotoCount = activationStateResult.uploadablePhotoCount,
                            isActivatedByUser = isPPSActivatedByDefault || activationStateResult.initialActivationState,
                            activationMethod = activationStateResult.activationMethod.let { activationMethod ->
                                when (activationMethod) {
                                    is QuotaMethod -> DepositActivationMethod.Quota(
                                        channelLabel = activationMethod.channelLabel,
                                        initialQuota = activationMethod.initialQuota,
                                        usedQuota = activationMethod.usedQuota
                                    )
                                    is OutOfBundleMethod -> OutOfBundle(
                                        photoSuppPrice = activationMethod.photoSuppPrice,
                                        channelLabel = activationMethod.channelLabel,
                                        initialQuota = activationMethod.initialQuota,
                                        usedQuota = activationMethod.usedQuota
                                    )
                                    is OutOfSubscriptionMethod -> OutOfSubscription(
                                        photoSuppPrice = activationMethod.photoSuppPrice,
                                        channelLabel = activationMethod.channelLabel
                                    )
                                    is PaymentProviderMethod -> PaymentProvider(
                                        photoSuppPrice = activationMethod.photoSuppPrice
                                    )
                                }
                            },
                            uploadablePhotoCountWithPps = activationStateResult.uploadablePhotoCountWithPps
                        )
                    }
                }
                // DefaultPPSActivated has no user choice, so it yields false for the step label.
                val isActivatedByUser =
                    (maxPhotoActivatedState as? MaxPhotoActivatedState.PPSNotActivatedByDefault)?.isActivatedByUser ?: false
                val isPartAccount = viewModel.userSource().isPart()
                // The image picker is hidden when the category is in the default config list or is
                // the cars category.
                val hasDefaultPart = DepositRemoteConfigs.categoryIds.read(ConfigSource.DEFAULT).contains(categoryId)
                        || categoryId == CategoryId.Vehicles.Cars.toString()
                viewModel.stateFlow.update {
                    SuccessState(
                        action = NoAction,
                        stepTitle = viewModel.resolveStepLabel(
                            isActivatedByUser = isActivatedByUser
                        ),
                        maxPhotoCount = when (maxPhotoActivatedState) {
                            is MaxPhotoActivatedState.DefaultPPSActivated -> maxPhotoActivatedState.uploadablePhotoCount
                            is MaxPhotoActivatedState.PPSNotActivatedByDefault -> if (maxPhotoActivatedState.isActivatedByUser) {
                                // Example: uploadablePhotoCount 5 and uploadablePhotoCountWithPps
                                // 10 with the user's activation give a limit of 10, and 5 without
                                // it.
                                maxPhotoActivatedState.uploadablePhotoCountWithPps
                            } else {
                                maxPhotoActivatedState.uploadablePhotoCount
                            }
                        },
                        photos = photoStates.toImmutableList(),
                        maxPhotoActivatedState = maxPhotoActivatedState,
                        editState = DefaultEditState,
                        isPartAccount = isPartAccount,
                        hideImagePicker = hasDefaultPart,
                        categoryId = categoryId
                    )
                }
                // The event is sent after the state update, so a listener reacting to it reads the
                // SuccessState.
                viewModel.eventChannel.send(PhotosLoadedEvent)
            }
        }
    }
}
