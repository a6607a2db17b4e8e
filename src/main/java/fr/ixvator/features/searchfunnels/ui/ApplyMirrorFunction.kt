package fr.ixvator.features.searchfunnels.ui

import fr.ixvator.core.search.SearchRequestModel

/**
 * Delivers a mirror category data to a [SearchRequestModel].
 */
private class ApplyMirrorFunction(
    model: SearchRequestModel
) : (String, List<String>) -> Unit by model::addEnumItem
