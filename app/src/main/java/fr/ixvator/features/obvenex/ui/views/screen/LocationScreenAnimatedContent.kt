/*
 * Shows the suggested locations from the screen state as a list of rows in a card, one row per
 * entry. Tapping a row clears the current focus and then reports the tapped entry through the
 * event callback. The class is itself a composable function of an AnimatedVisibilityScope, so an
 * instance can be passed wherever such a lambda is expected.
 */
package fr.ixvator.features.obvenex.ui.views.screen

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.obvenex.ui.pages.location.LocationScreenState
import fr.ixvator.features.obvenex.ui.pages.location.events.LocationScreenEvent
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Everything drawn comes from the state given at construction, so a new state needs a new
 * instance.
 */
internal class LocationScreenAnimatedContent(
    private val state: LocationScreenState,
    private val focusManager: FocusManager,
    private val onEvent: (LocationScreenEvent) -> Unit
        ) :@Composable (AnimatedVisibilityScope)-> Unit{
    @Composable
    override fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {

        Card(
            modifier = Modifier
                .padding(horizontal = SpaceSize.small)
                .fillMaxWidth()
        ) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The list order follows state.suggestedLocations, and an empty list leaves the
                // card with no rows.
                items(state.suggestedLocations) { location ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // Focus is cleared before the event is sent, so the focused field
                                // loses focus even if the event changes the screen.
                                focusManager.clearFocus()
                                // The event carries the same entry that the row shows as its text.
                                onEvent(LocationScreenEvent.OnSuggestedLocationClicked(location))
                            }
                            .padding(SpaceSize.medium),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(location, style = SparkTheme.typography.body1)
                    }
                }
            }
        }
    }


}
