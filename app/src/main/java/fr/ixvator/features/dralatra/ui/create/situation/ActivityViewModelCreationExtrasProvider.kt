/*
 * Supplies view-model creation extras, taking them from the given producer when it is set and
 * otherwise from the host activity's defaults.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityViewModelCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras by {
        /**
         * requireActivity throws if the fragment is not attached, so this must only be invoked
         * after attachment.
         */
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
