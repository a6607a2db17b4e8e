/*
 * Adapts a single stored target object to several unrelated callback interfaces and service calls.
 * An integer kind, set by the primary or secondary constructors, is read only by fetchByToken,
 * where it picks a feedback questionnaire branch or a device lookup branch. Every other method
 * casts the same target to the one type that method needs. A call therefore works only when the
 * adapter holds a target of that type; any other target raises ClassCastException at the cast.
 * Network-backed methods turn exceptions into Failure outcomes, except CancellationException,
 * which they rethrow. The payment methods flatten option groups into priced lines and totals.
 */
package app.ads.sync

import adoptions.pricing.mapper.AdOptionsPricingMapper
import adoptions.pricing.mapper.AdOptionsRequestMapper
import adoptions.ui.AdOptionEntry
import adoptions.ui.AdOptionGroup
import adoptions.ui.AdOptionItem
import adoptions.ui.AdOptionPriceType
import adoptions.ui.BundleOption
import adoptions.ui.FreeOption
import adoptions.ui.PaymentDetailLineUi
import adoptions.ui.PaymentDetailsUi
import adoptions.ui.PaymentTotalUi
import adoptions.ui.QuotaOption
import adoptions.ui.ScheduledOption
import adoptions.ui.StandardOption

import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.outcome.Outcome.Failure

import fr.ixvator.common.android.StringIdTextResource

import cymetro.mapper.DeviceErrorMapper

import ai.AdInformationForPrediction
import ai.AiDescriptionResult

import analytics.ControllerHolder
import analytics.LogChannel
import analytics.MeasurementLogSink
import analytics.MeasurementService

import callbacks.FutureCallback
import codec.ShippingDecoder
import common.AdOptionsIdMapper
import common.ApiFailureMapper
import app.ui.support.NetworkErrors
import completion.TaskResults
import crash.CrashController
import descriptors.ClassModel
import deviceerrors.DeviceFetchError
import devices.DeviceRepository
import feedback.FeedbackRepository
import feedbackui.CommentRequirement
import feedbackui.CommentRule
import feedbackui.FeedbackForm
import feedbackui.FeedbackNotFound
import feedbackui.FeedbackQuestion
import feedbackui.FeedbackRole
import feedbackui.FeedbackTradeClosed
import feedbackui.FeedbackUnavailable
import feedbackui.MandatoryCommentThreshold
import feedbackui.NoCommentRule
import feedbackui.OptionalCommentThreshold
import feedbackui.ScaleQuestionUi
import feedbackui.TextReviewQuestionUi
import feedbackui.UnsupportedQuestionUi
import form.CodecType
import form.FieldDefinition
import graph.Neighbors
import http.CallFuture
import http.RemoteCall
import http.ResponseAdapter
import layout.LayoutMeasurable
import layout.LayoutResult
import layout.LayoutScope
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import naming.Named
import navigation.VerifiedPhoneNumberUsageNavigator
import node.MeasuringNode
import options.ProviderOptions
import payload.RequestFailure
import payload.RequestPayload
import payload.ResponsePayload
import phone.PhoneNumberProvider
import ad.options2.AdOptionsPricing
import pricing.AdOptionsPricingUnavailable
import provider.DataProvider
import query.AdOptionsPricingQuery
import questionnaire.QuestionnaireError
import questionnaire.QuestionnaireNotFound
import reflection.ClassMapper
import app.autofill.RemoteDataSource
import reporting.ErrorReporter
import settings.AppSettings
import shared.AdOptionsIdLabels
import shared.AiDescriptionErrorMapper
import shipping.ShippingData
import tasks.PendingTask
import tasks.SuccessStep
import totals.PriceCalculator
import tracking.FailureLogger
import types.TypeModel
import sdk.BaseActivity
import fr.ixvator.usecases.user.GetUserUseCase
import verification.VerificationTracker

import fr.ixvator.core.Price
import fr.ixvator.core.account.AccountType
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import fr.ixvator.repositories.adoptions.pricing.v4.AdOptionsPricingApi
import fr.ixvator.repositories.adoptions.pricing.v4.GetAdOptionsPricingException
import fr.ixvator.repositories.obvenex.api.ai.DepositAiDescriptionApiService
import fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionRequest
import fr.ixvator.repositories.obvenex.api.ai.entities.AiDescriptionResponse
import fr.ixvator.repositories.location.LocationApiService
import fr.ixvator.repositories.location.LocationResponse

import kotlinx.serialization.json.JsonElement

import android.content.Intent
import android.util.Log

import java.lang.reflect.Type
import java.util.concurrent.CancellationException

import com.fenlelia.repositories.feedbackquestionnaire.entities.ScaleSerializableQuestion
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableQuestionnaire
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeRole
import com.fenlelia.repositories.feedbackquestionnaire.entities.TradeStatus
import com.fenlelia.repositories.feedbackquestionnaire.entities.UnknownSerializableQuestion

/**
 * Holds one target and a kind tag; callers must build it with the target type the intended method
 * casts to, since no method checks the type first.
 */
class ServiceAdapter(
    val kind: Int,
    val target: Any,
) : Neighbors, ResponseAdapter, MenuCallback, Named, SuccessStep {
    /**
     * Only valid when the target is a String; the target itself is the name.
     */
    override fun name(): String = target as String
    /**
     * With kind 17 it loads a feedback questionnaire by token and builds a FeedbackForm; with any
     * other kind it loads a device from a DeviceRepository, and only the failure side is remapped.
     */
    suspend fun fetchByToken(token: String): Outcome {
        when (kind) {
            17 -> {
                val repository = target as FeedbackRepository
                var outcome = repository.getQuestionnaire(token)
                if (outcome !is Success) {
                    // Any non-success is assumed to be a Failure carrying a QuestionnaireError;
                    // QuestionnaireNotFound maps to FeedbackNotFound and every other error to
                    // FeedbackUnavailable.
                    val error = (outcome as Failure).error as QuestionnaireError
                    val feedbackError =
                        if (error == QuestionnaireNotFound) FeedbackNotFound else FeedbackUnavailable
                    outcome = Failure(feedbackError)
                }
                // The remapped failure skips this block and is returned as is at the end.
                if (outcome is Success) {
                    val questionnaire = outcome.value as SerializableQuestionnaire
                    // A questionnaire whose trade status is CLOSED produces no form; control falls
                    // through to the FeedbackTradeClosed failure below.
                    if (questionnaire.trade.status != TradeStatus.CLOSED) {
                        val key = questionnaire.key
                        val tradeRole = questionnaire.tradeRole
                        // Both trade roles map one-to-one, so this when needs no else branch.
                        val role = when (tradeRole) {
                            TradeRole.BUYER -> FeedbackRole.BUYER
                            TradeRole.SELLER -> FeedbackRole.SELLER
                        }

                        val questions = questionnaire.questions
                        val questionItems = ArrayList<FeedbackQuestion>(questions.size)
                        for (question in questions) {
                            // Answers are matched to questions by key; a question with no matching
                            // answer gets a null answer and so takes the defaults below.
                            val answer =
                                questionnaire.answers.firstOrNull { it.key == question.key }
                            // Throws if the question key or text is null, which fails the whole
                            // call instead of skipping the question.
                            val questionKey = requireNotNull(question.key).toInt()
                            val questionText = requireNotNull(question.question)

                            // Scale questions become ScaleQuestionUi, unknown ones become
                            // UnsupportedQuestionUi, and any other subtype throws.
                            val item: FeedbackQuestion = when (question) {
                                is ScaleSerializableQuestion -> {
                                    // Without an answer the rating is 0, the maximum is 5 and the
                                    // answered flag is false; for example, an answer with rating 4
                                    // and maxRating 10 gives true, 4 and 10.
                                    ScaleQuestionUi(
                                        questionKey,
                                        questionText,
                                        question.questionHelpText,
                                        (answer?.rating ?: 0) != 0,
                                        false,
                                        CommentRequirement.MANDATORY,
                                        answer?.rating ?: 0,
                                        answer?.maxRating ?: 5,
                                        answer?.scaleRating,
                                    )
                                }

                                is UnknownSerializableQuestion -> UnsupportedQuestionUi

                                else -> throw NoWhenBranchMatchedException()
                            }

                            questionItems.add(item)
                        }

                        // A mutable copy lets the text review entry be appended after the question
                        // items.
                        val items = questionItems.toMutableList()
                        // Text review mode and its threshold rule, chosen by the configuration's position
                        val pair: Pair<CommentRequirement, CommentRule> =
                            when (questionnaire.textReviewConfiguration.ordinal) {
                                0 ->
                                    Pair(
                                        CommentRequirement.DISABLED,
                                        NoCommentRule,
                                    )
                                1 ->
                                    Pair(
                                        CommentRequirement.OPTIONAL,
                                        NoCommentRule,
                                    )
                                2 ->
                                    Pair(
                                        CommentRequirement.MANDATORY,
                                        NoCommentRule,
                                    )
                                // Positions 3 and 4 add a threshold rule on top of a base
                                // requirement: position 3 starts OPTIONAL with a rule carrying
                                // MANDATORY, and position 4 starts DISABLED with a rule carrying
                                // OPTIONAL.
                                3 -> {
                                    // A missing threshold becomes 0f; for example, a threshold of
                                    // 3 becomes 3.0f.
                                    val threshold =
                                        questionnaire.textReviewSettings.threshold?.toFloat() ?: 0f
                                    Pair(
                                        CommentRequirement.OPTIONAL,
                                        MandatoryCommentThreshold(
                                            CommentRequirement.MANDATORY,
                                            threshold,
                                        ),
                                    )
                                }
                                4 -> {
                                    val threshold =
                                        questionnaire.textReviewSettings.threshold?.toFloat() ?: 0f
                                    Pair(
                                        CommentRequirement.DISABLED,
                                        OptionalCommentThreshold(
                                            CommentRequirement.OPTIONAL,
                                            threshold,
                                        ),
                                    )
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                        // Positions 0 to 2 pair DISABLED, OPTIONAL or MANDATORY with
                        // NoCommentRule, so only positions 3 and 4 supply a threshold.
                        val requirement = pair.first
                        val rule = pair.second
                        val title = questionnaire.textReviewSettings.title
                        val subtitle = questionnaire.textReviewSettings.subtitle
                        val placeholder = questionnaire.textReviewSettings.placeholder
                        // Starts with an empty comment and the fixed positional defaults 200 and
                        // 20, which the configured character limits may replace below.
                        var textReview = TextReviewQuestionUi(
                            title,
                            subtitle,
                            false,
                            false,
                            requirement,
                            rule,
                            "",
                            200,
                            20,
                            placeholder,
                        )

                        // Each limit is applied only when present; for example, min 10 with max
                        // null sets minLength to 10 and keeps the default maximum.
                        val characterLimits = questionnaire.textReviewSettings.characterLimits
                        characterLimits?.min?.let { min ->
                            textReview = textReview.copy(
                                minLength = min.toInt()
                            )
                        }

                        val characterLimitsForMax = questionnaire.textReviewSettings.characterLimits
                        characterLimitsForMax?.max?.let { max ->
                            textReview = textReview.copy(
                                maxLength = max.toInt()
                            )
                        }

                        // The text review entry always comes last, after every question item.
                        items.add(textReview)

                        return Success(
                            FeedbackForm(key, role, items),
                        )
                    }
                    // Reached only for a CLOSED trade, since the open-trade path has already
                    // returned.
                    outcome = Failure(FeedbackTradeClosed)
                }
                // Returns either the remapped questionnaire failure or FeedbackTradeClosed.
                return outcome
            }

            else -> {
                // The default branch serves every kind other than 17, including the kinds set by
                // the secondary constructors, so it depends on the target being a
                // DeviceRepository.
                val repository = target as DeviceRepository
                val outcome = repository.load(token)
                if (outcome is Success) return outcome
                // The failure is assumed to carry a DeviceFetchError, which DeviceErrorMapper
                // converts to its active-device error form.
                val error = DeviceErrorMapper.toActiveDeviceError((outcome as Failure).error as DeviceFetchError)
                return Failure(error)
            }
        }
    }
    /**
     * Delegates measurement unchanged to the target MeasuringNode.
     */
    fun measureWithNode(scope: LayoutScope, measurable: LayoutMeasurable, constraints: Long): LayoutResult =
        (target as MeasuringNode).measure(scope, measurable, constraints)
    /**
     * Starts the force-update screen through an explicit intent built from the caller's package
     * name and a fixed class name.
     */
    fun openForceUpdate(activity: BaseActivity, shouldUpdateFromStore: Boolean) {
        val intent = Intent()
        intent.setClassName(
            activity.packageName,
            "fr.ixvator.features.inappupdate.ui.forceupdate.ForceUpdateActivity",
        )
        // The boolean extra is passed under the key "should_update_from_store" so the started
        // screen can read it.
        intent.putExtra("should_update_from_store", shouldUpdateFromStore)

        activity.startActivity(intent)
        // The calling activity is finished after the start, which removes it from the back stack.
        activity.finish()
    }
    /**
     * Only valid when the target is a java.lang.reflect.Type; it is returned as the response type.
     */
    override fun responseType(): Type = target as Type
    /**
     * Returns false when the submenu is the same object as the target's c field; otherwise it
     * forwards to the target's e callback and returns false when e is null.
     */
    override fun onOpenSubMenu(subMenu: MenuModel): Boolean {
        val presenter = target as androidx.appcompat.widget.a_2
        if (subMenu === presenter.c) return false
        (subMenu as SubMenuModel).menuItem
        val callback = presenter.e
        return callback?.onOpenSubMenu(subMenu) ?: false
    }
    /**
     * For a submenu, closes the whole hierarchy from its root menu before forwarding the close to
     * the target's e callback, if one is set.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        if (menu is SubMenuModel) {
            val parentMenu = menu.parentMenu
            parentMenu.rootMenu().close(false)
        }

        val callback = (target as androidx.appcompat.widget.a_2).e
        callback?.onCloseMenu(menu, allMenusAreClosing)
    }
    /**
     * Acts as a continuation step that receives app settings when startup completes; it always
     * returns a task that is already completed with null.
     */
    override fun then(settings: Any?): PendingTask {
        val appSettings = settings as AppSettings?
        val holder = target as ControllerHolder
        // Null settings only log a warning, so cached crash reports are not sent and
        // reportsHandled is left untouched.
        if (appSettings == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings at app startup. Cannot send cached reports",
                null,
            )
            return TaskResults.completed(null)
        }

        // App exception events are logged first, then cached reports are handed to sendReports
        // with the worker's executor.
        val controller = holder.controller as CrashController
        CrashController.logAppExceptionEvents(controller)
        controller.reportCoordinator.sendReports(null, controller.worker.executor)
        // reportsHandled is completed only after sendReports has been called, so code waiting on
        // it resumes after dispatch has started.
        controller.reportsHandled.complete(null)

        return TaskResults.completed(null)
    }
    /**
     * Chooses a log channel from the level and the error origin flags, then logs the message with
     * up to three arguments.
     */
    fun dispatchLog(level: Int, message: String, args: List<Any?>, serviceSide: Boolean, remote: Boolean) {
        val sink = target as MeasurementLogSink
        // Levels are shifted to a zero-based index: level 1 is debug, 2 is the error family, 4 is
        // info, 5 is the warning family, and every other level, including 3, goes to verbose.
        val index = level - 1
        val logger = (sink.service as MeasurementService).logger
        MeasurementService.ensureInitialized(logger)

        // For errors and warnings serviceSide takes priority, then remote picks the remote channel
        // over the local one; for example, level 2 with serviceSide false and remote true uses
        // remoteError.
        val channel: LogChannel =
            when (index) {
                0 -> logger.debug
                1 -> if (serviceSide) logger.serviceError else if (!remote) logger.localError else logger.remoteError
                3 -> logger.info
                4 -> if (serviceSide) logger.serviceWarning else if (!remote) logger.localWarning else logger.remoteWarning
                else -> logger.verbose
            }

        // Argument counts of 1 to 3 use the matching overload; 0 or more than 3 arguments log the
        // message alone and drop the arguments.
        when (args.size) {
            1 -> channel.logWithArg(args[0], message)
            2 -> channel.logWithTwoArgs(args[0], args[1], message)
            // The three-argument overload takes the message first, unlike the one- and
            // two-argument overloads, which take it last.
            3 -> channel.logWithThreeArgs(message, args[0], args[1], args[2])
            else -> channel.log(message)
        }
    }

    /**
     * Returns a class's direct supertypes as class models, giving a graph walk over the type
     * hierarchy.
     */
    override fun neighbors(node: Any): Iterable<Any> {
        val mapper = target as ClassMapper
        val supertypes =
            (node as ClassModel).classTypeConstructor().supertypes
        val result = ArrayList<Any>()
        val iterator = supertypes.iterator()
        while (iterator.hasNext()) {
            val supertype = iterator.next()
            // Each supertype's classifier declaration is resolved to its original declaration
            // before it is mapped.
            val classifier = (supertype as TypeModel).typeConstructor().declaration()
            // The mapper's result is used when it is non-null, otherwise the original class is
            // kept; classifiers that are null or not a ClassModel give null.
            val mapped =
                (classifier?.original() as? ClassModel)?.let {
                    mapper.mapClass(it) ?: it
                }
            // Null results are skipped, so the list can be shorter than the supertype list.
            if (mapped != null) {
                result.add(mapped)
            }
        }

        return result
    }

    /**
     * Decodes a JSON element into the values produced by the decoder's mapper, returning an empty
     * list on any mismatch or parse failure.
     */
    suspend fun decode(field: FieldDefinition, element: JsonElement): List<*> {
        // A field without the ProShipping codec is reported with the question's unique identifier
        // and yields an empty list without parsing.
        if (field.codecConfig?.codec?.type != CodecType.ProShipping) {
            ErrorReporter.instance().report(
                IllegalArgumentException("ProShippingCodec decode failed for question " + field.question.getUniqueIdentifier()),
            )
            return emptyList<Any>()
        }

        val decoder = target as ShippingDecoder
        val text = element.toString()
        // The element is re-serialized to text and parsed as a Shipping object; any exception
        // during parsing turns into null.
        val shipping =
            runCatching {
                decoder.json.decodeFromString(
                    PublishedClassifiedResponse.Shipping.serializer(),
                    text,
                )
            }.getOrNull()
        val values: List<*>? =
            if (shipping == null) {
                null
            } else {
                val data =
                    ShippingData(
                        shipping.version,
                        shipping.shippingTypes,
                        shipping.estimatedParcelWeight,
                        shipping.estimatedParcelSize,
                    )

                // Only four Shipping fields are copied into ShippingData before they are mapped.
                decoder.mapper.map(data)
            }
        // Both a parse failure and a null mapper result give an empty list.
        return values ?: emptyList<Any>()
    }

    /**
     * Maps the query to a request, calls the pricing API and maps the response; any failure
     * becomes AdOptionsPricingUnavailable.
     */
    suspend fun fetchAdOptionsPricing(query: AdOptionsPricingQuery): Outcome {
        try {
            val api = target as AdOptionsPricingApi
            val request =
                AdOptionsRequestMapper.toRequest(query)

            val response = api.getAdsOptionsPricing(request)
            val pricing = AdOptionsPricingMapper.toPricing(response)
            return Success(pricing)
        } catch (th: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation propagates and is not turned
            // into a failure.
            if (th is CancellationException) throw th
            val failure = ApiFailureMapper.toFailure(th)
            FailureLogger.log(failure, AdOptionsPricing::class)
            val cause = failure.throwable()
            // Only non-network causes are sent to the error reporter; network errors are only
            // logged.
            if (!NetworkErrors.isNetworkError(cause)) {
                ErrorReporter.instance().report(GetAdOptionsPricingException(cause))
            }
            // The caller always gets the same error value, whatever the cause.
            return Failure(AdOptionsPricingUnavailable)
        }
    }

    /**
     * Calls the AI description service and converts a successful response into an
     * AiDescriptionResult; failures are mapped through AiDescriptionErrorMapper.
     */
    suspend fun fetchAiDescription(input: AdInformationForPrediction): Outcome {
        val outcome =
            try {
                val service = target as DepositAiDescriptionApiService
                val aiDescriptionRequest =
                    AiDescriptionRequest(
                        input.sessionId,
                        input.images,
                        input.regionId,
                        input.methodology,
                    )
                val descriptionResponse = service.getAiDescription(aiDescriptionRequest)
                Success(descriptionResponse)
            } catch (th: Throwable) {
                if (th is CancellationException) throw th
                val failure = ApiFailureMapper.toFailure(th)
                FailureLogger.log(failure, AiDescriptionResponse::class)
                val error = AiDescriptionErrorMapper.toError(failure)
                Failure(error)
            }

        // Only the request id and description are carried over from a successful response.
        if (outcome is Success) {
            val response = outcome.value as AiDescriptionResponse
            return Success(
                AiDescriptionResult(
                    response.descriptionRequestId,
                    response.description,
                ),
            )
        }
        return outcome
    }

    /**
     * Geocodes a query, returning the mapped location or a Failure that holds the mapped
     * throwable.
     */
    suspend fun fetchGeoCodedLocation(query: String): Outcome {
        val geoCodedLocation = try {
            val service = target as LocationApiService
            service.getGeoCodedLocation(query)
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            val failure = ApiFailureMapper.toFailure(th)
            FailureLogger.log(failure, LocationResponse::class)
            // The early return inside catch skips the mapping step below.
            return Failure(failure.throwable())
        }
        // Mapping runs outside the try, so an exception thrown by LocationMapper is not converted
        // into a Failure.
        return Success(LocationMapper.toLocation(geoCodedLocation))
    }

    suspend fun fetchLocationDetails(id: String): Outcome {
        val locationDetails = try {
            val service = target as LocationApiService
            service.getLocationDetails(id)
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            val failure = ApiFailureMapper.toFailure(th)
            FailureLogger.log(failure, LocationResponse::class)
            return Failure(failure.throwable())
        }
        return Success(LocationMapper.toLocation(locationDetails))
    }

    /**
     * Unlike the other location calls, suggestions are returned without mapping, and failures are
     * logged against List.
     */
    suspend fun fetchLocationSuggestions(query: String): Outcome = try {
        val service = target as LocationApiService
        val locationSuggestions = service.getLocationSuggestions(query)
        Success(locationSuggestions)
    } catch (th: Throwable) {
        if (th is CancellationException) throw th
        val failure = ApiFailureMapper.toFailure(th)
        FailureLogger.log(failure, List::class)
        Failure(failure.throwable())
    }

    suspend fun fetchReversedGeoCodedLocation(latitude: Double, longitude: Double): Outcome {
        val reversedGeoCodedLocation = try {
            val service = target as LocationApiService
            service.getReversedGeoCodedLocation(latitude, longitude)
        } catch (th: Throwable) {
            if (th is CancellationException) throw th
            val failure = ApiFailureMapper.toFailure(th)
            FailureLogger.log(failure, LocationResponse::class)
            return Failure(failure.throwable())
        }
        return Success(LocationMapper.toLocation(reversedGeoCodedLocation))
    }

    /**
     * Submits the payload and narrows a success to ResponsePayload; non-success outcomes are
     * returned unchanged.
     */
    suspend fun sendPayload(payload: RequestPayload): Outcome {
        val dataSource = target as RemoteDataSource
        val outcome = dataSource.submit(payload)
        if (outcome !is Success) return outcome
        val mapped: Outcome =
            try {
                Success(outcome.value as ResponsePayload)
            } catch (th: Throwable) {
                Failure(th)
            }
        if (mapped !is Failure) return mapped
        // Reached only when the cast failed; the exception is wrapped in RequestFailure.
        return Failure(RequestFailure(mapped.error as Throwable))
    }
    /**
     * Returns a CallFuture at once and completes it asynchronously through the enqueued callback.
     */
    override fun adapt(call: RemoteCall): Any {
        val future = CallFuture(call)
        call.enqueue(FutureCallback(21, future))
        return future
    }

    /**
     * Builds one payment line per option item, then adds the overall total and the optional pro
     * total.
     */
    suspend fun buildPaymentDetails(groups: ArrayList<AdOptionGroup>): PaymentDetailsUi {
        // Each entry's items are paired with the id of their group; for example, a group with two
        // entries of one item each yields two lines with the same id.
        val itemsByOption = ArrayList<Pair<AdOptionsId, Any>>()

        for (group in groups) {
            val entries = group.entries
            itemsByOption.addAll(
                entries.map { entry -> (group.optionsId to entry.items()) },
            )
        }

        // Flattens the per-entry item collections so that every item keeps its group id.
        val optionItems = ArrayList<Pair<AdOptionsId, AdOptionItem>>().apply {
            for (pair in itemsByOption) {
                val items = pair.second as Iterable<*>
                addAll(items.map { item -> (pair.first to item as AdOptionItem) })
            }
        }

        // Prices by option type: standard, scheduled and quota options read their price type,
        // bundles read their amount, and free options cost zero.
        val adOptionsPricesList = optionItems.map { pair ->
            val item = pair.second
            val price: Price = when (item) {
                is StandardOption -> item.priceType.price
                is BundleOption -> item.prices.amount
                is FreeOption -> Price.ZERO
                is ScheduledOption -> item.configuredPriceType.price
                is QuotaOption -> item.quotaPriceType.price
            }
            val id = pair.first

            PaymentDetailLineUi(
                AdOptionsIdMapper.toProductId(id),
                AdOptionsIdLabels.labelOf(id),
                price,
            )
        }

        // Both totals recompute the flattened item list from the groups, and each one invokes the
        // user use case separately.
        val total = buildTotal(groups)
        val proTotal = buildProTotal(groups)

        return PaymentDetailsUi(
            adOptionsPricesList,
            total,
            proTotal,
        )
    }

    /**
     * Sums the base price of every item in every group and labels the sum with a string resource
     * chosen by account type.
     */
    suspend fun buildTotal(groups: List<AdOptionGroup>): PaymentTotalUi {
        val entries = ArrayList<AdOptionEntry>()
        for (group in groups) {
            entries.addAll(
                group.entries,
            )
        }
        val items = ArrayList<AdOptionItem>()
        for (entry in entries) {
            items.addAll(
                entry.items(),
            )
        }
        // Uses the same price rules as the payment lines, so the total equals the sum of those
        // lines.
        val prices = ArrayList<Price>(
            items.size
        )
        for (item in items) {
            val price: Price =
                when (item) {
                    is StandardOption -> item.priceType.price
                    is BundleOption -> item.prices.amount
                    is FreeOption -> Price.ZERO
                    is ScheduledOption -> item.configuredPriceType.price
                    is QuotaOption -> item.quotaPriceType.price
                }
            prices.add(price)
        }
        // Zero items give the PriceCalculator sum of an empty list.
        val total = PriceCalculator.sum(prices)
        val user = (target as GetUserUseCase).invoke()
        // PRO and PART accounts each get their own label resource id; no arguments are formatted
        // into the label.
        val resId = when (user.accountType) {
            AccountType.PRO -> 2132083556
            AccountType.PART -> 2132083557
        }
        val formatArgs = arrayOfNulls<Any>(0)

        val label = StringIdTextResource(resId, formatArgs.toList())

        return PaymentTotalUi(label, total)
    }

    /**
     * Returns a total of pro prices for PRO accounts and null for PART accounts.
     */
    suspend fun buildProTotal(groups: List<AdOptionGroup>): PaymentTotalUi? {
        val user = (target as GetUserUseCase).invoke()
        return when (user.accountType) {
            AccountType.PRO -> {
                val entries = ArrayList<AdOptionEntry>()
                for (group in groups) {
                    entries.addAll(
                        group.entries,
                    )
                }
                val items = ArrayList<AdOptionItem>()
                for (entry in entries) {
                    items.addAll(
                        entry.items(),
                    )
                }
                val prices = ArrayList<Price>(
                    items.size
                )
                // Standard, scheduled and quota items must carry a ProPrice price type, or the
                // cast throws ClassCastException; bundles use proAmount and free options cost
                // zero.
                for (item in items) {
                    val proPrice: Price =
                        when (item) {
                            is StandardOption -> (item.priceType as AdOptionPriceType.ProPrice).proPrice
                            is BundleOption -> item.prices.proAmount
                            is FreeOption -> Price.ZERO
                            is ScheduledOption -> (item.configuredPriceType as AdOptionPriceType.ProPrice).proPrice
                            is QuotaOption -> (item.quotaPriceType as AdOptionPriceType.ProPrice).proPrice
                        }
                    prices.add(proPrice)
                }
                val price = PriceCalculator.sum(prices)
                val formatArgs = arrayOfNulls<Any>(0)
                val label = StringIdTextResource(2132083557, formatArgs.toList())
                PaymentTotalUi(label, price)
            }

            // PART accounts get no pro total at all, not a zero total.
            AccountType.PART -> null

        }
    }

    /**
     * Stores the provider as target with kind 7, which fetchByToken handles through its default
     * branch.
     */
    constructor(provider: DataProvider, options: ProviderOptions) : this(7, provider)

    /**
     * Stores the user use case with kind 24, the target that the payment total methods cast to.
     */
    constructor(getUser: GetUserUseCase) : this(24, getUser)

    /**
     * Keeps only the navigator as target, with kind 19.
     */
    constructor(
        phoneNumberProvider: PhoneNumberProvider,
        verificationTracker: VerificationTracker,
        verifiedPhoneNumberUsageNavigator: VerifiedPhoneNumberUsageNavigator,
    ) : this(19, verifiedPhoneNumberUsageNavigator)
}
