package com.fenlelia.domains.followprofile.injection;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * A module to Hilt-ify <code>FollowProfileModule</code>.
 */
@dagger.Module(
    includes = FollowProfileModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(
    topLevelClass = FollowProfileModule.class
)
public final class HiltWrapper_FollowProfileModule {
}
