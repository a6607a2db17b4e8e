package fr.ixvator.feature.search.use_cases.mappers

import fr.ixvator.feature.search.entities.KeywordSearchCriteria
import fr.ixvator.repositories.recentSearch.entities.KeywordSearchCriteriaDatabaseModel

import kotlin.jvm.JvmStatic

/**
 * Stateless mapper; only the keyword is carried over, so any other field of the database model is
 * dropped in the domain object.
 */
object KeywordSearchCriteriaDataModelMapper
{
    /**
     * Convert a Java POJO KeywordSearchCriteriaDatabaseModel
     * into a data class KeywordSearchCriteria
     *
     * @param databaseModel input database model
     * @return Domain data class
     */
    @JvmStatic
    fun convertKeywordSearchCriteriaDatabaseModel(databaseModel: KeywordSearchCriteriaDatabaseModel): KeywordSearchCriteria =
        KeywordSearchCriteria(databaseModel.keyword)
}
