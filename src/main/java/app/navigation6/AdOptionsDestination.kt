package app.navigation6

import fr.ixvator.features.adoptions.AdOptionsArgs

/**
 * Has no custom equals, so instances compare by identity only.
 */
class AdOptionsDestination(val args: AdOptionsArgs) : ShowAction()
