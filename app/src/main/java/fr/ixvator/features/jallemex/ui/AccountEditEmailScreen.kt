/*
 * Shows the account email on a screen that cannot be edited, picking the content from the
 * ScreenModeState the caller passes in. AccountEditEmailScreen crossfades between a loader, the
 * read-only view and a generic error. The read-only view puts a disabled text field with the email
 * above an information card. Its top bar's up icon calls onBackPressed. Nothing is held here: the
 * caller owns both the state and the back handling.
 */
package fr.ixvator.features.jallemex.ui

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.textfields.TextField
import com.fenlelia.spark.tokens.EmphasizeDisable
import fr.ixvator.features.jallemex.R
import fr.ixvator.features.jallemex.model.ScreenModeState
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import fr.ixvator.libraries.compose.common.loaders.LoadingContent

@Composable
internal fun AccountEditEmailScreen(
	state: ScreenModeState,
	onBackPressed: () -> Unit,
	modifier: Modifier = Modifier
) {
	// Crossfade animates whenever the state changes, and the lambda's state shadows the parameter
	// so each branch reads the value being drawn.
	Crossfade(
		modifier = modifier,
		targetState = state,
		label = "AccountEditEmailScreenCrossfade"
	) { state ->
		when (state) {
			ScreenModeState.Loading -> LoadingContent(isLoading = true, modifier = Modifier.fillMaxSize())

			is ScreenModeState.ReadOnlyState -> ReadOnlyEmailScreen(
				email = state.email,
				onBackPressed = onBackPressed
			)

			// Any other ScreenModeState falls through to the else branch below and draws nothing.
			ScreenModeState.Failure -> GenericErrorDefault()

			else -> Unit
		}
	}
}

@Composable
private fun ReadOnlyEmailScreen(
	email: String,
	onBackPressed: () -> Unit,
	modifier: Modifier = Modifier
) {
	// The Scaffold's inner padding is applied before the extra 16dp, so the column clears the top
	// bar.
	Scaffold(
		modifier = modifier,
		topBar = {
			TopAppBar(
				title = { Text(text = stringResource(R.string.account_email_pro_edit_title)) },
				navigationIcon = { UpNavigationIcon(onClick = onBackPressed) },
				actions = { }
			)
		},
		content = {
			Column(modifier = Modifier
				.padding(it)
				.padding(16.dp)
				.fillMaxSize()) {
				EmphasizeDisable {
					// Input is dropped and the field is both disabled and read-only, so it always
					// shows the passed email.
					TextField(
						value = email,
						modifier = Modifier.fillMaxWidth(),
						onValueChange = { },
						enabled = false,
						readOnly = true
					)
				}

				// Separates the email field from the information card below it.
				VerticalSpacer(24.dp)

				InformationSection()
			}
		}
	)
}

@Composable
private fun InformationSection(
	modifier: Modifier = Modifier
) {
	Card(
		modifier = modifier.fillMaxWidth(),
		colors = CardDefaults.cardColors(
			containerColor = SparkTheme.colors.backgroundVariant,
		),
	) {
		Text(
			text = stringResource(R.string.account_email_pro_edit_information),
			modifier = Modifier.padding(16.dp)
		)
	}
}
