/*
 * Immutable snapshot of the candidate's profile, built by JobProfileViewModel.buildLoadedState and
 * posted to its loadedState. Equality covers all seven fields, so two snapshots built from the
 * same candidate and job data compare equal. hashCode folds the same fields in the same order with
 * the usual 31 multiplier, which keeps it consistent with equals.
 */
package app.profile5

import fr.ixvator.core.job.Experience
import fr.ixvator.core.job.Qualification
import java.util.Date

class LoadedState(
    val jobTitle: String,
    val location: String,
    val lastUpdateDate: Date,
    val experiences: List<Experience>,
    val qualifications: List<Qualification>,
    val sectors: String,
    val functions: String,
) : ProfileOperation() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadedState) return false

        if (jobTitle != other.jobTitle) return false
        if (location != other.location) return false
        // Date equality compares the exact millisecond instant, so snapshots whose update times
        // differ at all are unequal.
        if (lastUpdateDate != other.lastUpdateDate) return false
        // List equality is element-wise and order-sensitive, so it depends on Experience and
        // Qualification equality and on the order the candidate holds them in.
        if (experiences != other.experiences) return false
        if (qualifications != other.qualifications) return false
        if (sectors != other.sectors) return false
        if (functions != other.functions) return false

        return true
    }

    override fun hashCode(): Int {
        var result = jobTitle.hashCode()
        result = 31 * result + location.hashCode()
        result = 31 * result + lastUpdateDate.hashCode()
        result = 31 * result + experiences.hashCode()
        result = 31 * result + qualifications.hashCode()
        result = 31 * result + sectors.hashCode()
        result = 31 * result + functions.hashCode()
        return result
    }

    override fun toString(): String {
        return "Loaded(jobTitle=$jobTitle, location=$location, lastUpdateDate=$lastUpdateDate, " +
            "experiences=$experiences, qualifications=$qualifications, sectors=$sectors, " +
            "functions=$functions)"
    }
}
