package fr.ixvator.features.adedit.ui.prolong

import dagger.Module
import fr.ixvator.features.adedit.ui.modif.injection.AdModificationModule

/**
 * Ad modification module bound to [ProlongActivity].
 */
@Module
class ProlongAdModificationModule : AdModificationModule<ProlongActivity>()
