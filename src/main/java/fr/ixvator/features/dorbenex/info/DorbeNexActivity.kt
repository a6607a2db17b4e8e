/*
 * Builds an information section in Compose: DorbeNexApp hosts a NavHost with the routes Root,
 * Legals and Permissions inside a Scaffold whose top bar title follows the screen on top of the
 * back stack. Most callbacks passed in are forwarded unchanged to DorbeNexItemsScreen on the Root
 * route. Two of them, for legals and permissions, also push a route inside this NavHost. Item
 * draws a labelled row for lists, and the Legals and Permissions screens are simple scrollable
 * text pages. Pressing up pops this NavHost's back stack, and onFinished is called once there is
 * nothing left to pop.
 */
package fr.ixvator.features.dorbenex.info

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4
import fr.ixvator.features.dorbenex.R

/**
 * Resolves the title through stringResource(currentScreen.title), so each DorbeNexScreen must
 * carry a string resource id. The up icon is shown on every screen, including the start
 * destination, so navigateUp must also handle the case where there is nothing to pop.
 */
@Composable
fun DorbeNexAppBar(
    currentScreen: DorbeNexScreen,
    navigateUp: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(currentScreen.title),
            )
        },
        modifier = modifier,
        navigationIcon = {
            UpNavigationIcon(onClick = navigateUp)
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * startDestination.name is used as the start route, so it must name one of the three routes
 * registered below, or NavHost cannot find its start destination. navController defaults to a
 * remembered controller, and a caller may pass its own controller instead.
 */
@Composable
fun DorbeNexApp(
    startDestination: DorbeNexScreen,
    onSettingsClicked: () -> Unit,
    onLegalsClicked: () -> Unit,
    showAccessibility: () -> Unit,
    onPermissionsPageClicked: () -> Unit,
    onPermissionsLinkClicked: () -> Unit,
    onFinished: () -> Unit,
    showDiffusionRules: () -> Unit,
    showCgu: () -> Unit,
    showCgv: () -> Unit,
    showRightsAndObligations: () -> Unit,
    showPrivacy: () -> Unit,
    showUserReviews: () -> Unit,
    showConvention: () -> Unit,
    showInstallmentsPayment: () -> Unit,
    showLicences: () -> Unit,
    showLegalLink: () -> Unit,
    onChildProtectionClicked: () -> Unit,
    showDataTreatment: () -> Unit,
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController()
) {
    // Reading the back stack entry as state makes this composable recompose whenever the
    // destination changes, which keeps the app bar title in step with navigation.
    val backStackEntry = navController.currentBackStackEntryAsState().value
    // Each route string must equal a DorbeNexScreen entry name, since valueOf throws
    // IllegalArgumentException on any other value; before the first back stack entry exists this
    // falls back to "Root".
    val currentScreen = DorbeNexScreen.valueOf(
        backStackEntry?.destination?.route ?: "Root"
    )

    // The same scroll behaviour object goes to both the Scaffold's nestedScroll and the app bar,
    // so scroll events from the content screens reach the bar.
    val scrollBehaviour = TopAppBarDefaults.pinnedScrollBehavior()
    // navController.navigateUp() returns false when the back stack has nothing to pop, for example
    // on the start destination; in that case onFinished is called so the host can leave the
    // section.
    Scaffold(
        modifier = modifier.nestedScroll(scrollBehaviour.nestedScrollConnection),
        topBar = {
            DorbeNexAppBar(
                currentScreen = currentScreen,
                navigateUp = {
                    if (!navController.navigateUp()) onFinished()
                },
                scrollBehavior = scrollBehaviour
            )
        }
    ) { innerPadding ->

        NavHost(
            navController = navController,
            startDestination = startDestination.name,
            modifier = Modifier.padding(innerPadding)
        ) {
            // The route strings here must match DorbeNexScreen entry names exactly, because the
            // title lookup above passes the route to valueOf.
            composable(route = "Root") {
                // The legals and permissions callbacks run the outer handler first and then
                // navigate within this NavHost. Every other callback is passed straight through,
                // so those actions are handled outside this graph.
                DorbeNexItemsScreen(
                    onLegalsClicked = {
                        onLegalsClicked()
                        navController.navigate("Legals")
                    },
                    showLegalLink = showLegalLink,
                    showAccessibility = showAccessibility,
                    showDiffusionRules = showDiffusionRules,
                    showCgu = showCgu,
                    showCgv = showCgv,
                    onPermissionClicked = {
                        onPermissionsPageClicked()
                        navController.navigate("Permissions")
                    },
                    onPermissionsLinkClicked = onPermissionsLinkClicked,
                    showRightsAndObligations = showRightsAndObligations,
                    showPrivacy = showPrivacy,
                    showUserReviews = showUserReviews,
                    showConvention = showConvention,
                    showLicences = showLicences,
                    showInstallmentsPayment = showInstallmentsPayment,
                    onChildProtectionClicked = onChildProtectionClicked,
                    showDataTreatment = showDataTreatment
                )
            }
            composable(route = "Legals") {
                DorbeNexLegalsScreen()
            }
            composable(route = "Permissions") {
                DorbeNexPermissionsScreen(
                    onSettingsClicked = onSettingsClicked
                )
            }
        }
    }
}

/**
 * Draws a label with an optional trailing value and a divider below it. When onClick is null, the
 * row is not clickable.
 */
@Composable
fun Item(
    @StringRes id: Int,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    value: String? = null,
    isLast: Boolean = false
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // clickable is added before padding, so the whole padded row is the touch target; with a
        // null onClick the modifier is left unchanged and gives no click handling.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .let { if (onClick != null) it.clickable(onClick = onClick) else it }
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(id),
                style = SparkTheme.typography.body1
            )
            // SpaceBetween pushes the value to the end edge; when value is null only the label is
            // shown.
            if (value != null) {
                Text(
                    text = value,
                    style = SparkTheme.typography.body1
                )
            }
        }
        // Set isLast on the final row of a list so it has no trailing divider.
        if (!isLast) {
            Divider(
                modifier = Modifier.padding(horizontal = 16.dp),
                color = SparkTheme.colors.neutral.dim4
            )
        }
    }
}

/**
 * Shows the whole legal text as one Text that scrolls vertically.
 */
@Composable
fun DorbeNexLegalsScreen(
    modifier: Modifier = Modifier
) {
    // Padding is applied after verticalScroll, so the 16 dp inset is part of the scrolled content
    // rather than a fixed frame.
    Text(
        text = stringResource(R.string.practical_information_legal_info),
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .fillMaxSize(),
        style = SparkTheme.typography.body1
    )
}

/**
 * Explains permissions and offers one button. The button only invokes onSettingsClicked, so
 * opening the settings is left to the caller.
 */
@Composable
fun DorbeNexPermissionsScreen(
    modifier: Modifier = Modifier,
    onSettingsClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.practical_information_permission_text),
            style = SparkTheme.typography.body1
        )
        // Uses the Support intent for the outlined button that runs onSettingsClicked.
        ButtonOutlined(
            onClick = onSettingsClicked,
            intent = ButtonIntent.Support,
            text = stringResource(R.string.practical_information_permissions_redirection)
        )
    }
}
