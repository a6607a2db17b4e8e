/*
 * Destroys the given ad view when the observed lifecycle owner is destroyed, tying ad cleanup to
 * that lifecycle.
 */
package com.belrevex.commercialsdk.unified_auction

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import base.BaseAdView

class IgniteAdViewLifecycleObserver(private val adView: BaseAdView) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        adView.destroy()
    }
}
