/*
 * Builds the content of a form dialog that collects a title, a description and an optional
 * expiration date, and shows a loader in place of the dialog while showLoader is true. The form
 * state is held here and the same state objects are handed to the title bar, the attach-file
 * section and the date picker, so a change made in one is seen by the others. Two helpers map
 * filter items to selection options and write a nullable parcelable behind a presence flag.
 */
package app.ui4

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import app.ixdevan.ui.AdFilter
import app.ixdevan.ui.MultiSelectItem
import app.ixdevan.ui.SelectItem
import dialog.DialogHost
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import loader.Loader
import selection.MultiSelectCheckboxes
import selection.NoOption
import selection.PaymentOption
import selection.SingleSelectRadioList
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun FormDialogContent(
    showLoader: Boolean,
    isEnabled: Boolean,
    readOnly: Boolean,
    formInputsErrorState: ImmutableList<InputError>,
    onFormSubmitClick: (title: String, description: String, expirationDate: Long) -> Unit,
    onConfirmClick: () -> Unit,
    onCloseClick: () -> Unit,
    onLegalInfoClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // rememberSaveable keeps typed text across configuration changes, while openDialog below uses
    // plain remember, so the picker starts closed again after recreation.
    val title = rememberSaveable { mutableStateOf("") }
    val description = rememberSaveable { mutableStateOf("") }

    // Null means no date chosen yet; a set value is read as epoch milliseconds by Date.
    val expirationDate = rememberSaveable { mutableStateOf<Long?>(null) }

    // Keyed on the date, so the string is rebuilt only when the date changes; null yields an empty
    // string.
    val expirationDateFormatted = remember(expirationDate.value) {
        val long = expirationDate.value
        if (long != null) {
            SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(long)).orEmpty()
        } else {
            ""
        }
    }

    val openDialog = remember { mutableStateOf(false) }

    // While the loader shows, the dialog leaves composition but the state above is kept.
    if (showLoader) {
        Loader()
    } else {
        DialogHost(
            onDismissRequest = onCloseClick,
            modifier = modifier,
            title = {
                FormDialogTitle(
                    isEnabled = isEnabled,
                    onConfirmClick = onConfirmClick,
                    onFormSubmitClick = onFormSubmitClick,
                    title = title,
                    description = description,
                    expirationDate = expirationDate
                )
            }
        ) {
            Column {
                WelcomeText(
                    focusManager = focusManager,
                    readOnly = readOnly,
                    isEnabled = isEnabled,
                    formInputsErrorState = formInputsErrorState
                )

                AttachFileSection(
                    title = title,
                    description = description,
                    expirationDate = expirationDateFormatted,
                    onLegalInfoClick = onLegalInfoClick,
                    openDialog = openDialog
                )
            }
            // Shares expirationDate with the title and openDialog with AttachFileSection, so a
            // picked date reformats expirationDateFormatted.
            ExpirationDatePicker(expirationDate = expirationDate, openDialog = openDialog)
        }
    }
}

/**
 * Option lists are copied to immutable lists; any other AdFilter type maps to NoOption.
 */
fun AdFilter.toDisplayOption(): PaymentOption = when (this) {
        is MultiSelectItem -> MultiSelectCheckboxes(label, value.toImmutableList(), options.toImmutableList())
        is SelectItem -> SingleSelectRadioList(label, value, options.toImmutableList())
        else -> NoOption
    }

/**
 * The reader must first read this int flag and read the object only when it is 1.
 */
fun Parcel.writeNullableParcelable(parcelable: Parcelable?) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(this, 0)
    } else {
        writeInt(0)
    }
}
