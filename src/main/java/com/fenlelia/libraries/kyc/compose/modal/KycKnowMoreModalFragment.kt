/*
 * Hosts the know-more content as a fragment. Its view is a compose view built from a
 * KycKnowMoreLambda bound to this fragment, and a companion helper removes a shown instance with a
 * fade transition.
 */
package com.fenlelia.libraries.kyc.compose.modal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import compose.createComposeView
import app.kyc.knowmore.KycKnowMoreLambda

class KycKnowMoreModalFragment internal constructor() : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = KycKnowMoreLambda(this@KycKnowMoreModalFragment)
        .let(onCreateView@{ return@onCreateView createComposeView(it) })

    companion object {
        // Acts only when the parent manager holds a fragment tagged with this class's simple name.
        // The transaction then removes the fragment passed in and is committed asynchronously.
        internal fun dismissIfShown(fragment: KycKnowMoreModalFragment) {
            fragment.parentFragmentManager
                .findFragmentByTag(KycKnowMoreModalFragment::class.java.simpleName)
                ?.let { fragment.parentFragmentManager.beginTransaction() }
                ?.remove(fragment)
                ?.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                ?.commit()
        }
    }
}
