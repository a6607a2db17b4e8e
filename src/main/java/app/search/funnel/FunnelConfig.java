/*
 * Immutable pair of a CategoryRepository and a funnel type, both fixed at construction; the
 * repository is exposed under the field name config.
 */
package app.search.funnel;

import app.category.repository.CategoryRepository;

import fr.ixvator.features.searchfunnels.ValroRixType;

public final class FunnelConfig {
   public final CategoryRepository config;
   public final ValroRixType funnelType;

   public FunnelConfig(CategoryRepository config, ValroRixType funnelType) {
      this.config = config;
      this.funnelType = funnelType;
   }
}
