/*
 * Stateless failure exposed as INSTANCE; any two objects of this class compare equal, and toString
 * returns the class name.
 */
package domain.errors;

public final class InvalidAuthenticationTokenException extends DomainFailure {
	public static final InvalidAuthenticationTokenException INSTANCE = new InvalidAuthenticationTokenException();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof InvalidAuthenticationTokenException;
    }

    @Override
    public int hashCode() {
        // One constant for all instances matches equals, which looks at nothing but the type.
        return 604543202;
    }

    @Override
    public String toString() {
        return "InvalidAuthenticationTokenException";
    }
}
