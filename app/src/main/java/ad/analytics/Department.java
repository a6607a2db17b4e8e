/*
 * Keeps one shared instance that passes the value "department" to AbuseReportRoute and prints as
 * "Department".
 */
package ad.analytics;

import abusereport.form.AbuseReportRoute;

public final class Department extends AbuseReportRoute {

    public static final Department INSTANCE;

    static {
        Department department = new Department("department");
        INSTANCE = department;
    }

    public Department(String value) {
        super(value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Department)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -870802417;
    }

    @Override
    public final String toString() {
        return "Department";
    }
}
