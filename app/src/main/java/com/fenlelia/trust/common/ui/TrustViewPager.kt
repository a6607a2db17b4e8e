/*
 * A ViewPager whose swiping can be switched off. When isUserInputEnabled is false, it neither
 * handles nor intercepts touches, so events go to its children or parent instead.
 */
package com.fenlelia.trust.common.ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class TrustViewPager(context: Context, attrs: AttributeSet): ViewPager(context, attrs) {

    var isUserInputEnabled = true

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return isUserInputEnabled && super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return isUserInputEnabled && super.onInterceptTouchEvent(ev)
    }
}
