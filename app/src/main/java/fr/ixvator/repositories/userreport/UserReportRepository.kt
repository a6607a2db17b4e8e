package fr.ixvator.repositories.userreport

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.userreport.entity.UserReportReasonRepositoryModel
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryError
import fr.ixvator.repositories.userreport.entity.UserReportRepositoryModel

/**
 * Repository to get some information e.g. reasons list about the user report
 */
interface UserReportRepository {
    /**
     * A method to get a list of reference
     * @return a Result success containing a list of String if the reference has been
     * successfully fetched or a Result failure containing a UserReportRepositoryError
     */
    suspend fun getReferenceList(): ResultOf<List<String>, UserReportRepositoryError>

    /**
     * A method to get a list of reason for a specific user reference
     * @param referenceUser - A String to identify the table of reasons.
     * @return a Result success containing a list of UserReportReasonRepositoryModel if the reason has been
     * successfully fetched or a Result failure containing a UserReportRepositoryError
     */
    suspend fun getReasonList(referenceUser: String): ResultOf<List<UserReportReasonRepositoryModel>, UserReportRepositoryError>

    /**
     * A method to report a user
     * @param userReport - a UserReportRepositoryModel object
     * @return a Result success if the report has been successfully sent
     * or a Result failure containing a UserReportRepositoryError
     */
    suspend fun postReport(userReport: UserReportRepositoryModel): ResultOf<Unit, UserReportRepositoryError>
}
