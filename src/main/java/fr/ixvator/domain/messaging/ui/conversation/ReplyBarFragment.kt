/*
 * Drives a conversation's reply bar: a text field, a send button, camera and photos-and-documents
 * attachment buttons, and a toggle that swaps between the text field's focus state and the
 * attachment buttons. Every outward event, including draft text, a send request, permission
 * outcomes and picker or camera results, goes to the parent as a fragment result under one request
 * key, and only the result key inside the bundle tells them apart. The presenter is built in
 * onCreate with this fragment as its Ui and calls back into validatePermissionsAndOpen,
 * openIntentActivity and the server-enable methods. The view binding exists only between
 * onCreateView and onDestroyView, so every method that reads it must run inside that window.
 */
package fr.ixvator.domain.messaging.ui.conversation

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.migration.OptionalInject
import fr.ixvator.common.android.extensions.views.hideInputMethod
import fr.ixvator.common.android.extensions.views.setOnClickListenerWithThrottle
import fr.ixvator.common.android.extensions.views.showInputMethod
import com.oblera.domain.messaging.ui.MessagingUI
import com.oblera.domain.messaging.ui.attachmentprovider.AttachmentProvider
import com.oblera.domain.messaging.ui.presenters.ReplyBarPresenter
import fr.ixvator.domain.messaging.ui.utils.shouldAskPermissionRationale
import fr.ixvator.features.messaging.databinding.McConversationReplyLayoutBinding
import fr.ixvator.logger.logger

/**
 * Attachment types are plain ints: 3 for photos and documents and 2 for camera, in both the click
 * listeners and the when in validatePermissionsAndOpen.
 */
@AndroidEntryPoint
@OptionalInject
class ReplyBarFragment : Hilt_ReplyBarFragment(), ReplyBarPresenter.Ui {

    /**
     * Set in onCreate; launcher callbacks and click listeners dereference it, so they rely on
     * onCreate having run first.
     */
    private lateinit var replyBarPresenter: ReplyBarPresenter
    /**
     * Kept in a field so onDestroyView can remove the exact instance that initMessageTextView
     * added.
     */
    private lateinit var textMessageWatcher: TextWatcher

    // Launchers
    private val cameraPermissionsRequest = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        permissions?.handlePermissionsResult {
            // camera attachment type
            replyBarPresenter.onAllPermissionsGranted(2)
        }
    }
    // 301: camera request code
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityResult(result, 301) }

    // 300: file picker request code
    private val filePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onActivityResult(result, 300) }

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter below throws through
     * requireNotNull outside that window.
     */
    private var _binding: McConversationReplyLayoutBinding? = null
    private val binding: McConversationReplyLayoutBinding
        get() = requireNotNull(_binding)

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter receives this fragment as its Ui and is then passed to addPresenter.
        replyBarPresenter =
            MessagingUI.objectLocator.provideReplyBarPresenter(this).also {
                addPresenter(it)
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = McConversationReplyLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initMessageTextView()
        initSendButton()
        // Runs last, after initViews has set the focus listener and the watcher is attached.
        initKeyBoardVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listeners before nulling the binding stops the watcher and focus callbacks
        // from reaching the throwing binding getter.
        binding.mcTextMessage.removeTextChangedListener(textMessageWatcher)
        binding.mcTextMessage.setOnFocusChangeListener(null)
        _binding = null
    }
    // endregion

    private fun initKeyBoardVisibility() {
        // Missing arguments or a missing flag count as false, so only newInstance(true) asks for
        // the keyboard.
        val isNewConversation = arguments?.getBoolean(ARGS_NEW_CONVERSATION, false) == true
        if (isNewConversation) {
            requestFocus()
        } else {
            view?.hideInputMethod()
        }
    }

    private fun initViews() {
        val configuration = MessagingUI.objectLocator.provideMessagingAgentConfiguration()
        // The configuration's third destructuring component is used as the client-side attachment
        // switch for both buttons.
        val isAttachmentEnableInClient = configuration.component3()

        binding.mcAddPhotosAndDocuments.setOnClickListenerWithThrottle {
            // photos and documents attachment type
            replyBarPresenter.attachmentTypeClick(3)
        }
        binding.mcAddPhotosAndDocuments.setEnableInClient(isAttachmentEnableInClient)
        binding.mcAddCamera.setOnClickListenerWithThrottle {
            // camera attachment type
            replyBarPresenter.attachmentTypeClick(2)
        }
        binding.mcAddCamera.setEnableInClient(isAttachmentEnableInClient)
        // The toggle starts hidden, while the attachment buttons stay in their layout state until
        // focus or text changes.
        binding.mcShowAttachmentOptions.setVisibleOnceEnableFromServer(GONE)
        binding.mcShowAttachmentOptions.setOnClickListener {
            setAttachmentOptionsVisibility(true)
        }
        // Focusing the text field hides the attachment buttons and shows the toggle; losing focus
        // does the reverse.
        binding.mcTextMessage.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            setAttachmentOptionsVisibility(!hasFocus)
        }
        // Both attachment buttons start disabled whatever the client switch above says.
        deactivateAttachmentButtons()
    }

    private fun deactivateAttachmentButtons() {
        binding.mcAddCamera.isEnabled = false
        binding.mcAddPhotosAndDocuments.isEnabled = false
    }

    private fun initMessageTextView() {
        textMessageWatcher = object : TextWatcher {
            // Snapshot taken in beforeTextChanged so onTextChanged can tell a real content change
            // from a same-text replacement.
            private var textBeforeChanged: CharSequence? = null

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                textBeforeChanged = s.toString()
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()) {
                    // Trimming drops every char up to ' ', so "  \n" leaves the button disabled
                    // while " hi " enables it.
                    binding.mcSendButton.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
                    // Attachment buttons are collapsed only when the text actually differs from
                    // the snapshot.
                    if (textBeforeChanged == null || textBeforeChanged != s.toString()) {
                        setAttachmentOptionsVisibility(false)
                    }
                } else {
                    // An emptied field disables sending and brings the attachment buttons back.
                    binding.mcSendButton.isEnabled = false
                    setAttachmentOptionsVisibility(true)
                }
                // Sent on every change, clearing included, so the parent always holds the current
                // draft.
                setFragmentResult(
                    REPLY_BAR_REQUEST_KEY,
                    bundleOf(REPLY_BAR_COMPOSING_MESSAGE_RESULT_KEY to s.toString())
                )
            }

            override fun afterTextChanged(s: Editable) {}
        }
        binding.mcTextMessage.addTextChangedListener(textMessageWatcher)
    }

    private fun initSendButton() {
        binding.mcSendButton.isEnabled = false
        binding.mcSendButton.setOnClickListener {
            // The text is sent trimmed, e.g. "  hi \n" becomes "hi"; when the button was enabled
            // only through attachments, this can be "".
            setFragmentResult(
                REPLY_BAR_REQUEST_KEY,
                bundleOf(
                    REPLY_BAR_GENERATE_MESSAGE_RESULT_KEY
                            to binding.mcTextMessage.text.toString().trim { it <= ' ' }
                )
            )
        }
    }

    private fun requestFocus() {
        binding.mcTextMessage.showInputMethod()
    }

    /**
     * The two attachment buttons always get the opposite visibility of the toggle.
     */
    private fun setAttachmentOptionsVisibility(visible: Boolean) {
        if (visible) {
            binding.mcAddPhotosAndDocuments.setVisibleOnceEnableFromServer(VISIBLE)
            binding.mcAddCamera.setVisibleOnceEnableFromServer(VISIBLE)
            binding.mcShowAttachmentOptions.setVisibleOnceEnableFromServer(GONE)
        } else {
            binding.mcAddPhotosAndDocuments.setVisibleOnceEnableFromServer(GONE)
            binding.mcAddCamera.setVisibleOnceEnableFromServer(GONE)
            binding.mcShowAttachmentOptions.setVisibleOnceEnableFromServer(VISIBLE)
        }
    }

    private fun Map<String, Boolean>.handlePermissionsResult(onGranted: () -> Unit) {
        logger.addBreadcrumb("Permissions result", this.toString())
        // An empty map counts as denied, and a single false value denies the whole request, e.g.
        // one granted and one refused permission gives false.
        val isGranted = this.isNotEmpty() && this.values.all { it }
        // The outcome is reported to the parent before onGranted tells the presenter.
        sendPermissionRequestResult(isGranted, this.keys.toTypedArray())
        if (isGranted) {
            onGranted()
        }
    }

    // region ui interface
    override fun validatePermissionsAndOpen(attachmentProvider: AttachmentProvider) {
        // Only types 3 and 2 are accepted; photos and documents skip the permission request, and
        // any other type throws.
        when (attachmentProvider.type) {
            // photos and documents: no permission needed
            3 -> replyBarPresenter.onAllPermissionsGranted(3)
            // camera
            2 -> cameraPermissionsRequest.launch(attachmentProvider.requiredPermissions)
            else -> throw IllegalArgumentException("Unknown or unauthorized attachment type: ${attachmentProvider.type}")
        }
    }

    private fun sendPermissionRequestResult(isGranted: Boolean, permissions: Array<String>) {
        if (isGranted) {
            setFragmentResult(
                REPLY_BAR_REQUEST_KEY,
                bundleOf(REPLY_BAR_ALL_PERMISSIONS_GRANTED_RESULT_KEY to true)
            )
        } else {
            // denied permissions are reported only when a rationale should be shown
            if (shouldAskPermissionRationale(permissions)) {
                setFragmentResult(
                    REPLY_BAR_REQUEST_KEY, bundleOf(
                        REPLY_BAR_MISSING_PERMISSIONS_RESULT_KEY
                                to permissions
                    )
                )
            }
        }
    }

    override fun openIntentActivity(attachmentProvider: AttachmentProvider) {

        // Silently does nothing when the fragment is detached, the provider returns no intent, or
        // no activity resolves it.
        activity?.let { activity ->
            attachmentProvider.provideIntentToOpenPicker(activity)?.let { intent ->
                intent.resolveActivity(activity.packageManager)?.let {
                    // 300: file picker request code
                    if (attachmentProvider.requestCode == 300) {
                        // Every request code other than 300 goes to the camera launcher, whose
                        // result is always reported as 301.
                        filePickerLauncher.launch(intent)
                    } else {
                        cameraLauncher.launch(intent)
                    }
                }
            }
        }
    }

    private fun onActivityResult(result: ActivityResult, requestCode: Int) {
        // Cancelled or failed results, and results arriving with no host activity, are dropped.
        if (result.resultCode == Activity.RESULT_OK && activity != null) {
            // Request code, returned intent data and the current draft ("" when empty) travel
            // together so the parent can attach the pick to the typed text.
            setFragmentResult(
                REPLY_BAR_REQUEST_KEY,
                bundleOf(
                    REPLY_BAR_REQUEST_RESULT_KEY to requestCode,
                    REPLY_BAR_DATA_RESULT_KEY to result.data,
                    REPLY_BAR_MESSAGE_RESULT_KEY to if (binding.mcTextMessage.text.isNullOrEmpty()) "" else binding.mcTextMessage.text.toString()
                )
            )
        }
    }

    internal fun onMessageWorkerNotified() {
        // The safe call makes this a no-op once the view is destroyed; clearing the text fires the
        // watcher, which sends an empty draft and shows the attachment buttons.
        _binding?.mcTextMessage?.setText(null)
    }

    override fun serverEnablePhotosAndDocumentsIcon(enable: Boolean) {
        binding.mcAddPhotosAndDocuments.setEnableFromServer(enable)
    }

    override fun serverEnableCameraIcon(enable: Boolean) {
        binding.mcAddCamera.setEnableFromServer(enable)
    }
    // endregion

    override fun validateAttachmentOptionsButtons() {
        // The toggle is server-enabled only while at least one attachment button is.
        binding.mcShowAttachmentOptions.setEnableFromServer(isAnyAttachmentAvailable())
    }

    private fun isAnyAttachmentAvailable(): Boolean {
        return binding.mcAddCamera.isEnableFromServer || binding.mcAddPhotosAndDocuments.isEnableFromServer
    }

    fun setReplyBoxEnable(enable: Boolean, hasAttachments: Boolean) {
        binding.mcTextMessage.isEnabled = enable
        // Sending follows enable only when there are attachments or non-blank text; with enable
        // true, no attachments and text "  ", the button stays disabled.
        binding.mcSendButton.isEnabled = if (hasAttachments || hasNoMessage.not()) {
            enable
        } else {
            false
        }
        // The blocked-user view is shown exactly when the reply box is disabled.
        binding.mcConversationUserBlockedView.root.visibility = if (enable) GONE else VISIBLE
        binding.mcAddCamera.setReplyBoxEnable(enable)
        binding.mcAddPhotosAndDocuments.setReplyBoxEnable(enable)
    }

    private val hasNoMessage: Boolean
        get() {
            val text = binding.mcTextMessage.text
            // The same blank rule as the watcher: empty or only chars up to ' '.
            return text.isEmpty() || text.toString().trim { it <= ' ' }.isEmpty()
        }

    fun setMessageHasValidAttachments(hasAttachments: Boolean) {
        // Overrides the text-based state, so false disables sending even when text is typed.
        binding.mcSendButton.isEnabled = hasAttachments
    }

    companion object {
        /**
         * Shared by every result this fragment sends; listeners must check which result key the
         * bundle contains.
         */
        const val REPLY_BAR_REQUEST_KEY = "REPLY_BAR_REQUEST_KEY"
        const val REPLY_BAR_COMPOSING_MESSAGE_RESULT_KEY = "REPLY_BAR_COMPOSING_MESSAGE_RESULT_KEY"
        const val REPLY_BAR_GENERATE_MESSAGE_RESULT_KEY = "REPLY_BAR_GENERATE_MESSAGE_RESULT_KEY"
        const val REPLY_BAR_MISSING_PERMISSIONS_RESULT_KEY =
            "REPLY_BAR_MISSING_PERMISSIONS_RESULT_KEY"
        const val REPLY_BAR_ALL_PERMISSIONS_GRANTED_RESULT_KEY =
            "REPLY_BAR_ALL_PERMISSIONS_GRANTED_RESULT_KEY"
        const val REPLY_BAR_DATA_RESULT_KEY = "REPLY_BAR_DATA_RESULT_KEY"
        const val REPLY_BAR_REQUEST_RESULT_KEY = "REPLY_BAR_REQUEST_RESULT_KEY"
        const val REPLY_BAR_MESSAGE_RESULT_KEY = "REPLY_BAR_MESSAGE_RESULT_KEY"
        const val REPLY_BAR_PREVIEW_RESULT_KEY = "REPLY_BAR_PREVIEW_RESULT_KEY"

        const val TAG = "ReplyBarFragment"
        const val ARGS_NEW_CONVERSATION = "args:new_conversation"
        /**
         * The flag is stored in arguments and read back in initKeyBoardVisibility.
         */
        fun newInstance(isNewConversation: Boolean): ReplyBarFragment {
            return ReplyBarFragment().apply {
                val bundle = bundleOf(
                    ARGS_NEW_CONVERSATION to isNewConversation,
                )
                arguments = bundle
            }
        }
    }
}
