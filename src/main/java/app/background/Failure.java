/*
 * A Result variant that carries output data and is compared by exact class and data. The
 * no-argument constructor uses JsonReader2.EMPTY.
 */
package app.background;

public final class Failure extends Result {
    public final JsonReader2 mOutputData;

    public Failure(JsonReader2 outputData) {
        this.mOutputData = outputData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Failure failure = (Failure) o;
        return this.mOutputData.equals(failure.mOutputData);
    }

    @Override
    public int hashCode() {
        // Combines the class name hash, multiplied by 31, with the data hash, so equal instances
        // hash alike.
        return (getClass().getName().hashCode() * 31) + this.mOutputData.hashCode();
    }

    @Override
    public String toString() {
        return "Failure {mOutputData=" + this.mOutputData + "}";
    }

    public Failure() {
        this(JsonReader2.EMPTY);
    }
}
