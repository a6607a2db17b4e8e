/*
 * Shows the Compose home bottom navigation inside a classic Android view, so layouts and view code
 * can host it. Callers assign the item list and the three callback properties, and Content passes
 * them to HomeBottomNavigation inside LighthouseTheme. In the layout editor, the view preloads
 * sample items and runs edit-mode setup when attached.
 */
package fr.ixvator.features.home.compose

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import com.fenlelia.spark.tools.preview.setupEditMode
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItem
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemBadgeUiState
import fr.ixvator.features.home.bottomnavigation.models.BottomBarItemUiState
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A view that displays the home bottom navigation
 */
class HomeBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractComposeView(context, attrs, defStyleAttr) {
    /**
     * Backed by Compose state, so assigning a new list recomposes the bar; at runtime it starts
     * empty until a caller sets it.
     */
    var items: ImmutableList<BottomBarItemUiState> by mutableStateOf(
        if (isInEditMode) {
            // Preview-only sample: five entries, with bookmarks flagged and showing a number badge
            // of 2, and messaging showing a single badge.
            persistentListOf(
                BottomBarItemUiState(BottomBarItem.HOME, false, BottomBarItemBadgeUiState.None),
                BottomBarItemUiState(
                    BottomBarItem.BOOKMARKS(),
                    true,
                    BottomBarItemBadgeUiState.Number(TextResource.fromString("2"), 2)
                ),
                BottomBarItemUiState(BottomBarItem.DEPOSIT, false, BottomBarItemBadgeUiState.None),
                BottomBarItemUiState(BottomBarItem.MESSAGING, false, BottomBarItemBadgeUiState.Single),
                BottomBarItemUiState(BottomBarItem.ACCOUNT, false, BottomBarItemBadgeUiState.None)
            )
        } else {
            persistentListOf()
        }
    )
    /**
     * These callbacks are plain properties, not Compose state, so assign them before first
     * composition; changing one alone does not trigger recomposition.
     */
    var onNavigationItemClicked: (BottomBarItem) -> Unit = {}
    var onNavigationItemReselected: () -> Unit = {}
    var onLabelOverflow: (String, Float, Float) -> Unit = { _, _, _ -> }

    @Composable
    override fun Content() {
        // Content reads items here, which subscribes this composition to later list changes.
        LighthouseTheme(false) {
            HomeBottomNavigation(
                items = items,
                onNavigationItemClicked = onNavigationItemClicked,
                onNavigationItemReselected = onNavigationItemReselected,
                onLabelOverflow = onLabelOverflow,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }

    override fun onAttachedToWindow() {
        // Edit-mode setup happens only in the layout editor and before the base class attaches.
        if (isInEditMode) {
            setupEditMode()
        }
        super.onAttachedToWindow()
    }
}
