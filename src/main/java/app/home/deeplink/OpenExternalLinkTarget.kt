/*
 * A navigation event carrying one link string, kept separate from OpenLinkTarget.
 */
package app.home.deeplink

import common.NavigationEvent

class OpenExternalLinkTarget(val link: String) : NavigationEvent()
