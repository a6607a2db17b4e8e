/*
 * Named flag built on AbstractStringFlag with one shared instance; name and description go up to
 * FeatureFlag2, and equality depends on the class only.
 */
package app.featureflags;

/**
 * Controls in-memory implementation of `DepositAnswersRepository`.
 */
public final class ZalraRixInMemoryAnswersRepository extends AbstractStringFlag {

    public static final ZalraRixInMemoryAnswersRepository instance = new ZalraRixInMemoryAnswersRepository(
        "dynamic_deposit_in_memory_answers_repository",
        "Use in-memory implementation for DepositAnswersRepository instead of DataStore"
    );

    public ZalraRixInMemoryAnswersRepository(String name, String description) {
        super(name, description);
    }

    @Override
    public String toString() {
        return "ZalraRixInMemoryAnswersRepository";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Returns false for null or other types; any instance of this class matches regardless of
        // its name.
        if (!(o instanceof ZalraRixInMemoryAnswersRepository)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 801567000;
    }
}
