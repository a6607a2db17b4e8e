/*
 * Wraps one repository and one config as a no-argument suspend function, so replaceConfig can
 * later run as a coroutine body.
 */
package app.lanrovik

import fr.ixvator.repositories.libertixrepository.entities.LanroVikConfigEntity

// 挂起执行时用新配置替换已保存的赞助广告配置
internal class SaveLanroVikConfigCoroutine(
    private val repository: LanroVikConfigRepository,
    private val config: LanroVikConfigEntity
) : suspend () -> Unit {
    override suspend fun invoke() {
        repository.replaceConfig(config)
    }
}
