package com.fenlelia.domains.checkaccountdeletionwarnings.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Wraps the original module for Hilt.
 */
@dagger.Module(
  includes = CheckAccountDeletionWarningsModule.class
)
@OriginatingElement(
    topLevelClass = CheckAccountDeletionWarningsModule.class
)
@InstallIn(SingletonComponent.class)
public final class HiltWrapper_CheckAccountDeletionWarningsModule {
}
