package fr.ixvator.config.entity

/**
 * @See [fr.ixvator.config.entity.RemoteFeatureFlag]
 */
@Suppress("MatchingDeclarationName")
object PromoteRemoteFeatureFlag {

    /**
     * Description: Utiliser toujours la couleur des pieces detachés
     */
    data object GarleTiaAlwaysUsePartColor : RemoteFeatureFlag(
        key = "garletia_always_use_part_color",
        description = "Always use part color for garletia",
    )
}
