package app.savedsearch.coroutines;

import app.category.repository.CategoryRepository;

import fr.ixvator.core.search.Category;
import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity;

/**
 * Resume frame for the static toSearchDetails, so it holds no owner; the entity, repository and
 * category locals survive suspension.
 */
public final class ResolveCategoryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SavedSearchEntity L$0;
   public CategoryRepository L$1;
   public String L$2;
   public Category L$3;
   public String L$4;
   public String L$5;
   public int label;
   public Object result;

   public ResolveCategoryContinuation(kotlin.coroutines.Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Returns the result unwrapped; the null arguments are replaced by saved state on resume.
      return SavedSearchDetailsKt.toSearchDetails(null, null, this);
   }
}
