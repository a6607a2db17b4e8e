/*
 * Turns an existing view into its situation binding by delegating each call to
 * DralaTraCreateSituationBinding.bind.
 */
package fr.ixvator.features.dralatra.ui.create.situation

import android.view.View
import fr.ixvator.features.dralatra.databinding.DralaTraCreateSituationBinding

internal object SituationViewBinder :
    (View) -> DralaTraCreateSituationBinding by DralaTraCreateSituationBinding::bind
