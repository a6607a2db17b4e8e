package app.navigation6

import fr.ixvator.premium.models.AdOptionsArgs

/**
 * Has no custom equals, so instances compare by identity only.
 */
class AdOptionsDestination(val args: AdOptionsArgs) : ShowAction()
