/*
 * Builds the settings area of the app with Jetpack Compose: a host screen whose top bar follows
 * the navigation back stack, a main list of settings rows, and smaller pieces for legal text,
 * support contact and an accessibility entry. SettingsNavHost reads the current route from its
 * NavHostController, shows it as the bar title, and passes every navigation callback to
 * PracticalInfoNavContent, which fills the body. SettingsMainScreen and AccessibilityEntry build
 * their rows from SettingsItem, which draws a divider under each row unless it is marked last. The
 * list screens only report clicks through their lambdas and leave navigation to the caller.
 */
package app.legal.nav

import android.os.Build
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.f_2
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.featureflags.HighContrastSettingsFlag
import app.licenses.LicensesNavigator
import app.theme.LocalAppTypography
import app.theme.linkStyle
import app.ui.divider.ListDivider
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.support.ContactActions
import app.ui.topbar.AppTopBar

/**
 * Host for the settings screens; the caller's navController drives both the title in the top bar
 * and the body, so both always reflect the same back stack entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SettingsNavHost(
    startDestination: ScreenTitle,
    versionName: String,
    onSettingsClicked: () -> Unit,
    showAccessibility: () -> Unit,
    onFinished: () -> Unit,
    showDiffusionRules: () -> Unit,
    showCgu: () -> Unit,
    showCgv: () -> Unit,
    showRightsAndObligations: () -> Unit,
    showPrivacy: () -> Unit,
    showUserReviews: () -> Unit,
    showConvention: () -> Unit,
    showInstallmentsPayment: () -> Unit,
    licensesNavigator: LicensesNavigator,
    content: @Composable BoxScope.() -> Unit,
    modifier: Modifier = Modifier,
    navController: NavHostController = rememberNavController()
) {
    // Determine current destination
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Before the first destination is on the back stack the entry is null, so the route falls back
    // to "Root".
    val currentRoute = navBackStackEntry?.destination?.route ?: "Root"
    // The route string is looked up by name, so every route registered in the nav graph must match
    // a ScreenTitle name exactly, or this lookup has nothing to map it to.
    val destination = ScreenTitle.valueOf(currentRoute)
    // Pinned behaviour keeps the bar in place; hooking its connection into the Scaffold below lets
    // the bar react to scrolling in the body.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Back in the bar first tries navigateUp; only when there is no screen left to pop does
    // onFinished run, so the caller closes the flow from the root screen.
    Scaffold(
        modifier = f_2.m(modifier.nestedScroll(scrollBehavior.nestedScrollConnection)),
        topBar = {
            ScreenTitle(
                destination = destination,
                onBackPressed = { if (!navController.navigateUp()) onFinished() },
                scrollBehavior = scrollBehavior
            )
        },
        content = {
                PracticalInfoNavContent(
                    navController = navController,
                    startDestination = startDestination,
                    showAccessibility = showAccessibility,
                    onSettingsClicked = onSettingsClicked,
                    versionName = versionName,
                    showDiffusionRules = showDiffusionRules,
                    showCgu = showCgu,
                    showCgv = showCgv,
                    showRightsAndObligations = showRightsAndObligations,
                    showPrivacy = showPrivacy,
                    showConvention = showConvention,
                    showInstallmentsPayment = showInstallmentsPayment,
                    showUserReviews = showUserReviews,
                    licensesNavigator = licensesNavigator,
                    content = content
                )
            })
}

/**
 * Top bar whose title is the destination's name as written, with no string resource lookup.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ScreenTitle(
    destination: ScreenTitle,
    onBackPressed: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    modifier: Modifier = Modifier
) {
    // The scroll behaviour passed in must be the one whose connection is attached to the scrolling
    // parent, or the bar never sees scroll events.
    AppTopBar(
        title = {
            Text(text = destination.name)
        },
        modifier = modifier,
        navigationIcon = {
            IconButton(onClick = onBackPressed) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * Main settings list; each row only forwards its click to the matching callback.
 */
@Composable
fun SettingsMainScreen(
    versionName: String,
    onLegalsClicked: () -> Unit,
    onAccessibilityClicked: () -> Unit,
    onAccessibilitySettingsClicked: () -> Unit,
    showDiffusionRules: () -> Unit,
    showCgu: () -> Unit,
    showCgv: () -> Unit,
    onPermissionsClicked: () -> Unit,
    showRightsAndObligations: () -> Unit,
    showPrivacy: () -> Unit,
    showUserReviews: () -> Unit,
    showConvention: () -> Unit,
    showLicences: () -> Unit,
    showInstallmentsPayment: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered without keys, so the flag and SDK check run once while this screen stays in
    // composition. On API 33 or lower with the flag on, the row opens the service settings; on API
    // 34 or with the flag off, it opens the accessibility page.
    val isAccessibilityServiceApi = remember {
        HighContrastSettingsFlag.isEnabled() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.TIRAMISU
    }

    // verticalScroll comes before fillMaxSize so the list can grow past the screen height and
    // scroll.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize()
    ) {
        SettingsItem(
            stringRes = R.string.title_legals,
            onClick = onLegalsClicked
        )

        // Exactly one accessibility row is shown, chosen by the check above.
        if (isAccessibilityServiceApi) {
            SettingsItem(
                stringRes = R.string.settings_activate_service,
                onClick = onAccessibilitySettingsClicked
            )
        } else {
            SettingsItem(
                stringRes = R.string.title_accessibility,
                onClick = onAccessibilityClicked
            )
        }

        SettingsItem(stringRes = R.string.title_diffusion_rules, onClick = showDiffusionRules)

        SettingsItem(stringRes = R.string.title_cgu, onClick = showCgu)
        SettingsItem(stringRes = R.string.title_cgv, onClick = showCgv)

        SettingsItem(stringRes = R.string.title_permissions, onClick = onPermissionsClicked)

        SettingsItem(stringRes = R.string.title_rights_and_obligations, onClick = showRightsAndObligations)

        SettingsItem(stringRes = R.string.title_rgpd, onClick = showPrivacy)

        SettingsItem(stringRes = R.string.title_user_reviews, onClick = showUserReviews)

        SettingsItem(stringRes = R.string.title_convention, onClick = showConvention)

        SettingsItem(stringRes = R.string.title_installments_payment, onClick = showInstallmentsPayment)

        SettingsItem(stringRes = R.string.title_licences, onClick = showLicences)

        // The version row has no click handler, so it is not clickable, shows versionName at the
        // right end, and, being last, has no divider below.
        SettingsItem(stringRes = R.string.version_label, onClick = null, trailingText = versionName, isLast = true)
    }
}

/**
 * One settings row with an optional trailing value and a divider below it unless isLast is true.
 */
@Composable
fun SettingsItem(
    @StringRes stringRes: Int,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    trailingText: String? = null,
    isLast: Boolean = false
) {
    Column(modifier = modifier) {
        // The row modifier is built step by step so clickable is added only when there is a
        // handler; a null onClick leaves a plain, non-interactive row.
        var rowModifier = Modifier.fillMaxWidth()
        if (onClick != null) {
            rowModifier = rowModifier.clickable(onClick = onClick)
        }
        // clickable sits before padding, so the 16dp padding is part of the touch area;
        // SpaceBetween pushes the trailing text to the far end.
        Row(
            modifier = rowModifier
                .padding(horizontal = 16.dp, vertical = 16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Text(
                stringResource(stringRes),
                style = LocalAppTypography.current.bodyLarge
            )
            // With no trailingText the row holds only the label.
            if (trailingText != null) {
                Text(
                    trailingText,
                    style = LocalAppTypography.current.bodyLarge
                )
            }
        }
        // The last item of a list has no divider below it
        if (!isLast) {
            ListDivider(Modifier.padding(horizontal = 16.dp))
        }
    }
}

/**
 * Full-width text link; the click handler is set before the 12dp vertical padding, so the padding
 * is tappable too.
 */
@Composable
fun LinkItem(
    onClick: () -> Unit,
    @StringRes textRes: Int
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() }
            .padding(vertical = 12.dp)
    ) {
        Text(
            stringResource(textRes),
            style = linkStyle(LocalAppTypography.current.bodyLarge)
        )
    }
}

/**
 * Shows the legal content text as one scrolling, focusable block.
 */
@Composable
fun SectionHeader(
    modifier: Modifier = Modifier
) {
    // focusable lets keyboard and accessibility focus land on the text block, which has no other
    // interactive element.
    Text(
        stringResource(R.string.legals_content),
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
            .fillMaxSize()
            .focusable(),
        style = LocalAppTypography.current.bodyLarge
    )
}

/**
 * Support block: a contact prompt above the contact actions, centred and spaced 16dp apart.
 */
@Composable
fun SupportSection(
    modifier: Modifier = Modifier,
    onContactClick: () -> Unit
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
            stringResource(R.string.accessibility_settings_contact_action),
            style = LocalAppTypography.current.bodyLarge
        )

        // Button styling comes from ButtonIntent.Support; the intro text is resolved here and
        // handed to ContactActions.
        ContactActions(
            onContactClick = onContactClick,
            contactIntroText = stringResource(R.string.accessibility_settings_contact_intro),
            style = ButtonIntent.Support
        )
    }
}

/**
 * Wraps caller content in a padded box, then adds a divider and an accessibility row under it.
 */
@Composable
fun AccessibilityEntry(
    content: @Composable BoxScope.() -> Unit,
    onAccessibilityClicked: () -> Unit,
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
        ) {
            // The content lambda runs in the Box's BoxScope, so it can use align and other box
            // modifiers.
            content()
        }

        VerticalSpacer(24.dp)

        // This divider separates the content from the row; the row keeps its own divider below it
        // because isLast stays false.
        ListDivider(Modifier.padding(horizontal = 16.dp))

        SettingsItem(stringRes = R.string.title_accessibility, onClick = onAccessibilityClicked)
    }
}

/**
 * An empty composable lambda; its type is () -> Unit rather than BoxScope.() -> Unit, so it does
 * not match the content parameters above.
 */
val defaultContentLambda: @Composable () -> Unit = {}
