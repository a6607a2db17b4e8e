/*
 * Holds the booking dialog with back-press handling, a type-substitution builder, and mappers from
 * User to BookingUser. MangopayInfoDialog shares one bottom-sheet state between its back handler
 * and the AlertDialog, so a back press hides the same sheet the dialog shows. The two User mappers
 * differ only in how they treat a missing id.
 */
package app.ui4

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.ui.dialog.AlertDialog
import fr.ixvator.core.User
import fr.ixvator.features.booking.BookingUser
import kotlinx.coroutines.launch
import reflect.descriptors.ClassDescriptor
import reflect.types.TypeSubstitution

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MangopayInfoDialog(
    onCloseClick: () -> Unit,
    onMangopayLinkClick: () -> Unit,
    onLbcLinkClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val showModal = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    BackHandlerEffect(
        onBackAction = remember(coroutineScope, sheetState) {
            {
                coroutineScope.launch {
                    sheetState.hide()
                }
            }
        },
        isEnabled = showModal.value,
    )
    AlertDialog(
        onDismissRequest = onCloseClick,
        modifier = modifier,
        dialogState = sheetState,
        dialogContent = {
            MangopayInfoContent(
                onMangopayLinkClick = onMangopayLinkClick,
                onLbcLinkClick = onLbcLinkClick,
            )
        },
    )
}

fun buildTypeSubstitution(
    from: ClassDescriptor,
    to: ClassDescriptor,
): TypeSubstitution {
    // Counts must match because zip silently cuts to the shorter list. On the JVM this assert only
    // runs when assertions are enabled.
    assert(from.declaredTypeParameters.size == to.declaredTypeParameters.size)
    // Type parameters are paired by position. For example, from<A, B> and to<X, Y> give A→X and
    // B→Y, with each target given as the parameter's default type projection.
    return TypeSubstitution(
        from.declaredTypeParameters.map { it.typeConstructor }.zip(
            to.declaredTypeParameters.map { it.defaultType.asTypeProjection() }
        ).toMap()
    )
}

/**
 * requireNotNull throws IllegalArgumentException when id is null. The phone number becomes an
 * empty string when the personal data, the main phone or the number is missing.
 */
fun User.toBookingUser() = BookingUser(
    id = requireNotNull(id),
    firstName = firstName,
    lastName = lastName,
    phoneNumber = account.personalData?.mainPhoneNumber?.number.orEmpty(),
)

fun User.toBookingUserOrNull(): BookingUser? = BookingUser(
    id = this.id ?: return null,
    firstName = firstName,
    lastName = lastName,
    phoneNumber = account.personalData?.mainPhoneNumber?.number.orEmpty(),
)
