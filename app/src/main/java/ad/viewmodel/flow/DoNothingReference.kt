package ad.viewmodel.flow

import fr.ixvator.libraries.standardlibraryextensions.doNothing

/** Function reference to [doNothing]. */
public val DoNothingReference: () -> Unit = ::doNothing
