/*
 * Packs six unrelated roles into one mutable holder, and its kind value decides what the untyped
 * slots first, second and third contain. The roles are contact form analytics, questionnaire
 * stepping and submission, a multipart body builder, a scheduled timeout, a 256-entry coefficient
 * array for sampling and packing small values, and parallel lists built from entry pairs. Each
 * constructor sets kind and fills all three slots. Each method casts the slots to the types its
 * own constructor stored, so calling it on a holder of another kind generally fails with
 * ClassCastException.
 */
package app.ui.screen

import androidx.camera.core.impl.c_2
import app.bridge.AppBridge
import app.delegates2.AnalyticsTracker
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.outcome.toCompletedResult
import fr.ixvator.usecases.user.GetUserUseCase
import bytes.ByteBufferData
import com.fenlelia.repositories.feedbackquestionnaire.entities.AnswerList
import com.fenlelia.repositories.feedbackquestionnaire.entities.SerializableAnswer
import com.google.maps.android.compose.C
import crypto.SymmetricCrypto
import domain.comment.FeedbackQuestionnaire
import domain.comment.ScaleQuestion
import domain.comment.TextReviewQuestion
import entries.EntryPair
import features.ProFeature
import feedback.SubmitFeedbackUseCase
import fr.ixvator.core.User
import http.Constants
import http.ContentType
import http.FileUploadBody
import http.HeaderList
import http.MultipartRequestBody
import httputil.HttpUtils
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.update
import navigation.QuestionnaireNavigator
import pqc.LatticeEngine
import scheduling.TimeoutRunnable
import text.Utf8Strings
import timing.TimedOperation
import wrappers.ListWrapper

class StateHolder {

    /**
     * Role of this holder: 0 contact form tracking, 1 questionnaire submission,
     * 2 multipart builder, 3 scheduled timeout, 4 polynomial coefficients, 5 entry lists.
     */
    @kotlin.jvm.JvmField
    var kind: Int

    /**
     * What first, second and third hold depends on kind: tracker, bridge and user use case for
     * kind 0, but boundary bytes, content type and part list for kind 2. third can't be reassigned
     * after construction, while first and second can.
     */
    @kotlin.jvm.JvmField
    var first: Any?

    @kotlin.jvm.JvmField
    var second: Any?

    @kotlin.jvm.JvmField
    val third: Any?

    constructor() : this(0)

    /**
     * Builds the multipart role (kind 2), also reached through the no-argument constructor. first
     * gets the boundary bytes, and second gets MultipartRequestBody.MIXED until setType replaces
     * it. third gets an empty part list that addPart appends to and build reads.
     */
    constructor(variant: Int) {
        kind = 2
        val boundary = c_2.o("toString(...)")
        first = Utf8Strings.encode(boundary)
        second = MultipartRequestBody.MIXED
        third = ArrayList<FileUploadBody>()
    }

    /**
     * Contact form tracking role (kind 0); trackContactFormSaved reads all three slots.
     */
    constructor(domainTracker: AnalyticsTracker, appBridge: AppBridge, getUser: GetUserUseCase) {
        kind = 0
        first = domainTracker
        second = appBridge
        third = getUser
    }

    /**
     * Questionnaire role (kind 1). third holds a C built from 23 and the navigator, and submit
     * casts that C's b_4 back to a QuestionnaireNavigator to move it.
     */
    constructor(
        questionnaire: FeedbackQuestionnaire,
        submitFeedback: SubmitFeedbackUseCase,
        navigator: QuestionnaireNavigator
    ) {
        kind = 1
        first = submitFeedback
        second = navigator
        third = C(23, navigator)
        // Overwrites whatever the navigator's state held, so submit starts from this
        // questionnaire.
        navigator.state.update { questionnaire }
    }

    /**
     * Coefficient role (kind 4). first is 256 zeroed ints that expandMask, decodeEta,
     * decodeUniform and unpackEta write, and that packEta and toString read. second supplies eta,
     * and third supplies the xof that expandMask squeezes bytes from.
     */
    constructor(engine: LatticeEngine) {
        kind = 4
        first = IntArray(256)
        second = engine
        third = engine.symmetric
    }

    /**
     * Entry role (kind 5). For each index i, first gets a ListWrapper over entries[i]'s list items
     * and second gets entries[i]'s value, so both lists line up with entries by index. An empty
     * entries list gives two empty lists.
     */
    constructor(entries: List<EntryPair>) {
        kind = 5
        third = entries
        first = ArrayList<Any?>(entries.size)
        second = ArrayList<Any?>(entries.size)
        for (i in 0 until entries.size) {
            @Suppress("UNCHECKED_CAST")
            val wrappers = first as ArrayList<Any?>
            val listSource = entries[i].listSource
            wrappers.add(ListWrapper(listSource.items))
            val valueSource = entries[i].valueSource
            @Suppress("UNCHECKED_CAST")
            (second as ArrayList<Any?>).add(valueSource.value())
        }
    }

    /**
     * Timeout role (kind 3): schedules a TimeoutRunnable that receives this holder, to run once
     * after 2000 ms on the owner's executor. first keeps what schedule returns, and second is a
     * flag that starts false.
     */
    constructor(owner: TimedOperation) {
        kind = 3
        third = owner
        second = AtomicBoolean(false)
        first = owner.scheduler.executor.schedule(TimeoutRunnable(this, 0), 2000L, TimeUnit.MILLISECONDS)
    }

    /**
     * Kind 2 only: a type whose main type isn't "multipart" throws IllegalArgumentException. If
     * this is never called, MIXED stays as the type.
     */
    fun setType(type: ContentType) {
        require(type.type == "multipart") { "multipart != $type" }
        second = type
    }

    /**
     * Kind 2 only: appends to the part list without any checks.
     */
    fun addPart(part: FileUploadBody) {
        @Suppress("UNCHECKED_CAST")
        (third as ArrayList<FileUploadBody>).add(part)
    }

    fun addPart(
        headers: HeaderList,
        body: Constants
    ) {
        // A part's own headers must not already carry Content-Type or Content-Length; either one
        // throws IllegalArgumentException before anything is added.
        require(headers["Content-Type"] == null) { "Unexpected header: Content-Type" }
        require(headers["Content-Length"] == null) { "Unexpected header: Content-Length" }
        addPart(FileUploadBody(headers, body))
    }

    /**
     * Kind 2 only: throws IllegalStateException when no part was added. Otherwise it passes the
     * boundary bytes, the content type and the list through HttpUtils.toImmutableList into the
     * body.
     */
    fun build(): MultipartRequestBody {
        val parts = third as ArrayList<*>
        check(parts.isNotEmpty()) { "Multipart body must have at least one part." }
        return MultipartRequestBody(first as ByteBufferData, second as ContentType, HttpUtils.toImmutableList(parts))
    }

    /**
     * Kind 5 accessors: listWrappers, entries and sourceValues return the three lists set up in
     * the constructor, aligned by index.
     */
    fun listWrappers(): ArrayList<*> = first as ArrayList<*>

    fun entries(): List<*> = third as List<*>

    fun sourceValues(): ArrayList<*> = second as ArrayList<*>

    /**
     * Advances the questionnaire; once the last question is reached, submits the answers.
     */
    suspend fun submit(token: String): Any? {
        val navigator = second as QuestionnaireNavigator
        val state = navigator.state
        // Returns false without moving or submitting when the current question says it can't
        // advance.
        if (!navigator.currentQuestion().canAdvance()) {
            return false
        }
        // Moves through the navigator kept in third's C. canAdvance is asked again on that
        // navigator's current question before moveTo, so no step is taken if it now refuses.
        if (navigator.hasNext()) {
            val mover = third as C
            val moverNavigator = mover.b_4 as QuestionnaireNavigator
            val question = moverNavigator.currentQuestion()
            if (question.canAdvance()) {
                moverNavigator.moveTo(question.nextQuestion())
            }
        }
        // Read after the move, so whatever the navigator's state holds at this point is what gets
        // submitted.
        val questionnaire = state.value
        // Still not on the last question, so it reports true and sends nothing. Only when no next
        // question remains does the code below build and send the answers.
        if (navigator.hasNext()) {
            return true
        }
        val useCase = first as SubmitFeedbackUseCase
        val repository = useCase.repository
        var allAnswered = true
        val questionnaireId = questionnaire.id
        val questions = questionnaire.questions
        val answers = ArrayList<SerializableAnswer>()
        // allAnswered becomes false if any non-text question is unanswered. Only ScaleQuestion
        // answers are sent, as the rating out of 5 plus a ratio; for example, rating 4 gives 0.8f.
        for (question in questions) {
            // Text questions are optional
            if (!question.isAnswered() && question !is TextReviewQuestion) {
                allAnswered = false
            }
            val answer = if (question is ScaleQuestion) {
                val rating = question.rating
                SerializableAnswer(question.questionId, rating, 5, rating / 5.0f)
            } else {
                null
            }
            if (answer != null) {
                answers.add(answer)
            }
        }
        // Only the first text question's text becomes the comment; it is null when there is no
        // text question.
        val comment = questions.filterIsInstance<TextReviewQuestion>().firstOrNull()?.text
        val result = repository.submitAnswers(token, questionnaireId, AnswerList(answers, allAnswered, comment))
        // On success, the state is set again to the snapshot and the result becomes Success(true).
        // A Failure passes on unchanged, and either way toCompletedResult converts it for the
        // caller.
        val mapped = when (result) {
            is Success<*> -> {
                state.update { questionnaire }
                Success(true)
            }
            is Failure<*> -> result
        }
        return mapped.toCompletedResult()
    }

    /**
     * Kind 0 only: loads the user and turns the pro activity sector code into a string. pro_type
     * is "import" when the contact import feature is enabled and "manuel" otherwise; every other
     * property is fixed.
     */
    suspend fun trackContactFormSaved() {
        val getUser = third as GetUserUseCase
        val user: User = getUser()
        val domainTracker = first as AnalyticsTracker
        val activitySector = user.proActivitySector.code().toString()
        val proType = if ((second as AppBridge).isEnabled(ProFeature.CONTACT_IMPORT)) "import" else "manuel"
        domainTracker.trackEvent(
            "pro_space-contact_page-save_contact_form_settings",
            "compte_pro",
            mapOf(
                "step_name" to "contact_center",
                "project_name" to null,
                "action_value" to null,
                "action" to "save_contact_form_settings",
                "page_name" to "central_lead",
                "section_name" to "buyers",
                "load" to "false",
                "activity_sector" to activitySector,
                "online_ads" to 0,
                "pro_type" to proType
            )
        )
    }

    override fun toString(): String {
        // Kind 4 prints all 256 coefficients as "[c0, c1, ..., c255]", with a separator only
        // between values. Every other kind falls back to the default representation.
        if (kind == 4) {
            run {
                val buffer = StringBuffer("[")
                var h = 0
                while (true) {
                    if (h >= (first as IntArray).size) {
                        break
                    }
                    buffer.append((first as IntArray)[h])
                    if (h != (first as IntArray).size - 1) {
                        buffer.append(", ")
                    }
                    h++
                }
                buffer.append("]")
                return buffer.toString()
            }
        }
        return super.toString()
    }

    /**
     * Fills the coefficients with values in [-eta, eta] sampled from the seed and nonce.
     */
    fun expandMask(seed: ByteArray, nonce: Short) {
        val symmetric = third as SymmetricCrypto
        val eta = (second as LatticeEngine).eta
        // Sets the number of 136-byte blocks in the first squeeze: 1 for eta 2 and 2 for eta 4,
        // giving 136 or 272 bytes. Any other eta throws before hashing.
        val blocks: Int = if (eta == 2) {
            1
        } else if (eta == 4) {
            2
        } else {
            throw RuntimeException("Wrong Dilithium Eta!")
        }
        val digest = symmetric.xof
        val bufferLength = blocks * 136
        val buffer = ByteArray(bufferLength)

        // reset makes the output depend only on this seed and nonce, even if the xof was used
        // before.
        digest.reset()
        // Little-endian, low byte first: nonce 0x0102 gives bytes 0x02 then 0x01.
        val nonceBytes: ByteArray = byteArrayOf(nonce.toByte(), (nonce.toInt() shr 8).toByte())

        digest.update(seed, 0, seed.size)
        digest.update(nonceBytes, 0, 2)
        digest.squeeze(buffer, 0, bufferLength)

        // decodeEta may accept fewer than 256 values from a buffer. In that case further 136-byte
        // blocks are squeezed and decoded into the slots from ctr onward until all 256 are filled.
        var ctr = decodeEta(this, 0, 256, buffer, bufferLength, eta)
        while (ctr < 256) {
            digest.squeeze(buffer, 0, 136)
            ctr += decodeEta(this, ctr, 256 - ctr, buffer, 136, eta)
        }
    }

    /**
     * Kind 4 only: writes coefficients in [-eta, eta] into out from pos. For eta 2, each c becomes
     * 2 - c, a 3-bit field, eight fields per three bytes, 96 bytes in all. For eta 4, each becomes
     * 4 - c, a 4-bit field, two per byte, 128 bytes in all. Any other eta throws.
     */
    fun packEta(pos: Int, out: ByteArray) {
        val t = ByteArray(8)
        val eta = (second as LatticeEngine).eta
        val coefficients = first as IntArray
        if (eta == 2) {
            var i = 0
            while (i < 32) {
                for (j in 0..7) t[j] = (eta - coefficients[8 * i + j]).toByte()
                // Fields 2 and 5 straddle bytes: field 2 puts two bits in the first byte and one
                // in the second, and field 5 puts one in the second and two in the third. For
                // example, eight coefficients of 2 give eight zero fields and three zero bytes.
                out[pos + 3 * i + 0] = (t[0].toInt() or (t[1].toInt() shl 3) or (t[2].toInt() shl 6)).toByte()
                out[pos + 3 * i + 1] =
                    (t[2].toInt() shr 2 or (t[3].toInt() shl 1) or (t[4].toInt() shl 4) or (t[5].toInt() shl 7)).toByte()
                out[pos + 3 * i + 2] = (t[5].toInt() shr 1 or (t[6].toInt() shl 2) or (t[7].toInt() shl 5)).toByte()
                i++
            }
        } else if (eta == 4) {
            var i = 0
            while (i < 128) {
                for (j in 0..1) t[j] = (eta - coefficients[2 * i + j]).toByte()
                out[pos + i] = (t[0].toInt() or (t[1].toInt() shl 4)).toByte()
                i++
            }
        } else {
            throw RuntimeException("Eta needs to be 2 or 4!")
        }
    }

    /**
     * Kind 4 only: the inverse of packEta, reading from out at pos and refilling all 256
     * coefficients. With eta 4, byte 0x31 gives fields 1 and 3, which become coefficients 3 and 1.
     * An eta other than 2 or 4 leaves the array unchanged.
     */
    fun unpackEta(pos: Int, out: ByteArray) {
        val eta = (second as LatticeEngine).eta
        val coefficients = first as IntArray
        if (eta == 2) {
            var i = 0
            while (i < 32) {
                var t0 = out[3 * i + 0 + pos].toInt() and 0xFF
                var t1 = out[3 * i + 1 + pos].toInt() and 0xFF
                var t2 = out[3 * i + 2 + pos].toInt() and 0xFF
                coefficients[8 * i + 0] = t0 and 0x7
                coefficients[8 * i + 1] = t0 shr 3 and 0x7
                // Rebuilds field 2 from two bits of t0 and one of t1; field 5 below takes one bit
                // of t1 and two of t2, mirroring packEta.
                t0 = t0 shr 6 or (t1 shl 2) and 0x7
                coefficients[8 * i + 2] = t0
                coefficients[8 * i + 3] = t1 shr 1 and 0x7
                coefficients[8 * i + 4] = t1 shr 4 and 0x7
                t1 = t1 shr 7 or (t2 shl 1) and 0x7
                coefficients[8 * i + 5] = t1
                coefficients[8 * i + 6] = t2 shr 2 and 0x7
                coefficients[8 * i + 7] = t2 shr 5 and 0x7
                // Undoes the 2 - c mapping: stored 0 becomes 2 and stored 4 becomes -2.
                var j = 0
                while (j < 8) {
                    coefficients[8 * i + j] = eta - coefficients[8 * i + j]
                    j++
                }
                i++
            }
        } else if (eta == 4) {
            var i = 0
            while (i < 128) {
                coefficients[2 * i + 0] = out[i + pos].toInt() and 0x0F
                // The mask with 255 drops sign extension, so byte 0xF0 yields 15 rather than a
                // negative value.
                coefficients[2 * i + 1] = (out[i + pos].toInt() and 255) shr 4
                coefficients[2 * i + 0] = eta - coefficients[2 * i + 0]
                coefficients[2 * i + 1] = eta - coefficients[2 * i + 1]
                i += 1
            }
        }
    }

    companion object {
        /**
         * Reads 23-bit little-endian values and keeps those below 8380417.
         */
        @JvmStatic
        fun decodeUniform(
            state: StateHolder,
            off: Int,
            len: Int,
            buf: ByteArray,
            buflen: Int
        ): Int {
            var ctr = 0
            var pos = 0
            // Uses 3 bytes per candidate and stops once len values are accepted or fewer than 3
            // bytes remain. It writes from state.first[off] and returns the count accepted. For
            // example, bytes 01 00 80 give 0x800001, which masks to 1 and is kept, while 0x7FFFFF
            // is rejected.
            while ((ctr < len) && (pos + 3 <= buflen)) {
                var t: Int = buf[pos++].toInt() and 0xFF
                t = t or (buf[pos++].toInt() and 0xFF shl 8)
                t = t or (buf[pos++].toInt() and 0xFF shl 16)
                t = t and 0x7FFFFF
                if (t < 8380417) {
                    (state.first as IntArray)[off + ctr++] = t
                }
            }
            return ctr
        }

        /**
         * Reads half-bytes and keeps those that map to a value in [-eta, eta].
         */
        @JvmStatic
        fun decodeEta(
            state: StateHolder,
            off: Int,
            len: Int,
            buf: ByteArray,
            buflen: Int,
            eta: Int
        ): Int {
            var t0: Int
            var t1: Int
            var ctr = 0
            var pos = 0

            // Each byte gives two candidates, low nibble first. The second is skipped once len is
            // reached, so writes stay within off until off + len - 1. Returns how many values were
            // written.
            while (ctr < len && pos < buflen) {
                t0 = (buf[pos].toInt() and 0x0F)
                t1 = ((buf[pos++].toInt() and 255) shr 4)
                if (eta == 2) {
                    if (t0 < 15) {
                        // For t in 0..14, 205 * t shr 10 equals t / 5, so this leaves t mod 5. For
                        // example, 13 gives 2665 shr 10 = 2, then 13 - 10 = 3, stored as 2 - 3 =
                        // -1. Rejecting 15 lets each of 0..4 come from exactly three nibbles.
                        t0 -= (205 * t0 shr 10) * 5
                        (state.first as IntArray)[off + ctr++] = 2 - t0
                    }
                    if (t1 < 15 && ctr < len) {
                        t1 -= (205 * t1 shr 10) * 5
                        (state.first as IntArray)[off + ctr++] = 2 - t1
                    }
                } else if (eta == 4) {
                    // Nibbles 0..8 map directly to 4 down to -4; nibbles 9..15 are rejected.
                    if (t0 < 9) {
                        (state.first as IntArray)[off + ctr++] = 4 - t0
                    }
                    if (t1 < 9 && ctr < len) {
                        (state.first as IntArray)[off + ctr++] = 4 - t1
                    }
                }
            }
            return ctr
        }
    }
}
