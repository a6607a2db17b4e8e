/*
 * A ShowAction that carries one AdOptionsArgs value to the navigation layer.
 */
package app.navigation6

import fr.ixvator.libraries.adoptions.core.AdOptionsArgs

class AdOptionsDestination(val args: AdOptionsArgs) : ShowAction()
