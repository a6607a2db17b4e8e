/*
 * Bundles many unrelated behaviours behind two untyped slots, `first` and `second`, whose roles
 * are fixed by whichever constructor or setter filled them. Each method casts the slots to the
 * types it expects, so a method only works on an instance built for it; on any other instance the
 * cast throws. The behaviours include word-boundary stepping over text, chunked copying into a
 * byte array, wrapping playlist parsers, a credential-save binder call, rewriting dynamic form
 * questions, step progress, price summaries, paged owner ads and tracking payloads. Nothing is
 * shared between calls except the two slots.
 */
package composite

import adattributes.AttributeParser
import adlists.ListIdsSource
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedOutputSizeQuirk
import answers.AnswerChoice
import answers.LinkedChoice
import answers.SimpleChoice
import assembly.Assembly
import assembly.Body
import assembly.Head
import choices.ChoicesUpdate
import com.google.android.gms.auth.api.identity.SavePasswordRequest
import com.google.android.gms.internal.measurement.AttributeFlags
import comparators.EquivalenceCheck
import config.FeatureSwitch
import control.Controller
import credentialsave.CredentialSavingApi
import credentialsave.CredentialSavingClient
import credentialsave.CredentialSavingService
import credentialsave.ParcelHelper
import credentialsave.SavePasswordCallback
import credentialsave.ServiceProxy
import defaults.DefaultValueProvider
import descriptors.FieldSpec
import obvenex.answers.DynamicFormRepository
import formerrors.StepError
import formnavigation.StepsRepository
import formprogress.StepProgress
import formsteps.StepEntry
import formtitles.StepTitle
import fr.ixvator.core.Price
import fr.ixvator.core.User
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs
import fr.ixvator.features.vehiclehistoryreport.tracking.TrackingData
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.repositories.adownerlistingrepository.models.CaltaRelResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionAnswerChoiceResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalChoicesRuleResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionConditionalRequirementResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.RequirementOperatorResponse
import fr.ixvator.usecases.getuserads.entities.GetUserAdsException
import fr.ixvator.usecases.syvenix.ZensaTixLoader
import gmsbase.BaseClient
import heldtypes.StoredValue
import holders.ValueHolder
import initializers.KeyInitializer
import initializers.ValueInitializer
import java.io.IOException
import java.util.Collections
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import loading.Parser
import mappedflow.MappingFlow
import options.PrimaryOption
import options.SecondaryOption
import optionsource.OptionSource
import optionsummary.BundleOption
import optionsummary.ExtraOption
import optionsummary.FreeContent
import optionsummary.FreeOption
import optionsummary.OptionCategory
import optionsummary.PackOption
import optionsummary.PriceContent
import optionsummary.ProductOption
import optionsummary.SummaryContent
import optionsummary.SummaryState
import optionsummary.ValidationMessage
import org.slf4j.Logger
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import outcome.Outcomes
import app.outcome.Outcome.Success
import caltarel.CaltaRelDataSource
import playlist.MediaPlaylist
import playlist.MultivariantPlaylist
import playlist.PlaylistParserFactory
import preferenceflow.PreferenceFlows
import preferencekeys.PreferenceKeys
import pricetotals.isNotFree
import pricetotals.totalPrice
import pricing.formatPrice
import questions.LinkedQuestionsProvider
import quirks.DeviceQuirkRegistry
import remote.RemoteOperation
import zensatix.ZensaTix
import similarload.ZensaTixTask
import sizes.OutputSizeCorrector
import stateful.HolderState
import stateful.StateController
import stateful.StateHolder
import storage.PreferenceStore
import streams.ChunkReader
import streams.ChunkSink
import taskutil.TaskSource
import textbounds.TextBreaker
import textbounds.WordBoundaries
import tracking.Tracker
import uitext.RawText
import uitext.ResourceText
import uitext.UiText
import ads.user.UserAd
import userads.UserAdsPage
import wrappers.Holder

/**
 * Holds two values whose meaning depends on the constructor that was used.
 */
@Suppress("UNCHECKED_CAST")
class CompositeDelegate :
    ChunkSink,
    StateHolder,
    OptionSource,
    PlaylistParserFactory,
    WordBoundaries,
    RemoteOperation {

    /**
     * First slot; its type depends on the constructor, for example text, a byte array, a
     * repository or a user loader.
     */
    var first: Any? = null
    /**
     * Second slot; usually the collaborator paired with `first`, for example a text breaker, a
     * write cursor, a repository or a feature switch.
     */
    var second: Any? = null

    /**
     * Generic entry point used when the caller already has both values, for example text with its
     * breaker or a byte array with its cursor.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    /**
     * Stores the annotation under its annotation type.
     */
    fun addProperty(annotation: Annotation) {
        // The map is created lazily on the first call, so an instance with a null `second` can
        // still collect annotations; a later annotation of the same class replaces the earlier
        // one.
        if (second == null) {
            second = HashMap<Class<out Annotation>, Annotation>()
        }
        (second as HashMap<Class<out Annotation>, Annotation>)[annotation.annotationClass.java] = annotation
    }

    /**
     * Returns the controller created by the `HolderState` constructor, which was given this same
     * instance.
     */
    override fun controller(): Controller = second as StateController

    /**
     * Sends a save-password request with `first` as the API, `second` as the request, `client` as
     * the connected client and `completion` as the task source the callback reports to.
     */
    override fun accept(client: Any?, completion: Any?) {
        val credentialSavingApi = first as CredentialSavingApi
        val taskSource = completion as TaskSource
        val gmsClient: BaseClient = client as CredentialSavingClient
        // The callback holds the API and task source, so the result of the remote call reaches the
        // caller's task through it.
        val callback = SavePasswordCallback(credentialSavingApi, taskSource)
        val service: ServiceProxy = gmsClient.service as CredentialSavingService
        val request = second as SavePasswordRequest
        gmsClient.context
        val metadata = ApiMetadataFactory.create()
        val parcel = service.obtainData()
        ParcelHelper.marker
        // Android parcels are read back in the order they were written, so the callback binder,
        // the request and the metadata must stay in this order.
        parcel.writeStrongBinder(callback)
        ParcelHelper.writeParcelable(parcel, request)
        ParcelHelper.writeParcelable(parcel, metadata)
        // Hands the filled parcel to the service with transaction code 2.
        service.transact(parcel, 2)
    }

    /**
     * Returns the next offset at which a word starts, or -1.
     */
    override fun nextWordStart(offset: Int): Int {
        // `first` is the text and `second` the breaker that yields boundary offsets within it.
        val text = first as CharSequence
        var index = offset
        // Skips boundaries that land on whitespace. For "ab cd" with boundaries 2, 3 and 5,
        // starting at 0 the call visits 2 (a space) and returns 3.
        do {
            index = (second as TextBreaker).following(index)
            // A boundary at the end of the text is not the start of a word, so it is reported as
            // -1 like the breaker's own -1.
            if (index == -1 || index == text.length) {
                return -1
            }
        } while (Character.isWhitespace(text[index]))
        return index
    }

    /**
     * Copies the next chunk into the byte array and advances the write position.
     */
    @Throws(IOException::class)
    override fun consume(reader: ChunkReader, length: Int) {
        // A one-element array works as a mutable write cursor that the creator of this instance
        // can read after each chunk.
        val position = second as IntArray
        try {
            reader.read(first as ByteArray, position[0], length)
            // The cursor moves only after a successful read, so a failed read leaves it where it
            // was.
            position[0] += length
        } finally {
            // The reader is closed whether the read succeeds or throws.
            reader.close()
        }
    }

    /**
     * Always reports support; it doesn't check anything.
     */
    override fun isSupported(): Boolean = true

    /**
     * Wraps the parser from the factory in `first` in a `FilteringParser`, passing the list in
     * `second`, which may be null.
     */
    override fun createParser(
        multivariantPlaylist: MultivariantPlaylist,
        previousMediaPlaylist: MediaPlaylist?,
    ): Parser =
        FilteringParser(
            24,
            (first as PlaylistParserFactory).createParser(multivariantPlaylist, previousMediaPlaylist),
            second as List<*>?,
        )

    /**
     * Returns the previous offset at which a word starts, or -1.
     */
    override fun previousWordStart(offset: Int): Int {
        // `first` is the text and `second` the breaker; this walks backwards over boundaries.
        var index = offset
        do {
            index = (second as TextBreaker).preceding(index)
            // Unlike the forward search, offset 0 is accepted because a word can start at the very
            // beginning of the text.
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index]))
        return index
    }

    /**
     * Returns the next offset at which a word ends, or -1.
     */
    override fun nextWordEnd(offset: Int): Int {
        // A word ends where the character just before the boundary is not whitespace. For "ab cd"
        // with boundaries 2, 3 and 5, from 2 it skips 3 (after a space) and returns 5.
        var index = offset
        do {
            index = (second as TextBreaker).following(index)
            if (index == -1) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Returns the state stored by the `HolderState` constructor; it throws if `first` holds
     * anything else.
     */
    override fun getState(): HolderState = first as HolderState

    /**
     * Same wrapping as the other overload, for the no-argument parser of the factory in `first`.
     */
    override fun createParser(): Parser =
        FilteringParser(24, (first as PlaylistParserFactory).createParser(), second as List<*>?)

    /**
     * Never provides a primary option.
     */
    override fun primaryOption(): PrimaryOption? = null

    /**
     * Returns the previous offset at which a word ends, or -1.
     */
    override fun previousWordEnd(offset: Int): Int {
        // Walks backwards like `previousWordStart` but tests the character before each boundary.
        var index = offset
        do {
            index = (second as TextBreaker).preceding(index)
            // Boundary 0 is refused because there is no character before it that could end a word.
            if (index == -1 || index == 0) {
                return -1
            }
        } while (Character.isWhitespace((first as CharSequence)[index - 1]))
        return index
    }

    /**
     * Never provides a secondary option.
     */
    override fun secondaryOption(): SecondaryOption? = null

    /**
     * Nullable casts let either part be missing, so this works after `setHead`/`setBody`, or on a
     * bare instance.
     */
    fun buildAssembly(): Assembly = Assembly(first as Head?, second as Body?)

    /**
     * Pairs the name in `first` with the annotations gathered by `addProperty`.
     */
    fun buildFieldSpec(): FieldSpec = FieldSpec(
        first as String?,
        if (second == null) {
            // With no annotations added, the spec gets the shared empty map.
            Collections.EMPTY_MAP
        } else {
            // Copies the map before wrapping it, so later `addProperty` calls don't change a spec
            // already built.
            Collections.unmodifiableMap(HashMap(second as HashMap<*, *>))
        },
    )

    /**
     * Resets both slots so the instance can be filled again through setters or `addProperty`.
     */
    fun clear() {
        first = null
        second = null
    }

    /**
     * Closes the connection in `second` and only logs a failure through the logger in `first`, so
     * closing never throws to the caller.
     */
    fun closeDatabase() {
        try {
            (second as DbConnection).close()
        } catch (e: Exception) {
            (first as Logger).warn("Error closing db.", e)
        }
    }

    /**
     * `buildMap` keeps insertion order, so the keys come out in the order written below.
     */
    fun trackingProperties(stepName: String?, action: String?): Map<String, String?> = buildMap {
        put("project_name", "historical_report")
        put("step_name", stepName)
        put("action", action)
        // The action value is always sent as null.
        put("action_value", null)
        put("path", "system_message")
        // `second` must hold the tracking data; each id is written under two keys, for example
        // category id 5 goes to both "cat_id" and "category".
        val trackingData = second as TrackingData
        val categoryId = trackingData.categoryId
        put("cat_id", categoryId)
        val subcategoryId = trackingData.subcategoryId
        put("sub_category", subcategoryId)
        put("category", categoryId)
        put("subcat_id", subcategoryId)
    }

    /**
     * Unwraps the holder in `second`; it throws if its value is not a `StoredValue`.
     */
    fun storedValue(): StoredValue = (second as ValueHolder).value as StoredValue

    /**
     * Loads the owner's ads and marks those whose list id is already known.
     */
    suspend fun getOwnerAds(offset: Int, storeId: String, limit: String, filter: String): Outcome {
        // If the known list ids can't be loaded, the list is empty, so the ads still load but none
        // is flagged.
        val flaggedListIds: List<String> = try {
            (second as ListIdsSource).getListIds(false)
        } catch (e: Exception) {
            emptyList()
        }
        // `storeId` and `limit` must be numeric, or the conversion throws before any request is
        // made.
        val outcome = (first as CaltaRelDataSource)
            .getCaltaRel(storeId.toLong(), offset, limit.toInt(), filter)
        val mapped = when (outcome) {
            is Success -> {
                val response = outcome.value as CaltaRelResponse
                val total = response.total
                // A null ad list from the response stays null in the page instead of becoming
                // empty.
                val ads = response.apiAds?.map { ad ->
                    val listId = ad.listId
                    // An ad counts as flagged only when its list id appears among the ids fetched
                    // above.
                    val isFlagged = if (listId != null) flaggedListIds.contains(listId) else false
                    UserAd(
                        requireNotNull(ad.listId),
                        requireNotNull(ad.categoryId),
                        ad.categoryName,
                        requireNotNull(ad.subject),
                        ad.location?.cityLabel ?: ad.location?.city ?: "",
                        ad.images?.imageCount,
                        ad.images?.thumbUrl,
                        ad.priceInCents?.let { Price(it.toLong()) },
                        ad.attributes?.let { AttributeParser.parse(it).isFeatured() } ?: false,
                        ad.attributes?.let { AttributeFlags.isUrgent(AttributeParser.parse(it)) } ?: false,
                        ad.attributes?.let { AttributeParser.parse(it).isReserved() } ?: false,
                        isFlagged,
                    )
                }
                // An ad missing its list id, category id or subject makes `requireNotNull` throw,
                // which aborts the whole call instead of returning a failure.
                Success(UserAdsPage(total, ads))
            }
            is Failure -> outcome
        }
        // Failures from the data source are wrapped in `GetUserAdsException`, so callers see one
        // error type.
        return when (mapped) {
            is Success -> mapped
            is Failure -> Failure(GetUserAdsException(mapped.error as Exception))
        }
    }

    /**
     * Replaces the choices of the current question and the conditional choices of the question
     * that depends on it.
     */
    suspend fun applyChoices(update: ChoicesUpdate) {
        // Runs two rewrites in turn; each reads the form from the repository again, so the second
        // builds on what the first stored.
        val dynamicFormRepository = second as DynamicFormRepository
        // Without linked questions there is nothing to update, so the method returns before
        // touching the form.
        val linkedQuestions = (first as LinkedQuestionsProvider).getLinkedQuestions() ?: return
        val questionIdentifier = linkedQuestions.current.uniqueIdentifier
        // Plain choices carry no group, so the answers written for the current question get a null
        // group.
        val choices: List<AnswerChoice> = update.options.map { SimpleChoice(it.key, it.label) }
        val currentForm = dynamicFormRepository.dynamicForm
        // A missing form or question leaves the repository unchanged.
        if (currentForm != null) {
            val question = currentForm.definitions.questionDefinitions
                .firstOrNull { it.questionId == questionIdentifier }
            val updatedForm = if (question != null) {
                val answerModelization = question.answerModelization
                val updatedModelization = if (answerModelization != null) {
                    val multipleAnswers = answerModelization.multipleAnswers
                    // Only the choices of the multiple-answer model are replaced; if the question
                    // has no such model, it stays absent.
                    val updatedAnswers = multipleAnswers?.copy(
                        choices.map { choice ->
                            QuestionAnswerChoiceResponse(
                                choice.label,
                                choice.key,
                                group = (choice as? LinkedChoice)?.group,
                            )
                        },
                    )
                    answerModelization.copy(multipleAnswers = updatedAnswers)
                } else {
                    null
                }
                val updatedQuestion = question.copy(answerModelization = updatedModelization)
                val definitions = currentForm.definitions
                currentForm.copy(
                    definitions = definitions.copy(
                        currentForm.definitions.questionDefinitions.map {
                            if (it.questionId == questionIdentifier) updatedQuestion else it
                        },
                    ),
                )
            } else {
                null
            }
            if (updatedForm != null) {
                // Stored before the second phase, which then reads this updated form.
                dynamicFormRepository.dynamicForm = updatedForm
            }
        }

        // The dependent question gets one conditional rule per option of the current question.
        val dependentIdentifier = linkedQuestions.dependent.uniqueIdentifier
        val associatedKey = linkedQuestions.current.associatedKey
        val optionKeys = update.options.map { it.key }
        // Sub-option keys are prefixed with their parent key, so sub-option "x" of option "a"
        // becomes "a_x".
        val subChoices: Map<String, List<AnswerChoice>> = update.subOptions.map { (key, subOptions) ->
            key to subOptions.map { LinkedChoice(it.group, "${key}_${it.key}", it.label) }
        }.toMap()
        val form = dynamicFormRepository.dynamicForm
        if (form != null) {
            val question = form.definitions.questionDefinitions
                .firstOrNull { it.questionId == dependentIdentifier }
            val updatedForm = if (question != null) {
                val dynamicRules = question.dynamicRules
                val updatedRules = if (dynamicRules != null) {
                    // Each rule requires the associated key to equal one option key. Options
                    // without sub-options get a null choice list, and sub-options whose key is not
                    // an option are dropped.
                    dynamicRules.copy(
                        conditionalChoices = optionKeys.map { key ->
                            QuestionConditionalChoicesRuleResponse(
                                listOf(
                                    QuestionConditionalRequirementResponse(
                                        associatedKey,
                                        values = listOf(key),
                                        operator = RequirementOperatorResponse.EQUAL,
                                    ),
                                ),
                                subChoices[key]?.map { choice ->
                                    QuestionAnswerChoiceResponse(
                                        choice.label,
                                        choice.key,
                                        group = (choice as? LinkedChoice)?.group,
                                    )
                                },
                            )
                        },
                    )
                } else {
                    null
                }
                val updatedQuestion = question.copy(dynamicRules = updatedRules)
                val definitions = form.definitions
                form.copy(
                    definitions = definitions.copy(
                        form.definitions.questionDefinitions.map {
                            if (it.questionId == dependentIdentifier) updatedQuestion else it
                        },
                    ),
                )
            } else {
                null
            }
            if (updatedForm != null) {
                // The dependent question's new rules are written back only when that question was
                // found.
                dynamicFormRepository.dynamicForm = updatedForm
            }
        }
    }

    /**
     * Computes the title, subtitle and progress of the given step.
     */
    suspend fun getStepProgress(step: Step): Outcome {
        // Steps are loaded from the steps repository before the titles, and both are needed to
        // build the result.
        val steps: List<StepEntry> = (second as StepsRepository).getSteps()
        val outcome = (first as DynamicFormRepository).getStepTitles()
        return when (outcome) {
            is Success -> {
                val titles = outcome.value as List<StepTitle>
                // An empty title list fails before the step is searched.
                if (titles.isEmpty()) {
                    return Failure(StepError.NO_STEPS)
                }
                // If the step isn't in the list, the result is `STEP_NOT_FOUND`, which also keeps
                // an empty step list from reaching the division.
                val entry = steps.firstOrNull { it.step == step }
                val progress = if (entry != null) {
                    val title = titles.firstOrNull { it.step == entry.step }
                    // A step without a matching title gets empty strings. Progress is position
                    // over count, so the third of four steps gives 0.75.
                    StepProgress(
                        title?.title ?: "",
                        title?.subtitle ?: "",
                        (steps.indexOf(entry) + 1f) / steps.size,
                    )
                } else {
                    null
                }
                if (progress == null) Failure(StepError.STEP_NOT_FOUND) else Success(progress)
            }
            is Failure -> outcome
        }
    }

    /**
     * Builds the price summary of the selected options.
     */
    suspend fun buildPriceSummary(categories: ArrayList<OptionCategory>): Any {
        // `first` holds the options arguments and `second` the user loader.
        val args = first as AdOptionsArgs
        val isAdAction = args.userJourney == UserJourney.AD_ACTION
        // Flattens categories into sections and then options; free options add zero to the total.
        val options = categories.flatMap { it.sections }.flatMap { it.options }
        val total = totalPrice(
            options.map { option ->
                when (option) {
                    is ProductOption -> listOf(option.product.price)
                    is PackOption -> listOf(option.pack.price)
                    is FreeOption -> listOf(Price.ZERO)
                    is BundleOption -> listOf(option.bundle.price)
                    is ExtraOption -> listOf(option.extra.price)
                }
            }.flatten(),
        )
        val freeCount = options.count { it is FreeOption }
        // All-free needs at least one option, so an empty selection never counts as all free.
        val allFree = freeCount > 0 && freeCount == options.size
        // Outside the ad-action journey, a zero total is rejected unless every option is free.
        if (!isAdAction && !isNotFree(total) && !allFree) {
            // The message resource depends on the journey; `when` over the enum must cover every
            // value.
            val message = when (args.userJourney) {
                UserJourney.INSERTION -> ResourceText(2132083595, arrayOf<Any>().toList())
                UserJourney.EDITION -> ResourceText(2132083593, arrayOf<Any>().toList())
                UserJourney.PROLONG -> ResourceText(2132083597, arrayOf<Any>().toList())
                UserJourney.AD_ACTION -> ResourceText(2132083607, arrayOf<Any>().toList())
            }
            return ValidationMessage(message, false, true)
        }
        // The user is loaded only once validation has passed.
        val user = (second as suspend () -> User)()
        // Private sellers see the bare formatted price; others see it inside a resource text.
        val priceText: UiText = if (user.isPart) {
            RawText(formatPrice(total))
        } else {
            ResourceText(2132083586, arrayOf<Any>(formatPrice(total)).toList())
        }
        val content: SummaryContent = if (allFree) FreeContent(freeCount) else PriceContent(priceText)
        // The summary is enabled when something must be paid or everything is free, so an ad
        // action with a zero total and some paid options ends up disabled.
        val isEnabled = isNotFree(total) || allFree
        return SummaryState(false, isEnabled, false, content)
    }

    /**
     * Loads up to three similar ads.
     */
    suspend fun loadZensaTix(adId: String): Any? {
        // `first` must hold the loader.
        val outcome = (first as ZensaTixLoader).load(adId)
        return when (outcome) {
            is Success -> {
                // At most three ads go on to the next step.
                val ads = (outcome.value as ZensaTix).ads.take(3)
                // `coroutineScope` suspends until the task and any children it starts have
                // finished.
                val result = coroutineScope(ZensaTixTask(ads, this, null, 1))
                Outcomes.toResult(Success(result))
            }
            is Failure -> Outcomes.toResult(outcome)
        }
    }

    /**
     * Tells whether the given id is the one of the current user, when the feature is enabled.
     */
    suspend fun isCurrentUser(userId: String?): Boolean {
        // The feature switch is checked first, so the user is never loaded while the feature is
        // off.
        if (!((second as FeatureSwitch).get() as Boolean)) {
            return false
        }
        val user = (first as suspend () -> User)()
        // Case-sensitive; a null id never matches.
        return user.id.equals(userId, ignoreCase = false)
    }

    /**
     * Loads the user from `second` before building the event, because the sector and poster type
     * come from it.
     */
    suspend fun trackPackagesPageDisplay() {
        val user = (second as suspend () -> User)()
        val tracker = first as Tracker
        tracker.trackEvent(
            "monetisation_new_business_model-page_forfaits-display_page_forfait",
            "compte_pro",
            mapOf(
                "project_name" to "page_forfaits",
                "step_name" to "page_forfaits",
                "activity_sector" to user.proActivitySector.code.toString(),
                "action" to "display",
                "action_value" to null,
                "ad_poster_type" to if (user.isPart) "part" else "pro",
            ),
        )
    }

    /**
     * Paired with `setBody` and `buildAssembly` on an instance made with the empty constructor.
     */
    fun setHead(head: Head?) {
        first = head
    }

    fun setBody(body: Body?) {
        second = body
    }

    /**
     * Layout for `isCurrentUser`: user loader first, feature switch second.
     */
    constructor(getUser: suspend () -> User, featureSwitch: FeatureSwitch?) {
        first = getUser
        second = featureSwitch
    }

    /**
     * Layout for `applyChoices`; a null provider is allowed by the type, but `applyChoices` casts
     * it as non-null.
     */
    constructor(linkedQuestionsProvider: LinkedQuestionsProvider?, dynamicFormRepository: DynamicFormRepository) {
        first = linkedQuestionsProvider
        second = dynamicFormRepository
    }

    /**
     * Layout for `getStepProgress`: form repository first, steps repository second.
     */
    constructor(dynamicFormNavigationRepository: DynamicFormRepository, stepsRepository: StepsRepository?) {
        first = dynamicFormNavigationRepository
        second = stepsRepository
    }

    /**
     * Keeps the store in `first` and puts a derived flow of the stored preference in `second`.
     */
    constructor(dataStore: PreferenceStore, defaults: DefaultValueProvider) {
        first = dataStore
        val preferenceFlow = PreferenceFlows.observe(dataStore, PreferenceKeys.STORED_KEY, defaults.defaultValue())
        val mappedFlow = MappingFlow(4, preferenceFlow)
        val equivalenceCheck = EquivalenceCheck(23)
        // Successive values that the check treats as equal are dropped before the last mapping
        // step.
        val distinctFlow = mappedFlow.distinctUntilChanged(equivalenceCheck)
        second = MappingFlow(3, distinctFlow)
    }

    constructor(args: AdOptionsArgs?, getUser: suspend () -> User) {
        first = args
        second = getUser
    }

    /**
     * Variant 17 leaves both slots null; any other value fills them with new holders.
     */
    constructor(variant: Int) {
        when (variant) {
            17 -> {}
            else -> {
                first = Holder(KeyInitializer(0))
                second = Holder(ValueInitializer(0))
            }
        }
    }

    /**
     * Variant 26 stores a name with no annotations yet, ready for `addProperty` and
     * `buildFieldSpec`.
     */
    constructor(name: String, variant: Int) {
        when (variant) {
            26 -> {
                second = null
                first = name
            }
            else -> {
                // The quirk lookup may return null, so `first` can be empty while `second` always
                // gets a corrector for `name`.
                first = DeviceQuirkRegistry.get(ExtraSupportedOutputSizeQuirk::class.java)
                    as ExtraSupportedOutputSizeQuirk?
                second = OutputSizeCorrector(name)
            }
        }
    }

    /**
     * The state is set before the controller is built, and the controller is given this instance,
     * so `getState` and `controller` both go through it.
     */
    constructor(state: HolderState) {
        first = state
        second = StateController(this)
    }

    /**
     * Leaves both slots null for setters, `addProperty` or the primary constructor's layout to
     * fill later.
     */
    constructor()
}
