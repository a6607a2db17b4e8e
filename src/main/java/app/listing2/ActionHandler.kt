/*
 * Performs one action on an untyped argument, chosen by the id fixed at construction. Ids 4 to 6
 * resolve a TextResource against the context's resources and return the text, with an empty string
 * in place of null. Every other id starts an activity, opens a custom tab or passes a settings
 * string to E1.w_2.l, then returns Unit.
 */
package app.listing2

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.checkstate.RedirectItem
import app.awareness.InfoAction
import app.categories.OpenWebsiteEvent
import app.coroutines10.AppUtils
import fr.ixvator.common.android.TextResource
import app.ui.compose15.TextResolver

class ActionHandler(val ctx: Context, val id: Int) : Function1<Any?, Any> {

	/**
	 * Each branch casts param to the type it needs, so an argument of the wrong type for the id
	 * throws ClassCastException.
	 */
	override fun invoke(param: Any?): Any {
		when (id) {
			0 -> {
				val str = ctx.getString(R.string.session_settings)
				E1.w_2.l(param as E1.l, str)
			}
			1 -> ctx.startActivity(Intent("android.intent.action.VIEW", Uri.parse((param as RedirectItem).deeplink)))
			2 -> AppUtils.openCustomTab(ctx, (param as OpenWebsiteEvent).url, false, false, 14)
			3 -> AppUtils.openCustomTab(ctx, param as String, false, false, 14)
			4 -> return TextResolver.resolveText(param as TextResource, ctx.getResources()) ?: ""
			5 -> return TextResolver.resolveText(param as TextResource, ctx.getResources()) ?: ""
			6 -> return TextResolver.resolveText(param as TextResource, ctx.getResources()) ?: ""
			7 -> ctx.startActivity((param as Function0<*>).invoke() as Intent)
			// Only ordinals 0 and 1 are handled, and both open the string named by uriRes; any
			// other ordinal throws NoWhenBranchMatchedException.
			8 -> when ((param as InfoAction).ordinal) {
					0 -> AppUtils.openCustomTab(ctx, ctx.getString(param.uriRes), false, false, 14)
					1 -> AppUtils.openCustomTab(ctx, ctx.getString(param.uriRes), false, false, 14)
					else -> throw NoWhenBranchMatchedException()
				}
			else -> AppUtils.openCustomTab(ctx, param as String, false, false, 14)
		}
		return Unit
	}
}
