/*
 * Account type that is never linked; every instance equals every other, and the hash from
 * Boolean.hashCode(false) and the string are fixed, so instances are interchangeable as keys.
 */
package app.accounttype;

public final class ClassicAccountType implements AccountType2 {

    public ClassicAccountType() {
    }

    // The argument is ignored.
    public ClassicAccountType(int i) {
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ClassicAccountType;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(false);
    }

    @Override
    public final String toString() {
        return "Classic(isLinkedAccount=false)";
    }

    @Override // app.accounttype.AccountType2
    public final boolean isLinkedAccount() {
        return false;
    }
}
