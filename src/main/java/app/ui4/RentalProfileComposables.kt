/*
 * Draws a rental-profile prompt: a dashed-border button row and a filled description card stacked
 * in a column, both wired to the same create callback. The extension functions translate error
 * types between layers. UI delivery errors become delivery objects. Network failure results become
 * a coarse error kind and a finer error code. Each mapping is an exhaustive when expression.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.delivery5.ConflictDelivery
import app.delivery5.ConflictErrorUi
import app.delivery5.DeliveryErrorUi
import app.delivery5.ForbiddenDelivery
import app.delivery5.ForbiddenErrorUi
import app.delivery5.InvalidParameter
import app.delivery5.InvalidParameterDelivery
import app.delivery5.NotFoundDelivery
import app.delivery5.NotFoundErrorUi
import app.delivery5.UnauthorizedDelivery
import app.delivery5.UnauthorizedErrorUi
import app.delivery5.UnknownDelivery
import app.delivery5.UnknownErrorUi
import app.delivery5.UnprocessableDelivery
import app.delivery5.UnprocessableErrorUi
import app.fenlelio.IconProvider
import app.result.FailureResult
import app.result.HttpError
import app.result.IoError
import app.result.ParsingError
import app.result.TimeoutError2
import app.result.UnknownError
import app.tags.IntentTone
import app.ui.compose15.AnnotatedStringResources
import app.ui.modifier.dashedBorder
import fr.ixvator.libraries.compose.theme.AppThemeProvider
import ui.theme.ThemeColorsLocal
import account.repository.entities.ErrorKindA
import account.repository.entities.ErrorKindB
import account.repository.entities.NoNetworkFailure
import account.repository.entities.TimeoutFailureKind
import account.repository.entities.UnregisteredFailure
import com.google.android.gms.internal.measurement.B1_2
import java.net.HttpURLConnection

@Composable
fun RentalButtonSection(modifier: Modifier, onClick: () -> Unit) {
    val currentRadius = AppThemeProvider.current.b
    val dashedBorderModifier = modifier.dashedBorder(
            width = 1.dp,
            color = ThemeColorsLocal.current.borderColor(),
            cornerRadius = currentRadius
    )
    // Order matters here. The border is drawn around the whole area and the click target covers
    // all of it. The 8dp padding comes last, so it only insets the icon and text from the border.
    val updatedModifier = dashedBorderModifier.clickable(onClick = onClick).padding(8.dp)

    Row(
        modifier = updatedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        B1_2.b(IconProvider.y(), null)
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.rental_profile_edit_rental_profile),
            fontWeight = L1.s_2.h
        )
    }
}

@Composable
fun RentalProfileSection(modifier: Modifier, onCreateRentalProfileClick: () -> Unit) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The button fills the width, while the description gets a bare Modifier and so takes its
        // content width. Both call the same onCreateRentalProfileClick, so tapping either starts
        // the same action.
        RentalButtonSection(Modifier.fillMaxWidth(1f), onCreateRentalProfileClick)
        Spacer(modifier = Modifier.height(16.dp))
        RentalDescriptionSection(
            Modifier,
            onClick = onCreateRentalProfileClick
        )
    }
}

@Composable
fun RentalDescriptionSection(
    modifier: Modifier,
    onClick: () -> Unit
) {
    val backgroundColor = ThemeColorsLocal.current.backgroundColor()
    val shape = AppThemeProvider.current.d
    // Background and click are applied before padding(16.dp) below, so the shaped background and
    // the touch area both include the padding around the icon and text.
    val updatedModifier: Modifier = modifier
        .background(color = backgroundColor, shape = shape)
        .clickable(onClick = onClick)

    Column(
        modifier = updatedModifier.padding(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        IconProvider.g(
            contentDescription = stringResource(R.string.rental_profile_description),
            intentTone = IntentTone.Main,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = AnnotatedStringResources.annotatedStringResource(R.string.rental_profile_create_rental_profile)
        )
    }
}


/**
 * Each DeliveryErrorUi subtype maps to one delivery object. With no else branch, the when
 * expression compiles only while every subtype is listed, so a new subtype must be added here.
 */
fun DeliveryErrorUi.toPaymentMethod() = when (this) {
    is UnauthorizedErrorUi -> UnauthorizedDelivery
    is ForbiddenErrorUi -> ForbiddenDelivery
    is NotFoundErrorUi -> NotFoundDelivery
    is UnprocessableErrorUi -> UnprocessableDelivery
    is ConflictErrorUi -> ConflictDelivery
    is UnknownErrorUi -> UnknownDelivery
    is InvalidParameter -> InvalidParameterDelivery
}


/**
 * Splits failures in two. TimeoutError2 and IoError give ErrorKindA, while HttpError, ParsingError
 * and UnknownError give ErrorKindB, whatever the HTTP code.
 */
fun FailureResult.toErrorKind() = when (this) {
    is TimeoutError2 -> ErrorKindA
    is IoError -> ErrorKindA
    is HttpError -> ErrorKindB
    is ParsingError -> ErrorKindB
    is UnknownError -> ErrorKindB
}

/**
 * Finer than toErrorKind for the same input. Connection-level failures give NoNetworkFailure, and
 * every other case falls through to TimeoutFailureKind except one HTTP status.
 */
fun FailureResult.toErrorCode() = when (this) {
    is TimeoutError2 -> NoNetworkFailure
    is IoError -> NoNetworkFailure
    is HttpError -> when (code) {
        // Only status 404 gives UnregisteredFailure. An HttpError with code 500 or 401 takes the
        // else branch and gives TimeoutFailureKind.
        HttpURLConnection.HTTP_NOT_FOUND -> UnregisteredFailure
        else -> TimeoutFailureKind
    }

    is ParsingError -> TimeoutFailureKind
    is UnknownError -> TimeoutFailureKind
}
