/*
 * Implements the policy selection factory by returning composable lambdas that render checkbox or
 * hyperlink policy lists. Each lambda captures the modifier, list and callback given when it was
 * created, and rendering happens only when it is invoked in composition.
 */
package com.fenlelia.libraries.policiesselection

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

internal class PolicySelectionComposables : PolicySelectionFactory {

    override fun createCheckboxPolicies(
        modifier: Modifier,
        policies: ImmutableList<Policy.Checkbox>,
        onPolicyCheckChanged: (Policy.Checkbox) -> Unit
    ): @Composable () -> Unit = {
        CheckboxPolicies(modifier, policies, onPolicyCheckChanged)
    }

    override fun createHyperlinkPolicies(
        modifier: Modifier,
        policies: ImmutableList<Policy.Hyperlink>,
        onPolicyLinkClicked: (Policy.Hyperlink) -> Unit
    ): @Composable () -> Unit = {
        HyperlinkPolicies(modifier, policies, onPolicyLinkClicked)
    }
}
