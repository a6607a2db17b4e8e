/*
 * Packs many small callbacks into one class: the type code picks which body invoke runs, with
 * target and extra as its inputs. Most codes supply view-model wiring for a fragment, either a
 * default ViewModelProvider.Factory or CreationExtras produced by another lambda. Codes 21 to 24
 * serve a Compose host view instead: passing on key or motion events, detaching an embedded
 * Android view, and refreshing accessibility state after a scroll position changes. Each body
 * casts target and extra to the types its code expects, so a mismatched pair throws
 * ClassCastException.
 */
package app.search4

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.platform.d1_2
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.r0_2
import androidx.lifecycle.viewmodel.CreationExtras
import app.adview.evrolor.EvroLorFragmentAction
import app.extras.ExtrasProducerLambda
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.adview.verticals.bdc.awareness.AdViewAwarenessFragment
import fr.ixvator.features.adview.verticals.holidays.hostcta.AdViewHostCtaFragment
import fr.ixvator.features.adview.verticals.holidays.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment
import fr.ixvator.features.adview.verticals.vehicle.cta.AdViewCtaFragment
import fr.ixvator.features.adview.verticals.vehicle.financing.AdViewVehicleFinancingFragment
import fr.ixvator.features.solbenia.ui.SolbeNiaBottomSheetFragment
import fr.ixvator.features.dralatra.ui.premium.DralaTraUpsellFragment
import fr.ixvator.features.searchsuggestions.SuggestionsFragment
import fr.ixvator.features.userreport.ui.UserReportDialogFragment
import fr.ixvator.features.cyvaza.ui.transfer.done.TransferDoneFragment
import fr.ixvator.features.ralrono.ui.cancel.confirmation.WalletCancelConfirmationFragment

/**
 * extra is read only by the factory codes, through defaultViewModelProviderFactory, and by codes
 * 21 to 24; the CreationExtras codes use target alone.
 */
class ViewFactoryLambda(
    // Selects which of the bodies below runs.
    @JvmField val type: Int,
    @JvmField val target: Any?,
    @JvmField val extra: Any?,
) : () -> Any? {

    // Uses the lazily resolved owner's default factory when it has one, else the fragment's.
    private fun defaultViewModelProviderFactory(fragment: Fragment): ViewModelProvider.Factory {
        // extra must be a Qd0.h_2 whose value is an r0_2; only if that value also implements
        // HasDefaultViewModelProviderFactory is its factory consulted.
        val value = (extra as Qd0.h_2<*>).value as r0_2
        val owner: HasDefaultViewModelProviderFactory? =
            if (value is HasDefaultViewModelProviderFactory) value else null
        if (owner != null) {
            val factory: ViewModelProvider.Factory? = owner.defaultViewModelProviderFactory
            if (factory != null) {
                return factory
            }
        }
        // Reached when the owner lacks a default factory or returns null, so a plain r0_2 owner
        // yields the fragment's own factory.
        return fragment.defaultViewModelProviderFactory
    }

    /**
     * Returns a ViewModelProvider.Factory, CreationExtras, the result of a Compose helper, or Unit
     * for codes 23 and 24; any code outside 0 to 28 falls to the else branch and treats target as
     * a WalletCancelConfirmationFragment.
     */
    override fun invoke(): Any? {
        return when (type) {
            0 -> defaultViewModelProviderFactory(target as SuggestionsFragment)
            1 -> defaultViewModelProviderFactory(target as TransferDoneFragment)
            // Codes 2, 4, 6, 8, 13, 15 to 19, 25 and 27 all delegate to an ExtrasProducerLambda
            // and require its result to be CreationExtras.
            2 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            3 -> defaultViewModelProviderFactory(target as AdViewHostCtaFragment)
            4 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            5 -> defaultViewModelProviderFactory(target as AdViewCtaFragment)
            6 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            7 -> defaultViewModelProviderFactory(target as EltaVanFragment)
            8 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            9 -> defaultViewModelProviderFactory(target as AdViewVehicleFinancingFragment)
            10 -> defaultViewModelProviderFactory(target as SolbeNiaBottomSheetFragment)
            11 -> defaultViewModelProviderFactory(target as DralaTraUpsellFragment)
            12 -> defaultViewModelProviderFactory(target as AccountPortalPartFragment)
            13 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            14 -> defaultViewModelProviderFactory(target as AdViewAwarenessFragment)
            15 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            16 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            17 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            18 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            19 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            20 -> defaultViewModelProviderFactory(target as UserReportDialogFragment)
            // Codes 21 and 22 hand the event to the host view's helpers; the view is the first
            // argument for key events and the second for motion events.
            21 -> AndroidComposeView.e(target as AndroidComposeView, extra as KeyEvent)
            22 -> {
                val composeView = target as AndroidComposeView
                AndroidComposeView.d(extra as MotionEvent, composeView)
            }
            23 -> {
                val composeView = target as AndroidComposeView
                // The embedded view is removed from the handler and from both lookup maps in one
                // step, so neither map keeps pointing between a removed view and its layout node.
                val group: ViewGroup = composeView.androidViewsHandler
                val view = extra as W1.x_2
                group.removeViewInLayout(view)
                composeView.androidViewsHandler.layoutNodeToHolder
                    .remove(composeView.androidViewsHandler.holderToLayoutNode.remove(view))
                // 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO, returning the detached view to
                // default accessibility importance.
                view.importantForAccessibility = 0
                Unit
            }
            24 -> {
                val delegate = extra as androidx.compose.ui.platform.E_2
                val observation = target as b1_2
                val horizontalAxis = observation.e
                val verticalAxis = observation.f
                // c and d are compared with the values read through each axis's a function and are
                // overwritten with fresh readings at the end.
                val previousHorizontal: Float? = observation.c
                val previousVertical: Float? = observation.d
                // A delta is computed only when both the axis and its stored previous value exist,
                // otherwise it is 0; for example a previous 10.0 and a current 25.0 give deltaX
                // 15.0.
                val deltaX = if (horizontalAxis != null && previousHorizontal != null)
                    ((horizontalAxis.a as () -> Any?).invoke() as Number).toFloat() - previousHorizontal else 0.0f
                val deltaY = if (verticalAxis != null && previousVertical != null)
                    ((verticalAxis.a as () -> Any?).invoke() as Number).toFloat() - previousVertical else 0.0f
                // With no change on either axis the accessibility refresh is skipped, but the
                // stored readings below are still updated.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val virtualId = delegate.q(observation.a)
                    val accessibilityFocused = delegate.j().b(delegate.q) as d1_2?
                    if (accessibilityFocused != null) {
                        // An IllegalStateException while refreshing the focused node info is
                        // swallowed so the remaining steps, including invalidate, still run.
                        try {
                            val focusedInfo: AccessibilityNodeInfoCompat? = delegate.s
                            if (focusedInfo != null) {
                                focusedInfo.e0(delegate.b(accessibilityFocused))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    val inputFocused = delegate.j().b(delegate.r) as d1_2?
                    if (inputFocused != null) {
                        try {
                            val focusedInfo: AccessibilityNodeInfoCompat? = delegate.t
                            if (focusedInfo != null) {
                                focusedInfo.e0(delegate.b(inputFocused))
                            }
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    delegate.g.invalidate()
                    val node = delegate.j().b(virtualId) as d1_2?
                    if (node != null) {
                        val semanticsNode = node.a
                        if (semanticsNode != null) {
                            val layoutNode = semanticsNode.c
                            if (layoutNode != null) {
                                // The axes are recorded against virtualId and m is called only
                                // when the node, its semantics node and its layout node all exist.
                                if (horizontalAxis != null) {
                                    delegate.v.h(virtualId, horizontalAxis)
                                }
                                if (verticalAxis != null) {
                                    delegate.w.h(virtualId, verticalAxis)
                                }
                                delegate.m(layoutNode)
                            }
                        }
                    }
                }
                // Stores the current readings as the baseline for the next call; they are cast to
                // Float?, so a reading that is not a Float throws here.
                if (horizontalAxis != null) {
                    observation.c = (horizontalAxis.a as () -> Any?).invoke() as Float?
                }
                if (verticalAxis != null) {
                    observation.d = (verticalAxis.a as () -> Any?).invoke() as Float?
                }
                Unit
            }
            25 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            // Code 26 alone takes its CreationExtras from an EvroLorFragmentAction instead of an
            // ExtrasProducerLambda.
            26 -> (target as EvroLorFragmentAction).invoke() as CreationExtras
            27 -> (target as ExtrasProducerLambda).invoke() as CreationExtras
            28 -> defaultViewModelProviderFactory(target as DaldaVelCompanyAdvantagesFragment)
            else -> defaultViewModelProviderFactory(target as WalletCancelConfirmationFragment)
        }
    }
}
