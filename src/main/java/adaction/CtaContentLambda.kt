/*
 * Renders the call-to-action bar of the consumer-goods ad view as a Compose lambda. One instance
 * applies the app theme and nests a second instance that builds the bar. The bar watches the CTA
 * state, the navigation state and the quantity state. It lays out a column holding a row made of
 * an optional quantity selector and the CTA button, followed by an optional loading indicator.
 * Navigation values run CtaStateSuspendLambda through a launched effect. Login and contact-form
 * results come back through CtaFragmentCallback and ContactFormResultHandler, registered with the
 * activity-result launchers.
 */
package adaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import com.fenlelia.usecases.obrarex.variants.models.WelnoZa
import commons.ActivityResults
import composablelambdas.ComposableLambdas
import contactresult.ContactFormResultHandler
import app.carousel.Dimens
import fr.ixvator.features.adview.verticals.bdc.cta.AdViewCgCtaFragment
import keyhashes.KeyHashes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asStateFlow
import layoutpolicies.ColumnPolicies
import layoutpolicies.RowPolicies
import layoutpolicies.RowScopeImpl
import lifecyclestate.LifecycleStates
import modifiers.Modifiers
import observers.StateObservers
import quantity.QuantityState
import quantityselector.QuantitySelectors
import runtimehelpers.RuntimeHelpers
import theme.AppTheme
import variantselection.VariantSelectionState
import widgets.CtaButtons
import widgets.FlowLiveData

/**
 * kind selects the body: 0 wraps a kind-1 instance in AppTheme, and any other value draws the bar.
 * p1 must be the Composer and p2 the Int change flags, because both are cast without checks.
 */
class CtaContentLambda(
    val fragment: AdViewCgCtaFragment,
    val kind: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // The first argument is false only when the low two bits of changed equal 2, which
                // is the "unchanged" marker. The composer may then skip, and skipToGroupEnd keeps
                // the output of the previous composition.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The themed content is a new CtaContentLambda of kind 1 over the same
                    // fragment, passed through ComposableLambdas.rememberLambda under a fixed key.
                    AppTheme.themed(
                        false,
                        false,
                        ComposableLambdas.rememberLambda(-1569058030, CtaContentLambda(fragment, 1), composer),
                        composer,
                        384,
                        3,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Only the Lazy is read here; its value is forced further down, in the variant
                // branches and in QuantityUpdateSuspendLambda.
                val variantViewModelLazy = fragment.viewModelLazy
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val ctaStateLiveData = FlowLiveData.asLiveData(fragment.viewModel().ctaState)
                    val hiddenState = HiddenCtaState
                    // HiddenCtaState is the initial value, so until the LiveData emits, the bar
                    // takes the hidden branch and emits only an empty group.
                    val ctaState = StateObservers.observeAsState(ctaStateLiveData, hiddenState, composer, 0)
                    // The comparison uses equals, so any state equal to HiddenCtaState hides the
                    // whole bar, effects included.
                    if (ctaState.value as CtaState != hiddenState) {
                        composer.startReplaceGroup(-2121906174)
                        val navigationState = StateObservers.collectAsState(fragment.viewModel().navigation, composer, 0)
                        val loginActivityContract = fragment.loginActivityContract
                        val loginChanged = composer.changedInstance(fragment)
                        // Each rememberedValue/updateRememberedValue pair reads the next slot in
                        // call order, so these calls must run in the same order on every
                        // composition. The callback is rebuilt only on first composition or when
                        // the fragment instance changes.
                        var loginCallback = composer.rememberedValue()
                        if (loginChanged || loginCallback === Composer.Empty) {
                            loginCallback = CtaFragmentCallback(fragment, 3)
                            composer.updateRememberedValue(loginCallback)
                        }
                        // Login results reach CtaFragmentCallback kind 3, which re-triggers
                        // payment or contact according to the caller.
                        val loginLauncher = ActivityResults.rememberLauncher(loginActivityContract, loginCallback as (Any?) -> Any?, composer, 0)
                        val contactFormContract = fragment.contactFormContract
                        val contactChanged = composer.changedInstance(loginLauncher) or composer.changedInstance(fragment)
                        var contactCallback = composer.rememberedValue()
                        if (contactChanged || contactCallback === Composer.Empty) {
                            // The contact handler also holds the login launcher, so it is rebuilt
                            // when either the launcher or the fragment instance changes.
                            contactCallback = ContactFormResultHandler(26, loginLauncher, fragment)
                            composer.updateRememberedValue(contactCallback)
                        }
                        val contactFormLauncher = ActivityResults.rememberLauncher(contactFormContract, contactCallback as (Any?) -> Any?, composer, 0)
                        val navigation = navigationState.value as CtaNavigation?
                        val effectChanged = composer.changed(navigationState) or
                            composer.changedInstance(loginLauncher) or
                            composer.changedInstance(fragment) or
                            composer.changedInstance(contactFormLauncher)
                        var navigationEffect = composer.rememberedValue()
                        if (effectChanged || navigationEffect === Composer.Empty) {
                            // The effect captures the State object rather than its value, so the
                            // lambda reads whatever navigation value is current when it runs.
                            navigationEffect = CtaStateSuspendLambda(loginLauncher, fragment, contactFormLauncher, navigationState)
                            composer.updateRememberedValue(navigationEffect)
                        }
                        // The effect is keyed on the navigation value. When it changes, for
                        // example from null to LoginRequired, the running effect is cancelled and
                        // the lambda runs again. An equal value does not restart it.
                        RuntimeHelpers.launchedEffect(composer, navigationEffect as suspend (CoroutineScope) -> Unit, navigation)
                        val quantityStateFlow = fragment.quantityViewModel().quantityState
                        // Lifecycle-aware collection stops updating quantityState while the
                        // owner's lifecycle is below its active state.
                        val quantityState = LifecycleStates.collectAsStateWithLifecycle(quantityStateFlow.asStateFlow(), composer, 0)
                        val horizontalPadding = 16.dp
                        // horizontalPadding is 16 dp on both sides of the column and is reused
                        // below as the selector's end padding, which separates it from the button.
                        val columnModifier = Modifier
                            .padding(horizontal = horizontalPadding)
                            .padding(top = Dimens.topSpacing)

                        // Column
                        val columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                        val columnKeyHash = composer.compoundKeyHash
                        val columnLocals = composer.currentCompositionLocalMap
                        val materializedColumnModifier = Modifiers.materialize(composer, columnModifier)
                        val nodeFactory = ComposeUiNode.Constructor
                        // On first composition (inserting) a new layout node is created from
                        // ComposeUiNode.Constructor. Otherwise the existing node is reused and
                        // only updated by the updateNode calls that follow.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        RuntimeHelpers.updateNode(composer, setMeasurePolicy, columnMeasurePolicy)
                        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                        RuntimeHelpers.updateNode(composer, setLocals, columnLocals)
                        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                        // The key hash is written when the node is new or when the stored value
                        // differs from the current compound hash, so an unchanged hash causes no
                        // node update.
                        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                            KeyHashes.update(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        val setModifier = ComposeUiNode.SetModifier
                        RuntimeHelpers.updateNode(composer, setModifier, materializedColumnModifier)

                        // Row
                        val rowMeasurePolicy = RowPolicies.measurePolicy(Arrangement.Start, Alignment.Top, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowLocals = composer.currentCompositionLocalMap
                        val materializedRowModifier = Modifiers.materialize(composer, Modifier)
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        RuntimeHelpers.updateNode(composer, setMeasurePolicy, rowMeasurePolicy)
                        RuntimeHelpers.updateNode(composer, setLocals, rowLocals)
                        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                            KeyHashes.update(rowKeyHash, composer, rowKeyHash, setKeyHash)
                        }
                        RuntimeHelpers.updateNode(composer, setModifier, materializedRowModifier)

                        // The selector appears only when the state is visible and, for variant
                        // ads, hideQuantity is false and some variant has quantity above 1. For
                        // other ads it needs maxQuantity above 1. Example: a plain ad with
                        // maxQuantity 1 shows only the button.
                        if ((quantityState.value as QuantityState).isVisible) {
                            composer.startReplaceGroup(-1134700393)
                            if ((quantityState.value as QuantityState).hasVariants) {
                                composer.startReplaceGroup(-1134654823)
                                val selectionStateFlow = variantViewModelLazy.value.selectionState
                                // any over an empty variant list is false, so an ad with no
                                // variants hides the selector. Quantities [1, 1] hide it and [1,
                                // 3] show it.
                                if (!(LifecycleStates.collectAsStateWithLifecycle(selectionStateFlow.asStateFlow(), composer, 0).value as VariantSelectionState).hideQuantity &&
                                    (variantViewModelLazy.value.variantSelector.current().variants as Iterable<WelnoZa>).any { it.quantity > 1 }
                                ) {
                                    composer.startReplaceGroup(-1134424028)
                                    // The selector takes weight 0.3 and the button 0.7, so the
                                    // row's remaining width is split 3:7 between them.
                                    val quantityModifier = RowScopeImpl.weight(Modifier, 0.3f, true)
                                        .padding(end = horizontalPadding)
                                    val quantityClickChanged = composer.changedInstance(fragment)
                                    var onQuantityClick = composer.rememberedValue()
                                    if (quantityClickChanged || onQuantityClick === Composer.Empty) {
                                        // The bound reference is remembered per fragment instance,
                                        // so the selector gets the same callback object while the
                                        // fragment is unchanged.
                                        onQuantityClick = fragment::onQuantityClick
                                        composer.updateRememberedValue(onQuantityClick)
                                    }
                                    QuantitySelectors.quantitySelector(
                                        quantityState.value as QuantityState,
                                        onQuantityClick as (Int) -> Unit,
                                        quantityModifier,
                                        composer,
                                        8,
                                    )
                                } else {
                                    // Empty branches open a group with a shared placeholder key,
                                    // so the endReplaceGroup calls below stay balanced whichever
                                    // branch ran.
                                    composer.startReplaceGroup(-1141619190)
                                }
                                composer.endReplaceGroup()
                                composer.endReplaceGroup()
                            } else {
                                if ((quantityState.value as QuantityState).maxQuantity > 1) {
                                    composer.startReplaceGroup(-1133940924)
                                    val quantityModifier = RowScopeImpl.weight(Modifier, 0.3f, true)
                                        .padding(end = horizontalPadding)
                                    val quantityClickChanged = composer.changedInstance(fragment)
                                    var onQuantityClick = composer.rememberedValue()
                                    if (quantityClickChanged || onQuantityClick === Composer.Empty) {
                                        onQuantityClick = fragment::onQuantityClick
                                        composer.updateRememberedValue(onQuantityClick)
                                    }
                                    QuantitySelectors.quantitySelector(
                                        quantityState.value as QuantityState,
                                        onQuantityClick as (Int) -> Unit,
                                        quantityModifier,
                                        composer,
                                        8,
                                    )
                                } else {
                                    composer.startReplaceGroup(-1141619190)
                                }
                                composer.endReplaceGroup()
                            }
                        } else {
                            composer.startReplaceGroup(-1141619190)
                        }
                        // Every branch of the visibility check opened exactly one group, so this
                        // single call closes it.
                        composer.endReplaceGroup()
                        // When no selector is drawn the button is the only weighted child and
                        // takes all remaining width, even though its weight is 0.7.
                        val buttonModifier = RowScopeImpl.weight(Modifier, 0.7f, true)
                        val ctaStateValue = ctaState.value as CtaState
                        val ctaViewModel = fragment.viewModel()
                        val ctaClickChanged = composer.changedInstance(ctaViewModel)
                        var onCallToAction = composer.rememberedValue()
                        if (ctaClickChanged || onCallToAction === Composer.Empty) {
                            // The click handler is a bound reference to the view model, rebuilt
                            // only when the view-model instance changes.
                            onCallToAction = ctaViewModel::onCallToAction
                            composer.updateRememberedValue(onCallToAction)
                        }
                        CtaButtons.ctaButton(ctaStateValue, onCallToAction as () -> Unit, buttonModifier, composer, 0)
                        // This closes the row, so the loading indicator below sits under the row,
                        // inside the column.
                        composer.endNode()
                        // The indicator follows isLoading on each recomposition and is removed
                        // with its group when loading ends.
                        if ((ctaState.value as CtaState).isLoading) {
                            composer.startReplaceGroup(-2113399826)
                            CtaButtons.loadingIndicator(0, composer)
                        } else {
                            composer.startReplaceGroup(-2121787930)
                        }
                        composer.endReplaceGroup()
                        // Variant events are collected only for ads with variants.
                        if ((quantityState.value as QuantityState).hasVariants) {
                            composer.startReplaceGroup(-2113278368)
                            val eventsChanged = composer.changedInstance(fragment)
                            var variantEventsEffect = composer.rememberedValue()
                            if (eventsChanged || variantEventsEffect === Composer.Empty) {
                                variantEventsEffect = QuantityUpdateSuspendLambda(fragment)
                                composer.updateRememberedValue(variantEventsEffect)
                            }
                            // With Unit as key the collector starts once, when this group enters
                            // composition. It is cancelled when hasVariants turns false and the
                            // group is dropped, or when the bar is hidden.
                            RuntimeHelpers.launchedEffect(composer, variantEventsEffect as suspend (CoroutineScope) -> Unit, Unit)
                        } else {
                            composer.startReplaceGroup(-2121787930)
                        }
                        composer.endReplaceGroup()
                        // This closes the column opened for the whole bar.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-2121787930)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

}
