/*
 * Shows a company's representatives as a title followed by one form per representative, and
 * provides a base class that runs one SQL statement per item on an SQLite connection. The list
 * forwards each form's actions to shared callbacks, tagged with that form's position. The base
 * class leaves the query text and the parameter binding to subclasses and calls createQuery again
 * on every execution.
 */
package app.ui.compose15

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.kyc.representative.RepresentativeForm
import app.kyc4.PaymentMode
import app.sequence.SequenceCallback
import areacode2.AreaCodeSheet
import app.carousel.Dimens
import app.ui.compose.LocalAppTypography
import app.notificationpreferences.ui.TextComponent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.support.ConnectionUtil
import fr.ixvator.kyc.presentation.CompanyRepresentativesState
import kotlinx.collections.immutable.ImmutableList

@Composable
fun showRepresentatives(
    state: CompanyRepresentativesState,
    kycType: PaymentMode,
    phonesAreaCodes: ImmutableList<String>,
    areaCodeSelectorNavigator: AreaCodeSheet,
    onFormAction: Function2<Any, Any, Unit>,
    onFormIdentityDocumentAction: Function2<Any, Any, Unit>,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        TextComponent(
            text = stringResource(2132087241),
            style = LocalAppTypography.current.titleStyle
        )
        VerticalSpacer(Dimens.sectionSpacing)
        // Each form's callbacks pass its index first, so the shared handlers know which
        // representative an action belongs to. An empty list renders only the title and the
        // spacer.
        state.representatives.forEachIndexed { index, formState ->
            RepresentativeForm(
                onAction = { action -> onFormAction.invoke(index, action) },
                onIdentityDocumentAction = { action ->
                    onFormIdentityDocumentAction.invoke(index, action)
                },
                areaCodeSelectorNavigator = areaCodeSelectorNavigator,
                phonesAreaCodes = phonesAreaCodes,
                state = formState,
                kycType = kycType,
                index = index,
                modifier = Modifier.fillMaxWidth()
            )

            // Space between forms, none after the last one
            if (index != state.representatives.lastIndex) {
                VerticalSpacer(Dimens.sectionSpacing)
            }
        }

    }
}
abstract class RepresentativesListUtils : SequenceCallback {
    /**
     * A null item returns 0 without preparing anything. Otherwise the subclass query is prepared,
     * bound and stepped once. use closes the statement even if bind or step throws, and the
     * returned count comes from ConnectionUtil after the step.
     */
    fun executeWithConnection(connection: SQLiteConnection, item: Any?): Int {
        if (item == null) return 0
        connection.prepare(createQuery()).use { stmt ->
            bind(stmt, item)
            stmt.step()
        }
        return ConnectionUtil.getTotalChangedRows(connection)
    }

    /**
     * Both SequenceCallback hooks are left empty here, so subclasses inherit no start or end
     * behaviour.
     */
    override fun onStart() {
    }

    override fun onEnd() {
    }

    /**
     * bind only ever receives the non-null item, because executeWithConnection returns early on
     * null.
     */
    abstract fun bind(stmt: SQLiteStatement, arg: Any)

    abstract fun createQuery(): String
}
