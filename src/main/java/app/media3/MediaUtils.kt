/*
 * Top-level helpers, mostly Kotlin extensions, that wrap Android platform calls (location
 * accuracy, canvas clipping, menu items, audio focus, receivers, WebView) and add app-level
 * conversions. Date helpers format months, short dates and relative times; formatRelativeTime
 * relies on pluralize and appendTimeSuffix. buildInboxMessages and toReviewModel map inbox content
 * and feedback records into the app's own models, failing through requireNotNull when required
 * fields are missing. Two top-level vars act as process-wide caches: audioManager for
 * getAudioManager and lookupConstructor for invokeSpecial. The yuvBuffer property turns an
 * ImageFrame into NV21 bytes, and its non-interleaved path calls copyPlanePixels once per plane.
 */
package app.media3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageFormat
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Icon
import android.hardware.camera2.CameraCaptureSession
import android.hardware.display.DisplayManager
import android.location.Location
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.media.Image
import android.os.Build
import android.os.Looper
import android.text.format.DateUtils
import android.util.SparseArray
import android.view.Display
import android.view.MenuItem
import android.view.ViewConfiguration
import android.view.ViewStructure
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.app.camera.ImageFrame
import app.calendar.normalize
import app.feedback3.Feedback
import app.feedback3.ReputationRole
import app.welletra.Logger2
import app.notifications2.AbandonCart
import app.notifications2.GenericNotification
import app.notifications2.LowerPrice
import app.notifications2.Notification2
import app.platform2.AutofillInfo
import app.platform2.PlatformAdapter
import app.platform2.ViewStructureHelpers
import app.receiver.ReceiverPermissions
import app.sellertype.getSellerType
import app.threading.BlockingLatch
import app.threading.ThreadPools
import app.trust.TransactionRole
import app.trust.TrustFeedbackModel
import com.batch.android.BatchInboxNotificationContent
import com.google.mlkit.common.MlKitException
import java.lang.invoke.MethodHandles
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.RoundingMode
import java.nio.ByteBuffer
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * In Kotlin a member function always wins over an extension with the same signature, so this body
 * calls Location's own method and does not recurse; the same holds for the other wrappers of this
 * shape below.
 */
fun Location.hasBearingAccuracy() = hasBearingAccuracy()

fun Location.getBearingAccuracy() = bearingAccuracyDegrees

fun Location.hasSpeedAccuracy() = hasSpeedAccuracy()

fun Location.getSpeedAccuracy() = speedAccuracyMetersPerSecond

fun Location.hasVerticalAccuracy() = hasVerticalAccuracy()

fun Location.getVerticalAccuracy() = verticalAccuracyMeters

/**
 * Uniform auto-sizing between sizes 3 and 14 in steps of 1, measured in the unit given by the last
 * argument.
 */
fun TextView.enableAutoSizeText() =
	setAutoSizeTextTypeUniformWithConfiguration(3, 14, 1, 2)

/**
 * Compares only year and month with today's date in the system zone, so the day is ignored; the
 * same month in another year gives false.
 */
fun LocalDate.isInCurrentMonth(): Boolean {
	val now = LocalDate.now()
	return year == now.year &&
		monthValue == now.monthValue
}

/**
 * month.length(isLeapYear) gives 29 for February in a leap year and 28 otherwise, so the result is
 * always a valid date.
 */
fun LocalDate.lastDayOfMonth(): LocalDate =
	withDayOfMonth(month.length(isLeapYear))

fun CameraCaptureSession.StateCallback.notifyCaptureQueueEmpty(
	session: CameraCaptureSession
) = onCaptureQueueEmpty(session)

fun Canvas.clipOutPathCompat(path: Path): Boolean = clipOutPath(path)

fun Canvas.clipOutRectCompat(left: Float, top: Float, right: Float, bottom: Float): Boolean =
	clipOutRect(left, top, right, bottom)

fun Canvas.clipOutRectCompat(left: Int, top: Int, right: Int, bottom: Int): Boolean =
	clipOutRect(left, top, right, bottom)

fun Canvas.clipOutRectCompat(rect: Rect): Boolean = clipOutRect(rect)

fun Canvas.clipOutRectCompat(rect: RectF): Boolean = clipOutRect(rect)

fun createAdaptiveIcon(bitmap: Bitmap): Icon = Icon.createWithAdaptiveBitmap(bitmap)

/**
 * Copies the filter's matrix into a fresh ColorMatrix and returns that object's 20-entry array, so
 * the values come from the copy.
 */
fun ColorMatrixColorFilter.getColorMatrixValues(): FloatArray {
	val matrix = ColorMatrix()
	getColorMatrix(matrix)
	return matrix.array
}

/**
 * Always formats in French, whatever the device locale, starting from midnight in the system zone.
 * French month names come out lowercase, so the first character is capitalized; the length check
 * keeps substring away from an empty result.
 */
fun formatMonthYear(date: LocalDate): String {
	var str = SimpleDateFormat("MMMM yyyy", Locale.FRENCH).format(
		Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant())
	)
	if (str.length > 0) {
		str = str[0].toString().uppercase(Locale.ROOT) + str.substring(1)
	}
	return str
}

/**
 * Returns false when the display service or display 0 is missing, or when that display does not
 * report HDR; otherwise it returns true only if the supported HDR types include the value 1.
 */
fun isHdrSupported(context: Context): Boolean {
	val displayManager = context.getSystemService("display") as DisplayManager?
	val display: Display? = displayManager?.getDisplay(0)
	if (display != null && display.isHdr) {
		return display.hdrCapabilities.supportedHdrTypes.any { it == 1 }
	}
	return false
}

fun ViewConfiguration.getHorizontalScrollFactor() = scaledHorizontalScrollFactor

fun ViewConfiguration.getVerticalScrollFactor() = scaledVerticalScrollFactor

/**
 * On API 26+ the wrapper's request is cast to AudioFocusRequest; older versions abandon focus
 * through the listener. Pass the same wrapper that was given to requestAudioFocusCompat.
 */
fun AudioManager.abandonAudioFocusCompat(audioFocusRequest_: AudioFocusRequest_) {
	if (Build.VERSION.SDK_INT >= 26) {
		abandonAudioFocusRequest(audioFocusRequest_.request as AudioFocusRequest)
	} else {
		abandonAudioFocus(audioFocusRequest_.listener)
	}
}

fun getCurrentWebViewPackageCompat(): PackageInfo? {
	return WebView.getCurrentWebViewPackage()
}

fun WebView.getWebViewClientCompat(): WebViewClient {
	return webViewClient
}

fun MenuItem.setAlphabeticShortcutCompat(
	alphaChar: Char,
	alphaModifiers: Int
) {
	setAlphabeticShortcut(alphaChar, alphaModifiers)
}

fun MenuItem.setContentDescriptionCompat(contentDescription_: CharSequence?) {
	setContentDescription(contentDescription_)
}

fun MenuItem.setIconTintListCompat(iconTintList_: ColorStateList?) {
	setIconTintList(iconTintList_)
}

fun MenuItem.setIconTintModeCompat(iconTintMode_: PorterDuff.Mode?) {
	setIconTintMode(iconTintMode_)
}

fun MenuItem.setNumericShortcutCompat(numericChar: Char, numericModifiers: Int) {
	setNumericShortcut(numericChar, numericModifiers)
}

fun MenuItem.setTooltipTextCompat(tooltipText_: CharSequence?) {
	setTooltipText(tooltipText_)
}

fun AudioManager.requestAudioFocusCompat(
	audioFocusRequest_: AudioFocusRequest_
): Int {
	// Below API 26 focus is requested through the legacy listener call with stream 3 and the
	// wrapper's focusGain; the result is the platform's request result code in both branches.
	return if (Build.VERSION.SDK_INT < 26) {
		val listener = audioFocusRequest_.listener
		// Attributes are required even though the legacy call always uses stream 3.
		audioFocusRequest_.audioAttributes!!
		requestAudioFocus(listener, 3, audioFocusRequest_.focusGain)
	} else
		requestAudioFocus(audioFocusRequest_.request as AudioFocusRequest)
}

fun Context.startForegroundServiceCompat(intent: Intent) {
	startForegroundService(intent)
}

/**
 * Only the bit with value 4 in flags is checked. When it is set, registration requires the
 * permission from ReceiverPermissions; otherwise no permission or handler is given and flag 0 is
 * passed. The return value is registerReceiver's, which is null unless a matching sticky broadcast
 * exists.
 */
fun Context.registerReceiverCompat(
	broadcastReceiver: BroadcastReceiver,
	intentFilter: IntentFilter,
	flags: Int
): Intent? {
	return if ((flags and 4) != 0) {
		registerReceiver(
			broadcastReceiver, intentFilter,
			ReceiverPermissions.getReceiverPermission(this), null
		)
	} else {
		registerReceiver(broadcastReceiver, intentFilter, null, null, 0)
	}
}

/**
 * For the wide-gamut and HDR parts of colorMode, when this configuration and configuration differ,
 * configuration's bits are ORed into configuration2. Bits are only added here, never cleared.
 */
fun Configuration.mergeScreenLayout(configuration: Configuration, configuration2: Configuration) {
	val baseWideColorGamut = colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
	val changeWideColorGamut = configuration.colorMode and Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
	if (baseWideColorGamut != changeWideColorGamut) {
		configuration2.colorMode = configuration2.colorMode or changeWideColorGamut
	}
	val baseHdr = colorMode and Configuration.COLOR_MODE_HDR_MASK
	val changeHdr = configuration.colorMode and Configuration.COLOR_MODE_HDR_MASK
	if (baseHdr != changeHdr) {
		configuration2.colorMode = configuration2.colorMode or changeHdr
	}
}

/**
 * Process-wide cache read and written by getAudioManager.
 */
var audioManager: AudioManager? = null

@Synchronized
fun getAudioManager(context: Context): AudioManager {
	val applicationContext = context.applicationContext
	if (applicationContext != null) {
		audioManager = null
	}
	val audioManager2 = audioManager
	if (audioManager2 != null) {
		return audioManager2
	} else {
		// When called on a thread whose looper is not the main looper, the service is fetched on a
		// pool thread and this thread waits on the latch; the main thread and threads without a
		// looper fetch it directly.
		val myLooper = Looper.myLooper()
		if (myLooper != null && myLooper != Looper.getMainLooper()) {
			// Fetch the service on a background thread and wait for it.
			val blockingLatch = BlockingLatch()
			ThreadPools.getExecutor().execute {
				audioManager = applicationContext.getSystemService("audio") as AudioManager
				// The latch is opened only after the field is assigned, so the await below returns
				// once the cached value has been stored.
				blockingLatch.open()
			}
			blockingLatch.await()
			return audioManager!!
		} else {
			val audioManager3 = applicationContext.getSystemService("audio")
				as AudioManager
			audioManager = audioManager3
			return audioManager3
		}
	}
}

/**
 * Private constructor of MethodHandles.Lookup, looked up and made accessible on the first call to
 * invokeSpecial, then reused.
 */
var lookupConstructor: Constructor<*>? = null

/**
 * Creates a Lookup for clazz with mode -1 (every mode bit set), then uses unreflectSpecial to call
 * method non-virtually on thisObject. This runs clazz's own implementation even when thisObject
 * overrides it. args are spread as the call arguments.
 */
fun invokeSpecial(method: Method, clazz: Class<*>, thisObject: Any?, args: Array<Any?>): Any? {
	if (lookupConstructor == null) {
		lookupConstructor =
			MethodHandles.Lookup::class.java.getDeclaredConstructor(Class::class.java, Int::class.javaPrimitiveType).apply {
				isAccessible = true
			}
	}

	return (lookupConstructor!!.newInstance(clazz, -1) as MethodHandles.Lookup)
		.unreflectSpecial(method, clazz)
		.bindTo(thisObject)
		.invokeWithArguments(*args)
}

fun AutofillInfo.fillAutofillValues(map: SparseArray<*>) {
	if (badge.items.isNotEmpty()) {
		// SparseArray keys are not contiguous, so the loop walks indices and reads each autofill
		// id with keyAt.
		for (i in 0 until map.size()) {
			val id = map.keyAt(i)
			val autofillValue = PlatformAdapter.asAutofillValue(map.get(id))
			if (autofillValue.isText) {
				autofillValue.textValue.toString()
				// A node found here can't take the value.
				if (badge.items[id] != null) {
					throw ClassCastException()
				}
			} else {
				if (autofillValue.isDate) {
					TODO("b/138604541: Add onFill() callback for date")
				} else if (autofillValue.isList) {
					TODO("b/138604541: Add onFill() callback for list")
				} else if (autofillValue.isToggle) {
					TODO("b/138604541:  Add onFill() callback for toggle")
				}
			}
		}
	}
}

fun AutofillInfo.populateViewStructure(structure: ViewStructure) {
	if (badge.items.isNotEmpty()) {
		val size = structure.addChildCount(badge.items.size)
		for ((id, node) in badge.items) {
			if (node != null) {
				throw ClassCastException()
			}
			val childAt = structure.newChild(size)
			ViewStructureHelpers.setAutofillId(childAt, autofillId, id)

			childAt.setId(
				id, view.context.packageName,
				null, null
			)
			ViewStructureHelpers.setAutofillType(childAt, 1)
			throw NullPointerException()
		}
	}
}

fun buildInboxMessages(
	context: Context,
	notifications: List<BatchInboxNotificationContent>,
): ArrayList<Notification2> {
	// Each Batch inbox entry becomes one Notification2. The body is the raw payload's inbox_body
	// when it is non-blank, otherwise the standard body; a null body makes requireNotNull throw
	// IllegalArgumentException. A campaign other than lower_price or abandon_cart, including null,
	// becomes GenericNotification.
	val mapped = notifications.map { notif ->
		Notification2(
			id = notif.getNotificationIdentifier(),
			title = notif.getTitle(),
			bodyText = if (notif.getRawPayload()["inbox_body"]?.isNotBlank() == true) {
				requireNotNull(notif.getRawPayload()["inbox_body"])
			} else {
				requireNotNull(notif.getBody())
			},
			campaignType = notif.getRawPayload()["campaign"].let { campaign ->
				when (campaign) {
					"lower_price" -> LowerPrice(campaign)
					"abandon_cart" -> AbandonCart(campaign)
					else -> GenericNotification(campaign)
				}
			},
			isRead = !notif.isUnread(),
			image = if (notif.getPushPayload()
					.hasBigPicture()
			) notif.getPushPayload().getBigPictureURL(context)
			else null,
			deeplink = notif.getPushPayload().getDeeplink(),
			openLanding = notif.getPushPayload().getLandingMessage() != null,
			expired = run {
				// A missing expiration_time means the entry never expires.
				notif.getRawPayload()["expiration_time"]?.let {
					// A value that is not an integer is logged and treated as not expired instead
					// of failing the whole list.
					val d = try {
						it.toInt()
					} catch (e: NumberFormatException) {
						Logger2.getInstance().logException(e)
						null
					}
					// Expiry is the notification date plus that many days, compared with now. For
					// example, an entry dated 10 days ago with expiration_time 7 ends 3 days ago,
					// so it is expired and then dropped.
					d?.let { days ->
						val today = Calendar.getInstance()
						val calendar = Calendar.getInstance()
						calendar.time = notif.getDate()
						calendar.add(Calendar.DAY_OF_MONTH, days)
						calendar.normalize()
						calendar.before(today)
					}
				} ?: false
			},
			sender = notif.getRawPayload()["sender"],
			sponsered = notif.getRawPayload()["is_sponsored"] == "true",
			date = notif
				.getDate()
				.toInstant()
				.atZone(ZoneId.systemDefault()),
			campaignLabel = notif.getRawPayload()["campaignlabel"],
		)
	}
	// Keeps only unexpired entries, in their original order, in a new ArrayList.
	return mapped.filterTo(ArrayList()) { !it.expired }
}

/**
 * Converts this [TrustFeedbackModel] to a [Feedback] model.
 */
fun TrustFeedbackModel.toReviewModel() = Feedback(
	onOwnerColumn = requireNotNull(ownerId),
	feedbackId = requireNotNull(feedbackId),
	authorName = authorName ?: "",
	feedbackText = feedbackText ?: "",
	givenOnColumn = requireNotNull(givenAt)
		.toInstant()
		.atZone(ZoneId.systemDefault())
		.toLocalDate(),
	ratingOutOf5 = (requireNotNull(score).toFloat() * 5).toString().toBigDecimal()
		.setScale(1, RoundingMode.HALF_UP).toFloat(),
	sellerType = segment.getSellerType(),
	isSelected = false,
	isAutoRating = requireNotNull(isAutoRating),
	isProFeedback = isProFeedback ?: false,
	role = when (repositoryRole) {
		// A null repositoryRole maps to null. The when has no else branch, so the compiler
		// requires it to cover every case of its subject.
		TransactionRole.BUYER -> ReputationRole.BUYER
		null -> null
		TransactionRole.SELLER -> ReputationRole.SELLER
	},
)

/**
 * Only the instant is kept, so the ZonedDateTime's own zone is dropped; the SHORT style date is
 * rendered in the default locale and the formatter's default time zone.
 */
fun formatDate(instant: ZonedDateTime): String {
	val millis = Date.from(instant.toInstant()).time
	return DateFormat.getDateInstance(
		/* style = */ DateFormat.SHORT,
		/* aLocale = */ Locale.getDefault(),
	).format(Date(millis))
}

/**
 * Formats this date relative to the current time.
 */
fun Date.formatRelativeTime(resources: Resources): String {
	// The current time is read once, so every branch below measures against the same moment.
	val currentTime = System.currentTimeMillis()
	val millisSpent = time
	// nowDateTime holds this Date's local date-time in the system zone, and currentDateTime holds
	// the present time.
	val nowDateTime =
		toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()
	val currentDateTime = Instant.ofEpochMilli(currentTime)
		.atZone(ZoneId.systemDefault())
		.toLocalDateTime() ?: ZonedDateTime.now().toLocalDateTime()
	// A Period between calendar dates counts date changes, not 24-hour spans. A time late
	// yesterday evening seen early this morning gives days == 1, even though less than a day has
	// passed.
	val durationDate = Period.between(
		nowDateTime.toLocalDate(),
		currentDateTime.toLocalDate(),
	)

	return when {
		// More than five whole months back gives a full numeric date with time instead of a count.
		durationDate.toTotalMonths() > 5 -> DateUtils.getRelativeTimeSpanString(
			millisSpent,
			currentTime,
			DateUtils.DAY_IN_MILLIS,
			DateUtils.FORMAT_SHOW_TIME or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NUMERIC_DATE
		).toString()

		// One to five whole months gives a plural month count.
		durationDate.toTotalMonths() > 0 -> resources.pluralize(
			2131951663,
			durationDate.toTotalMonths().toInt()
		)

		// Within the month, two or more days gives a plural day count.
		durationDate.days > 1 -> resources.pluralize(
			2131951660,
			durationDate.days
		)

		// Yesterday
		durationDate.days == 1 -> resources.getString(2132084879)
			.appendTimeSuffix(
				Calendar.getInstance().apply { time = this@formatRelativeTime }
			)

		else -> null
	} ?: run {
		// Reached when both dates fall on the same calendar date, so the exact elapsed time
		// decides the wording.
		val duration = Duration.between(nowDateTime, currentDateTime)
		when {
			// Less than 12 hours on the same date gives a fixed string followed by the HH:mm time
			// of this Date.
			duration.toDays() == 0L && duration.toHours() < 12 -> {
				resources.getString(2132084878)
					.appendTimeSuffix(
						Calendar.getInstance()
							.apply { time = this@formatRelativeTime }
					)
			}

			// Twelve or more hours on the same date gives a plural hour count, for example 13 for
			// a time 13 hours earlier.
			duration.toHours() > 0 -> resources.pluralize(
				2131951661,
				duration.toHours().toInt(),
			)

			duration.toMinutes() > 0 -> resources.pluralize(
				2131951662,
				duration.toMinutes().toInt(),
			)

			else -> resources.pluralize(
				2131951664,
				duration.toSeconds().toInt(),
			)
		}
	}
}

/**
 * value is passed both as the quantity and as the format argument, so a count placeholder in the
 * plural string shows the same number that chose the form.
 */
fun Resources.pluralize(plurals: Int, value: Int): String =
	getQuantityString(plurals, value, value)

/**
 * Appends a space and the 24-hour time in the default locale.
 */
fun String.appendTimeSuffix(
	calendar: Calendar
): String = this + SimpleDateFormat(" HH:mm", Locale.getDefault()).format(
	calendar.time
)

fun copyPlanePixels(
	plane: Image.Plane,
	width: Int,
	height: Int,
	yuvBytes: ByteArray,
	offset: Int,
	pixelStride: Int,
) {
	val buffer = plane.buffer
	buffer.rewind()
	val channelSize = buffer.limit()
	// rowCount is the limit divided by rowStride, rounded up, because the last row can be shorter
	// than the stride. For example, stride 8 and limit 30 give (8 + 29) / 8 = 4 rows.
	val rowCount = (plane.rowStride + channelSize - 1) / plane.rowStride
	if (rowCount != 0) {
		val columnCount = width / (height / rowCount)
		var outputIndex = offset
		var rowStart = 0
		for (row in 0 until rowCount) {
			var inputIndex = rowStart
			for (column in 0 until columnCount) {
				yuvBytes[outputIndex] = buffer.get(inputIndex)
				// The output moves by the caller's stride while the input moves by the plane's own
				// stride. Passing 2 leaves every other byte free for the other chroma plane.
				outputIndex += pixelStride
				inputIndex += plane.pixelStride
			}
			rowStart += plane.rowStride
		}
	}
}

val ImageFrame.yuvBuffer: ByteBuffer
	get() {
		return when (format) {
			// Bitmap input: convert it to an NV21 ByteBuffer.
			-1 -> {
				val source = bitmap!!
				// Hardware bitmaps can't be read pixel by pixel, so copy them first.
				val image1 =
					if (Build.VERSION.SDK_INT >= 26 && source.config == Bitmap.Config.HARDWARE) {
						source.copy(Bitmap.Config.ARGB_8888, source.isMutable)
					} else {
						source
					}

				val inputWidth = image1.width
				val inputHeight = image1.height
				var uvIndex = inputWidth * inputHeight
				val inputBuffer = IntArray(uvIndex)
				image1.getPixels(
					inputBuffer, /* offset= */ 0, inputWidth, /* x= */ 0,
					/* y= */ 0, inputWidth, inputHeight,
				)

				// The buffer holds the Y bytes plus one VU pair per 2x2 block, with odd sizes
				// rounded up. For example, width 5 and height 3 give 15 + (2 + 2) * 3 = 27 bytes.
				val halfHeight = Math.ceil(inputHeight / 2.0).toInt()
				val outputBuffer = ByteBuffer.allocateDirect(
					(halfHeight + halfHeight) * Math.ceil(inputWidth / 2.0).toInt() + uvIndex
				)

				var outputIndex = 0
				var inputOffset = 0
				for (i in 0 until inputHeight) {
					for (j in 0 until inputWidth) {
						val pixel = inputBuffer[inputOffset]
						val r = (pixel shr 16) and 0xff
						val g = (pixel shr 8) and 0xff
						val b = pixel and 0xff
						// Integer luma formula. A white pixel gives ((220 * 255 + 128) shr 8) + 16
						// = 235, and a black pixel gives 16.
						val y = ((r * 66 + g * 129 + b * 25 + 128) shr 8) + 16
						// min clamps the value to 255 before toByte, so large values do not wrap.
						outputBuffer.put(outputIndex++, Math.min(255, y).toByte())
						// On sampled pixels one V and one U byte are written after the Y region,
						// and uvIndex advances by 2 for each pair.
						if (i % 2 == 0 && inputOffset % 2 == 0) {
							// V first, then U.
							val v = ((r * 112 - g * 94 - b * 18 + 128) shr 8) + 128
							val u = ((r * -38 - g * 74 + b * 112 + 128) shr 8) + 128
							outputBuffer.put(uvIndex, Math.min(255, v).toByte())
							outputBuffer.put(uvIndex + 1, Math.min(255, u).toByte())
							uvIndex += 2
						}
						inputOffset++
					}
				}
				outputBuffer
			}

			// No byte buffer is held for these formats.
			ImageFormat.NV21, ImageFormat.YV12 -> throw NullPointerException()

			// Convert YUV_420_888 image to an NV21 ByteBuffer.
			ImageFormat.YUV_420_888 -> {
				val planes = getPlanes()!!
				val frameWidth = width
				val frameHeight = height
				val ySize = frameWidth * frameHeight
				// Each chroma plane is a quarter of the luma size. For example, 640x480 gives
				// 307200 Y bytes, 76800 per chroma plane and 460800 in total.
				val singleYuvPlaneSize = ySize / 4
				val yuvBytes = ByteArray(singleYuvPlaneSize + singleYuvPlaneSize + ySize)

				val uBuffer = planes[1].buffer
				val vBuffer = planes[2].buffer
				val vStartPosition = vBuffer.position()
				val uLimit = uBuffer.limit()
				// With V moved forward one byte and U shortened by one, ByteBuffer.compareTo
				// returns 0 only if the remaining bytes are equal. That match shows the two planes
				// share one interleaved region.
				vBuffer.position(vStartPosition + 1)
				uBuffer.limit(uLimit - 1)
				val uvSize = (ySize + ySize) / 4
				// The planes already hold interleaved VU data when V, shifted by one byte, equals U.
				val isInterleaved =
					vBuffer.remaining() == uvSize - 2 && vBuffer.compareTo(uBuffer) == 0

				// Restore the buffer positions and limits.
				vBuffer.position(vStartPosition)
				uBuffer.limit(uLimit)
				if (isInterleaved) {
					// Fast path: copy Y, then the first V byte, then the rest of the shared region
					// from U. Together these fill the VU area starting at ySize.
					planes[0].buffer.get(yuvBytes, 0, ySize)
					val interleavedBuffer = planes[1].buffer
					planes[2].buffer.get(yuvBytes, ySize, 1)
					interleavedBuffer.get(yuvBytes, ySize + 1, uvSize - 1)
				} else {
					// Otherwise each plane is copied with its own stride. V starts at ySize and U
					// at ySize + 1, both with stride 2, which gives NV21's VU order.
					copyPlanePixels(planes[0], frameWidth, frameHeight, yuvBytes, 0, 1)
					copyPlanePixels(planes[1], frameWidth, frameHeight, yuvBytes, ySize + 1, 2)
					copyPlanePixels(planes[2], frameWidth, frameHeight, yuvBytes, ySize, 2)
				}
				// wrap uses yuvBytes without copying it.
				ByteBuffer.wrap(yuvBytes)
			}

			else -> throw MlKitException("Unsupported image format", 13)
		}
	}
