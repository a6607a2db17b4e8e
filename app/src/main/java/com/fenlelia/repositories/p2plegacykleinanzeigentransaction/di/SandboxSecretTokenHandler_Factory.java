/*
 * Builds SandboxSecretTokenHandler through its no-argument constructor. There are no dependencies,
 * so create() returns the single factory in InstanceHolder, created once on first access to that
 * holder class. get() calls newInstance, so it yields a new handler on every call.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SandboxSecretTokenHandler_Factory implements Factory<SandboxSecretTokenHandler> {
    @Override
    public SandboxSecretTokenHandler get() {
        return newInstance();
    }

    public static SandboxSecretTokenHandler_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SandboxSecretTokenHandler newInstance() {
        return new SandboxSecretTokenHandler();
    }

    public static final class InstanceHolder {
        public static final SandboxSecretTokenHandler_Factory INSTANCE = new SandboxSecretTokenHandler_Factory();
    }
}
