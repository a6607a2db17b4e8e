/*
 * Turns one shared MutableState into a one-argument callback, with the integer selector fixed at
 * construction choosing how each incoming value is written into that state. Most branches store
 * the argument itself, the focus flag taken from a FocusState, or a constant. One branch toggles
 * the Boolean already held, and one hands the Bundle already held to a WebView to save into. Each
 * branch casts the argument without checking first, so passing a type other than the one its
 * selector expects throws ClassCastException.
 */
package ui.homedelivery

import H1.O_2
import Oa.q_2
import Oa.t_2
import android.os.Bundle
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import app.search.model.CategoryItem
import app.search.model.RecentSearchRequestModelItem
import com.fenlelia.features.welrera.ui.WelreRaActivity

/**
 * Branches 0 to 28 are listed explicitly; any other selector, including a negative one, falls to
 * the else branch.
 */
internal class FormStateUpdater(
    private val valueState: MutableState<Any?>,
    private val selector: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (selector) {
            0 -> {
                // Stores whether the element now has focus, so the state turns false as soon as
                // focus leaves; selectors 1, 2, 13, 15 to 18 and 21 do the same.
                valueState.value = (p1 as FocusState).isFocused
            }
            1 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            2 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            3 -> {
                // The cast only checks the type and its result is discarded, so any String, even
                // an empty one, sets the state to true.
                p1 as String
                valueState.value = true
            }
            4 -> {
                p1 as String
                valueState.value = true
            }
            5 -> {
                valueState.value = true
            }
            6 -> {
                // The state becomes true only when the t_2 argument is also a q_2 instance, and
                // false for every other t_2.
                valueState.value = (p1 as t_2) is q_2
            }
            7 -> {
                valueState.value = p1 as Boolean
            }
            8 -> {
                valueState.value = (p1 as O_2).d()
            }
            9 -> {
                valueState.value = p1 as String
            }
            10 -> {
                val categoryItem = p1 as CategoryItem
                // Any other CategoryItem clears the state to null rather than leaving the previous
                // item in place.
                valueState.value = if (categoryItem is RecentSearchRequestModelItem) categoryItem else null
            }
            11 -> {
                valueState.value = p1 as Boolean
            }
            12 -> {
                val webView = p1 as WebView
                // The state is read, not written: it must already hold a non-null Bundle, and the
                // WebView writes its state into that Bundle.
                webView.saveState(valueState.value as Bundle)
            }
            13 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            14 -> {
                valueState.value = p1 as Boolean
            }
            15 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            16 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            17 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            18 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            19 -> {
                valueState.value = p1 as Boolean
            }
            20 -> {
                valueState.value = p1 as Boolean
            }
            21 -> {
                valueState.value = (p1 as FocusState).isFocused
            }
            22 -> {
                valueState.value = p1 as String
            }
            23 -> {
                valueState.value = p1 as String
            }
            24 -> {
                p1 as Boolean
                // The argument only has its type checked; the stored Boolean is flipped, so true
                // becomes false, and the state must already hold a non-null Boolean.
                valueState.value = !(valueState.value as Boolean)
            }
            25 -> {
                valueState.value = p1 as O_2
            }
            26 -> {
                WelreRaActivity.DEFAULT_VALUE
                valueState.value = false
            }
            27 -> {
                valueState.value = p1 as O_2
            }
            28 -> {
                valueState.value = false
            }
            else -> {
                // Unknown selectors reset the state to false, the same result as selector 28.
                valueState.value = false
            }
        }
    }
}
