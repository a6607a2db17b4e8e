/*
 * Builds the report flow's intro screen and confirmation dialog, and converts between report
 * models, request bodies and error states. The mappers are pure functions. toPostReportRequestBody
 * and toReportReasons cross the API boundary, while toReportErrorState turns a failed call into a
 * ReportError for the UI. toNavigationItem maps navigation tabs onto bottom-bar items.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.bottombar.NavItem
import app.core.model.BadRequest
import app.core.model.Conflict
import app.core.model.InternalServerError
import app.core.model.NetworkError
import app.core.model.ReportError
import app.core.model.ServiceUnavailable
import app.core.model.Unauthorized
import app.core.model.UnknownHttpError
import app.core.model.UnknownReportError
import app.core.model.UnprocessableEntity
import app.core.model.UserReport
import app.core.model.UserReportReason
import app.deposit.compose.StepHeader
import app.estimation.ui.EstimationConfirmDialogComponent
import app.notificationpreferences.ui.TextComponent
import app.result.FailureResult
import app.result.HttpError
import app.ui.compose.Icon
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.NetworkErrors
import com.fenlelia.spark.components.surface.Surface
import fr.ixvator.repositories.userreport.api.PostReportRequestBody
import fr.ixvator.repositories.userreport.api.UserReportReasonResponse
import navigation.NavigationTab
import ui.theme.LocalAppTypography

/**
 * Lays out the intro as an illustration, a title and four numbered step headers. Only the second
 * step's wording changes, based on isSpecificRecommerce.
 */
@Composable
internal fun ReportIntroContent(
    paddingValues: PaddingValues,
    isSpecificRecommerce: Boolean
) {
    // The padding is applied before the scroll modifier, so the scaffold's insets stay fixed while
    // the content scrolls inside them.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .verticalScroll(rememberScrollState())
    ) {
        VerticalSpacer(height = 24f)
        Icon(
            R.drawable.ic_auto_sale_archive_illu,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(240.dp, 170.dp)
        )
        VerticalSpacer(height = 24f)

        TextComponent(
            text = stringResource(id = R.string.report_reason_list_title),
            style = LocalAppTypography.current.h3,
        )

        VerticalSpacer(height = 24f)
        StepHeader(index = "1", title = stringResource(id = R.string.account_report_step_one))
        VerticalSpacer(height = 16f)
        // When isSpecificRecommerce is true, step 2 uses the recommerce-specific string; otherwise
        // it uses the generic one.
        StepHeader(
            index = "2",
            title = if (isSpecificRecommerce) {
                stringResource(id = R.string.account_report_step_specific_recommerce_two)
            } else {
                stringResource(id = R.string.account_report_step_two)
            }
        )
        VerticalSpacer(height = 16f)
        StepHeader(index = "3", title = stringResource(id = R.string.account_report_step_three))
        VerticalSpacer(height = 16f)
        StepHeader(index = "4", title = stringResource(id = R.string.account_report_step_four))
    }

}

/**
 * Wraps the estimation confirm dialog in a Surface and routes its two buttons to the caller: "stay
 * here" calls onCancel, and "navigate" calls onClose.
 */
@Composable
internal fun ConfirmationDialog(
    onClose: () -> Unit,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isValidCtaEnabled = rememberSaveable { true }

    Surface {
        EstimationConfirmDialogComponent(
            isValidCtaEnabled = isValidCtaEnabled,
            onStayHereButtonClicked = onCancel,
            onNavigateClicked = onClose,
        )
    }
}

/**
 * Each requireNotNull throws IllegalArgumentException when the user, reason or reported object id
 * is null. A report with no reasonMessage still builds, with an empty message. For example, an id
 * of "a1" is sent as sourceURL "a1".
 */
internal fun toPostReportRequestBody(model: UserReport): PostReportRequestBody {
    @Suppress("ComplexCondition")
    return PostReportRequestBody(
        reportedUserId = requireNotNull(model.reportedUserId),
        reasonId = requireNotNull(model.reasonId),
        message = model.reasonMessage ?: "",
        sourceURL = requireNotNull(model.reportedObjectId)
    )
}

/**
 * The HttpError branch is tested first, so an HTTP failure is never classified as a network error.
 * A 404 with a null throwable message becomes UnknownHttpError(""). A non-HTTP failure that
 * NetworkErrors does not recognise becomes UnknownReportError with the throwable's message.
 */
internal fun toReportErrorState(error: FailureResult): ReportError {
    return if (error is HttpError) {
        when (error.code) {
            409 -> Conflict
            400 -> BadRequest
            401 -> Unauthorized
            500 -> InternalServerError
            422 -> UnprocessableEntity
            503 -> ServiceUnavailable
            else -> UnknownHttpError(message = error.throwable.message ?: "")
        }
    } else if (NetworkErrors.isNetworkError(error.throwable)) {
        NetworkError
    } else {
        UnknownReportError(message = error.throwable.message ?: "")
    }
}

/**
 * Maps each response one-to-one and keeps the list order, so an empty list gives an empty list.
 */
internal fun toReportReasons(responses: List<UserReportReasonResponse>): List<UserReportReason> {
    return responses.map { UserReportReason(it.id, it.label, it.labelDetail, it.reference, it.index, it.displayReasonMessage) }
}

/**
 * The when has no else branch, so it must cover every tab. Messaging and MyEWallet return null,
 * which means they get no bottom-bar item.
 */
internal fun NavigationTab.toNavigationItem(): NavItem? {
    return when(this) {
        NavigationTab.Messaging, NavigationTab.MyEWallet -> null
        NavigationTab.Home -> NavItem.Home
        NavigationTab.MyTransactions -> NavItem.Transactions
        NavigationTab.MyAccount -> NavItem.Profile
    }
}
