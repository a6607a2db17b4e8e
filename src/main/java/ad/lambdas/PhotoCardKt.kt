/*
 * Lays out the photo cards and the PPS row beneath them, both driven by SuccessState.uiState. The
 * number of card slots is fixed when PPS is on by default. Otherwise it uses the larger PPS count
 * only while the selected flag is true. A PpsState derived from the same uiState selects a switch
 * row, a payment-method toggle row, or nothing. Card moves and toggle changes are sent up as
 * PhotoEvents.
 */
package ad.lambdas

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import app.deposit.event.PhotoEvent
import app.listing10.HiddenPpsToggleState
import app.listing10.PpsInactiveState
import app.listing10.PpsState
import app.deposit.state.SuccessState
import app.pelratia.ui.PaymentMethodRow
import app.pelratia.ui.PhotoSwitchRow
import fr.ixvator.features.obvenex.ui.pages.photo.entities.CheckablePpsToggleState
import fr.ixvator.features.obvenex.ui.pages.photo.entities.MaxPhotoActivatedState

@Composable
fun PhotoCards(
    state: SuccessState,
    onPictureCardClick: (Int) -> Unit,
    onEvent: (PhotoEvent) -> Unit,
) {
    val uiState = state.uiState
    // PPS が選択されているか（uiState が変わると初期化し直す）
    val isPpsSelected = rememberSaveable(uiState) {
        // Starts from isActivatedByUser when PPS is not on by default, and is false for
        // DefaultPPSActivated; it is reset whenever uiState changes.
        mutableStateOf(
            (state.uiState as? MaxPhotoActivatedState.PPSNotActivatedByDefault)?.isActivatedByUser == true
        )
    }
    // Reads the flag once inside the initializer, so with uiState as the only key, a change to the
    // flag alone does not change the count. Example: counts 10 and 15 with a user-activated flag
    // give 15, otherwise 10.
    val photoCount by remember(uiState) {
        val ppsSelected = isPpsSelected.value
        mutableIntStateOf(
            when (uiState) {
                is MaxPhotoActivatedState.DefaultPPSActivated -> uiState.uploadablePhotoCount
                is MaxPhotoActivatedState.PPSNotActivatedByDefault ->
                    if (ppsSelected) uiState.uploadablePhotoCountWithPps else uiState.uploadablePhotoCount
            }
        )
    }

    // Moves are reported as a from index and a to index.
    PictureCardList(
        photoCount,
        { fromIndex: Int, toIndex: Int -> onEvent(PhotoEvent.PhotoMoved(fromIndex, toIndex)) },
        state,
        onEvent,
        onPictureCardClick,
        Modifier
    )

    // PPS 状態に応じた表示
    val ppsState: PpsState = when (uiState) {
        is MaxPhotoActivatedState.DefaultPPSActivated -> uiState.ppsState
        is MaxPhotoActivatedState.PPSNotActivatedByDefault -> CheckablePpsToggleState(
            uiState.isActivatedByUser,
            uiState.uploadablePhotoCountWithPps - uiState.uploadablePhotoCount,
            uiState.activationMethod
        )
    }

    // The extra PPS slots shown in the toggle row are the difference between the two counts, for
    // example 15 − 10 = 5.
    when (ppsState) {
        PpsInactiveState -> PhotoSwitchRow(Modifier)
        is CheckablePpsToggleState -> PaymentMethodRow(
            ppsState,
            { isChecked: Boolean -> onEvent(PhotoEvent.PpsToggleChanged(isChecked)) },
            onEvent,
            Modifier
        )
        // The hidden state renders no row at all.
        HiddenPpsToggleState -> Unit
    }
}
