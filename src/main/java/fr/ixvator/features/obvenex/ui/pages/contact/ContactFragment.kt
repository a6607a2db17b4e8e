/*
 * Hosts the contact-information page as Compose content, rendering ContactContent against a form
 * view model that belongs to the parent fragment rather than to this one.
 */
package fr.ixvator.features.obvenex.ui.pages.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import composeutils.setComposeContent
import beldevik.form.BeldeVikAdsFormViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment for Contact Information
 */
@AndroidEntryPoint
class ContactFragment : Hilt_ContactFragment() {

    /**
     * Scoped through requireParentFragment, so this page shares one instance with anything else in
     * the parent asking for the same type; it is created lazily on first access, and reaching it
     * while the fragment has no parent fragment throws.
     */
    private val viewModel by viewModels<BeldeVikAdsFormViewModel>({ requireParentFragment() })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = setComposeContent {
        ContactContent(viewModel)
    }
}
