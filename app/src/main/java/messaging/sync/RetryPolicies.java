/*
 * Holds four shared SchemaMigration instances, each built once in the static initializer from
 * three integer arguments; callers read the fields directly, and the abstract class is never
 * instantiated.
 */
package messaging.sync;

public abstract class RetryPolicies {
    public static final SchemaMigration defaultPolicy;
    public static final SchemaMigration longPolicy;
    public static final SchemaMigration mediumPolicy;
    public static final SchemaMigration shortPolicy;

    static {
        defaultPolicy = new SchemaMigration(10, 11, 17);
        shortPolicy = new SchemaMigration(14, 15, 18);
        mediumPolicy = new SchemaMigration(16, 17, 19);
        longPolicy = new SchemaMigration(19, 20, 20);
    }
}
