/*
 * Composable building blocks for the ad header of a home screen, plus unrelated helpers: JVM
 * descriptor and signature strings, a DataStore edit wrapper, view-tree and fragment utilities, a
 * future factory and a UTF-8 hash. PubHomeHeader reads the view model's header state and picks a
 * single card or an endless pager for either ad model. Each pager keeps a per-ad load-state map
 * that PageIndicatorSection reads to decide between swiping, auto-scroll, a loading indicator or
 * jumping to loaded pages. trackVisibility feeds on-screen changes back to the view model through
 * the pagers, and LifecycleEventEffect adds a false report on pause.
 */
package ui.compose.util

import toggle.ui.ToggleActionTexts
import ads.model.AdItem
import ads.ui.AdSlotView
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.bundleOf
import androidx.core.viewtree.getParentOrViewTreeDisjointParent
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import builtins.BuiltIns
import builtins.BuiltinNames
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import descriptors.CallableDescriptor
import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.FunctionDescriptor
import descriptors.impl.NamedDescriptor
import descriptors.impl.PropertyGetterDescriptor
import descriptors.impl.SimpleFunctionDescriptor
import descriptors.impl.ValueDescriptor
import designsystem.components.Text
import designsystem.components.isDarkTheme
import designsystem.image.RemoteImage
import designsystem.loading.Loader
import designsystem.theme.LocalAppColors
import designsystem.theme.LocalAppShapes
import designsystem.theme.LocalAppTypography
import app.featureflags.FeatureSetting
import app.featureflags.PubDisableAdvertisingForAccessibility
import futures.CancellationFuture
import futures.CompleterFuture
import futures.FutureResolver
import jvmtypes.TypeMappingModes
import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.flow.Flow
import libertix.model.LibertixAd
import libertix.ui.LibertixAdView
import mapping.mapToJvmType
import pubhome.header.AutoScrollPageIndicator
import ads2.LoadState
import pubhome.header.LoadingPageIndicator
import pubhome.header.NoContent
import pubhome.header.PubHomeHeaderViewModel
import ads2.Success
import ads2.SuccessWithLibertix
import resolve.DescriptorChecks
import signatures.SignatureBuilder
import typemapping.DefaultTypeMappingConfiguration
import types.NullabilityChecks

/** Forwards the lifecycle events of [owner] to [onEvent] while in composition. */
@Composable
fun LifecycleEventEffect(
    owner: LifecycleOwner = LocalLifecycleOwner.current,
    onEvent: (Lifecycle.Event) -> Unit,
) {
    // Observer calls go through this state, so a new onEvent lambda takes effect without removing
    // and re-adding the observer.
    val currentOnEvent = rememberUpdatedState(onEvent)
    // Keyed on owner: a different owner disposes the old observer before registering on the new
    // lifecycle.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent.value(event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** Scrolls the pager to each page whose ad finished loading. */
@Composable
fun ScrollToLoadedPages(
    pagerState: PagerState,
    pageCount: Int,
    pageStates: ImmutableMap<Int, LoadState>,
) {
    // Only indices below pageCount are checked, which are the first loop of the endless pager;
    // each maps to the same ad as every page congruent to it modulo the ad count.
    for (index in 0 until pageCount) {
        if (pageStates[index] == LoadState.SUCCESS) {
            // Keyed on Unit, so each scroll runs once when its SUCCESS branch enters composition
            // and is not repeated on later recompositions while that branch stays.
            LaunchedEffect(Unit) {
                pagerState.scrollToPage(index)
            }
        }
    }
}

/**
 * Renders the header for the view model's current state, then reports the header as displayed
 * once.
 */
@Composable
fun PubHomeHeader(
    modifier: Modifier,
    viewModel: PubHomeHeaderViewModel,
) {
    // Ads are hidden while touch exploration is on, when the feature is enabled.
    if (FeatureSetting.provider.getValue(PubDisableAdvertisingForAccessibility)) {
        if (FeatureSetting.provider.getValue(PubDisableAdvertisingForAccessibility) &&
            viewModel.accessibility.manager.isTouchExplorationEnabled
        ) {
            // Returning here also skips the state collection and the onHeaderDisplayed call below,
            // so nothing is reported for a hidden header.
            return
        }
    }
    // Collecting as state makes the when below recompose on every new header state.
    val headerState = viewModel.headerState.collectAsState()
    val pageEvents = viewModel.pageEvents
    val darkTheme = isDarkTheme()
    // Keyed on Unit, this sends only the theme seen at first composition; a later theme switch
    // does not call onThemeChanged again unless the header leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.onThemeChanged(darkTheme)
    }
    when (headerState.value) {
        is Success -> {
            val ads = (headerState.value as Success).ads.toImmutableList()
            // Two or more ads get the swiping pager; exactly one gets a static card; an empty list
            // renders nothing.
            if (ads.size > 1) {
                AdPager(
                    viewModel.autoScrollInterval,
                    ads,
                    pageEvents,
                    { viewModel.onAdsScrolled() },
                    { visible -> viewModel.onAdsVisibilityChanged(visible) },
                    modifier.clearAndSetSemantics { },
                )
            } else if (ads.size > 0) {
                // clearAndSetSemantics with an empty block drops the card's own semantics, so
                // accessibility services skip it.
                AdCard(
                    ads.first(),
                    modifier.aspectRatio(2.6666667f).clearAndSetSemantics { },
                )
            }
        }
        is SuccessWithLibertix -> {
            val ads = (headerState.value as SuccessWithLibertix).ads.toImmutableList()
            // Checked in the opposite order to the Success branch, with the same result: one card,
            // a pager for more, nothing for none.
            if (ads.size == 1) {
                LibertixCard(
                    ads.first(),
                    modifier.aspectRatio(2.6666667f).clearAndSetSemantics { },
                )
            } else if (ads.size > 1) {
                LibertixPager(
                    viewModel.autoScrollInterval,
                    ads,
                    pageEvents,
                    { viewModel.onAdsScrolled() },
                    { visible -> viewModel.onAdsVisibilityChanged(visible) },
                    modifier.clearAndSetSemantics { },
                )
            }
        }
        is NoContent -> {}
        else -> {}
    }
    val context = LocalContext.current
    // Null when the hosting activity is not a FragmentActivity; the view model receives that null.
    val activity = LocalActivity.current as? FragmentActivity
    LaunchedEffect(Unit) {
        viewModel.onHeaderDisplayed(context, activity)
    }
}

/**
 * With showDetails, shows an 80 dp thumbnail beside the title and a caption row; otherwise a
 * full-width cropped image with the loading indicator as its trailing content.
 */
@Composable
fun AdPreview(
    showDetails: Boolean,
    imageUrl: String,
    title: String,
    subtitle: String,
) {
    if (showDetails) {
        val borderColor = LocalAppColors.current.outline
        val shape = LocalAppShapes.current.medium
        Row(modifier = Modifier.border(1.dp, borderColor, shape).padding(8.dp)) {
            RemoteImage(imageUrl, title, Modifier.size(80.dp), contentScale = ContentScale.Crop)
            Column(
                modifier = Modifier.height(80.dp),
                verticalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    title,
                    Modifier.padding(horizontal = 8.dp),
                    maxLines = 3,
                    style = LocalAppTypography.current.caption,
                )
                // alignByBaseline on all three texts lines up the label, the bullet and the
                // emphasized subtitle on one baseline despite differing styles.
                Row(modifier = Modifier.padding(8.dp)) {
                    Text(
                        stringResource(2132089731),
                        Modifier.alignByBaseline(),
                        color = colorResource(2131100683),
                        style = LocalAppTypography.current.caption,
                    )
                    Text(
                        "\u2022",
                        Modifier.alignByBaseline().padding(horizontal = 4.dp),
                        color = colorResource(2131100683),
                        style = LocalAppTypography.current.caption,
                    )
                    Text(
                        subtitle,
                        Modifier.alignByBaseline(),
                        color = colorResource(2131100683),
                        style = LocalAppTypography.current.captionEmphasized,
                    )
                }
            }
        }
    } else {
        // No title is shown in this branch, so a string resource is used as the image description
        // instead.
        RemoteImage(
            imageUrl,
            stringResource(2132089729),
            Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        ) {
            AdLoadingIndicator()
        }
    }
}

@Composable
fun AdLoadingIndicator() {
    Loader(
        Modifier.fillMaxWidth(),
        Modifier.padding(vertical = 28.dp).width(120.dp),
    )
}

/**
 * Shows the first slot of a Libertix ad and reports its load result; ad.slots must not be empty,
 * since first() throws on an empty list.
 */
@Composable
fun LibertixCard(
    ad: LibertixAd,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    onLoadStateChanged: (LoadState) -> Unit = {},
) {
    val contents = ad.slots.map { slot -> slot.contentFor(ad) }
    val content = contents.first()
    val slot = ad.slots.first()
    // The two slot lambdas are composables, so each report is launched from an effect rather than
    // run during composition, and fires once when that slot first appears.
    LibertixAdView(
        { LaunchedEffect(Unit) { onLoadStateChanged(LoadState.SUCCESS) } },
        { LaunchedEffect(Unit) { onLoadStateChanged(LoadState.ERROR) } },
        content,
        slot,
        modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(8.dp)),
        contentDescription,
    )
}

/**
 * Shows an ad slot with the loading indicator as its placeholder and reports SUCCESS or ERROR once
 * through onLoadStateChanged.
 */
@Composable
fun AdCard(
    ad: AdItem,
    modifier: Modifier = Modifier,
    onLoadStateChanged: (LoadState) -> Unit = {},
) {
    AdSlotView(
        ad,
        modifier.fillMaxWidth().padding(horizontal = 16.dp).clip(RoundedCornerShape(8.dp)),
        { AdLoadingIndicator() },
        { LaunchedEffect(Unit) { onLoadStateChanged(LoadState.SUCCESS) } },
    ) {
        LaunchedEffect(Unit) { onLoadStateChanged(LoadState.ERROR) }
    }
}

/**
 * Endless pager over AdItem cards; callers pass at least two ads, since page % ads.size below
 * divides by the ad count.
 */
@Composable
fun AdPager(
    autoScrollInterval: Duration,
    ads: ImmutableList<AdItem>,
    pageEvents: Flow<*>,
    onScrollEvent: () -> Unit,
    onVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    // Starts every index at LOADING; remember has no key, so the map is built once for this
    // composition.
    val pageStates = remember {
        mutableStateOf<Map<Int, LoadState>>((0 until ads.size).associateWith { LoadState.LOADING })
    }
    // Int.MAX_VALUE pages make the pager effectively endless; page 0 is the first ad.
    val pagerState = rememberPagerState(initialPage = 0) { Int.MAX_VALUE }
    val isVisible = remember { mutableStateOf(false) }
    val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
    // Keeps a local copy for the indicator's auto-scroll check while forwarding each change to the
    // caller.
    val visibilityModifier = modifier.trackVisibility { visible ->
        isVisible.value = visible
        onVisibilityChanged(visible)
    }
    Column(
        modifier = visibilityModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Swiping is only allowed once at least two ads have loaded.
        val loadedCount = pageStates.value.count { it.value == LoadState.SUCCESS }
        // beyondViewportPageCount = 1 composes the neighbouring pages too, so the next and
        // previous ads start loading before they are swiped to.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.aspectRatio(2.6666667f),
            beyondViewportPageCount = 1,
            userScrollEnabled = loadedCount > 1,
        ) { page ->
            val index = page % ads.size
            // Example: with 3 ads, page 7 maps to index 1. The update builds a new map, so the
            // state holder sees a new value and recomposes.
            AdCard(
                ad = ads[index],
                onLoadStateChanged = { state -> pageStates.value = pageStates.value + (index to state) },
            )
        }
        // Receives an immutable snapshot of the current load states, so the indicator section
        // recomposes whenever any entry changes.
        PageIndicatorSection(
            pagerState,
            pageStates.value.toImmutableMap(),
            ads.size,
            isDragged,
            pageEvents,
            autoScrollInterval,
            isVisible.value,
            onScrollEvent,
        )
    }
}

/**
 * Chooses the indicator from load states: with two or more loaded pages it enables auto-scroll and
 * forwards page events; otherwise it either waits or jumps to the loaded pages.
 */
@Composable
fun PageIndicatorSection(
    pagerState: PagerState,
    pageStates: ImmutableMap<Int, LoadState>,
    pageCount: Int,
    isDragged: State<Boolean>,
    pageEvents: Flow<*>,
    autoScrollInterval: Duration,
    isVisible: Boolean,
    onScrollEvent: () -> Unit,
) {
    val loadedCount = pageStates.count { it.value == LoadState.SUCCESS }
    // Example: states {0: ERROR, 1: SUCCESS, 2: SUCCESS} give loadedCount 2, so the indicator is
    // shown and, since page 0 failed, the pager moves to a loaded page.
    if (loadedCount > 1) {
        if (pageStates[0] == LoadState.ERROR) {
            ScrollToLoadedPages(pagerState, pageCount, pageStates.toImmutableMap())
        }
        // Auto-scroll is allowed only while the pager is on screen and the user is not dragging;
        // the lambda reads both on each check.
        AutoScrollPageIndicator(
            pageCount,
            pagerState,
            { isVisible && !isDragged.value },
            autoScrollInterval,
            null,
        )
        // Restarts if the flow or the drag state holder changes; an event that arrives during a
        // drag is dropped rather than queued.
        LaunchedEffect(pageEvents, isDragged) {
            pageEvents.collect {
                if (!isDragged.value) {
                    onScrollEvent()
                }
            }
        }
    } else {
        // Counts pages that are loaded or still loading. Example: {0: ERROR, 1: LOADING, 2: ERROR}
        // gives 1, so at most one page can still succeed and the pager jumps instead of showing
        // the loading indicator.
        val notFailedCount = pageStates.count { it.value != LoadState.ERROR }
        if (notFailedCount < 2) {
            ScrollToLoadedPages(pagerState, pageCount, pageStates.toImmutableMap())
        } else {
            LoadingPageIndicator(pageCount, null)
        }
    }
}

/**
 * Same structure as AdPager, but for Libertix ads shown through LibertixCard.
 */
@Composable
fun LibertixPager(
    autoScrollInterval: Duration,
    ads: ImmutableList<LibertixAd>,
    pageEvents: Flow<*>,
    onScrollEvent: () -> Unit,
    onVisibilityChanged: (Boolean) -> Unit,
    modifier: Modifier,
) {
    val pageStates = remember {
        mutableStateOf<Map<Int, LoadState>>((0 until ads.size).associateWith { LoadState.LOADING })
    }
    // Starting far from page 0 leaves room to swipe backward as well as forward. The first ad
    // shown is 16383 % ads.size: index 0 for 3 ads, index 1 for 2 ads.
    val pagerState = rememberPagerState(initialPage = 16383) { Int.MAX_VALUE }
    val isVisible = remember { mutableStateOf(false) }
    val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
    val visibilityModifier = modifier.trackVisibility { visible ->
        isVisible.value = visible
        onVisibilityChanged(visible)
    }
    Column(
        modifier = visibilityModifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Swiping is only allowed once at least two ads have loaded.
        val loadedCount = pageStates.value.count { it.value == LoadState.SUCCESS }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.aspectRatio(2.6666667f),
            beyondViewportPageCount = 1,
            userScrollEnabled = loadedCount > 1,
        ) { page ->
            val index = page % ads.size
            LibertixCard(
                ad = ads[index],
                onLoadStateChanged = { state -> pageStates.value = pageStates.value + (index to state) },
            )
        }
        PageIndicatorSection(
            pagerState,
            pageStates.value.toImmutableMap(),
            ads.size,
            isDragged,
            pageEvents,
            autoScrollInterval,
            isVisible.value,
            onScrollEvent,
        )
    }
}

/** Builds the JVM method descriptor; bit 0 of [flags] appends the return type, bit 1 the name. */
fun FunctionDescriptor.buildJvmDescriptor(flags: Int): String {
    val withReturnType = (flags and 1) != 0
    val withName = (flags and 2) != 0
    val builder = StringBuilder()
    if (withName) {
        // Constructors take the JVM name "<init>"; any other function is cast to NamedDescriptor,
        // which throws if it is not one.
        val name = if (this is ConstructorDescriptor) {
            "<init>"
        } else {
            (this as NamedDescriptor).name.asString()
        }
        builder.append(name)
    }
    builder.append("(")
    // An extension receiver is written before the value parameters, as the first JVM parameter.
    val receiverParameter = extensionReceiverParameter
    if (receiverParameter != null) {
        builder.append(
            mapToJvmType(receiverParameter.type, TypeMappingModes.standard, DefaultTypeMappingConfiguration)
        )
    }
    for (parameter in valueParameters) {
        builder.append(
            mapToJvmType((parameter as ValueDescriptor).type, TypeMappingModes.standard, DefaultTypeMappingConfiguration)
        )
    }
    builder.append(")")
    if (withReturnType) {
        if (this !is ConstructorDescriptor) {
            // A Unit return becomes V only when it is non-null and the function is not a property
            // getter; a nullable Unit or a getter's Unit goes through mapToJvmType. returnType!!
            // throws if no return type is set.
            if (BuiltIns.isConstructedFrom(returnType!!, BuiltinNames.unit)) {
                if (!NullabilityChecks.isNullable(returnType!!) && this !is PropertyGetterDescriptor) {
                    builder.append("V")
                } else {
                    builder.append(
                        mapToJvmType(returnType!!, TypeMappingModes.standard, DefaultTypeMappingConfiguration)
                    )
                }
            } else {
                builder.append(
                    mapToJvmType(returnType!!, TypeMappingModes.standard, DefaultTypeMappingConfiguration)
                )
            }
        } else {
            // Constructors always end in V. Example: a constructor taking a String, with flags 3,
            // gives "<init>(" + mapped String + ")V".
            builder.append("V")
        }
    }
    return builder.toString()
}

/** Returns the JVM signature of a member function of a named class, or null otherwise. */
fun CallableDescriptor.buildJvmSignature(): String? {
    // Local callables, callables outside a class and those in a specially named class all fall
    // through to null.
    if (!DescriptorChecks.isLocal(this)) {
        val containingClass = containingDeclaration as? ClassDescriptor
        if (containingClass != null && !containingClass.name.isSpecial) {
            // Works on the original declaration, so copies of a function share its signature; any
            // other kind of callable yields null.
            val originalFunction = original as? SimpleFunctionDescriptor
            if (originalFunction != null) {
                // Flags 3 sets both bits, so the descriptor carries the name and the return type.
                return SignatureBuilder.signature(containingClass, originalFunction.buildJvmDescriptor(3))
            }
        }
    }
    return null
}

/**
 * Copies the stored preferences into a mutable set, lets transform change them, and writes the
 * result through DataStore's atomic updateData.
 */
suspend fun DataStore<Preferences>.editPreferences(
    transform: suspend (MutablePreferences) -> Unit,
): Preferences =
    updateData { preferences ->
        val mutablePreferences = preferences.toMutablePreferences()
        // If transform throws, the exception propagates out of updateData and the stored data
        // stays as it was.
        transform(mutablePreferences)
        mutablePreferences
    }

/**
 * Replaces the element's semantics with a click action and state description whose texts depend on
 * isToggled.
 */
@Composable
fun Modifier.toggleableSemantics(
    isToggled: Boolean,
    onClick: () -> Unit,
): Modifier {
    // stringResource is composable, so both text pairs are resolved here; the semantics block
    // below is not a composable scope.
    val toggledTexts = ToggleActionTexts(stringResource(2132084886), stringResource(2132084885))
    val untoggledTexts = ToggleActionTexts(stringResource(2132084888), stringResource(2132084887))
    // clearAndSetSemantics also removes the children's semantics, so only this state and action
    // are announced.
    return this.then(
        Modifier.clearAndSetSemantics {
            val texts = if (isToggled) toggledTexts else untoggledTexts
            stateDescription = texts.stateDescription
            // Returning true tells the accessibility framework that the action was handled.
            this.onClick(label = texts.actionLabel, action = {
                onClick()
                true
            })
        }
    )
}

/** Walks up the view tree and returns the first owner stored in the view tags. */
fun View.findBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
    var view: View? = this
    while (view != null) {
        // A view without that tag, or with a tag of another type, is skipped and the walk
        // continues upward.
        val owner = view.getTag(2131428762) as? OnBackPressedDispatcherOwner
        if (owner != null) {
            return owner
        }
        // Unlike the plain parent, this also follows a registered disjoint parent, so views in a
        // separate tree can reach the owner of their host.
        val parent = view.getParentOrViewTreeDisjointParent()
        // The walk ends when the parent is not a View, such as at the root of the hierarchy.
        view = parent as? View
    }
    return null
}

/**
 * Creates a future and hands its completer to the resolver; the completer is fully wired before
 * the resolver sees it.
 */
fun <T> createFuture(resolver: FutureResolver<T>): CompleterFuture<T> {
    val completer = CallbackToFutureAdapter.Completer<T>()
    // The cancellation future and the back reference to the future are set first, so a resolver
    // that completes or cancels right away finds them in place.
    completer.cancellationFuture = CancellationFuture()
    val future = CompleterFuture(completer)
    completer.future = future
    // The resolver's class is the default tag; a non-null tag returned by attachCompleter replaces
    // it.
    completer.tag = resolver.javaClass
    try {
        val tag = resolver.attachCompleter(completer)
        if (tag != null) {
            completer.tag = tag
        }
    } catch (e: Exception) {
        // A resolver that throws while attaching leaves the future failed with that exception
        // instead of propagating it to the caller.
        future.delegate.setException(e)
    }
    return future
}

/** MurmurHash3 (32 bit) over the UTF-8 encoding of the first [length] chars of [text]. */
fun murmurHashUtf8(length: Int, text: String): Int {
    // Hash starts from a seed of 1, and input is processed as UTF-8 bytes without building a byte
    // array.
    var hash = 1
    var index = 0
    var bitCount = 0
    var byteCount = 0
    var buffer = 0
    while (index < length) {
        val next = index + 1
        // chunk holds the UTF-8 bytes of one character, first byte in the lowest 8 bits; chunkBits
        // is its byte count times 8.
        var chunk = text[index].code
        var chunkBits = 8
        // ASCII below 128 is already a single UTF-8 byte.
        if (chunk < 128) {
            index = next
        } else if (chunk < 2048) {
            // Two-byte case. Example: 'é' (233) gives lead byte 0xC3 in the low 8 bits and 0xA9
            // above it, so chunk is 0xA9C3.
            chunk = (((chunk and 0x3f) or 0x80) shl 8) or ((chunk shr 6) or 0xc0)
            index = next
            chunkBits = 16
        } else if (chunk >= 55296 && chunk <= 57343 && next < length) {
            index += 2
            val codePoint = ((chunk - 55232) shl 10) + (text[next].code and 0x3ff)
            chunk = (((codePoint and 0x3f) or 0x80) shl 24) or
                ((((codePoint shr 18) or 0xf0) and 0xff) or
                    ((((codePoint shr 12) and 0x3f) or 0x80) shl 8) or
                    ((((codePoint shr 6) and 0x3f) or 0x80) shl 16))
            chunkBits = 32
        } else {
            chunk = (((chunk and 0x3f) or 0x80) shl 16) or
                ((chunk shr 12) or 0xe0 or ((((chunk shr 6) and 0x3f) or 0x80) shl 8))
            index = next
            chunkBits = 24
        }
        // Bytes are appended above those already buffered; bits shifted past bit 31 are lost here
        // and recovered from chunk below.
        buffer = buffer or (chunk shl bitCount)
        bitCount += chunkBits
        // Each full 32-bit word of bytes is multiplied, rotated and folded into hash, and four
        // bytes are counted.
        if (bitCount >= 32) {
            val mixed = buffer * -862048943
            val mixedHash = hash xor (((mixed ushr 17) or (mixed shl 15)) * 461845907)
            hash = ((mixedHash ushr 19) or (mixedHash shl 13)) * 5 - 430675100
            bitCount -= 32
            // Example: 24 buffered bits plus a 16-bit chunk gives 40, so 8 bits remain and buffer
            // becomes the chunk's top byte, chunk ushr 8.
            buffer = if (bitCount != 0) {
                chunk ushr (chunkBits - bitCount)
            } else {
                0
            }
            byteCount += 4
        }
    }
    // Leftover bytes (1 to 3) are mixed into hash without the extra rotate-and-add step applied to
    // full words.
    if (bitCount > 0) {
        byteCount += bitCount shr 3
        val mixed = buffer * -862048943
        hash = hash xor (((mixed shl 15) or (mixed ushr 17)) * 461845907)
    }
    // Total byte length is folded in, then the shift-xor-multiply steps spread every input bit
    // across the 32-bit result.
    val result = hash xor byteCount
    val first = (result xor (result ushr 16)) * -2048144789
    val second = (first xor (first ushr 13)) * -1028477387
    return second xor (second ushr 16)
}

/** Reports whether the layout is on screen, also reporting false when the lifecycle pauses. */
@Composable
fun Modifier.trackVisibility(onVisibilityChanged: (Boolean) -> Unit): Modifier {
    val view = LocalView.current
    // Holds the last measured visibility; the LaunchedEffect below reports only when it changes.
    val isVisible = remember { mutableStateOf(false) }
    // A pause reports false directly without changing isVisible, so a resume does not report true
    // again unless the layout's measured visibility changes.
    LifecycleEventEffect { event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            onVisibilityChanged(false)
        }
    }
    // Keyed on the value, so every change between true and false is reported once, including the
    // first true after layout.
    LaunchedEffect(isVisible.value) {
        onVisibilityChanged(isVisible.value)
    }
    // Visible means the host view is shown and some of the layout lies inside the window;
    // boundsInWindow is clipped, so a layout scrolled fully off has height 0.
    return onGloballyPositioned { coordinates ->
        isVisible.value = view.isShown && coordinates.boundsInWindow().height > 0f
    }
}

/**
 * requireActivity throws if the fragment is not attached, and the cast throws if the activity is
 * not an AppCompatActivity.
 */
fun Fragment.requireAppCompatActivity(): AppCompatActivity {
    val activity = requireActivity()
    return activity as AppCompatActivity
}

/**
 * Replaces any existing arguments bundle rather than merging into it; bundleOf throws for value
 * types a Bundle cannot hold.
 */
fun Fragment.withArguments(vararg pairs: Pair<String, Any?>) {
    this.arguments = bundleOf(*pairs)
}

fun BottomSheetDialogFragment.withBottomSheetArguments(vararg pairs: Pair<String, Any?>) {
    this.arguments = bundleOf(*pairs)
}

/**
 * Checks only the first count elements and throws for the lowest null index; a count above the
 * array size throws an index exception.
 */
fun checkElementsNotNull(count: Int, elements: Array<Any?>) {
    for (index in 0 until count) {
        if (elements[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}
