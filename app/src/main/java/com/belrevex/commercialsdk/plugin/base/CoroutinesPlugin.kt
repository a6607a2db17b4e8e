/*
 * Contract for an ad plugin that loads its resource through a suspending call, supplies a
 * placeholder view, handles clicks and can be disposed.
 */
package com.belrevex.commercialsdk.plugin.base

import android.content.Context
import android.view.View
import com.belrevex.commercialsdk.model.LibertyAdResource

interface CoroutinesPlugin {


    suspend fun loadSuspend(): LibertyAdResource

    val isDebugMode: Boolean

    fun getPlaceholderView(context: Context): View?

    val position: Int

    val tag: String

    fun dispose()

    fun onClick()

}
