/*
 * Builds the media screen: a scaffold whose top bar shows the title with a back action and whose
 * body is a tab row over a pager of media pages, all driven by an AdMediaState and caller
 * callbacks. The active tab comes from the state's tab name, the pager follows it, and page
 * changes flow back out through onTabSelected. The object also holds a lenient %s formatter that
 * survives failing toString calls, and a helper that merges values looked up by key into one
 * x4.f_2.
 */
package app.ui4

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.hilt.navigation.compose.hiltViewModel
import fr.ixvator.libraries.adviewshared.media.activities.AdMediaState
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicturesContent
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicturesViewModel
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.launch

object MediaScreens {

    /**
     * Fills each %s in order with the next argument's lenient string form. For example, "a %s b
     * %s" with 1, 2, 3 gives "a 1 b 2 [3]", while "%s and %s" with only 1 gives "1 and %s",
     * leaving unused placeholders as they are.
     */
    fun lenientFormat(template: String, vararg objectArray: Any?): String {
        // The arguments are replaced in place by their string forms
        @Suppress("UNCHECKED_CAST")
        val args = objectArray as Array<Any?>

        for (index in args.indices) {
            args[index] = args[index].toLenientString()
        }
        val builder = StringBuilder(template.length + args.size * 16)
        var argIndex = 0
        var templateStart = 0
        while (argIndex < args.size) {
            // Placeholders are searched only in the template, starting past the previous one, so a
            // %s inside an argument's text is never substituted.
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[argIndex])
            argIndex++
            templateStart = placeholderStart + 2
        }
        builder.append(template, templateStart, template.length)
        // Arguments without a placeholder are appended in square brackets
        if (argIndex < args.size) {
            builder.append(" [")
            builder.append(args[argIndex++])
            while (argIndex < args.size) {
                builder.append(", ")
                builder.append(args[argIndex++])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Returns "null" for null. When toString throws an Exception, it logs a warning and returns a
     * marker such as <pkg.Foo@1b6d3586 threw java.lang.IllegalStateException>, built from the
     * class name and identity hash so the failing toString is not called again.
     */
    private fun Any?.toLenientString(): String =
        when (this) {
            null -> "null"
            else ->
                try {
                    toString()
                } catch (e: Exception) {
                    val objectToString =
                        this.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(this))

                    val logger = Logger.getLogger("com.google.common.base.Strings")
                    logger.log(
                        Level.WARNING,
                        "Exception during lenientFormat for $objectToString",
                        e
                    )
                    (
                        "<" +
                            objectToString +
                            " threw " +
                            e.javaClass.name +
                            ">"
                    )
                }
        }

    /**
     * Passes the allLookups value for each key, in order, to method a of a target and returns that
     * target. Without bitSet, null keys give null, one key returns the map's value itself (null if
     * absent), several keys fill a new x4.f_2, and an empty array returns null. With bitSet, that
     * object receives the values and is returned, and null or empty keys leave it untouched.
     * Absent keys pass null to method a.
     */
    fun appendLookups(
        bitSet: x4.f_2?,
        unionStrings: Array<String>?,
        allLookups: Map<String, x4.f_2?>
    ): x4.f_2? {
        if (bitSet == null) {
            if (unionStrings == null) return null
            if (unionStrings.size == 1) return allLookups[unionStrings[0]]
            if (unionStrings.size > 1) {
                val lookup = x4.f_2()
                for (s in unionStrings) {
                    lookup.a(allLookups[s])
                }
                return lookup
            }
        } else {
            if (unionStrings != null && unionStrings.size == 1) {
                bitSet.a(allLookups[unionStrings[0]])
            } else if (unionStrings != null && unionStrings.size > 1) {
                for (unionString in unionStrings) {
                    bitSet.a(allLookups[unionString])
                }
            }
        }
        return bitSet
    }

    /**
     * The pager body is padded by the scaffold's inner padding so it stays below the top bar and
     * inside the safe-drawing insets.
     */
    @Composable
    fun showMediaTabs(
        state: AdMediaState,
        onPictureClick: (Int, Int) -> Unit,
        onVirtualTourPlaceholderClicked: () -> Unit,
        onVideoPlaceHolderClicked: () -> Unit,
        onTabSelected: (AdMediaType) -> Unit,
        trackTabDisplay: (AdMediaType) -> Unit,
        goToVideoActivity: (String) -> Unit,
        onBackClick: () -> Unit,
        modifier: Modifier
    ) {
        Scaffold(
            modifier = modifier,
            topBar = {
                showTextAction(state.title, onBackClick)
            },
            contentWindowInsets = WindowInsets.safeDrawing,
            content = { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    showMediaPager(
                        state,
                        onTabSelected,
                        onPictureClick,
                        onVirtualTourPlaceholderClicked,
                        onVideoPlaceHolderClicked,
                        trackTabDisplay,
                        goToVideoActivity
                    )
                }
            }
        )
    }

    /**
     * Displays the media pages for the current content
     */
    @Composable
    private fun showMediaPager(
        state: AdMediaState,
        onTabSelected: (AdMediaType) -> Unit,
        onPictureClick: (Int, Int) -> Unit,
        onVirtualTourPlaceholderClicked: () -> Unit,
        onVideoPlaceHolderClicked: () -> Unit,
        trackTabDisplay: (AdMediaType) -> Unit,
        goToVideoActivity: (String) -> Unit
    ) {
        // An unknown tab name falls back to the pictures tab
        val activeTab =
            try {
                AdMediaType.valueOf(state.currentTab)
            } catch (e: IllegalArgumentException) {
                AdMediaType.AD_MEDIA_PICTURES
            }
        // The pager opens on the active tab's position in state.tabs and takes its page count from
        // state.tabs.
        val images = state.tabs.indexOf(activeTab)
        val pagerState = rememberPagerState(images) { state.tabs.size }
        val coroutineScope = rememberCoroutineScope()

        // A tab click only animates the pager; the selection is reported afterwards by the page
        // collector below.
        TabKt.Tab(
            tabsCount = pagerState.pageCount,
            style = TabLabel.Basic,
            content = {
                state.tabs.forEachIndexed { index, tab ->
                    MediaTabItem(
                        tab = tab,
                        selected = pagerState.currentPage == index,
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                        }
                    )
                }
            }
        )

        // Keyed on activeTab, so a changed tab name jumps the pager without animation, while
        // recompositions with the same tab leave the page alone.
        LaunchedEffect(activeTab) {
            pagerState.scrollToPage(state.tabs.indexOf(activeTab))
        }
        // snapshotFlow emits the current page at start and after each change, so onTabSelected
        // also fires for the opening page. Keying on pagerState keeps one collector for the
        // pager's lifetime.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect { page ->
                onTabSelected(state.tabs[page])
            }
        }
        // Swipes are disabled, so pages change only through tab clicks or a new activeTab. Only
        // the pictures page has content, and other tab types render nothing.
        ScrollableContent(
            state = pagerState,
            userScrollEnabled = false
        ) { page ->
            when (state.tabs[page]) {
                AdMediaType.AD_MEDIA_PICTURES -> showPicturesTab(
                    state,
                    onPictureClick,
                    onVirtualTourPlaceholderClicked,
                    onVideoPlaceHolderClicked,
                    trackTabDisplay
                )
                else -> Unit
            }
        }
    }

    /**
     * The label goes into the top bar of ScaffoldHelper.Scaffold, and the back icon, wired to
     * onAction, goes into its content.
     */
    @Composable
    fun showTextAction(
        label: String,
        onAction: () -> Unit
    ) {
        ScaffoldHelper.Scaffold(
            topBar = {
                Text(text = label)
            },
            content = {
                BackNavigationIcon(onClick = onAction)
            }
        )
    }

    @Composable
    private fun showPicturesTab(
        state: AdMediaState,
        onPictureClick: (Int, Int) -> Unit,
        onVirtualTourPlaceholderClicked: () -> Unit,
        onVideoPlaceHolderClicked: () -> Unit,
        trackTabDisplay: (AdMediaType) -> Unit
    ) {
        // The callback hands the state to the assisted factory only when the ViewModel is first
        // created for the current owner, so later state values do not reach an existing instance.
        val adMediaPicturesViewModel =
            hiltViewModel<AdMediaPicturesViewModel, AdMediaPicturesViewModel.Factory>(
                creationCallback = { factory -> factory.create(state) }
            )
        AdMediaPicturesContent(
            viewModel = adMediaPicturesViewModel,
            onPictureClick = onPictureClick,
            onVirtualTourPlaceholderClicked = onVirtualTourPlaceholderClicked,
            onVideoPlaceholderClicked = onVideoPlaceHolderClicked,
            onDisplayTrack = trackTabDisplay,
            modifier = Modifier.testTag("TabPictures")
        )
    }

    /**
     * Shows the URL as the label of a full-size title text tagged TabVirtualTour and passes
     * onClick through.
     */
    @Composable
    private fun showVirtualTourTab(url: String, onClick: (String) -> Unit) {
        ProgressComponents.TitleText(
            modifier = Modifier.fillMaxSize().testTag("TabVirtualTour"),
            onClick = onClick,
            label = url
        )
    }
}
