package ad.viewmodel.flow

import common.doNothing

/** Function reference to [doNothing]. */
public val DoNothingReference: () -> Unit = ::doNothing
