/*
 * Queries an ordered list of data sources one after another and emits their items until one passes
 * a validation test. A valid item from a later source is then written back into every earlier
 * source in the list. The shorter executeQuery and executeSingleQuery overloads fill in a no-op
 * populator and an always-true predicate, then delegate to the four-argument forms. An empty list
 * gives an IllegalArgumentException error. A run in which no source emits anything gives
 * NoValidDataSourceAvailableException. executeQueryD is a variant whose predicate tests the
 * producing data source instead of the item.
 */
package com.oblera.domain.messaging.base;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.oblera.domain.messaging.exceptions.NoValidDataSourceAvailableException;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public class MessagingRepositoryPattern {

  @NonNull
  public static MessagingRepositoryPattern create() {
    return new MessagingRepositoryPattern();
  }

  public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(
      List<DATA_SOURCE> repositories,
      QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor, QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryValidator
  ) {
    // With the always-true predicate, the first item emitted by any source is accepted. takeUntil
    // completes right after it, and the item is populated into all earlier sources.
    return executeQuery(repositories, queryExecutor, queryValidator, (o) -> true);
  }

  public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(
      List<DATA_SOURCE> repositories,
      QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor
  ) {
    // The no-op populator means nothing is written back, and the always-true predicate accepts the
    // first emitted item.
    return executeQuery(repositories, queryExecutor, (o1, o2) -> ObjectsUtilsKt.noOp(o1, o2), (o) -> true);
  }

  public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQuery(
      List<DATA_SOURCE> repositories,
      QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor, QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
      io.reactivex.functions.Predicate<RETURN_TYPE> validationPredicate
  ) {
    // When isNotEmpty fails, no source is queried and the IllegalArgumentException error below is
    // returned.
    if (MessagingExtensionsKt.isNotEmpty(repositories)) {
      // concat subscribes to each source's observable only after the previous one completes, so
      // sources are tried strictly in list order. Once takeUntil stops the stream, later sources
      // are never subscribed.
      return Observable.concat(Observable.fromIterable(repositories).map(repository -> {
        Observable<RETURN_TYPE> repositoryObservable = queryExecutor.query(repository);
        // indexOf returns the first equal element. In a list [A, B, A], the third entry gets index
        // 0 and populates nothing.
        int repositoryIndex = repositories.indexOf(repository);

        // The source at index 0 has no earlier source to populate.
        if (repositoryIndex > 0) {
          repositoryObservable = repositoryObservable.doOnNext(data -> {
            if (validationPredicate.test(data)) {
              // Walks back from the nearest earlier source to index 0. For example, a valid item
              // from index 2 populates index 1 and then index 0. Items that fail the predicate are
              // never written back.
              for (int i = repositoryIndex - 1; i >= 0; i--) {
                queryPopulator.populate(repositories.get(i), data);
              }
            }
          });
        }
        return repositoryObservable;
      })).takeUntil(validationPredicate)
          .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()));
    }
    return Observable.error(new IllegalArgumentException());
  }

  public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(
      List<DATA_SOURCE> repositories,
      QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor, QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryValidator
  ) {
    return executeSingleQuery(repositories, queryExecutor, queryValidator, (o) -> true);
  }

  public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(
      List<DATA_SOURCE> repositories,
      QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor
  ) {
    // Delegates to the three-argument form, which adds the always-true predicate, so the first
    // emitted item wins.
    return executeSingleQuery(repositories, queryExecutor, (o1, o2) -> ObjectsUtilsKt.noOp(o1, o2));
  }

  public <DATA_SOURCE, RETURN_TYPE> Single<RETURN_TYPE> executeSingleQuery(
      List<DATA_SOURCE> repositories,
      QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor, QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
      io.reactivex.functions.Predicate<RETURN_TYPE> validationPredicate
  ) {
    if (MessagingExtensionsKt.isNotEmpty(repositories)) {
      // Uses the same source chain as executeQuery, reduced by lastElement to one value. That
      // value is the valid item when takeUntil stopped the stream; otherwise it is the last
      // invalid item the final source emitted.
      return Observable.concat(Observable.fromIterable(repositories).map(repository -> {
            Observable<RETURN_TYPE> repositoryObservable = queryExecutor.query(repository);
            int repositoryIndex = repositories.indexOf(repository);
            if (repositoryIndex > 0) {
              repositoryObservable = repositoryObservable.doOnNext(data -> {
                if (validationPredicate.test(data)) {
                  for (int i = repositoryIndex - 1; i >= 0; i--) {
                    queryPopulator.populate(repositories.get(i), data);
                  }
                }
              });
            }
            return repositoryObservable;
          }))
          .takeUntil(validationPredicate)
          .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException()))
          .lastElement()
          .toSingle();
    }
    return Single.error(new IllegalArgumentException());
  }

  /**
   * Builds the observable that queries one data source; it is invoked once per list entry.
   */
  public interface QueryExecutor<DATA_SOURCE, RETURN_TYPE> {

    Observable<RETURN_TYPE> query(DATA_SOURCE repository);
  }

  /**
   * Writes an accepted result into an earlier data source in the list.
   */
  public interface QueryPopulator<DATA_SOURCE, RETURN_TYPE> {

    void populate(DATA_SOURCE repository, RETURN_TYPE data);
  }

  /**
   * The stream stops after the first item whose source matches the predicate. Only items from
   * matching sources are populated into earlier sources.
   */
  public <DATA_SOURCE, RETURN_TYPE> Observable<RETURN_TYPE> executeQueryD(
      List<DATA_SOURCE> repositories,
      QueryExecutor<DATA_SOURCE, RETURN_TYPE> queryExecutor, QueryPopulator<DATA_SOURCE, RETURN_TYPE> queryPopulator,
      io.reactivex.functions.Predicate<DATA_SOURCE> predicate
  ) {
    if (MessagingExtensionsKt.isNotEmpty(repositories)) {
      // Each item is paired with its source so that takeUntil can test the source. The pair is
      // unwrapped to the bare item before the empty check.
      return (Observable.concat(Observable.fromIterable(repositories).map(repository -> {
        Observable<RETURN_TYPE> repositoryObservable = queryExecutor.query(repository);
        int repositoryIndex = repositories.indexOf(repository);
        if (repositoryIndex > 0) {
          return repositoryObservable.doOnNext(data -> {
            if (predicate.test(repository)) {
              for (int i = repositoryIndex - 1; i >= 0; i--) {
                queryPopulator.populate(repositories.get(i), data);
              }
            }
          }).map(data -> new Pair<>(repository, data));
        }
        return repositoryObservable.map(data -> new Pair<>(repository, data));
      })).takeUntil((Pair<DATA_SOURCE, RETURN_TYPE> pair) -> predicate.test(pair.first)).map(pair -> pair.second)
          .switchIfEmpty(Observable.error(new NoValidDataSourceAvailableException())));
    }
    return Observable.error(new IllegalArgumentException());
  }

  /**
   * Mutable holder that pairs a source with one of its items inside executeQueryD's chain.
   */
  private static class Pair<R, D> {

    public R first;
    public D second;

    Pair(R first, D second) {
      this.first = first;
      this.second = second;
    }
  }
}
