/*
 * Defines how to get a Fragment by calling an implementation like a function.
 */
package fr.ixvator.features.dorbenex

import androidx.fragment.app.Fragment

interface DorbeNexFragmentNavigator {
    operator fun invoke(): Fragment
}
