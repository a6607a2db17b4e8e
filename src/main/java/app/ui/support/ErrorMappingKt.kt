/*
 * Maps failure results to the UI's error values and shows the more-options sheet inside a dialog.
 */
package app.ui.support

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.errors.ErrorKind
import app.errors.HttpErrorKind
import app.filter.MoreOptionsSource
import app.obrarex.ErrorResult
import app.obrarex.ProOption
import app.obrarex.Unknown
import app.result.ConnectivityError
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.UnknownError
import app.ui.dialog.DialogComposables

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheet(sheetState: SheetState, sheetMode: MoreOptionsSource, onSheetResult: (Any?) -> Unit) {
    // Dismissing reports Unit through the same callback the sheet content uses, so the caller
    // tells a dismissal from a real result only by the value passed.
    val onDismiss: () -> Unit = {
        onSheetResult(Unit)
    }
    DialogComposables.AlertDialog(onDismiss, Modifier, sheetState) {
        MoreOptionsSheetContent(sheetMode, onSheetResult)
    }
}

/**
 * IO and connectivity failures become ProOption. Every other failure, including any type not
 * listed here, becomes Unknown carrying the failure's throwable.
 */
fun FailureResult.toErrorResult(): ErrorResult {
    return when (this) {
        is IoError, is ConnectivityError -> {
            ProOption
        }
        is HttpError, is ParsingError, is UnknownError -> {
            Unknown(throwable)
        }
        else -> {
            Unknown(throwable)
        }
    }
}

/**
 * Only HttpError codes 400, 401, 403, 404 and 409 get their own kind. Every other code and every
 * non-HTTP failure map to HttpErrorKind.Other; a 500, for example, yields Other.
 */
fun FailureResult.toErrorKind(): ErrorKind {
    return if (this is HttpError) {
        when (code) {
            400 -> HttpErrorKind.BadRequest
            401 -> HttpErrorKind.Unauthorized
            403 -> HttpErrorKind.Forbidden
            404 -> HttpErrorKind.NotFound
            409 -> HttpErrorKind.Conflict
            else -> HttpErrorKind.Other
        }
    } else {
        HttpErrorKind.Other
    }
}
