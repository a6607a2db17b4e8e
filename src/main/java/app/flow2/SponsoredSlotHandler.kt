package app.flow2

import android.view.ViewTreeObserver
import app.image.size.ViewSizeSource
import app.sponsored.LanroVikController
import app.sponsored.LanroVikProvider
import fr.ixvator.repositories.libertixrepository.SponsoredAdSetting
import app.sponsored.model.LanroVikPage
import app.tasks.TaskCallback
import app.tasks.TaskRequest
import app.tasks.TaskRunner
import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity
import kotlinx.coroutines.launch

/**
 * Shared callback whose [mode] selects the work done:
 * 0 tells whether a sponsored ads provider serves the slot at the given position,
 * 1 launches the failure handling of a task,
 * any other value removes a pre-draw listener from its view tree observer.
 */
class SponsoredSlotHandler(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val mode: Int,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (mode) {
            0 -> {
                val position = (arg as Number).toInt()
                val controller = first as LanroVikController
                val pageSettings = second as List<PageSettingEntity>
                val page = third as LanroVikPage
                val registry = controller.registry
                val pageSetting = pageSettings.firstOrNull { it.pageType == page.pageType }
                var setting: SponsoredAdSetting? = null
                if (pageSetting != null) {
                    var settingsId = ""
                    // Slot settings only apply to pages valid for every category.
                    if (pageSetting.categories.contains("*") || pageSetting.categories.contains("")) {
                        // A page with no slot at this position leaves the id empty, which means no
                        // setting.
                        settingsId = pageSetting.slots.firstOrNull { it.position == position }?.settingsId ?: ""
                    }
                    if (settingsId.isNotEmpty()) {
                        // The first provider that knows this settings id wins, so provider order
                        // decides ties.
                        setting = registry.providers.firstNotNullOfOrNull { it.settingsById[settingsId] }
                    }
                }
                var provider: LanroVikProvider? = null
                if (setting != null) {
                    val providerType = setting.config.providerType
                    if (providerType != null) {
                        // The provider serving the slot is chosen by the setting's provider type,
                        // so it need not be the provider that holds the setting.
                        provider = registry.providers.firstOrNull { it.type == providerType }
                    }
                }
                // Any missing link (page setting, category wildcard, slot, setting, provider type,
                // provider) gives false.
                return provider != null
            }
            1 -> {
                val scope = (first as TaskRunner).scopeHolder.scope
                val request = second as TaskRequest
                val callback = third as TaskCallback
                // Failure is reported inside the runner's scope rather than on the caller's
                // thread, and the call returns without waiting for it.
                scope.launch { callback.onFailure(request) }
                return Unit
            }
            else -> {
                val viewTreeObserver = second as ViewTreeObserver
                val listener = third as ViewTreeObserver.OnPreDrawListener
                // Removing a listener from an observer that is no longer alive throws
                // IllegalStateException, hence the check.
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(listener)
                } else {
                    // The captured observer is dead, so use the view's current one.
                    (first as ViewSizeSource).view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                return Unit
            }
        }
    }
}
