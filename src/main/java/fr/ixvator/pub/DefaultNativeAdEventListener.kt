/*
 * Implements every native ad event callback as a no-op, so open subclasses override only what they
 * need.
 */
package fr.ixvator.pub

import com.appnexus.opensdk.NativeAdEventListener

open class DefaultNativeAdEventListener : NativeAdEventListener {

    override fun onAdWasClicked() {}

    override fun onAdWasClicked(url: String, fallbackUrl: String) {}

    override fun onAdWillLeaveApplication() {}

}
