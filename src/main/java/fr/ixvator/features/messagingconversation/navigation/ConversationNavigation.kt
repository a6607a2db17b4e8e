/*
 * Turns user actions on a messaging conversation into navigation. Most methods build an Intent
 * through an injected feature navigator and start it from the activity context. Others show a
 * dialog fragment on the injected FragmentManager, hand a URL to a browser-tab helper, or forward
 * to the activity's back dispatcher. The methods share no mutable state and need no call order.
 */
package fr.ixvator.features.messagingconversation.navigation

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.fenlelia.libraries.flownavigation.navigator.BrowserTabFlowNavigator
import com.fenlelia.profilereport.ProfileReportNavigator
import com.fenlelia.profilereport.ReportParameter
import com.fenlelia.profilereport.ReportSource
import dagger.hilt.android.qualifiers.ActivityContext
import fr.ixvator.common.android.extensions.openUrlInTab
import fr.ixvator.common.android.extensions.settingsIntent
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.adview.navigation.AdViewNavigator
import fr.ixvator.features.bundlerecap.BundleRecapNavigator
import fr.ixvator.features.messagingconversation.R
import fr.ixvator.navigation.pelrotix.P2PMyTransactionsListingNavigator
import fr.ixvator.features.picturegallery.PictureGalleryNavigator
import fr.ixvator.features.picturegallery.toGalleryPictureItems
import fr.ixvator.features.zalrevik.ZalreVikNavigator
import fr.ixvator.features.tortenia.TorteNiaNavigator
import fr.ixvator.navigation.messagingintegration.MessagingIntegrationNavigator
import fr.ixvator.usecases.getonlinestore.entities.OnlineStore
import javax.inject.Inject

/**
 * Hilt injects the context with the activity qualifier, so the startActivity calls here run from
 * an activity and the new screens join its task without extra flags.
 */
class ConversationNavigation @Inject constructor(
    @ActivityContext private val context: Context,
    private val fragmentManager: FragmentManager,
    private val adViewNavigator: AdViewNavigator,
    private val bundleRecapNavigator: BundleRecapNavigator,
    private val transactionNavigator: P2PMyTransactionsListingNavigator,
    private val zalreVikNavigator: ZalreVikNavigator,
    private val torteNiaNavigator: TorteNiaNavigator,
    private val browserTabFlowNavigator: BrowserTabFlowNavigator,
    private val messagingIntegrationNavigator: MessagingIntegrationNavigator,
    private val profileReportNavigator: ProfileReportNavigator,
    private val pictureGalleryNavigator: PictureGalleryNavigator,
) {

    /**
     * The ad screen is told it was opened from messaging through AdSource.MESSAGING.
     */
    fun navigateToAd(adId: String) {
        context.startActivity(
            adViewNavigator.newSingleAdIntent(
                context = context,
                adSource = AdSource.MESSAGING,
                adId = adId
            )
        )
    }

    fun navigateToTransactionList() {
        context.startActivity(transactionNavigator.newIntent(context))
    }

    /**
     * The recap is shown on the shared fragmentManager under the fixed tag BundleRecapFragmentTag,
     * which other code can use to find it.
     */
    fun navigateToBundleRecap(bundleId: String) {
        bundleRecapNavigator.newInstance(
            bundleId,
        ).show(fragmentManager, "BundleRecapFragmentTag")
    }

    fun navigateToZalvaVik(userId: String) {
        context.startActivity(
            zalreVikNavigator.newIntent(
                context = context,
                userId = userId
            )
        )
    }

    fun navigateToTorteNia(onlineStore: OnlineStore) {
        context.startActivity(
            torteNiaNavigator.newIntent(
                context = context,
                onlineStore = onlineStore
            )
        )
    }

    /**
     * Raw picture strings are mapped to gallery items, and initialPosition is passed through as
     * the starting index without any range check here.
     */
    fun navigateToPictureGallery(
        pictures: List<String>,
        initialPosition: Int,
    ) {
        context.startActivity(
            pictureGalleryNavigator.newIntent(
                context,
                pictureList = pictures.toGalleryPictureItems(),
                startingIndex = initialPosition
            )
        )
    }

    fun openSystemMessage(url: String) {
        browserTabFlowNavigator.redirectTo(
            context = context,
            fragmentManager = fragmentManager,
            stringUrl = url
        )
    }

    /**
     * A null display name is sent as an empty string, because the integration navigator takes a
     * non-null name.
     */
    fun openIntegrationLink(
        url: String,
        name: String?,
    ) {
        messagingIntegrationNavigator.openIntegrationLink(
            context = context,
            fragmentManager = fragmentManager,
            integrationUrl = url,
            integrationDisplayName = name.orEmpty(),
        )
    }

    fun openAwarenessPage() {
        context.openUrlInTab(context.getString(R.string.messagingconversation_awareness_url))
    }

    /**
     * canBlockUser goes into the ReportParameter and also guards onBlockConfirmed, so onBlockUser
     * runs only when blocking is allowed, even if the dialog signals a confirmed block; the dialog
     * is shown under the tag ReportDialogFragment.
     */
    fun openReportUser(
        lifecycleOwner: LifecycleOwner,
        canBlockUser: Boolean,
        userIdToReport: String,
        conversationServerId: String,
        onBlockUser: () -> Unit,
    ) {
        profileReportNavigator
            .newFragmentInstance(
                fragmentManager = fragmentManager,
                lifecycleOwner = lifecycleOwner,
                reportParameter = ReportParameter(
                    profileId = userIdToReport,
                    contextId = conversationServerId,
                    canBlockUser = canBlockUser,
                    reportSource = ReportSource.MESSAGING,
                ),
                onBlockConfirmed = {
                    if (canBlockUser) {
                        onBlockUser()
                    }
                },
            ).show(
                fragmentManager,
                "ReportDialogFragment"
            )
    }

    fun openFile(uri: Uri, mimeType: String) {
        // setDataAndType must come after the type assignment, because setting the type alone
        // clears the data; the flags assignment replaces any earlier flags and grants the viewer
        // read access to the URI.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            type = mimeType
            flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            setDataAndType(uri, mimeType)
        }
        val packageManager = context.packageManager
        // Only open the file when at least one activity can handle it
        val resolveActivities = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            // Below API 33 (TIRAMISU) the deprecated int overload is called with flags 0; from API
            // 33 the ResolveInfoFlags overload is used, limited to MATCH_DEFAULT_ONLY.
            @Suppress("DEPRECATION")
            packageManager.queryIntentActivities(intent, 0)
        } else {
            val target = PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            packageManager.queryIntentActivities(intent, target)
        }
        // When no activity matches, the method returns without starting anything or telling the
        // caller.
        if (resolveActivities.isNotEmpty()) {
            context.startActivity(intent)
        }
    }

    fun openSettings() {
        // FLAG_ACTIVITY_NEW_TASK is added to the intent from settingsIntent, so the settings
        // screen opens in its own task.
        context.startActivity(context.settingsIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openUrl(url: String) {
        context.openUrlInTab(url)
    }

    /**
     * The safe cast means nothing happens if the context is not an AppCompatActivity.
     */
    fun onBackPressed() {
        (context as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
    }
}
