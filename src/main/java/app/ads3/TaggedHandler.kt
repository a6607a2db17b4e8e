/*
 * Holds an integer tag and two untyped slots, `first` and `second`, and lets one object stand in
 * for many small collaborators. Transport-stream section parsing, binder calls, renderer setup,
 * manifest parsing, HTTP event dispatch, form validation and shipping requests all run through it.
 * Each constructor sets the tag and fills the slots with the collaborators one behaviour needs.
 * The methods cast those slots back to the types they expect, so a method only works on an
 * instance built by the matching constructor; any other instance fails with a cast error. The tag
 * picks the branch in accept, equals, hashCode, toString and the no-argument invoke.
 */
package app.ads3

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Parcel
import answers.DepositAnswersRepository
import apimeta.MetadataProvider
import audio.AudioOutputSink
import audio.AudioSinkBuilder
import audio.CodecAudioRenderer
import codec.CodecSelector
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.common.api.ApiMetadata
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest
import com.google.android.gms.internal.ads.CompositeSource
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.optimizely.ab.android.shared.Client
import contact.PrefilledContact
import coordination.SourceCoordinator
import app.phone.country.Country
import datasource.DataSourceStream
import flowsources.FlowSource
import formquestion.FormQuestion
import formquestion.HiddenVisibility
import formquestion.KnownQuestion
import formquestions.DynamicFormQuestionsRepository
import fr.ixvator.core.User
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormAnswerLookup
import fr.ixvator.domains.obvenex.models.form.FormAnswerValues
import fr.ixvator.domains.obvenex.models.form.HiddenFormErrorsException
import fr.ixvator.features.adoptions.view.usecase.description.UnsupportedListingTypeComputation
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId
import fr.ixvator.repositories.renleren.entities.SenderShippingInformationRequest
import fr.ixvator.repositories.searchresults.models.SearchResponse
import frames.FrameInfo
import gmsclient.ServiceClient
import images.BitmapDecoderFactory
import images.StillImageRenderer
import initializers.ConstantListFactory
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.time.YearMonth
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.regex.Pattern
import keyflows.KeyTripleCombiner
import keyflows.MappedFlow
import keypairs.KeyPairCombiner
import keypairsources.KeyPairSource
import keysources.KeysSource
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import layoutstate.FlagState
import loading.LoadableParser
import manifest.StreamManifest
import mappers.ShippingMappers
import mappers.UserNames
import mediautil.ByteScanner
import mediautil.MediaUtil
import mediautil.TimestampShifter
import metadata.TimedMetadataRenderer
import moduleinstall.ModuleInstallApi
import moduleinstall.ModuleInstallCallback
import moduleinstall.ModuleInstallService
import moduleinstall.ModuleInstallServiceClient
import motion.MotionDataRenderer
import app.notifications3.NotificationDataSource
import offload.OffloadSupportProvider
import optiondescription.AdOptionDescription
import optiondescription.BumpDescription
import optiondescription.HighlightDescription
import optiondescription.TopAdDescription
import optiondescription.UrgentDescription
import optiondescription.VacationDescription
import optionpricing.AdOptionComputationUseCase
import org.slf4j.Logger
import app.outcome.Outcome
import pairedflows.PairedFlow
import pairs.ValuePair
import parcelutil.ParcelCodec
import parts.BodyPart
import parts.HeaderPart
import parts.PartAssembly
import parts.PartBundle
import parts.PrimaryPart
import parts.SecondaryPart
import phone.PhoneNumberChecker
import prefill.ContactPrefillConfig
import processing.ProcessorChain
import com.optimizely.ab.android.shared.ValueProvider
import registry.RegistryEntries
import remote.RemoteCall
import renderers.MediaRenderer
import renderers.PlayerComponentListener
import reporting.ErrorReporter
import requeststatus.RequestStatus
import samples.SampleBuffer
import searchresponses.SearchResponsesLoader
import searchresponses.SearchResponsesRepository
import searchresponses.SearchResponsesRepositoryImpl
import searchsuggestion.SearchSuggestionRepository
import sender.DropOffMode
import sender.SenderDetails
import shipping.ShippingRepository
import shippingapi.SenderInformationResponse
import signin.BinderProxy
import signin.SignInApi
import signin.SignInCallback
import signin.SignInParcelCodec
import signin.SignInService
import signin.SignInServiceClient
import soundprocessing.SoundProcessor
import sources.PrimarySource
import sources.SecondarySource
import statusresult.CancelledStatus
import statusresult.ConfirmedStatus
import statusresult.DeclinedStatus
import statusresult.PendingStatus
import statusresult.StatusFailure
import stepconfig.StepConfig
import steps.StepQuestionsResolver
import subtitles.SubtitleRenderer
import suggestion.SearchSuggestion
import tasks.TaskSource
import tracks.BitScanner
import tracks.DiscardingTrackSink
import tracks.ExtractorSink
import tracks.TrackSink
import adview.sections.ProgramMapReader
import adview.sections.SectionAssembler
import adview.sections.SectionConsumer
import adview.sections.TrackIdSource
import adview.sections.TransportStreamExtractor
import app.deposit.form.DateError
import validation.FieldError
import validation.MaxLengthError
import validation.PatternError
import validation.RangeError
import validation.RequiredError
import validation.StepValidationResult
import values.CallbackValue
import video.CodecVideoRenderer
import video.VideoRendererBuilder

/**
 * Implements four unrelated interfaces, so a single instance can be handed out as a section
 * consumer, a remote call, a client request or a parser, depending on how it was constructed.
 */
class TaggedHandler : RemoteCall, SectionConsumer, Client.Request<Any?>, LoadableParser {

    // Selects which of the combined behaviours this instance provides.
    @JvmField
    val tag: Int

    /**
     * Primary collaborator, whose runtime type depends on the constructor: a Context for tags 1
     * and 22, a BitScanner for tag 4, a user supplier for tags 2, 5 and 11, and an EventRequest
     * for tag 23.
     */
    @JvmField
    var first: Any? = null

    /**
     * Secondary collaborator, also typed by the constructor: the TransportStreamExtractor for tag
     * 4, the CodecSelector for tag 1, and the sending handler for tag 23.
     */
    @JvmField
    var second: Any? = null

    /**
     * Stores the tag and both slots exactly as given, with no check that they match the types the
     * tag's methods will cast to.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * Parses a program association section and registers a program-map reader for each program PID
     * it has not seen yet. The second header byte is read only when the first is 0, because `&&`
     * short-circuits. The six skipped bytes complete the fixed header. What remains is split into
     * 4-byte entries, so 12 remaining bytes give three entries.
     */
    override fun consume(sectionData: ByteScanner) {
        val extractor = second as TransportStreamExtractor
        val payloadReaders = extractor.payloadReaders
        // The 4-byte scratch scanner from the tag-4 constructor, reused for every entry, so the
        // loop allocates nothing per program.
        val scratch = first as BitScanner
        // Only sections with table id 0 and the section syntax indicator set are read.
        if (sectionData.readUnsignedByte() == 0 && (sectionData.readUnsignedByte() and 0x80) != 0) {
            sectionData.skipBytes(6)
            // Each program entry takes four bytes: program number and PID.
            val programCount = sectionData.bytesLeft() / 4
            for (i in 0 until programCount) {
                // Copies one entry into the scratch buffer and rewinds it, so the bit reads below
                // start at the entry's first bit.
                sectionData.readBytes(scratch.data, 0, 4)
                scratch.setPosition(0)
                val programNumber = scratch.readBits(16)
                // Skips the 3 reserved bits that sit between the 16-bit program number and the
                // 13-bit PID.
                scratch.skipBits(3)
                // Program number 0 points to network information rather than a program map, so its
                // 13 PID bits are skipped and no reader is registered.
                if (programNumber == 0) {
                    scratch.skipBits(13)
                } else {
                    val pid = scratch.readBits(13)
                    // A PID that already has a reader is left alone, so a repeated section does
                    // not add a second reader or count the same program map twice.
                    if (payloadReaders.get(pid) == null) {
                        payloadReaders.put(pid, SectionAssembler(ProgramMapReader(extractor, pid)))
                        // Counts the program maps still expected for each reader newly registered.
                        extractor.remainingPmtCount++
                    }
                }
            }
            // In any mode other than 2, the reader on PID 0 is removed after this section, so
            // later association sections are not parsed again; in mode 2 it stays registered.
            if (extractor.mode != 2) {
                payloadReaders.remove(0)
            }
        }
    }

    /**
     * Sends a request to a remote service over a binder transaction. The callback built from the
     * API and the task source receives the reply and completes the task. Tag 3 sends a
     * module-install feature request; every other tag sends a sign-in request.
     */
    override fun accept(client: Any?, completionSource: Any?) {
        when (tag) {
            3 -> {
                val api = first as ModuleInstallApi
                val source = completionSource as TaskSource
                val installClient: ServiceClient = client as ModuleInstallServiceClient
                val callback = ModuleInstallCallback(api, source, 0)
                val service: BinderProxy = installClient.service as ModuleInstallService
                val request = second as ApiFeatureRequest
                // Parcel layout is interface token, then callback binder, then request; the
                // service reads them in that order, so the writes cannot be reordered.
                val parcel = Parcel.obtain()
                parcel.writeInterfaceToken(service.descriptor)
                parcel.writeStrongBinder(callback)
                ParcelCodec.writeParcelable(parcel, request)
                service.transact(parcel, 1)
            }
            else -> {
                val api = first as SignInApi
                val source = completionSource as TaskSource
                val signInClient: ServiceClient = client as SignInServiceClient
                val callback = SignInCallback(api, source, 1)
                val service: BinderProxy = signInClient.service as SignInService
                val request = second as BeginSignInRequest
                signInClient.context
                // The metadata is written right after the sign-in request, so it becomes the third
                // value in the parcel after the callback and the request.
                val metadata: ApiMetadata = MetadataProvider.current()
                val parcel = service.obtainParcel()
                parcel.writeStrongBinder(callback)
                SignInParcelCodec.writeParcelable(parcel, request)
                SignInParcelCodec.writeParcelable(parcel, metadata)
                service.transactForResult(parcel, 1)
            }
        }
    }

    override fun init(timestampShifter: TimestampShifter, output: ExtractorSink, idSource: TrackIdSource) {
    }

    /**
     * Needs both slots filled, by the setters or a constructor, with a PrimaryPart and a
     * SecondaryPart; a null or other type in either slot makes the cast throw.
     */
    fun buildAssembly(): PartAssembly {
        return PartAssembly(first as PrimaryPart, second as SecondaryPart)
    }

    /**
     * Same contract as buildAssembly, but for a HeaderPart in first and a BodyPart in second,
     * which share the same two slots.
     */
    fun buildBundle(): PartBundle {
        return PartBundle(first as HeaderPart, second as BodyPart)
    }

    /**
     * Builds the player's renderer array from the Context in first and the CodecSelector in
     * second, which is what the tag-1 constructor stores. Renderers are added in a fixed order:
     * video, audio, subtitles, metadata, motion, then still image.
     */
    fun createRenderers(
        eventHandler: Handler,
        videoListener: PlayerComponentListener,
        audioListener: PlayerComponentListener,
        textOutput: PlayerComponentListener,
        metadataOutput: PlayerComponentListener
    ): Array<MediaRenderer> {
        val renderers = ArrayList<MediaRenderer>()
        val context = first as Context
        val videoBuilder = VideoRendererBuilder(context)
        val codecSelector = second as CodecSelector
        videoBuilder.codecSelector = codecSelector
        // The video builder gets a 5000 ms joining time and reports dropped frames in batches of
        // up to 50; both values go only to the builder.
        videoBuilder.allowedJoiningTimeMs = 5000L
        videoBuilder.eventHandler = eventHandler
        videoBuilder.eventListener = videoListener
        videoBuilder.maxDroppedFramesToNotify = 50
        // The first check stops a builder from being used twice. The second requires the event
        // handler and the listener to be both set or both null; here both are set just above, so
        // it passes.
        MediaUtil.checkState(!videoBuilder.buildCalled)
        val handler = videoBuilder.eventHandler
        MediaUtil.checkState(
            handler == null && videoBuilder.eventListener == null || handler != null && videoBuilder.eventListener != null
        )
        // Marks the builder as consumed, so a later build attempt on it fails the first check.
        videoBuilder.buildCalled = true
        renderers.add(CodecVideoRenderer(videoBuilder))
        val sinkBuilder = AudioSinkBuilder(context)
        MediaUtil.checkState(!sinkBuilder.buildCalled)
        sinkBuilder.buildCalled = true
        // Defaults are filled in only when the builder has none: an empty processor chain and an
        // offload provider created from the same context.
        if (sinkBuilder.processorChain == null) {
            sinkBuilder.processorChain = ProcessorChain(arrayOf<SoundProcessor>())
        }
        if (sinkBuilder.offloadSupport == null) {
            sinkBuilder.offloadSupport = OffloadSupportProvider(context)
        }
        val sink = AudioOutputSink(sinkBuilder)
        val audioContext = first as Context
        renderers.add(CodecAudioRenderer(audioContext, codecSelector, eventHandler, audioListener, sink))
        val looper = eventHandler.looper
        renderers.add(SubtitleRenderer(textOutput, looper))
        val metadataLooper = eventHandler.looper
        renderers.add(TimedMetadataRenderer(metadataOutput, metadataLooper))
        renderers.add(TimedMetadataRenderer(metadataOutput, metadataLooper))
        renderers.add(MotionDataRenderer())
        renderers.add(StillImageRenderer(BitmapDecoderFactory(context)))
        // Returns a new array built from the list, so callers get the renderers in the same order
        // they were added.
        return renderers.toTypedArray()
    }

    /**
     * With tag 8 the instance acts as a value pair and equals any ValuePair whose two components
     * equal first and second. With every other tag it falls back to identity equality.
     */
    override fun equals(other: Any?): Boolean {
        return when (tag) {
            8 -> {
                var equal = false
                if (other is ValuePair) {
                    if (other.first == first && other.second == second) {
                        equal = true
                    }
                }
                equal
            }
            else -> super.equals(other)
        }
    }

    /**
     * Delegates parsing to the wrapped parser in first and then applies the stream keys in second.
     * A null or empty key list returns the parsed manifest unchanged; otherwise a copy made with
     * those keys is returned.
     */
    @Throws(IOException::class)
    override fun parse(uri: Uri, input: DataSourceStream): Any? {
        val manifest = (first as LoadableParser).parse(uri, input) as StreamManifest
        val streamKeys = second as List<*>?
        return if (streamKeys != null && !streamKeys.isEmpty()) manifest.copy(streamKeys) as StreamManifest else manifest
    }

    @Throws(UnsupportedListingTypeComputation::class)
    suspend fun invoke(cardId: AdOptionsCardId, label: String, listingType: String): AdOptionDescription {
        return when (cardId) {
            AdOptionsCardId.TopAd -> TopAdDescription(label)
            AdOptionsCardId.Bump -> BumpDescription(label)
            AdOptionsCardId.Urgent -> UrgentDescription(label)
            AdOptionsCardId.Vacation -> VacationDescription(getVacationDescriptionIds())
            AdOptionsCardId.Highlight -> getHighlightDescription(label, listingType)
        }
    }

    /**
     * Runs as the tag-23 request built by sendEvent. first is the event, and second is the sending
     * handler whose slots hold the Client and the Logger. Returns true only for a 2xx response.
     * Any failure to connect, write or read is logged and gives false instead of an exception.
     */
    override fun execute(): Any? {
        val event = first as EventRequest
        var result: Any? = event
        val eventClient = second as TaggedHandler
        val logger = eventClient.second as Logger
        var connection: HttpURLConnection? = null
        try {
            logger.info("Dispatching event: {}", result)
            val client = eventClient.first as Client
            val url = event.url
            try {
                // If opening or instrumenting the connection throws, the warning goes to the
                // client's logger, connection stays null and the branch below returns false.
                connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            } catch (e: Exception) {
                client.logger.warn("Error making request to {}.", url)
            }
            if (connection == null) {
                result = false
            } else {
                // Waits 10 s to connect and 60 s for the response before the request fails into
                // the catch block.
                connection.connectTimeout = 10000
                connection.readTimeout = 60000
                connection.requestMethod = "POST"
                connection.setRequestProperty("Content-Type", "application/json")
                connection.doOutput = true
                val outputStream = connection.outputStream
                // The JSON body is encoded with the platform default charset, not with an explicit
                // UTF-8.
                outputStream.write(event.body.toByteArray(Charset.defaultCharset()))
                outputStream.flush()
                outputStream.close()
                val responseCode = connection.responseCode
                // Only 200–299 counts as success: 204 returns true, while a redirect such as 301
                // or any error status returns false.
                if (responseCode >= 200 && responseCode < 300) {
                    // Opens the response stream and closes it at once; the response body is never
                    // read.
                    BufferedInputStream(connection.inputStream).close()
                    logger.info("Successfully dispatched event: {}", result)
                    result = true
                } else {
                    logger.error("Unexpected response from event endpoint, status: $responseCode")
                    result = false
                }
            }
        } catch (e: Exception) {
            logger.error("Unable to send event: {}", result, e)
            result = false
        } finally {
            // Disconnects on every path, success or failure; an error while disconnecting is only
            // logged, so it cannot replace the result.
            if (connection != null) {
                try {
                    connection.disconnect()
                } catch (e: Exception) {
                    logger.error("Unable to close connection", e)
                }
            }
        }
        return result
    }

    /**
     * Keeps tag-8 hashing consistent with equals by XOR-ing the component hashes, with null
     * counted as 0. Component hashes 5 and 3 give 6, and two null components give 0.
     */
    override fun hashCode(): Int {
        return when (tag) {
            8 -> (first?.hashCode() ?: 0) xor (second?.hashCode() ?: 0)
            else -> super.hashCode()
        }
    }

    @Throws(UnsupportedListingTypeComputation::class)
    suspend fun getHighlightDescription(label: String, listingType: String): AdOptionDescription {
        val computationUseCase = second as AdOptionComputationUseCase
        val computation = computationUseCase.compute(AdOptionsCardId.Highlight, listingType)
        return HighlightDescription(label, computation)
    }

    /**
     * Returns five resource ids in a fixed order. Only the third depends on the user, chosen by
     * isPart, and the user supplier in first is called on every invocation.
     */
    suspend fun getVacationDescriptionIds(): List<Int> {
        val getUser = first as suspend () -> User
        return listOf(
            2132083554,
            2132083549,
            if (getUser().isPart) 2132083552 else 2132083553,
            2132083551,
            2132083550
        )
    }

    /**
     * Ignores the frame info and returns the CallbackValue stored in second, which is null for a
     * tag-25 instance built from the plain tag constructor.
     */
    fun getValue(frameInfo: FrameInfo): Any? {
        return second as CallbackValue?
    }

    /**
     * Writes every keyframe parameter into the single FrameInfo held in first, then reads the
     * value. Each call overwrites that same FrameInfo, so a holder of it sees only the latest
     * frame's values.
     */
    fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float
    ): Any? {
        val frameInfo = first as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearProgress = linearProgress
        frameInfo.interpolatedProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return getValue(frameInfo)
    }

    /**
     * Requests a status through the chain in second. Any failure is replaced by StatusFailure, so
     * the original error is not passed on. On success the value must be a RequestStatus, and each
     * of its four cases maps to its own status object.
     */
    suspend fun invoke(id: String, code: String): Outcome {
        val chain = second as ProcessorChain
        val response = chain.request(id, code)
        val result = when (response) {
            is Outcome.Failure -> Outcome.Failure(StatusFailure)
            is Outcome.Success -> response
        }
        return when (result) {
            is Outcome.Failure -> result
            is Outcome.Success -> {
                val status = result.value as RequestStatus
                val mapped = when (status) {
                    RequestStatus.Confirmed -> ConfirmedStatus
                    RequestStatus.Pending -> PendingStatus
                    RequestStatus.Declined -> DeclinedStatus
                    RequestStatus.Cancelled -> CancelledStatus
                }
                Outcome.Success(mapped)
            }
        }
    }

    /**
     * Loads the search's responses on the repository's dispatcher and takes the first emission of
     * the resulting flow. If that list has a first response, its suggested category is saved for
     * the search id. A null emission or an empty list saves nothing.
     */
    suspend fun invoke(searchId: Long) {
        val repository = first as SearchResponsesRepository
        val repositoryImpl = repository as SearchResponsesRepositoryImpl
        val responsesFlow = withContext(
            repositoryImpl.dispatcher,
            SearchResponsesLoader(repositoryImpl, searchId, null, 1)
        )
        val responses: List<SearchResponse>? = responsesFlow.firstOrNull()
        if (responses != null) {
            val response = responses.firstOrNull()
            if (response != null) {
                val suggestedCategoryId = response.suggestedCategoryId
                val suggestionRepository = second as SearchSuggestionRepository
                suggestionRepository.save(searchId, SearchSuggestion(suggestedCategoryId, 0, null))
            }
        }
    }

    /**
     * The behaviour is chosen by tag: 5 builds a prefilled contact, 9 checks the holidays
     * identification number, 20 combines three key flows, and every other tag combines two key
     * flows.
     */
    suspend fun invoke(): Any? {
        return when (tag) {
            5 -> {
                // When prefill is disabled, null is returned before the user is fetched.
                if (!(second as ContactPrefillConfig).isEnabled()) {
                    return null
                }
                val getUser = first as suspend () -> User
                val user = getUser()
                val name = UserNames.fullName(user)
                // Blank email or phone become null, so a whitespace-only value never reaches the
                // prefilled contact.
                val email = if (!user.email.isBlank()) user.email else null
                val mainPhone = user.mainPhone
                val phone = if (mainPhone != null && !mainPhone.isBlank()) user.mainPhone else null
                PrefilledContact(name, phone, email)
            }
            9 -> {
                var valid = true
                val questionsRepository = first as DynamicFormQuestionsRepository
                val question = questionsRepository.getQuestion(KnownQuestion.HOLIDAYS_IDENTIFICATION_NUMBER.identifier)
                val validation = question?.validation
                // A question that is missing, has no validation, or is not required counts as
                // valid, whatever the stored answer is.
                if (validation == null || validation.required == null) {
                    return true
                }
                val regex = validation.patterns?.firstOrNull()?.pattern
                val answersRepository = second as DepositAnswersRepository
                val answer = answersRepository.getAnswer(KnownQuestion.HOLIDAYS_IDENTIFICATION_NUMBER.identifier)
                val value = FormAnswerValues.textValue(answer)
                // The stored answer must be non-empty and must fully match the first pattern;
                // `matches` requires the whole string to fit. An empty answer gives false, and so
                // does a required question with no pattern at all.
                if (value != null && value.length != 0 && regex != null) {
                    val pattern = Pattern.compile(regex)
                    if (!pattern.matcher(value).matches()) {
                        valid = false
                    }
                } else {
                    valid = false
                }
                valid
            }
            20 -> {
                val flows = first as FlowSource
                val keys = (second as KeysSource).load()
                var result: Any? = null
                if (keys != null) {
                    // Null keys give a null result. Otherwise the three observed flows are
                    // combined, and distinctUntilChanged drops a combined value equal to the
                    // previous one before it is mapped.
                    val combined = combine(
                        flows.observe(keys.primaryKey),
                        flows.observe(keys.secondaryKey),
                        flows.observe(keys.tertiaryKey),
                        KeyTripleCombiner(4, 0, null)
                    ).distinctUntilChanged()
                    result = MappedFlow(combined, 1)
                }
                result
            }
            else -> {
                val flows = first as FlowSource
                val keys = (second as KeyPairSource).load()
                var result: Any? = null
                // Same as the tag-20 branch, but for a primary and secondary key pair; null keys
                // give null.
                if (keys != null) {
                    val primaryFlow = flows.observe(keys.primaryKey)
                    val secondaryFlow = flows.observe(keys.secondaryKey)
                    val combiner = KeyPairCombiner(0, null, keys)
                    val combined = PairedFlow(primaryFlow, secondaryFlow, combiner).distinctUntilChanged()
                    result = MappedFlow(combined, 8)
                }
                result
            }
        }
    }

    /**
     * Builds the sender shipping request and saves it through the repository in first. The address
     * country is always the iso code of the Country held in second, not anything taken from the
     * sender's details. A repository failure is returned unchanged; a success is mapped into the
     * result model.
     */
    suspend fun invoke(id: String, referenceId: String, details: SenderDetails): Outcome {
        val repository = first as ShippingRepository
        val country = second as Country
        val contact = SenderShippingInformationRequest.Contact(details.contact.email)
        val senderAddress = details.address
        val address = SenderShippingInformationRequest.Address(
            senderAddress.firstName,
            senderAddress.lastName,
            senderAddress.street,
            senderAddress.complement,
            senderAddress.zipCode,
            senderAddress.city,
            senderAddress.phoneNumber,
            country.isoCode.asString()
        )
        val type = when (details.dropOffMode) {
            DropOffMode.PROVIDER_STORE -> SenderShippingInformationRequest.DropOffType.PROVIDER_STORE
            DropOffMode.SENDER_MAILBOX -> SenderShippingInformationRequest.DropOffType.SENDER_MAILBOX
        }
        val pickingSlot = details.pickingSlot
        // The mailbox picking window is sent only when a slot exists. Both ends are formatted as
        // ISO zoned date-times, so the offset and zone id are kept.
        val picking = if (pickingSlot != null) {
            val formatter = DateTimeFormatter.ISO_ZONED_DATE_TIME
            val start = pickingSlot.start.format(formatter)
            val end = pickingSlot.end.format(formatter)
            SenderShippingInformationRequest.MailBoxPicking(start, end)
        } else {
            null
        }
        val request = SenderShippingInformationRequest(contact, address, type, picking)
        val result = repository.saveSenderInformation(id, referenceId, request)
        return when (result) {
            is Outcome.Failure -> result
            is Outcome.Success -> Outcome.Success(ShippingMappers.toResult(result.value as SenderInformationResponse))
        }
    }

    /**
     * Resolves which questions and answers apply to the step and persists the resolved answers.
     * Then every question in stepQuestions, not only the visible ones, is validated. At most one
     * error is kept per question: checks run in the order max length, required, patterns, numeric
     * range, min date, max date, and the first failure wins. Only errors on visible questions are
     * returned.
     */
    suspend fun invoke(stepQuestions: List<FormQuestion>, answers: List<FormAnswer>): StepValidationResult {
        val resolvedStep = (first as StepQuestionsResolver).resolve(stepQuestions, answers)
        val resolvedAnswers = resolvedStep.answers
        val visibleQuestions = resolvedStep.questions
        val visibleIdentifiers = visibleQuestions.map { it.identifier }
        // Nothing is saved when resolution yields no answers.
        if (!resolvedAnswers.isEmpty()) {
            val answersRepository = second as DepositAnswersRepository
            answersRepository.saveAnswers(resolvedAnswers)
        }
        val errors = ArrayList<FieldError>()
        for (question in stepQuestions) {
            val maxLength = question.properties.maxLength
            val validation = question.validation
            val answer = FormAnswerLookup.find(resolvedAnswers, question.identifier)
            val questionIdentifier = answer.questionIdentifier
            // A missing text value is validated as an empty string, so the length and emptiness
            // checks below always have a value to test.
            val value = FormAnswerLookup.stringValue(answer) ?: ""
            val error: FieldError? = run check@{
                // The length check runs before the validation rules, so with maxLength 5 the value
                // "abcdef" reports MaxLengthError even when it would also break a pattern.
                if (maxLength != null && value.length > maxLength) {
                    return@check MaxLengthError(questionIdentifier, maxLength)
                }
                if (validation == null) {
                    return@check null
                }
                val maxRule = validation.max
                val minRule = validation.min
                val requiredRule = validation.required
                // Required is enforced only for the not-answered-yet state; an answer that exists
                // but is empty passes this check.
                if (requiredRule != null && answer is FormAnswer.NotAnsweredYet) {
                    return@check RequiredError(requiredRule.message, questionIdentifier)
                }
                val patterns = validation.patterns
                // Empty values skip the patterns. Each pattern uses `find`, so it only needs to
                // match somewhere in the value: "[0-9]" accepts "ab1". The first pattern that
                // finds nothing decides the message.
                if (patterns != null && value.length > 0) {
                    for (rule in patterns) {
                        val pattern = Pattern.compile(rule.pattern)
                        if (!pattern.matcher(value).find()) {
                            return@check PatternError(rule.message, questionIdentifier)
                        }
                    }
                }
                val number = value.toIntOrNull()
                val min = minRule?.value
                val max = maxRule?.value
                // The range applies only when both bounds exist and the value parses as an Int.
                // With min 1 and max 10, "12" gives the max message, "0" gives the min message,
                // and "abc" is not range-checked.
                if (min != null && max != null && number != null && number !in min..max) {
                    val message = if (number < min) minRule!!.message else maxRule!!.message
                    return@check RangeError(message, questionIdentifier)
                }
                // Dates are answered as MM/yyyy.
                val minDateRule = validation.minDate
                // The min date string is parsed as a zoned date-time and reduced to its year and
                // month. `isAfter` is strict, so a value in the same month as the min date fails.
                val minDate = minDateRule?.date
                val isAfterMinDate: Boolean
                if (value.length != 0) {
                    // A value without a slash, a month that is not two digits, a year that is not
                    // four digits, or a month such as 13 either throws or fails the length test.
                    // Any of these counts as not after the min date, which matters only when a
                    // min-date rule exists.
                    isAfterMinDate = try {
                        val parts = value.split("/")
                        val monthText = parts[0]
                        val yearText = parts[1]
                        if (monthText.length == 2 && yearText.length == 4) {
                            val month = YearMonth.of(yearText.toInt(), monthText.toInt())
                            if (minDate != null && minDate.length != 0) {
                                month.isAfter(YearMonth.from(ZonedDateTime.parse(minDate)))
                            } else {
                                true
                            }
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }
                } else {
                    isAfterMinDate = true
                }
                if (minDateRule != null && !isAfterMinDate) {
                    return@check DateError(minDateRule.message, questionIdentifier)
                }
                val maxDateRule = validation.maxDate
                val maxDate = maxDateRule?.date
                val isBeforeMaxDate: Boolean
                // An empty value counts as inside both date bounds; emptiness is left to the
                // required check.
                if (value.length == 0) {
                    isBeforeMaxDate = true
                } else {
                    isBeforeMaxDate = try {
                        val parts = value.split("/")
                        val monthText = parts[0]
                        val yearText = parts[1]
                        if (monthText.length == 2 && yearText.length == 4) {
                            val month = YearMonth.of(yearText.toInt(), monthText.toInt())
                            if (maxDate != null && maxDate.length != 0) {
                                // Strict comparison again: a value in the same month as the max
                                // date fails, and malformed values fail whenever a max-date rule
                                // exists.
                                month.isBefore(YearMonth.from(ZonedDateTime.parse(maxDate)))
                            } else {
                                true
                            }
                        } else {
                            false
                        }
                    } catch (e: Exception) {
                        false
                    }
                }
                if (maxDateRule != null && !isBeforeMaxDate) {
                    DateError(maxDateRule.message, questionIdentifier)
                } else {
                    null
                }
            }
            if (error != null) {
                errors.add(error)
            }
        }
        val visibleErrors = errors.filter { error ->
            visibleQuestions.map { it.identifier }.contains(error.questionIdentifier)
        }
        // Errors on questions marked hidden are reported to the error reporter but stay in the
        // returned list.
        val hiddenErrors = visibleErrors.filter { error ->
            val question = visibleQuestions.firstOrNull { it.identifier == error.questionIdentifier }
            question?.properties?.visibility == HiddenVisibility
        }
        if (!hiddenErrors.isEmpty()) {
            ErrorReporter.getInstance().report(HiddenFormErrorsException(hiddenErrors))
        }
        // Only answers to visible questions are returned, even though the hidden ones were saved
        // above.
        val stepAnswers = resolvedAnswers.filter { visibleIdentifiers.contains(it.questionIdentifier) }
        return StepValidationResult(visibleQuestions, visibleErrors, stepAnswers, resolvedStep.state)
    }

    /**
     * Throws IllegalArgumentException when the ad has no category or category id. Otherwise the
     * user is fetched, and the result is true only if the lazily built category list contains the
     * id, the user isPart, and the ad is an offer.
     */
    suspend fun invoke(ad: Ad): Boolean {
        val categoryId = requireNotNull(ad.category?.id)
        val getUser = first as suspend () -> User
        val user = getUser()
        // The lazy list is created on first access and then reused by later calls on the same
        // instance.
        val categoryIds = second as Lazy<List<String>>
        return categoryIds.value.contains(categoryId) && user.isPart && ad.adType == OldAdType.OFFER
    }

    fun isEnabled(): Boolean {
        // The provider's value must be a non-null Boolean, or the cast throws.
        val value = (first as ValueProvider).get()
        return value as Boolean
    }

    /**
     * Drops the notification's entry from the data source map and cancels the system notification
     * whose integer id is `id.hashCode()`. The notification must therefore have been posted under
     * that same hash.
     */
    fun cancelNotification(id: String) {
        val context = first as Context
        val dataSource = second as NotificationDataSource
        val notifications = dataSource.notifications
        if (notifications.containsKey(id)) {
            notifications.remove(id)
        }
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        if (notificationManager != null) {
            notificationManager.cancel(id.hashCode())
        }
        val secondNotificationManager = context.getSystemService(NotificationManager::class.java)
        if (secondNotificationManager != null) {
            secondNotificationManager.cancel(id.hashCode())
        }
    }

    /**
     * Tag 8 prints as a pair of both components; tag 13 prints the name given to the String
     * constructor.
     */
    override fun toString(): String {
        return when (tag) {
            8 -> "Pair{$first $second}"
            13 -> first as String
            else -> super.toString()
        }
    }

    fun sendEvent(event: EventRequest): Boolean {
        // The four-argument constructor takes second before first, so this handler becomes second
        // and the event becomes first, which is where execute reads them. Tag 23 selects that
        // request.
        val request = TaggedHandler(this, event, false, 23)
        // A null result from the client is treated as a failed send; the debug line is logged
        // either way.
        val sent = (first as Client).execute(request, 5) as Boolean?
        val result = sent ?: false
        (second as Logger).debug("SendEvent completed: {}", event)
        return result
    }

    /**
     * setPrimaryPart and setHeaderPart both write first, and setSecondaryPart and setBodyPart both
     * write second, so one instance can feed only one of the two builders at a time.
     */
    fun setSecondaryPart(part: SecondaryPart) {
        second = part
    }

    fun setPrimaryPart(part: PrimaryPart) {
        first = part
    }

    fun setBodyPart(part: BodyPart) {
        second = part
    }

    fun setHeaderPart(part: HeaderPart) {
        first = part
    }

    /**
     * Finds the track's position in the type array in first and returns the sample buffer at the
     * same position in second, so the two arrays must be parallel. For types [1, 2], a request for
     * type 2 returns the buffer at index 1. An unmatched type is logged and gets a discarding
     * sink, so its samples are dropped instead of throwing.
     */
    fun track(type: Int): TrackSink {
        var index = 0
        while (true) {
            val trackTypes = first as IntArray
            if (index >= trackTypes.size) {
                break
            }
            if (type == trackTypes[index]) {
                return (second as Array<SampleBuffer>)[index]
            }
            index++
        }
        MediaUtil.logError("BaseMediaChunkOutput", "Unmatched track of type: $type")
        return DiscardingTrackSink()
    }

    /**
     * Both slots start null, so they must be filled, for example through the part setters, before
     * any method casts them.
     */
    constructor(tag: Int, flag: Boolean) {
        this.tag = tag
    }

    /**
     * Note the argument order: second comes before first, the reverse of the three-argument
     * constructor.
     */
    constructor(second: Any?, first: Any?, flag: Boolean, tag: Int) {
        this.tag = tag
        this.second = second
        this.first = first
    }

    /**
     * Tag 26 stores the tablet flag in first and the portrait flag in second.
     */
    constructor(_isTablet: FlagState, _isOrientationPortrait: FlagState) {
        tag = 26
        first = _isTablet
        second = _isOrientationPortrait
    }

    /**
     * Tag 19 instance used by invoke(searchId).
     */
    constructor(searchResponsesRepository: SearchResponsesRepository, suggestionRepository: SearchSuggestionRepository) {
        tag = 19
        first = searchResponsesRepository
        second = suggestionRepository
    }

    /**
     * Tag 22 instance used by cancelNotification.
     */
    constructor(context: Context, notificationDataSource: NotificationDataSource) {
        tag = 22
        first = context
        second = notificationDataSource
    }

    /**
     * Tag 2 instance used by invoke(ad); the category list is built lazily from the factory on
     * first use.
     */
    constructor(getUser: suspend () -> User) {
        tag = 2
        first = getUser
        second = lazy(ConstantListFactory(2))
    }

    /**
     * Tag 9 instance, which the no-argument invoke uses to validate the holidays identification
     * number.
     */
    constructor(dynamicFormQuestionsRepository: DynamicFormQuestionsRepository, answersRepository: DepositAnswersRepository) {
        tag = 9
        first = dynamicFormQuestionsRepository
        second = answersRepository
    }

    /**
     * Tag 5 instance, which the no-argument invoke uses to build the prefilled contact.
     */
    constructor(getUser: suspend () -> User, config: ContactPrefillConfig) {
        tag = 5
        first = getUser
        second = config
    }

    /**
     * Tag 10 instance used by the shipping invoke; the country supplies the iso code for every
     * address.
     */
    constructor(repository: ShippingRepository, country: Country) {
        tag = 10
        first = repository
        second = country
    }

    /**
     * Tag 11 instance used by the option-card invoke and getHighlightDescription.
     */
    constructor(getUser: suspend () -> User, computationUseCase: AdOptionComputationUseCase) {
        tag = 11
        first = getUser
        second = computationUseCase
    }

    constructor(phoneNumberChecker: PhoneNumberChecker, defaultCountry: Country) {
        tag = 12
        first = phoneNumberChecker
        second = defaultCountry
    }

    /**
     * Tag 6 instance used by the step-validation invoke; only the resolver and the answers
     * repository are stored.
     */
    constructor(resolver: StepQuestionsResolver, config: StepConfig, depositAnswersRepository: DepositAnswersRepository) {
        tag = 6
        first = resolver
        second = depositAnswersRepository
    }

    /**
     * Tag 25 instance: getValueInternal fills the fresh FrameInfo, and getValue returns the given
     * callback value.
     */
    constructor(value: CallbackValue) {
        tag = 25
        first = FrameInfo(0)
        second = value
    }

    /**
     * Tag 15 instance: the coordinator goes in first, and the two sources are wrapped into one
     * composite source in second.
     */
    constructor(coordinator: SourceCoordinator, primarySource: PrimarySource, secondarySource: SecondarySource) {
        tag = 15
        val compositeSource = CompositeSource(primarySource, secondarySource, TaggedFactory(14))
        first = coordinator
        second = compositeSource
    }

    /**
     * Tag 1 instance for createRenderers; the codec selector is built from the same context.
     */
    constructor(context: Context) {
        tag = 1
        first = context
        second = CodecSelector(context, false)
    }

    /**
     * Tag 25 gets a fresh FrameInfo with a null value, so getValue returns null. Every other tag
     * gets two empty insertion-ordered maps.
     */
    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            25 -> {
                first = FrameInfo(0)
                second = null
            }
            else -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
            }
        }
    }

    /**
     * Tag 13 instance: toString returns the name, and second holds an empty list.
     */
    constructor(name: String) {
        tag = 13
        first = name
        second = ArrayList<Any?>(0)
        val entries = RegistryEntries.all()
        ArrayList<Any?>()
        for (entry in entries) {
        }
    }

    /**
     * Tag 4 instance for consume; the 4-byte scratch buffer fits exactly one program-association
     * entry.
     */
    constructor(extractor: TransportStreamExtractor) {
        tag = 4
        second = extractor
        first = BitScanner(ByteArray(4), 4, 5, 0.toByte())
    }
}
