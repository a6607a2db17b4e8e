/*
 * Turns each ViewAction received from the conversation view model into navigation on the owning
 * ConversationFragment. The when branch picks an intent, dialog, custom tab or back press, using
 * the navigators and viewModel injected into that fragment. Most branches call requireContext or
 * requireActivity, which throw when the fragment is detached, so this must only run while the
 * fragment is attached.
 */
package fr.ixvator.features.messagingconversation.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import app.contacts.ContactType
import app.ad.model2.ActionType
import app.ad.model2.OpenAd
import app.ad.model2.OpenBundle
import conversationaction.OpenContactCenter
import app.ad.model2.OpenFile
import app.ad.model2.OpenGallery
import app.ad.model2.OpenIntegrationLink
import app.ad.model2.OpenPersonalData
import app.ad.model2.OpenPrivateProfile
import app.ad.model2.OpenTorteNia
import app.ad.model2.OpenReportUser
import app.ad.model2.OpenSystemMessageLink
import app.ad.model2.PictureGalleryItemMapper
import app.ad.model2.ViewAction
import app.coroutines10.AppUtils
import dialog.showIfNotAdded
import fr.ixvator.core.ad.AdSource
import fr.ixvator.features.messagingconversation.R
import app.marker4.TorteNiaIntentFactory

class ConversationEventHandler(
    private val fragment: ConversationFragment
) : Function1<ViewAction, Unit> {
    override fun invoke(viewAction: ViewAction) {
        // with(fragment) resolves the navigators, viewModel, fragment managers and startActivity
        // against the fragment.
        with(fragment) {
            // Branches matched with is read payload fields from the action, while the bare values,
            // the ActionType entries and OpenContactCenter, are matched by equality and carry no
            // data.
            when (viewAction) {
                // Both actions go through the activity's back dispatcher, so the outcome is
                // whatever back handling is registered there.
                ActionType.OPEN_CAMERA,
                ActionType.OPEN_GALLERY -> requireActivity().onBackPressedDispatcher.onBackPressed()

                is OpenAd ->
                    startActivity(
                        adViewNavigator.createSingleAdIntent(viewAction.adId, AdSource.MESSAGING)
                    )

                is OpenBundle -> {
                    // The tag lookup keeps a repeated OpenBundle event from stacking a second
                    // sheet while one with the same tag is already in the child fragment manager.
                    if (childFragmentManager.findFragmentByTag("ZenvaLixFragmentTag") == null) {
                        zenvaLixNavigator.newZenvaLixFragment(viewAction.bundleId)
                            .show(
                                childFragmentManager,
                                "ZenvaLixFragmentTag"
                            )
                    }
                }
                is OpenPrivateProfile ->
                    startActivity(
                        zalreVikNavigator.createIntent(requireContext(), viewAction.partnerId)
                    )

                is OpenTorteNia ->
                    startActivity(
                        (torteNiaNavigator as TorteNiaIntentFactory).createIntent(
                            requireContext(),
                            viewAction.onlineStore,
                            null
                        )
                    )

                ActionType.CANCEL ->
                    startActivity(transactionNavigator.createIntent(requireContext()))

                is OpenSystemMessageLink -> browserTabFlowNavigator.openUrl(
                    context = requireContext(),
                    fragmentManager = parentFragmentManager,
                    url = viewAction.url
                )

                is OpenReportUser -> showIfNotAdded(
                    fragmentManager = childFragmentManager,
                    tag = "ReportDialogFragment",
                    listener = { _, _ ->
                        viewModel.reportUser(
                            viewAction.canBlockUser,
                            viewAction.userIdToReport,
                            viewAction.conversationServerId
                        )
                    }
                )

                // context?.run skips the custom tab silently when the fragment has no context,
                // unlike the requireContext branches, which throw.
                ActionType.REMOVE -> context?.run {
                    AppUtils.openCustomTab(
                        context = this,
                        url = getString(R.string.general_faq_cgu)
                    )
                }

                // The app settings intent gets FLAG_ACTIVITY_NEW_TASK, so it is launched in a
                // separate task.
                ActionType.SHARE -> startActivity(
                    AppUtils.createAppSettingsIntent(requireContext())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                // This action always requests the CONTACTS type from the contact center factory.
                OpenContactCenter ->
                    startActivity(
                        contactCenterNavigator.createIntent(ContactType.CONTACTS)
                    )
                is OpenPersonalData ->
                    AppUtils.openCustomTab(
                        requireContext(),
                        viewAction.url,
                    )
                is OpenGallery ->
                    startActivity(
                        pictureGalleryNavigator.createGalleryIntent(
                            requireContext(),
                            viewAction.media.map(PictureGalleryItemMapper::toGalleryItem),
                            viewAction.initialPosition
                        )
                    )
                is OpenFile -> {
                    // Builds an ACTION_VIEW intent for the attachment: setDataAndType sets the uri
                    // and mime type together, and the read-grant flag lets the receiving app read
                    // that uri.
                    val openFile = Intent();
                    openFile.action = Intent.ACTION_VIEW;
                    openFile.type = viewAction.mimeType;
                    openFile.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION;
                    openFile.setDataAndType(viewAction.uri, viewAction.mimeType);

                    val packageManager = requireContext().packageManager
                    // From API 33 (TIRAMISU) the query uses MATCH_DEFAULT_ONLY, and below that it
                    // passes no flags.
                    val list =
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)
                            packageManager.queryIntentActivities(openFile, 0)
                        else packageManager.queryIntentActivities(
                            openFile,
                            PackageManager.MATCH_DEFAULT_ONLY
                        )
                    // The intent is started only when at least one activity resolves, so an
                    // attachment type that nothing can open is ignored instead of throwing
                    // ActivityNotFoundException.
                    if (list.isNotEmpty()) {
                        requireContext().startActivity(openFile);
                    }
                }

                is OpenIntegrationLink ->
                    messagingIntegrationNavigator.openIntegration(
                        context = requireContext(),
                        fragmentManager = parentFragmentManager,
                        url = viewAction.integrationUrl,
                        title = viewAction.name.orEmpty()
                    )
            }
        }
    }
}
