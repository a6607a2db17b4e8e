/*
 * A producer that returns the captured fragment on every invocation.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.fragment.app.Fragment

internal class FragmentProvider(fragment: Fragment) : () -> Fragment by { fragment }
