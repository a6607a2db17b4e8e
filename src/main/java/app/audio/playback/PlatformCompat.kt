/*
 * Groups stateless wrappers over Android platform calls. They parse an ID-token credential from a
 * Bundle, read direct audio profiles and audio devices for a request's attributes, and get the
 * photo picker's selection limit and a camera's recommended ten-bit dynamic range profile. Others
 * read accessibility node properties, register back callbacks, set editor bounds for input methods
 * and start stylus handwriting. The methods share no state, take everything they need as arguments
 * and can be called in any order. Version checks inside some of them decide which platform
 * overload or feature is used.
 */
package app.audio.playback

import android.hardware.camera2.CameraCharacteristics
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioManager
import android.media.AudioProfile
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ext.SdkExtensions
import android.provider.MediaStore
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.InputMethodManager
import android.window.OnBackInvokedDispatcher
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import app.ui.compose15.intsAsList
import app.parsers.DispatchAdapter
import app.coroutines.AudioDeviceRoute
import app.coroutine3.BackHost
import app.chat.BackCallback
import ad.pricing2.AccessToken
import collections.SerializerFactory
import media.AudioRequest
import mediautil.SerializationConstants
import geometry.LayoutBounds
import graphics.Alignments
import camera.DynamicRangeProfile
import cameraprofiles.DynamicRangeProfileRegistry
import identity.GoogleIdCredential

internal object PlatformCompat {
    /**
     * id and idToken are required, so a missing one fails its !! check. That failure, like any
     * other exception here, is rethrown as GoogleIdTokenParsingException. The name, picture and
     * phone fields may be null.
     */
    @Throws(GoogleIdTokenParsingException::class)
    fun createGoogleIdCredential(data: Bundle): GoogleIdCredential = try {
        GoogleIdCredential(
            id = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID")!!,
            idToken = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN")!!,
            displayName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_DISPLAY_NAME"),
            familyName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_FAMILY_NAME"),
            givenName = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_GIVEN_NAME"),
            profilePictureUri = when {
                // API 33 and later use the class-typed getParcelable; earlier versions fall back
                // to the deprecated untyped overload.
                Build.VERSION.SDK_INT >= 33 -> {
                    data.getParcelable(
                        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                        Uri::class.java,
                    )
                }

                else -> {
                    @Suppress("DEPRECATION")
                    data.getParcelable<Uri>(
                        "com.google.android.libraries.identity.googleid.BUNDLE_KEY_PROFILE_PICTURE_URI",
                    )
                }
            },
            phoneNumber = data.getString("com.google.android.libraries.identity.googleid.BUNDLE_KEY_PHONE_NUMBER"),
        )
    } catch (exception: Exception) {
        throw GoogleIdTokenParsingException(exception)
    }

    /**
     * Builds a table that maps each audio format to the set of channel masks the device reports
     * for direct playback with the request's attributes. Each table entry then becomes one
     * FormatCapability.
     */
    fun buildAudioCapabilities(
        audioManager: AudioManager,
        request: AudioRequest,
    ): BririVexRecompose {
        val attributes = request.attributes().audioAttributes as AudioAttributes
        val allowedProfiles: List<AudioProfile> = audioManager.getDirectProfilesForAttributes(attributes)

        val formatCapabilitiesTable = HashMap<Int, MutableSet<Int>>()
        // 16-bit PCM in stereo is always reported as supported.
        val alwaysAddedFormat = 2
        val alwaysAddedChannelMask = 12
        formatCapabilitiesTable[alwaysAddedFormat] = HashSet(intsAsList(alwaysAddedChannelMask))

        for (index in allowedProfiles.indices) {
            val audioProfile: AudioProfile = DispatchAdapter.asAudioProfile(allowedProfiles[index])
            // Skips profiles with encapsulation type 1. Of the rest, it keeps only linear PCM
            // formats and formats that are keys in BririVexRecompose.encodings.
            if (audioProfile.encapsulationType != 1) {
                val audioFormat = audioProfile.format
                if (SerializationConstants.isLinearPcm(audioFormat) ||
                    BririVexRecompose.encodings.containsKey(audioFormat)
                ) {
                    // Masks for a repeated format merge into one set, so duplicates collapse: an
                    // existing {12} merged with a profile's masks 12 and 4 gives {12, 4}.
                    if (formatCapabilitiesTable.containsKey(audioFormat)) {
                        val channelMasks = formatCapabilitiesTable[audioFormat]!!
                        channelMasks.addAll(intsAsList(*audioProfile.channelMasks))
                    } else {
                        formatCapabilitiesTable[audioFormat] = HashSet(intsAsList(*audioProfile.channelMasks))
                    }
                }
            }
        }

        val formatCapabilities = SerializerFactory.builder<FormatCapability>()
        // Entries come out in HashMap iteration order, so the list is not ordered by format.
        for ((format, channelMasks) in formatCapabilitiesTable) {
            formatCapabilities.add(FormatCapability(format, channelMasks))
        }
        return BririVexRecompose(formatCapabilities.build())
    }

    /**
     * Returns a route built from the first device the platform lists for the request's attributes,
     * or null when it lists none.
     */
    fun getFirstAudioDevice(audioManager: AudioManager, request: AudioRequest): AudioDeviceRoute? {
        val attributes = request.attributes().audioAttributes as AudioAttributes
        val audioDeviceInfo: List<AudioDeviceInfo> = audioManager.getAudioDevicesForAttributes(attributes)
        return if (audioDeviceInfo.isEmpty()) null else AudioDeviceRoute(3, audioDeviceInfo[0])
    }

    /**
     * The maximum number of images that the system photo picker lets the user select, or
     * [Int.MAX_VALUE] where that limit is not available.
     */
    public fun getPickImagesMaxLimit(): Int {
        // && binds tighter than ||. So this holds on API 33 and later, or on API 30 to 32 when the
        // R extension version is at least 2. For example, API 31 with extension version 1 gives
        // false, and the method returns Int.MAX_VALUE.
        val isAtLeastExtensions30LevelR =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) >= 2
        return if (isAtLeastExtensions30LevelR) {
            MediaStore.getPickImagesMaxLimit()
        } else {
            Int.MAX_VALUE
        }
    }

    /**
     * Maps the camera's [CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE]
     * to a [DynamicRangeProfile] through [DynamicRangeProfileRegistry], or returns `null` when the
     * camera reports no value.
     */
    fun getDynamicRangeProfile(
        characteristics: AccessToken,
    ): DynamicRangeProfile? {
        val value = characteristics.get(
            CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE,
        )
        if (value != null) {
            return DynamicRangeProfileRegistry.profiles[value]
        }
        return null
    }

    /**
     * Reads the node's unique id and its text-selectable flag directly, with no version check.
     */
    fun getUniqueId(node: AccessibilityNodeInfo): String? = node.uniqueId

    fun isTextSelectable(node: AccessibilityNodeInfo): Boolean = node.isTextSelectable

    /**
     * Does nothing when the callback is null or when findOnBackInvokedDispatcher returns null.
     * Otherwise it registers the callback at overlay priority.
     */
    fun registerBackCallback(host: BackHost, callback: BackCallback?) {
        if (callback == null) return
        val dispatcher = host.findOnBackInvokedDispatcher()
        dispatcher?.registerOnBackInvokedCallback(
            OnBackInvokedDispatcher.PRIORITY_OVERLAY,
            callback,
        )
    }

    /**
     * Works like registerBackCallback in reverse. The dispatcher removes callbacks by instance, so
     * pass the same object that was registered.
     */
    fun unregisterBackCallback(host: BackHost, callback: BackCallback?) {
        if (callback == null) return
        val dispatcher = host.findOnBackInvokedDispatcher()
        dispatcher?.unregisterOnBackInvokedCallback(callback)
    }

    /**
     * Sets the editor bounds and the handwriting bounds to the same rectangle, converted from
     * bounds.
     */
    fun applyEditorBoundsInfo(
        builder: CursorAnchorInfo.Builder,
        bounds: LayoutBounds,
    ) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(Alignments.toRectF(bounds))
                .setHandwritingBounds(Alignments.toRectF(bounds))
                .build(),
        )
    }

    /**
     * Builds the same EditorBoundsInfo as applyEditorBoundsInfo, with the editor and handwriting
     * bounds both taken from bounds.
     */
    fun applyEditorBoundsInfoAlt(
        builder: CursorAnchorInfo.Builder,
        bounds: LayoutBounds,
    ) {
        builder.setEditorBoundsInfo(
            EditorBoundsInfo.Builder()
                .setEditorBounds(Alignments.toRectF(bounds))
                .setHandwritingBounds(Alignments.toRectF(bounds))
                .build(),
        )
    }

    /**
     * Asks the input method manager to start stylus handwriting for the given view.
     */
    fun startStylusHandwriting(
        imm: InputMethodManager,
        view: View,
    ): Unit = imm.startStylusHandwriting(view)
}
