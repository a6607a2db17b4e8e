/*
 * Builds launch intents and reads returned results for many activity-result flows in one
 * ActivityResultContract, with classId choosing the branch in each of the three overrides. The
 * same classId has to hold across createIntent, getSynchronousResult and parseResult, because the
 * input cast in one and the result shape in another only match within a branch. Inputs arrive as
 * Any and are cast per branch, so passing the wrong type throws ClassCastException at launch.
 * IntentSender flows share createIntentSenderIntent, and ids outside 0 to 21 fall through to a
 * location-settings resolution on launch and a plain success boolean on result.
 */
package adview.promotercta

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat
import androidx.core.os.bundleOf
import app.location2.GpsSettingsResult
import app.location2.ResolutionRequiredEvent
import app.events2.PostAuthFailure
import app.events2.PostAuthSuccess
import app.beltanex.BeltaNexAccepted
import app.beltanex.BeltaNexInput
import app.beltanex.BeltaNexRejected
import app.location4.GpsLocationSettingsRequest
import app.parcel10.LoginSuccess
import app.parcel10.LoginSuccess2
import app.sequence.PhotoPickerSupport
import app.ui.compose15.getLoginArgs
import bookmarks.renvelio.ui.ChallengeArgs
import featureflags.FeatureFlags
import app.featureflags.BeltaNexAppAuthCompose
import fr.ixvator.ixbevel.iban.delete.DeleteIbanActivity
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinActivity
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinInput
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.carriersselection.RennoLinResult
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningActivity
import fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning.RelaisColisXLSelectionWarningResult
import fr.ixvator.features.beltanex.postauth.BeltaNexPostAuthLoadingActivity
import fr.ixvator.features.beltanex.postauth.PostAuthInput
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthActivity
import fr.ixvator.features.beltanex.ui.BeltaNexAppAuthComposeActivity
import fr.ixvator.features.login.LoginActivity
import fr.ixvator.features.login.LoginArgsHolder
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarrierPickerActivity
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryFormActivity
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrierPickerInfo
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryCarrierPickerInput
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryFormData
import fr.ixvator.features.dalbevia.ui.payment.DalbeViaMethodActivity
import dalbevia.PaymentSuccess
import zalmero.GpsLocationSettingsResult
import zalmero.SettingsResolutionEvent

// classId selects which of the merged contracts this instance implements.
class IntentContract(val classId: Int) : ActivityResultContract<Any, Any?>() {
    /**
     * Wraps an IntentSenderRequest under the action and extra names that androidx's
     * StartIntentSenderForResult contract uses, so the activity result registry starts the
     * IntentSender instead of resolving an activity; the context is not used.
     */
    fun createIntentSenderIntent(context: Context, input: IntentSenderRequest): Intent {
        val intent = Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input)
        return intent
    }

    /**
     * Each branch returns, so the code after the when runs only for classIds outside 0 to 21.
     */
    override fun createIntent(context: Context, input: Any): Intent {
        when (classId) {
            0 -> {
                val link = input as String
                // NO_HISTORY finishes the external PDF viewer as soon as the user leaves it, so it
                // is not kept in the history stack; parseResult ignores the outcome and returns
                // Unit for ids 0 and 3.
                return Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "application/pdf").addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            1 -> {
                val challengeArgs = input as ChallengeArgs
                return Intent(context, DeleteIbanActivity::class.java).apply {
                    // These extra keys are the only link to DeleteIbanActivity; parseResult for id
                    // 1 reports only whether the result code was RESULT_OK.
                    putExtra("extra:request_id", challengeArgs.requestId)
                    putExtra("extra:challenge", challengeArgs.challenge)
                }
            }
            2 -> {
                val rennoLinInput = input as RennoLinInput
                return Intent().apply {
                    // setClass on an empty Intent targets the activity just as the two-argument
                    // constructor does in other branches; the answer is read back under
                    // SHIPPING_OPTIONS_SELECTOR_RESULT, and only on RESULT_OK.
                    setClass(context, RennoLinActivity::class.java)
                    putExtra("SHIPPING_OPTIONS_SELECTOR_INPUT", rennoLinInput)
                }
            }
            3 -> {
                val link = input as String
                return Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "application/pdf").addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }
            4 -> {
                val shippingId = input as String
                return Intent(context, RelaisColisXLSelectionWarningActivity::class.java).apply {
                    // parseResult reads the outcome from the RELAIS_COLIS_XL_SELECTION_WARNING
                    // extra only on RESULT_OK with a non-null intent; any other ending yields
                    // null.
                    putExtra("saved_state:shipping_id", shippingId)
                }
            }
            5 -> {
                val resolutionRequiredEvent = input as ResolutionRequiredEvent
                // The resolution's PendingIntent is unwrapped to its IntentSender so the settings
                // dialog launches through the intent-sender path; id 19 and the fallback do the
                // same with other event types.
                return createIntentSenderIntent(
                        context,
                        IntentSenderRequest.Builder(resolutionRequiredEvent.resolution.status.pendingIntent.intentSender).build()
                )
            }
            6 -> {
                val homeDeliveryCarrierPickerInput = input as HomeDeliveryCarrierPickerInput
                return Intent(context, HomeDeliveryCarrierPickerActivity::class.java).apply {
                    // bundleOf picks the Bundle put method from the value's runtime type; the
                    // answer comes back as HomeDeliveryCarrierPickerInfo under a different key,
                    // homeDeliveryCarrierPickerOutput.
                    putExtras(
                            bundleOf(
                                    "homeDeliveryCarrierPickerInput" to homeDeliveryCarrierPickerInput
                            )
                    )
                }
            }
            7 -> {
                val homeDeliveryFormData = input as HomeDeliveryFormData
                // Input and output share the HomeDeliveryFormData type but use different keys,
                // homeDeliveryFormInput going in and homeDeliveryFormOutput coming back.
                return Intent(context, HomeDeliveryFormActivity::class.java).apply {
                    putExtras(
                            bundleOf(
                                    "homeDeliveryFormInput" to homeDeliveryFormData
                            )
                    )
                }
            }
            8 -> {
                val paymentSuccess = input as PaymentSuccess
                return Intent(context, DalbeViaMethodActivity::class.java).apply {
                    // The order id is sent in its string form, so the receiver gets a String extra
                    // whatever orderId's own type is; parseResult for id 8 returns the raw result
                    // code, not a boolean.
                    putExtra(
                            "order_id_extra_key",
                            paymentSuccess.orderId.toString()
                    )
                    putExtra(
                            "direct_payment_id_extra_key",
                            paymentSuccess.paymentAd
                    )
                }
            }
            9 -> {
                val beltaNexInput = input as BeltaNexInput
                // The flag is read on every launch, so both activities must accept the same
                // "beltaNexInput" extra and give the same result codes.
                return (if (FeatureFlags.isEnabled(BeltaNexAppAuthCompose)) {
                    Intent(context, BeltaNexAppAuthComposeActivity::class.java)
                } else {
                    Intent(context, BeltaNexAppAuthActivity::class.java)
                }).putExtra(
                        "beltaNexInput",
                        beltaNexInput
                ).setFlags(
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                )
            }
            10 -> {
                // The local shadows the parameter with a narrower type; RESULT_OK yields
                // PostAuthSuccess and any other code PostAuthFailure.
                val input = input as PostAuthInput
                return Intent(context, BeltaNexPostAuthLoadingActivity::class.java).putExtra(
                        "postAuthArgument",
                        input
                )
            }
            11 -> {
                val outputUri = input as Uri
                // The capture app writes into the given Uri instead of returning the media, so
                // parseResult only reports whether the code was RESULT_OK; id 18 does the same for
                // still images.
                return Intent(MediaStore.ACTION_VIDEO_CAPTURE).putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        outputUri
                )
            }
            12 -> {
                val mimeType = input as String
                // OPENABLE limits the choice to content that can be opened as a stream; on
                // RESULT_OK the single picked Uri comes from intent.data, otherwise the result is
                // null.
                return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(
                        mimeType
                )
            }
            13 -> {
                val mimeType = input as String
                // EXTRA_ALLOW_MULTIPLE lets the picker return several items through clipData as
                // well as data, and parseResult merges both for id 13.
                return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType(
                        mimeType
                ).putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        true
                )
            }
            14 -> {
                val mimeTypes = input as Array<String>
                return Intent(Intent.ACTION_OPEN_DOCUMENT).putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        mimeTypes
                ).setType("*/*")
            }
            15 -> {
                val request = input as PickVisualMediaRequest
                val pickerIntent: Intent
                // Three tiers are tried in order: the platform photo picker action, then a picker
                // activity found by PhotoPickerSupport and launched by package and class name,
                // then ACTION_OPEN_DOCUMENT.
                if (PhotoPickerSupport.isPhotoPickerAvailable()) {
                    pickerIntent = Intent("android.provider.action.PICK_IMAGES").apply {
                        type = PhotoPickerSupport.getMimeType(
                                request.mediaType
                        )
                        putExtra(
                                "android.provider.extra.PICK_IMAGES_LAUNCH_TAB",
                                1
                        )
                    }
                } else if (PhotoPickerSupport.findSystemPickerHandler(context) != null) {
                    // checkNotNull turns a null handler into an IllegalStateException; this branch
                    // is entered only after the same lookup returned non-null.
                    val resolveInfo = checkNotNull(PhotoPickerSupport.findSystemPickerHandler(context))
                    val activityInfo = resolveInfo.activityInfo
                    pickerIntent = Intent("androidx.activity.result.contract.action.PICK_IMAGES").apply {
                        // setClassName makes the intent explicit, so only the found handler's
                        // activity can receive it.
                        setClassName(
                                activityInfo.applicationInfo.packageName,
                                activityInfo.name
                        )
                        type = PhotoPickerSupport.getMimeType(
                                request.mediaType
                        )
                        putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1)
                    }
                } else {
                    pickerIntent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        this.type = PhotoPickerSupport.getMimeType(request.mediaType)
                        if (this.type == null) {
                            this.type = "*/*"
                            putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                        }
                    }
                }
                // parseResult for id 15 returns intent.data when present, otherwise the first Uri
                // in clipData, or null.
                return pickerIntent
            }
            16 -> {
                val permission = input as String
                // The single permission goes into a one-element array to fit the multi-permission
                // request action; getSynchronousResult skips this launch when the permission is
                // already granted.
                return Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra(
                        "androidx.activity.result.contract.extra.PERMISSIONS",
                        arrayOf(permission)
                )
            }
            17 -> {
                val intentSenderRequest = input as IntentSenderRequest
                // The caller supplies a ready IntentSenderRequest, and parseResult hands back the
                // raw ActivityResult without reading the code.
                return createIntentSenderIntent(context, intentSenderRequest)
            }
            18 -> {
                val inputValue = input as Uri
                return Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(
                        MediaStore.EXTRA_OUTPUT,
                        inputValue
                )
            }
            19 -> {
                val settingsResolutionEvent = input as SettingsResolutionEvent
                // Same pattern as id 5 but reading resolvableApiException; parseResult wraps the
                // code and the requestCode extra in a GpsLocationSettingsResult.
                return createIntentSenderIntent(
                        context,
                        IntentSenderRequest.Builder(settingsResolutionEvent.resolvableApiException.status.pendingIntent.intentSender).build()
                )
            }
            20 -> {
                val loginArgsHolder = input as LoginArgsHolder
                // SINGLE_TOP reuses LoginActivity when it already sits at the top instead of
                // creating another; this branch always sends is_switch_account as true.
                return Intent(context, LoginActivity::class.java)
                        .putExtra("is_switch_account", true)
                        .putExtra("login_args_holder", loginArgsHolder)
                        .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            21 -> {
                val mimeTypes = input as List<String>
                // EXTRA_ALLOW_MULTIPLE is always set here, and the type depends on how many mime
                // types were given.
                return Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).putExtra(
                        Intent.EXTRA_ALLOW_MULTIPLE,
                        true
                ).also {
                    if (mimeTypes.size > 1) {
                        it.type = "*/*"
                        it.putExtra(
                                Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray()
                        )
                    } else {
                        it.type = mimeTypes.firstOrNull() ?: ""
                    }
                }
            }
        }
        // Reached only for classIds without a branch above, so any other id must be given a
        // GpsLocationSettingsRequest or the cast throws.
        val request = input as GpsLocationSettingsRequest
        return createIntentSenderIntent(
                context,
                IntentSenderRequest.Builder(request.resolvableApiException.status.pendingIntent.intentSender).build()
        )
    }

    /**
     * Returning null lets the launch go ahead; a non-null SynchronousResult delivers its value at
     * once without starting any activity.
     */
    override fun getSynchronousResult(context: Context, input: Any): ActivityResultContract.SynchronousResult<Any?>? {
        when (classId) {
            // These branches only cast the input, so a wrong type fails here before any intent is
            // built, and then fall through to return null.
            11 -> Unit.also { input as Uri }
            12 -> Unit.also { input as String }
            13 -> Unit.also { input as String }
            14 -> Unit.also { input as Array<String> }
            15 -> Unit.also { input as PickVisualMediaRequest }
            16 -> {
                val permission = input as String
                // For id 16 an already granted permission short-circuits to true; otherwise the
                // branch falls through to null and the request is launched.
                if (ContextCompat.checkSelfPermission(
                                context,
                                permission
                        ) == PackageManager.PERMISSION_GRANTED
                ) {
                    return ActivityResultContract.SynchronousResult(true)
                }
            }
            18 -> Unit.also { input as Uri }
            21 -> Unit.also { input as List<String> }
            else -> return super.getSynchronousResult(context, input)
        }
        return null
    }

    /**
     * Ids 0 to 21 each return a value shaped for their own flow; any other id reports only whether
     * the code was RESULT_OK.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        when (classId) {
            0 -> return Unit
            1 -> return resultCode == Activity.RESULT_OK
            // A missing extra also gives null, so null covers cancel, no data and no selection
            // alike.
            2 -> return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getParcelableExtra<RennoLinResult>("SHIPPING_OPTIONS_SELECTOR_RESULT")
            } else {
                null
            }
            3 -> return Unit
            4 -> return if (resultCode == Activity.RESULT_OK && intent != null) {
                intent.getParcelableExtra<RelaisColisXLSelectionWarningResult>("RELAIS_COLIS_XL_SELECTION_WARNING")
            } else {
                null
            }
            5 -> {
                // The result is built whatever the result code is; a missing requestCode extra
                // defaults to -1, so a cancel whose intent lacks it gives GpsSettingsResult(-1,
                // RESULT_CANCELED), and only a null intent gives null.
                return if (intent != null) {
                    GpsSettingsResult(
                            intent.getIntExtra(
                                    "requestCode",
                                    -1
                            ),
                            resultCode
                    )
                } else {
                    null
                }
            }
            6 -> return if (resultCode == Activity.RESULT_OK && intent != null) {
                IntentCompat.getParcelableExtra(
                        intent,
                        "homeDeliveryCarrierPickerOutput",
                        HomeDeliveryCarrierPickerInfo::class.java
                )
            } else {
                null
            }
            7 -> return if (resultCode == Activity.RESULT_OK && intent != null) {
                IntentCompat.getParcelableExtra(
                        intent,
                        "homeDeliveryFormOutput",
                        HomeDeliveryFormData::class.java
                )
            } else {
                null
            }
            // The raw code is passed back, so the caller tells success from other outcomes itself.
            8 -> return resultCode
            9 -> return if (resultCode == Activity.RESULT_OK) BeltaNexAccepted else BeltaNexRejected
            10 -> return if (resultCode == Activity.RESULT_OK) PostAuthSuccess else PostAuthFailure
            11 -> return resultCode == Activity.RESULT_OK
            12 -> return if (resultCode == Activity.RESULT_OK) intent?.data else null
            13 -> {
                val resultIntent = if (resultCode == Activity.RESULT_OK) intent else null
                // Any code but RESULT_OK, or a null intent, gives an empty list rather than null.
                if (resultIntent == null) return emptyList<Uri>()
    
                // LinkedHashSet drops duplicates while keeping order, with intent.data first; data
                // A and clipData [A, B] give [A, B].
                val allUris = LinkedHashSet<Uri>()
                resultIntent.data?.let { allUris.add(it) }
                val clipData = resultIntent.clipData
                // With neither data nor clipData the empty list is returned early.
                if (clipData == null && allUris.isEmpty()) return emptyList<Uri>()
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) {
                        clipData.getItemAt(i).uri?.let { allUris.add(it) }
                    }
                }
                return ArrayList(allUris)
            }
            14 -> return if (resultCode == Activity.RESULT_OK) intent?.data else null
            15 -> {
                val resultIntent = if (resultCode == Activity.RESULT_OK) intent else null
                resultIntent ?: return null
                // A single result in data wins; only when data is null is clipData scanned, and
                // its first Uri is returned, or null if clipData is missing or holds no Uri.
                return resultIntent.data ?: run {
                    val allUris = LinkedHashSet<Uri>()
                    resultIntent.data?.let { allUris.add(it) }
                    val clipData = resultIntent.clipData
                    val uris = if (clipData == null && allUris.isEmpty()) {
                        emptyList<Uri>()
                    } else {
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                clipData.getItemAt(i).uri?.let { allUris.add(it) }
                            }
                        }
                        ArrayList<Uri>(allUris)
                    }
                    uris.firstOrNull()
                }
            }
            // The grant results are checked for PERMISSION_GRANTED; a null intent or missing array
            // compares null with true and yields false, and with one permission requested any()
            // checks just that one.
            16 -> return resultCode == Activity.RESULT_OK && intent?.getIntArrayExtra(
                    "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS"
            )?.any { it == PackageManager.PERMISSION_GRANTED } == true
            17 -> return ActivityResult(resultCode, intent)
            18 -> return resultCode == Activity.RESULT_OK
            19 -> {
                return if (intent != null) {
                    GpsLocationSettingsResult(
                            intent.getIntExtra(
                                    "requestCode",
                                    -1
                            ),
                            resultCode
                    )
                } else {
                    null
                }
            }
            20 -> return if (resultCode == Activity.RESULT_OK && intent != null) {
                // A login without the switch-account success flag always yields LoginSuccess with
                // whatever args the intent carries; a successful switch yields LoginSuccess2 only
                // when args are present.
                if (!intent.getBooleanExtra("is_switch_account_successful", false)) {
                    LoginSuccess(intent.getLoginArgs())
                } else {
                    intent.getLoginArgs()?.let { LoginSuccess2(it) } ?: LoginSuccess(null)
                }
            } else {
                // Cancel and other codes still produce LoginSuccess, carrying the args read from
                // the possibly null intent.
                LoginSuccess(intent.getLoginArgs())
            }
            21 -> {
                // Same merge as id 13, with data first and duplicate Uris dropped; any code other
                // than RESULT_OK, or a null intent, gives an empty list.
                val resultIntent = if (resultCode == Activity.RESULT_OK) intent else null
                return resultIntent?.let {
                    val allUris = LinkedHashSet<Uri>()
                    it.data?.let { uri -> allUris.add(uri) }
                    val clipData = it.clipData
                    if (clipData != null || allUris.isNotEmpty()) {
                        if (clipData != null) {
                            for (i in 0 until clipData.itemCount) {
                                clipData.getItemAt(i).uri?.let { uri -> allUris.add(uri) }
                            }
                        }
                        ArrayList(allUris)
                    } else {
                        emptyList<Uri>()
                    }
                } ?: emptyList<Uri>()
            }
        }
        // For example classId 30 with RESULT_OK (-1) returns true, and with RESULT_CANCELED (0)
        // returns false.
        return resultCode == Activity.RESULT_OK
    }
}
