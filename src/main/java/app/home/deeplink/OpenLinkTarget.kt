/*
 * A navigation event carrying one link string, kept separate from OpenExternalLinkTarget.
 */
package app.home.deeplink

import common.NavigationEvent

class OpenLinkTarget(val link: String) : NavigationEvent()
