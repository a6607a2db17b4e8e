/*
 * Names the states an ad can be in, each paired with a fixed string that getValue returns. With no
 * SerializedName annotations, Gson reads and writes these by constant name, not by the paired
 * string.
 */
package fr.ixvator.repositories.draftAd.entities;

public enum  AdCurrentStateDatabaseModel
{
    ACCEPTED("accepted"),
    UNVERIFIED("unverified"),
    PENDING_REVIEW("pending_review"),
    DELETED("deleted"),
    UNPAID("unpaid"),
    REFUSED("refused"),
    DISABLED("deactivated"),
    MODIFIED_UNPAID("reg"),
    UNKNOWN("");

    private String value;

    AdCurrentStateDatabaseModel(String value)
    {
        this.value = value;
    }

    public String getValue()
    {
        return value;
    }
}
