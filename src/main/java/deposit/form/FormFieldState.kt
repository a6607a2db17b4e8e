/*
 * Holds a form field's state in two untyped slots, primary and secondary, whose meaning depends on
 * which constructor filled them. Each method casts these slots to the types it expects, so a
 * method only works on an instance built by the matching constructor. Validation runs the rules
 * against value, and updateErrorMessage puts the first failing rule's message into secondary.
 * trackDepositStep builds an analytics map from the journey and sends it through the DomainTracker
 * in primary. Other methods register a ForwardingReceiver, verify and decrypt a buffer, cache menu
 * item wrappers, fill a reused range array and write anchor connections into an ObjectElement.
 */
package deposit.form

import android.content.Context
import android.content.IntentFilter
import android.hardware.camera2.CameraDevice
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.a_2
import broadcast.ForwardingReceiver
import camera.CameraSessionHandler
import app.delivery6.StatusBase
import collection.CompactMap
import com.google.android.gms.ads.internal.util.zzg
import com.google.android.gms.internal.ads.Ck_2
import com.google.android.gms.internal.ads.Pu_2
import constraint.Anchor
import deposit.AdJourneyStep
import deposit.AnalyticsEvent
import deposit.UserActionEvent
import deposit.UserInputEvent
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.features.cyrenex.model.form.NotEmptyRule
import fr.ixvator.features.cyrenex.model.form.ValidationRule
import http.HttpResponse
import menu.CompatMenuItem
import params.TrackingParametersRepository
import parser.ArrayElement
import parser.ContainerElement
import parser.NumberElement
import parser.ObjectElement
import parser.StringElement
import strings.StringUtils
import tracking.DomainTracker
import wrapper.MenuItemWrapper
import java.io.Serializable
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import java.security.MessageDigest
import javax.crypto.AEADBadTagException

abstract class FormFieldState {
    /**
     * Second slot: a list of Slot after the count constructor, a two-element IntArray after the
     * no-arg constructor, an anchor name after the index constructor, and an error value or null
     * after updateErrorMessage.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * First slot; text reads and writes it as a String.
     */
    @JvmField
    var primary: Any? = null

    abstract val rules: List<ValidationRule>
    abstract val value: Any?

    abstract fun refresh()
    abstract fun reset()

    abstract fun setListener(listener: StateListener)

    constructor(ads: Ck_2, utilities: zzg) {
        secondary = ads
        primary = utilities
    }

    constructor(serializable: Serializable, other: Any?) {
        primary = serializable
        secondary = other
    }

    constructor(target: Any?) {
        primary = target
    }

    constructor(domainTracker: DomainTracker, parametersRepository: TrackingParametersRepository) {
        primary = domainTracker
        secondary = parametersRepository
    }

    /**
     * Fills secondary with count fresh Slot objects, so a count of zero or less leaves an empty
     * list.
     */
    constructor(count: Int) {
        secondary = ArrayList<Slot>()
        for (i in 0 until count) {
            (secondary as ArrayList<Slot>).add(Slot())
        }
    }

    constructor(device: CameraDevice, handler: CameraSessionHandler) {
        primary = device
        secondary = handler
    }

    /**
     * This two-element array is what segmentRange fills and returns.
     */
    constructor() {
        secondary = IntArray(2)
    }

    /**
     * Resolves the anchor name once: -2 is start, -1 is end, 0 is left and 1 is right; any other
     * index logs an error and falls back to start. connect later uses this name as its key.
     */
    constructor(index: Int, container: ObjectElement) {
        primary = container
        secondary = when (index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
    }

    constructor(delegate: a_2) {
        secondary = delegate
    }

    /**
     * Leaves both slots null; the two Int arguments are not stored.
     */
    constructor(first: Int, second: Int)

    /**
     * Throws UninitializedPropertyAccessException while primary is null; a primary of another type
     * fails the cast with ClassCastException instead.
     */
    var text: String
        get() = primary as String?
            ?: throw UninitializedPropertyAccessException("lateinit property text has not been initialized")
        set(value) {
            primary = value
        }

    /**
     * An empty field is valid only when showEmptyAsError is false and no NotEmptyRule is present;
     * otherwise every rule must accept the value. For example, a blank string with no NotEmptyRule
     * and showEmptyAsError false returns true without running any rule.
     */
    open fun isValid(showEmptyAsError: Boolean): Boolean {
        val hasNotEmptyRule = rules.any { it is NotEmptyRule }
        val value = value ?: return !(showEmptyAsError || hasNotEmptyRule)

        // Blank strings count as empty, the same as null.
        if (value is String && StringUtils.isBlank(value)) {
            return !(showEmptyAsError || hasNotEmptyRule)
        }

        return rules.all { it.isValid(value) }
    }

    suspend fun trackDepositStep(
            depositUserJourney: DepositUserJourney,
            step: String,
            screen: String,
            event: AnalyticsEvent,
            adType: String?,
            negotiationDomain: String?,
            beforeAfterAction: AdJourneyStep?,
            pageError: String?,
            previousWizardStep: String?
    ) {
        val domainTracker = primary as DomainTracker
        val infoFormField = mutableMapOf<String, Any?>()
        val adTypeDepositStated = adType ?: "undefined"

        var projectName = ""
        // An error page gets a suffix, so step "photos" with an error is reported as
        // "photos_error".
        val pageName = if (pageError == null) step else "${step}_error"
        val eventInfo = event.value
        var triggeredEvent = ""
        // An explicit beforeAfterAction wins; otherwise the journey picks the DESCRIPTION, EDIT or
        // PROLONG value.
        val beforeAfter = beforeAfterAction?.value ?: when (depositUserJourney) {
            DepositUserJourney.INSERTION -> AdJourneyStep.DESCRIPTION.value
            DepositUserJourney.EDITION -> AdJourneyStep.EDIT.value
            DepositUserJourney.PROLONG -> AdJourneyStep.PROLONG.value
        }

        when (depositUserJourney) {
            DepositUserJourney.INSERTION -> {
                projectName = "new_ads"
                triggeredEvent = "global_steps_deposit"
            }
            DepositUserJourney.EDITION -> {
                projectName = "edit"
                triggeredEvent = "edit"
            }
            DepositUserJourney.PROLONG -> {
                projectName = "prolong"
                triggeredEvent = "prolong"
            }
        }
        infoFormField["project_name"] = projectName
        infoFormField["step_name"] = pageName
        infoFormField["action"] = event.eventName
        infoFormField["action_value"] = eventInfo
        infoFormField["path"] = beforeAfter
        infoFormField["path_type"] = "dynamic_deposit"
        infoFormField["ad_type"] = adTypeDepositStated
        infoFormField["page_type"] = "annonce_deposer"

        if (pageError != null) infoFormField["error_status"] = pageError
        if (depositUserJourney == DepositUserJourney.INSERTION) {
            // Only insertion journeys carry original_section, and the value may be null.
            infoFormField["original_section"] = previousWizardStep
        }

        // Extra parameters are only fetched when a negotiation domain is given
        val trackedFields: Map<String, Any?> = if (negotiationDomain == null) {
            infoFormField
        } else {
            val parametersRepository = secondary as TrackingParametersRepository
            // Repository parameters are merged on the right, so on a key clash the repository
            // value replaces the form field value.
            infoFormField + (parametersRepository.getParameters(negotiationDomain) as Map<String, Any?>)
        }

        // For example, an insertion with an error on screen "home" gives the event name
        // dynamic_deposit-global_steps_deposit_error-home.
        val triggerTechnicalEvent = if (pageError != null) "${triggeredEvent}_error" else triggeredEvent

        val stepEventTriggered = "dynamic_deposit-$triggerTechnicalEvent-$screen"
        // User action and user input events go through trackInteraction; every other event goes
        // through track.
        if (event !is UserActionEvent && event !is UserInputEvent) {
            domainTracker.track(stepEventTriggered, "depository", trackedFields)
        } else {
            DomainTracker.trackInteraction(domainTracker, stepEventTriggered, "depository", trackedFields)
        }
    }

    fun registerReceiver() {
        // Unregistering first means repeated calls do not stack registrations, and an empty filter
        // leaves nothing registered.
        unregisterReceiver()
        val filter = createIntentFilter()
        if (filter.countActions() == 0) {
            return
        }
        if (primary as ForwardingReceiver? == null) {
            primary = ForwardingReceiver(10, this)
        }
        (secondary as a_2).k_3.registerReceiver(primary as ForwardingReceiver, filter)
    }

    fun unregisterReceiver() {
        val receiver = primary as ForwardingReceiver?
        if (receiver != null) {
            // An IllegalArgumentException from unregistering is swallowed, so calling this while
            // nothing is registered does not throw.
            try {
                (secondary as a_2).k_3.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                // the receiver was not registered
            }
            // Clearing primary makes a second call do nothing.
            primary = null
        }
    }

    /**
     * Checks the MAC over the padded associated data and ciphertext,
     * then decrypts block by block with the key stream.
     */
    @Throws(GeneralSecurityException::class)
    fun decrypt(ciphertext: ByteBuffer, nonce: ByteArray, associatedData: ByteArray?): ByteArray {
        // The last 16 bytes are the tag, so a shorter buffer cannot hold one.
        if (ciphertext.remaining() < 16) {
            throw GeneralSecurityException("ciphertext too short")
        }
        // Reads the tag from the end, then restores the position and lowers the limit so that only
        // the body remains; the caller's buffer keeps this lowered limit after the method returns.
        val position = ciphertext.position()
        val tag = ByteArray(16)
        (ciphertext as Buffer).position(ciphertext.limit() - 16)
        ciphertext.get(tag)
        (ciphertext as Buffer).position(position)
        (ciphertext as Buffer).limit(ciphertext.limit() - 16)
        val aad = associatedData ?: ByteArray(0)
        try {
            // The MAC key is the first 32 bytes of the key stream block at counter 0, taken from
            // the StatusBase in secondary.
            val macKeyBlock = (secondary as StatusBase).keyStreamBlock(0, nonce)
            val macKey = ByteArray(32)
            macKeyBlock.get(macKey)
            val aadLength = aad.size
            val aadRemainder = aadLength and 0xf
            // Rounds up to a multiple of 16, so 20 bytes of associated data pad to 32.
            val paddedAadLength = if (aadRemainder == 0) aadLength else aadLength + 16 - aadRemainder
            val remaining = ciphertext.remaining()
            val ciphertextRemainder = remaining % 16
            // For example, a 70-byte body pads to 80, and adding 32 padded associated-data bytes
            // gives 112; the extra 16 bytes hold the two little-endian lengths.
            val macDataLength =
                (if (ciphertextRemainder == 0) remaining else remaining + 16 - ciphertextRemainder) + paddedAadLength
            val macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN)
            macData.put(aad)
            (macData as Buffer).position(paddedAadLength)
            macData.put(ciphertext)
            (macData as Buffer).position(macDataLength)
            macData.putLong(aadLength.toLong())
            macData.putLong(remaining.toLong())
            // MessageDigest.isEqual compares the computed value with the tag in time that does not
            // depend on where they differ.
            if (!MessageDigest.isEqual(Pu_2.q(macKey, macData.array()), tag)) {
                throw GeneralSecurityException("invalid MAC")
            }
        } catch (e: GeneralSecurityException) {
            // Any failure in the MAC step, including one raised by the key stream call, surfaces
            // as AEADBadTagException.
            throw AEADBadTagException(e.toString())
        }
        (ciphertext as Buffer).position(position)
        // Decryption uses the StatusBase in primary, which is separate from the one in secondary
        // that supplied the MAC key.
        val cipher = primary as StatusBase
        val plaintext = ByteBuffer.allocate(ciphertext.remaining())
        if (nonce.size != cipher.nonceSizeInBytes()) {
            val nonceSize = cipher.nonceSizeInBytes()
            throw GeneralSecurityException("The nonce length (in bytes) must be $nonceSize")
        }
        val remaining = ciphertext.remaining()
        val blockCount = remaining / 64
        // Runs blockCount + 1 passes with counters starting at initialCounter, and the last pass
        // handles remaining % 64 bytes. For example, 130 bytes give two 64-byte passes and then a
        // 2-byte one, while 128 bytes give a final pass of 0 bytes.
        for (i in 0 until blockCount + 1) {
            val keyStream = cipher.keyStreamBlock(cipher.initialCounter + i, nonce)
            if (i == blockCount) {
                Pu_2.p(plaintext, ciphertext, keyStream, remaining % 64)
            } else {
                Pu_2.p(plaintext, ciphertext, keyStream, 64)
            }
        }
        // The backing array is sized exactly to the body, so it is the whole plaintext.
        return plaintext.array()
    }

    /**
     * A CompatMenuItem is wrapped once and cached in secondary, so the same item keeps mapping to
     * the same wrapper; any other MenuItem is returned unchanged.
     */
    fun wrapMenuItem(item: MenuItem): MenuItem {
        if (item is CompatMenuItem) {
            // The cache is created on first use.
            if (secondary as CompactMap<CompatMenuItem, MenuItem>? == null) {
                secondary = CompactMap<CompatMenuItem, MenuItem>(0)
            }
            var wrapped = (secondary as CompactMap<CompatMenuItem, MenuItem>).get(item) as MenuItem?
            if (wrapped == null) {
                // primary must hold the Context the wrapper is built with.
                wrapped = MenuItemWrapper(primary as Context, item)
                (secondary as CompactMap<CompatMenuItem, MenuItem>).put(item, wrapped)
            }
            return wrapped
        }
        return item
    }

    /**
     * Writes into the single shared array from the no-arg constructor, so every returned range is
     * the same object and the next call overwrites it. Negative or equal bounds return null, for
     * example (3, 3).
     */
    fun segmentRange(start: Int, end: Int): IntArray? {
        if (start >= 0 && end >= 0 && start != end) {
            val range = secondary as IntArray
            range[0] = start
            range[1] = end
            return range
        }
        return null
    }

    /**
     * Maps anchor.index the same way as the index constructor, then stores [target, name, margin,
     * secondaryMargin] in the ObjectElement in primary, under the name kept in secondary.
     */
    fun connect(anchor: Anchor, margin: Float = 0f, secondaryMargin: Float = 0f) {
        val anchorName = when (anchor.index) {
            -2 -> "start"
            -1 -> "end"
            0 -> "left"
            1 -> "right"
            else -> {
                Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
                "start"
            }
        }
        val element: ContainerElement = ArrayElement(CharArray(0))
        element.add(StringElement.of(anchor.target.toString()))
        element.add(StringElement.of(anchorName))
        element.add(NumberElement(margin))
        element.add(NumberElement(secondaryMargin))
        (primary as ObjectElement).put(secondary as String, element)
    }

    abstract fun onStarted()

    abstract fun onStopped()

    abstract fun onResponse(response: HttpResponse)

    abstract fun onPaused()

    abstract fun onResumed()

    /**
     * Callers must handle the InvalidKeyException a rejected key can raise.
     */
    @Throws(InvalidKeyException::class)
    abstract fun createCipher(initialCounter: Int, key: ByteArray): StatusBase

    /**
     * registerReceiver registers nothing when the returned filter has no actions.
     */
    abstract fun createIntentFilter(): IntentFilter

    abstract fun segmentAfter(offset: Int): IntArray?

    abstract fun close()

    abstract fun segmentBefore(offset: Int): IntArray?

    companion object {

        /**
         * Maps validation rules to a dedicated error message.
         */
        @JvmStatic
        fun FormFieldState.updateErrorMessage() {
            // Unlike isValid, this does not treat a blank string as empty, so a blank value goes
            // through the rules.
            val value = value
            if (value == null) {
                // no value: we check if NotEmptyRule is present
                // and set an error message if present,
                // and clear the error message otherwise
                secondary = if (rules.any { it is NotEmptyRule }) {
                    // The error is stored as an Int here but as a rule's errorMessage below, so
                    // readers of secondary must handle both.
                    2132083209
                } else {
                    null
                }
            } else {
                // find stops at the first rule that fails, so rule order decides which message is
                // kept.
                val error = rules.find { !it.isValid(value) }

                if (error != null) {
                    secondary = error.errorMessage
                } else {
                    secondary = null
                }
            }
        }
    }
}
