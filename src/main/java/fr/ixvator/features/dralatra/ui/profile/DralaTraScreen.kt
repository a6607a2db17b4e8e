/*
 * Renders a tenant rental-profile screen whose body, title and bottom action all switch on the
 * same TenantProfileDisplayState. DralaTraScreen builds the scaffold and passes that state to the
 * top bar, the bottom bar and the body. The body shows a loader, ProLandlordDisplay or
 * DisplayPrivateSpace. The screen keeps no state of its own: every tap goes to a lambda from the
 * caller, and snackbars appear through the caller's SnackbarHostState. One pinned scroll behavior
 * is shared by the top bar and the scaffold's nested-scroll modifier, which links the two.
 */
package fr.ixvator.features.dralatra.ui.profile

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.snackbars.Snackbar
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.LockOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.TrashOutline
import com.fenlelia.spark.icons.WheelOutline
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.compose.common.loaders.LoadingScreen
import fr.ixvator.libraries.dralatra.profile.RealEstateRentalProfile

/**
 * Entry composable that the caller recomposes with a new displayState. All navigation and edit
 * actions are passed through unchanged to the bars and the body.
 */
@Composable
fun DralaTraScreen(
    displayState: TenantProfileDisplayState,
    snackBarHostState: SnackbarHostState,
    onRentalProfileAccessesClicked: () -> Unit,
    onDeleteProfileClicked: () -> Unit,
    onEditProfileClicked: () -> Unit,
    openSupportDocument: (URL: String) -> Unit,
    onCloseClicked: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    // This one instance must reach both the scaffold's nestedScroll modifier and the TopAppBar.
    // The nested-scroll connection is how scrolling in the body reaches the bar, so creating a
    // second behavior would break that link.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    Scaffold(
        modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            DralaTraScreenTopBar(
                state = displayState,
                behavior = scrollBehavior,
                onBackPressed = onBackPressed,
                modifier = Modifier.fillMaxWidth()
            )
        },
        bottomBar = {
            DralaTraScreenBottomBar(
                modifier = Modifier.fillMaxWidth(),
                state = displayState,
                onEditProfileClicked = onEditProfileClicked,
                onCloseClicked = onCloseClicked
            )
        },
        snackbarHost = { SnackbarHost(snackBarHostState) { data -> Snackbar(data) } }
    ) { innerPadding ->
        when (displayState) {
            // The loader is placed without innerPadding. Each content branch applies
            // padding(innerPadding) before verticalScroll, so the scrolling viewport is inset
            // between the bars rather than the content sliding under them.
            TenantProfileDisplayState.Loading -> LoadingScreen()
            is TenantProfileDisplayState.ProLandlordDisplay -> ProLandlordDisplay(
                display = displayState,
                openSupportDocument = openSupportDocument,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            )

            is TenantProfileDisplayState.PrivateSpace -> DisplayPrivateSpace(
                space = displayState,
                openSupportDocument = openSupportDocument,
                onRentalProfileAccessesClicked = onRentalProfileAccessesClicked,
                onDeleteProfileClicked = onDeleteProfileClicked,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState())
            )
        }
    }
}

/**
 * The title is derived from the state. Back navigation is forwarded as-is, whatever the state.
 */
@Composable
fun DralaTraScreenTopBar(
    state: TenantProfileDisplayState,
    behavior: TopAppBarScrollBehavior,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = { onBackPressed() })
        },
        title = {
            Text(
                text = when (state) {
                    // An empty title while loading keeps the bar's layout in place without text.
                    // The two loaded states use different string resources.
                    TenantProfileDisplayState.Loading -> ""
                    is TenantProfileDisplayState.PrivateSpace ->
                        stringResource(id = R.string.real_estate_tenant_profile_fragment_title)

                    is TenantProfileDisplayState.ProLandlordDisplay ->
                        stringResource(id = R.string.real_estate_tenant_profile_space_title)
                }
            )
        },
        scrollBehavior = behavior
    )
}

/**
 * The profile owner's view shows the shared profile block, then a bordered sharing card, then a
 * delete row, in that order. There is no top padding because the caller's modifier already carries
 * the scaffold inset. Padding added after the caller's verticalScroll pads the scrolled content,
 * not the viewport.
 */
@Composable
fun DisplayPrivateSpace(
    space: TenantProfileDisplayState.PrivateSpace,
    openSupportDocument: (URL: String) -> Unit,
    onRentalProfileAccessesClicked: () -> Unit,
    onDeleteProfileClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        )
    ) {
        // Passes false as the second argument, where ProLandlordDisplay passes true, with null
        // third in both. The landlord-contact callback is an empty lambda here.
        RealEstateRentalProfile(
            space.rentalProfileUIModel,
            false,
            null,
            onLandlordContactedClick = {},
            openSupportDocument = openSupportDocument
        )

        VerticalSpacer(8.dp)

        Divider()

        VerticalSpacer(24.dp)

        // The border is applied before padding, so the 16dp inset lies inside the border line.
        // Children are spaced 16dp apart by the arrangement, not by spacers.
        Column(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = SparkTheme.colors.neutral,
                    shape = SparkTheme.shapes.small
                )
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {

            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // contentDescription is null, so accessibility services skip the icon and rely on
                // the title text beside it.
                Icon(
                    SparkIcons.LockOutline,
                    contentDescription = null
                )

                Text(
                    text = stringResource(id = R.string.real_estate_tenant_profile_sharing_block_title),
                    style = SparkTheme.typography.body2.highlight
                )
            }

            Text(
                text = stringResource(id = R.string.real_estate_tenant_profile_sharing_block_description),
                style = SparkTheme.typography.caption
            )

            // Full-width outlined button whose tap calls onRentalProfileAccessesClicked directly.
            ButtonOutlined(
                text = stringResource(id = R.string.real_estate_tenant_profile_sharing_block_action),
                onClick = onRentalProfileAccessesClicked,
                icon = SparkIcons.WheelOutline,
                modifier = Modifier
                    .fillMaxWidth()
            )
        }

        VerticalSpacer(32.dp)

        // The whole full-width row is the click target, and Role.Button lets accessibility
        // services announce it as a button. The icon and text have no handlers of their own, and
        // both use the error colour.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    role = Role.Button,
                    onClick = { onDeleteProfileClicked() }
                )
        ) {
            Icon(SparkIcons.TrashOutline, contentDescription = null, tint = SparkTheme.colors.error)

            Text(
                text = stringResource(id = R.string.real_estate_tenant_profile_tenant_profile_deletion),
                color = SparkTheme.colors.error,
                style = SparkTheme.typography.body2.highlight
            )
        }
    }
}

/**
 * The landlord-side view shows only the shared profile composable, with no sharing or delete
 * controls. The 16dp side and bottom padding is appended to the caller's modifier after its
 * verticalScroll, so it pads the scrolled content.
 */
@Composable
fun ProLandlordDisplay(
    display: TenantProfileDisplayState.ProLandlordDisplay,
    openSupportDocument: (URL: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Same call shape as in DisplayPrivateSpace except that the second argument is true and the
    // padded modifier goes straight to the profile composable.
    RealEstateRentalProfile(
        display.rentalProfileUIModel,
        true,
        null,
        onLandlordContactedClick = {},
        openSupportDocument = openSupportDocument,
        modifier = modifier.padding(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp
        )
    )
}

/**
 * The bottom action depends on the state. PrivateSpace edits the profile, and every other loaded
 * state closes the screen.
 */
@Composable
fun DralaTraScreenBottomBar(
    state: TenantProfileDisplayState,
    onEditProfileClicked: () -> Unit,
    onCloseClicked: () -> Unit,
    modifier: Modifier = Modifier
) {

    // Returning early emits nothing, so during Loading the scaffold gets no bottom bar and
    // reserves no height for it.
    if (state is TenantProfileDisplayState.Loading) return

    Surface(
        modifier = modifier,
        elevation = 4.dp
    ) {
        // Label and onClick are chosen by the same type check so they stay paired. PrivateSpace
        // shows the modification text and calls onEditProfileClicked, while ProLandlordDisplay
        // falls to else, showing the close text and calling onCloseClicked. Changing one branch
        // requires changing the other.
        ButtonFilled(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            enabled = true,
            text = when (state) {
                is TenantProfileDisplayState.PrivateSpace -> stringResource(id = R.string.real_estate_tenant_profile_tenant_profile_modification)
                else -> stringResource(id = R.string.real_estate_tenant_profile_tenant_profile_close)
            },
            onClick = {
                when (state) {
                    is TenantProfileDisplayState.PrivateSpace -> onEditProfileClicked()
                    else -> onCloseClicked()
                }
            },
            intent = ButtonIntent.Main,
        )
    }
}
