/*
 * Drives a screen that shows a shipping QR code and lets the user save the QR image or the
 * shipping-label PDF to disk. On creation it reads four required arguments from SavedStateHandle
 * into a private MutableStateFlow. If any argument is missing it asks the view to close; otherwise
 * it picks the carrier text and starts fetching the QR image. Use cases fetch the cart id, QR
 * bytes and PDF bytes by user and conversation id, and ShippingLabelManager writes the bytes to
 * disk. Results update the state but reach the UI only as one-shot events through a channel, and
 * download flags in the state stop repeated taps from starting duplicate downloads.
 */
package com.fenlelia.features.p2plegacykleinanzeigentransaction.ui.retrieveshippinglabel.vm

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelPdfUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.GetShippingLabelQrCodeImageUseCase
import com.fenlelia.domains.p2plegacykleinanzeigentransaction.usecase.ShippingLabelShoppingCartIdUseCase
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelFileType
import com.fenlelia.features.p2plegacykleinanzeigentransaction.utils.ShippingLabelManager
import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import dagger.hilt.android.lifecycle.HiltViewModel
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
internal class P2PLegacyKleinanzeigenRetrieveShippingLabelViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val shippingLabelShoppingCartIdUseCase: ShippingLabelShoppingCartIdUseCase,
    private val getShippingLabelQrCodeImageUseCase: GetShippingLabelQrCodeImageUseCase,
    private val getShippingLabelPdfUseCase: GetShippingLabelPdfUseCase,
    private val shippingLabelManager: ShippingLabelManager
) : ViewModel() {

    /**
     * Holds the ids read at init plus the downloaded bytes and download flags; nothing exposes it
     * publicly, so the view learns of changes only through events.
     */
    private val _state = MutableStateFlow(P2PLegacyKleinanzeigenRetrieveShippingLabelState())
    /**
     * Channel() uses rendezvous capacity, so each send waits until the view collects it, and
     * receiveAsFlow hands each event to a single collector.
     */
    private val _viewEvent = Channel<P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent>()
    val viewEvent: Flow<P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent> = _viewEvent.receiveAsFlow()

    init {
        // initState has to run before handleQrCodeView, because the QR and cart id requests read
        // userId and conversationId from the state it fills.
        if (initState(savedStateHandle)) {
            handleQrCodeView()
        } else {
            // No request is started on this path; the only effect is the close event carrying
            // true.
            sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.CloseScreen(true))
        }
    }

    /**
     * Only HERMES and DHL get a description event, and only DHL also loads the shopping cart id;
     * any other carrier id gets neither, but the QR fetch below runs for every carrier.
     */
    fun handleQrCodeView() {
        if (_state.value.carrierId == "HERMES") {
            sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.SetHermesDescriptionText)
        } else if (_state.value.carrierId == "DHL") {
            sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.SetDHLDescriptionText)
            loadCartId()
        }
        getShippingQr()
    }

    fun loadCartId() {
        viewModelScope.launch {
            val result = shippingLabelShoppingCartIdUseCase(
                userId = _state.value.userId,
                conversationId = _state.value.conversationId
            )
            // On failure only a warning is logged, and the view gets no event.
            when (result) {
                is ResultOf.Success -> {
                    sendViewEvent(
                        P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowShoppingCartId(result.value.shoppingCartId)
                    )
                }
                is ResultOf.Failure -> {
                    val priority = Logger.Priority.WARN
                    val logger = Logger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, tag(), "QR code can not be loaded!")
                    }
                }
            }
        }
    }

    private fun initState(savedStateHandle: SavedStateHandle): Boolean {
        val userId = savedStateHandle.get<String>(USER_ID_KEY)

        val conversationId = savedStateHandle.get<String>(CONVERSATION_ID_KEY)

        val carrierId = savedStateHandle.get<String>(CARRIER_ID)

        val qrUrl = savedStateHandle.get<String>(QR_URL)

        // A value counts as missing when it is absent or empty; the log prints one true/false flag
        // per key rather than the values themselves.
        return if (userId.isNullOrEmpty() || conversationId.isNullOrEmpty() || carrierId.isNullOrEmpty() || qrUrl.isNullOrEmpty()) {
            val priority = Logger.Priority.WARN
            val logger = Logger.instance
            if (logger.isLoggable(priority)) {
                logger.log(
                    priority,
                    tag(),
                    "Missing parameter(s), closing the screen, userId = [${userId.isNullOrEmpty()}], " +
                        "conversationId = [${conversationId.isNullOrEmpty()}], " +
                        "carrierId = [${carrierId.isNullOrEmpty()}], " +
                        "qrUrl = [${qrUrl.isNullOrEmpty()}], "
                )
            }
            false
        } else {
            // The isNullOrEmpty checks above smart-cast all four values to non-null String, so
            // they can go straight into the copy.
            _state.update {
                it.copy(
                    userId = userId,
                    conversationId = conversationId,
                    carrierId = carrierId,
                    qrCodeUrl = qrUrl
                )
            }
            true
        }
    }

    fun setOnSaveQrCodeImageClicked() {
        // Bytes cached by an earlier fetch are saved directly without a network call; otherwise a
        // fetch is started that saves the image when it succeeds.
        _state.value.qrCodeImageByteArray?.let { image ->
            saveQrImageToDisk(image)
        } ?: run {
            // The flag ignores taps while a download is running; getShippingQr clears it on both
            // success and failure.
            if (!_state.value.isDownloadingQrCodeImage) {
                _state.update {
                    it.copy(isDownloadingQrCodeImage = true)
                }
                sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowQrCodeDownloadingIndicator)
                getShippingQr(shouldSaveQrImage = true)
            }
        }
    }

    fun getShippingQr(shouldSaveQrImage: Boolean = false) {
        viewModelScope.launch {
            val result = getShippingLabelQrCodeImageUseCase(
                userId = _state.value.userId,
                conversationId = _state.value.conversationId,
            )
            when (result) {
                is ResultOf.Success -> {
                    // The use case may return null bytes; the state is still updated and the
                    // indicator hidden, but no QR is shown or saved.
                    val imageBitmapByteArray = result.value
                    _state.update {
                        it.copy(
                            qrCodeImageByteArray = imageBitmapByteArray,
                            isDownloadingQrCodeImage = false
                        )
                    }
                    imageBitmapByteArray?.let {
                        // Emit an event with qr image in the ByteArray format
                        sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowShippingQR(it))
                        // True only when the fetch came from the save button, so the fetch started
                        // at init never writes a file.
                        if (shouldSaveQrImage) {
                            saveQrImageToDisk(it)
                        }
                    }
                    // Sent even when the bytes were null, so an indicator shown by the save button
                    // is always hidden once the request ends.
                    sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.HideQrCodeDownloadingIndicator)
                }
                is ResultOf.Failure -> {
                    _state.update {
                        it.copy(isDownloadingQrCodeImage = false)
                    }
                    sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.HideQrCodeDownloadingIndicator)
                    sendViewEvent(
                        P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowGenericErrorMessageEvent(
                            result.value
                        )
                    )
                }
            }
        }
    }

    fun saveQrImageToDisk(bytes: ByteArray) {
        viewModelScope.launch {
            // The file write runs on the IO dispatcher, while sendViewEvent still launches each
            // event on viewModelScope.
            withContext(Dispatchers.IO) {
                val saveResult =
                    shippingLabelManager.save(
                        bytes = bytes,
                        type = ShippingLabelFileType.QR_CODE
                    )
                when (saveResult) {
                    is ResultOf.Success -> {
                        sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowQRSavedMessage)
                    }
                    is ResultOf.Failure -> {
                        sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowFileSaveFailureMessage)
                    }
                }
            }
        }
    }

    fun setOnSaveShippingLabelPdfClicked() {
        // This is the same guard as for the QR download: the flag stays true until the request
        // finishes, so repeated taps do nothing.
        if (!_state.value.isDownloadingShippingLabel) {
            _state.update {
                it.copy(isDownloadingShippingLabel = true)
            }
            sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowPdfDownloadingIndicator)
            viewModelScope.launch {
                // Both the PDF request and the later savePdfToDisk call run inside this IO
                // context.
                withContext(Dispatchers.IO) {
                    val result = getShippingLabelPdfUseCase.invoke(
                        userId = _state.value.userId,
                        conversationId = _state.value.conversationId
                    )
                    when (result) {
                        is ResultOf.Success -> {
                            val byteArray = result.value
                            _state.update {
                                it.copy(
                                    shippingLabelByteArray = byteArray,
                                    isDownloadingShippingLabel = false
                                )
                            }
                            sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.HidePdfDownloadingIndicator)
                            // Null PDF bytes skip saving without any message; the indicator has
                            // already been hidden above.
                            byteArray?.let {
                                savePdfToDisk(byteArray)
                            }
                        }
                        is ResultOf.Failure -> {
                            _state.update {
                                it.copy(isDownloadingShippingLabel = false)
                            }
                            sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.HidePdfDownloadingIndicator)
                            sendViewEvent(
                                P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowGenericErrorMessageEvent(
                                    error = result.value
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * This is a suspend function because it runs inside the PDF download coroutine, so the save
     * uses that coroutine's IO context instead of launching a new one.
     */
    suspend fun savePdfToDisk(byteArray: ByteArray) {
        val saveResult = shippingLabelManager.save(
            bytes = byteArray,
            type = ShippingLabelFileType.SHIPPING_LABEL
        )
        when (saveResult) {
            is ResultOf.Success -> {
                sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowPdfSavedMessage)
            }
            is ResultOf.Failure -> {
                sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowFileSaveFailureMessage)
            }
        }
    }

    /**
     * Launching a coroutine per event lets non-suspending callers emit events; only that coroutine
     * waits for the view to collect.
     */
    fun sendViewEvent(event: P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent) {
        viewModelScope.launch {
            _viewEvent.send(event)
        }
    }

    /**
     * These two wrappers let the view turn permission outcomes into events, so their handling
     * stays on the same event path.
     */
    fun displayPermissionRequestFailed() {
        sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowPermissionRequestFailure)
    }

    fun onShouldShowRequestPermissionRationale() {
        sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowRequestPermissionRationale)
    }

    /**
     * A denial only emits the failure event; no download is retried.
     */
    fun onPermissionsRequestResult(permissionsGranted: Boolean) {
        if (permissionsGranted) {
            if (_state.value.isDownloadingShippingLabel) {
                setOnSaveQrCodeImageClicked()
            } else if (_state.value.isDownloadingQrCodeImage) {
                setOnSaveShippingLabelPdfClicked()
            }
        } else {
            displayPermissionRequestFailed()
        }
    }

    fun fetchOrLoadQrCodeImage() {
        _state.value.qrCodeImageByteArray?.let {
            sendViewEvent(P2PLegacyKleinanzeigenRetrieveShippingLabelViewEvent.ShowShippingQR(it))
        } ?: getShippingQr()
        // if we already have a qr code we use it instead of calling getShippingQR() again
    }

    /**
     * These are the SavedStateHandle keys read by initState; if a key is absent or holds an empty
     * string, the screen closes at init.
     */
    companion object {
        private const val USER_ID_KEY: String = "USER_ID_KEY"
        private const val CONVERSATION_ID_KEY: String = "CONVERSATION_ID_KEY"
        private const val CARRIER_ID: String = "CARRIER_ID"
        private const val QR_URL: String = "QR_URL_KEY"
    }
}
