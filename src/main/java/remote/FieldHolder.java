/*
 * Holds one RemoteDataSource, passed in at construction and stored as delegate.
 */
package remote;

import app.autofill.RemoteDataSource;

public final class FieldHolder {
    public final RemoteDataSource delegate;

    public FieldHolder(RemoteDataSource delegate) {
        this.delegate = delegate;
    }
}
