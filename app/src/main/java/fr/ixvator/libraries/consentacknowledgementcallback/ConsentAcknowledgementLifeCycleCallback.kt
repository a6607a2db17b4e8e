/*
 * Marker type for the lifecycle callbacks that track which activity may host the consent wall.
 */
package fr.ixvator.libraries.consentacknowledgementcallback

import fr.ixvator.common.android.lifecycle.BaseActivityLifecycleCallbacks

interface ConsentAcknowledgementLifeCycleCallback : BaseActivityLifecycleCallbacks
