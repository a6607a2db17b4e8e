package com.oblera.domain.messaging.base;

import static com.oblera.domain.messaging.utils.MessagingExtensionsKt.isNotNull;
import static com.oblera.domain.messaging.utils.MessagingExtensionsKt.isNull;
import static com.oblera.domain.messaging.utils.ObjectsUtilsKt.requireNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Locale;
import java.util.NoSuchElementException;

/**
 * Immutable holder with at most one non-null value. All empty instances share EMPTY.
 */
public final class Optional<T> {

  private static final Optional<?> EMPTY = new Optional<>();

  private final T value;

  private Optional() {
    this.value = null;
  }

  private Optional(@NonNull T value) {
    requireNonNull(value);
    this.value = value;
  }

  /**
   * Returns an empty {@code Optional} instance. No value is present for this {@code Optional}.
   *
   * @param <T> Type of the non-existent value
   * @return an empty {@code Optional}
   * @apiNote Avoid testing if an object is empty by comparing with {@code ==} or {@link
   * #equals(Object)} against instances returned by {@code Optional.empty()}. Instead, use {@link
   * #isPresent()} or {@link #isNotPresent()}.
   */
  @NonNull
  @SuppressWarnings("unchecked")
  public static <T> Optional<T> empty() {
    // The unchecked cast is harmless because EMPTY holds no value of any type.
    return (Optional<T>) EMPTY;
  }

  @NonNull
  public static <T> Observable<Optional<T>> emptyObservable() {
    return Observable.just(empty());
  }

  @NonNull
  public static <T> Single<Optional<T>> emptySingle() {
    return Single.just(empty());
  }

  @NonNull
  public static <T> Flowable<Optional<T>> emptyFlowable() {
    return Flowable.just(empty());
  }


  /**
   * Constructs an {@code Optional} holding the given non-null value.
   *
   * @param value The non-{@code null} value
   * @param <T> Type of the value
   * @return an {@code Optional} holding the non-{@code null} {@code value}
   */
  @NonNull
  public static <T> Optional<T> of(@NonNull T value) {
    return new Optional<>(value);
  }

  /**
   * Constructs an {@code Optional} describing the given value, which may be {@code null}. If the
   * value is {@code null}, an empty {@code Optional} will be returned.
   *
   * @param value The possibly-{@code null} value
   * @param <T> Type of the value
   * @return an {@code Optional} with a present value if the specified value is not {@code null},
   * otherwise an empty {@code Optional}
   * @apiNote It behaves like {@link java.util.Optional#ofNullable(Object)}, this method should be
   * preferred over {@link #of(Object)} for arguments that may be {@code null}.
   */
  @NonNull
  public static <T> Optional<T> ofNullable(@Nullable T value) {
    if (isNull(value)) {
      return empty();
    }
    requireNonNull(value);
    return of(value);
  }

  public static <T> Observable<Optional<T>> ofNullableObservable(@Nullable T value) {
    if (isNull(value)) {
      return emptyObservable();
    }
    // A Throwable value becomes an error signal rather than an emitted item, and the same applies
    // to the Single and Flowable forms.
    if (value instanceof Throwable) {
      return Observable.error((Throwable) value);
    }
    requireNonNull(value);
    return Observable.just(of(value));
  }

  public static <T> Single<Optional<T>> ofNullableSingle(@Nullable T value) {
    if (isNull(value)) {
      return emptySingle();
    }
    if (value instanceof Throwable) {
      return Single.error((Throwable) value);
    }
    requireNonNull(value);
    return Single.just(of(value));
  }

  public static <T> Flowable<Optional<T>> ofNullableFlowable(@Nullable T value) {
    if (isNull(value)) {
      return emptyFlowable();
    }
    if (value instanceof Throwable) {
      return Flowable.error((Throwable) value);
    }
    requireNonNull(value);
    return Flowable.just(of(value));
  }

  /**
   * If a value is present, returns the value, otherwise throws {@code NoSuchElementException}.
   *
   * @return the non-null value held by this {@code Optional}
   * @throws NoSuchElementException if there is no value present
   * @see #isNotPresent()
   * @apiNote The preferred alternative to this method is {@link #orElse(Object)}.
   */
  @NonNull
  public T get() {
    if (isNotPresent()) {
      throw new NoSuchElementException("No value present");
    }
    return this.value;
  }

  /**
   * If a value is present, returns the value, otherwise null. The caller is responsible for
   * handling a {@code null} result.
   *
   * @return the non-null value held by this {@code Optional} or {@code null}
   * @see #isNotPresent()
   */
  @Nullable
  public T getOrNull() {
    return this.value;
  }

  /**
   * Empty gives one emission of empty(), not an empty stream.
   */
  public Observable<Optional<T>> toObservable() {
    return ofNullableObservable(value);
  }

  public Flowable<Optional<T>> toFlowable() {
    return ofNullableFlowable(value);
  }

  public Single<Optional<T>> toSingle() {
    return ofNullableSingle(value);
  }

  /**
   * Return {@code true} if there is a value present, otherwise {@code false}. The purpose of this
   * method is to make explicit the nullable of the inner value. So the annotation of null should
   * not be added.
   *
   * @return {@code true} if there is a value present, otherwise {@code false}
   */
  public boolean isPresent() {
    return isNotNull(this.value);
  }

  /**
   * Return {@code true} if no value is present, otherwise {@code false}. The purpose of this method
   * is to make explicit the nullability of the inner value. So the annotation of null should not be
   * added.
   *
   * @return {@code true} if no value is present, otherwise {@code false}
   */
  public boolean isNotPresent() {
    return !isPresent();
  }

  /**
   * If a value is present, perform the given consumer with the value, otherwise does nothing.
   *
   * @param consumer The given consumer to consume the value
   */
  public Optional<T> ifPresent(Consumer<T> consumer) {
    if (this.isPresent()) {
      consumer.accept(this.value);
    }
    return this;
  }

  public Optional<T> ifPresent(Action action) {
    if (this.isPresent()) {
      action.run();
    }
    return this;
  }

  /**
   * If a value is present, pass it to the consumer, otherwise run the action.
   *
   * @param consumer The consumer of the value
   */
  public Optional<T> consumeIf(@NonNull Consumer<? super T> consumer, @NonNull Action action) {
    requireNonNull(consumer);
    requireNonNull(action);
    if (this.isPresent()) {
      consumer.accept(this.value);
    } else {
      action.run();
    }
    return this;
  }

  /**
   * If a value is present, perform the given function with the value, otherwise perform the callable.
   * The function and the callable can not be null.
   *
   * @param function the mapper function to apply if the value exists for this mapper
   * @param callable the function to run if the value is absent for this mapper
   * @param <U> the result type
   * @return the result of the function or of the callable
   */
  public <U> U doIf(@NonNull Function<T, U> function, @NonNull Callable<U> callable) {
    requireNonNull(function);
    requireNonNull(callable);

    return this.isPresent() ? function.apply(this.value) : callable.call();
  }

  /**
   * Both arguments are evaluated and checked for null even though only one is returned.
   */
  public <U> U doIf(@NonNull U present, @NonNull U absent) {
    requireNonNull(present);
    requireNonNull(absent);

    return !this.isPresent() ? absent : present;
  }

  /**
   * If a value is not present, call the runnable passed by parameter. That is the opposite to
   * {@link #ifPresent(Consumer)}.
   *
   * @param runnable the function that would be run if the value is not present.
   */
  public void ifNotPresent(Action runnable) {
    if (this.isNotPresent()) {
      // The action is null-checked only when it would run, so a null action on a present value
      // goes unnoticed.
      requireNonNull(runnable);
      runnable.run();
    }
  }

  /**
   * If a value is present, and the value matches the given predicate, return an {@code Optional}
   * describing the value, otherwise return an empty {@code Optional}
   *
   * @param predicate a {@code Predicate} to apply to the value, if present
   * @return an {@code Optional} describing the value of this {@code Optional} if a value is present
   * and the value matches the given predicate, otherwise an empty {@code Optional}
   */
  public Optional<T> filter(
      Predicate<? super T> predicate
  ) {
    requireNonNull(predicate);
    // An empty Optional is returned as itself without calling the predicate.
    return isNotPresent() ? this : (predicate.test(this.value) ? this : empty());
  }

  /**
   * If a value is present, apply the provided mapping function to it, and if the result is
   * (non-null) then return an {@code Optional} describing the result. Otherwise return an empty
   * {@code Optional}. Can not be null here, the mapper function is already checked.
   *
   * @param function a mapping function to apply to the value, if present the mapping function
   * @param <U> The type of the result of the mapping function
   * @return an {@code Optional} describing the result of applying a mapping function to the value
   * of this {@code Optional} if a value is present, otherwise an empty {@code Optional}
   * @apiNote This method supports post-processing on {@code Optional} values, without the need to
   * explicitly check for a return status.
   * @see #ofNullable(Object)
   */
  public <U> Optional<U> map(Function<? super T, ? extends U> function) {
    requireNonNull(function);
    // A mapper that returns null gives an empty Optional instead of throwing.
    return isNotPresent() ? empty() : ofNullable(function.apply(this.value));
  }

  /**
   * If a value is present, returns the {@code Optional} produced by the function, otherwise an
   * empty {@code Optional}.
   *
   * @param function The function producing the inner optional
   * @param <U> Type of the outer optional and the return value.
   * @return The outer optional
   */
  public <U> Optional<U> flatMapOptionalIfPresent(Function<? super T, Optional<U>> function) {
    requireNonNull(function);
    Optional<U> result;
    if (isNotPresent()) {
      result = empty();
    } else {
      Optional<U> apply = function.apply(this.value);
      // The function must not return null; it has to return empty() to mean absence.
      requireNonNull(apply);
      result = apply;
    }
    return result;
  }

  public Optional<T> flatMapOptionalIfNotPresent(
      Callable<Optional<T>> callable
  ) {
    requireNonNull(callable);
    Optional<T> result;
    if (isPresent()) {
      result = this;
    } else {
      Optional<T> apply = callable.call();
      requireNonNull(apply);
      result = apply;
    }
    return result;
  }

  public <U> U flatMapIfPresent(
      U orElse,
      Function<? super T, U> function
  ) {
    requireNonNull(function);
    // orElse must be non-null even when a value is present and it goes unused.
    requireNonNull(orElse);
    U result = orElse;
    if (isPresent()) {
      result = function.apply(this.value);
      requireNonNull(result);
    }
    return result;
  }

  /**
   * Returns the Observable produced by the function in case of present, and
   * {@link #emptyObservable()} in case not present.
   *
   * @param function The mapper function
   * @param <U> the type inside the optional and the observable
   * @return the resulting observable
   */
  public <U> Observable<Optional<U>> flatMapOptionalObservableIfPresent(
      Function<? super T, Observable<Optional<U>>> function
  ) {
    requireNonNull(function);
    Observable<Optional<U>> result;
    if (isNotPresent()) {
      result = Optional.emptyObservable();
    } else {
      Observable<Optional<U>> apply = function.apply(this.value);
      requireNonNull(apply);
      result = apply;
    }
    return result;
  }

  public <U> Single<Optional<U>> flatMapOptionalSingleIfPresent(Function<? super T, Single<Optional<U>>> function) {
    requireNonNull(function);
    Single<Optional<U>> result;
    if (isNotPresent()) {
      result = emptySingle();
    } else {
      Single<Optional<U>> apply = function.apply(this.value);
      requireNonNull(apply);
      result = apply;
    }
    return result;
  }

  public <U> Flowable<Optional<U>> flatMapOptionalFlowableIfPresent(Function<? super T, Flowable<Optional<U>>> function) {
    requireNonNull(function);
    Flowable<Optional<U>> result;
    if (isNotPresent()) {
      result = emptyFlowable();
    } else {
      Flowable<Optional<U>> apply = function.apply(this.value);
      requireNonNull(apply);
      result = apply;
    }
    return result;
  }

  public <U> Observable<Optional<U>> flatMapObservableOptional(
      Function<Optional<T>, Observable<Optional<U>>> function
  ) {
    requireNonNull(function);
    Observable<Optional<U>> apply = function.apply(this);
    requireNonNull(apply);
    return apply;
  }

  public <U> Observable<U> flatMapObservable(
      Function<Optional<T>, Observable<U>> function
  ) {
    requireNonNull(function);
    Observable<U> apply = function.apply(this);
    requireNonNull(apply);
    return apply;
  }

  /**
   * Return the value if present, otherwise return {@code @NonNull other}.
   *
   * @param other the value to be returned if there is no value present, must not be null
   * @return the value, if present, otherwise {@code @NonNull other}
   */
  @NonNull
  public T orElse(@NonNull T other) {
    requireNonNull(other);
    // other is evaluated and checked even when a value is present.
    return ObjectsUtilsKt.orElse(this.value, other);
  }

  /**
   * Return the value if present, otherwise the result of the callable. The callable is always
   * invoked. Other must not be null.
   *
   * @param other a function whose result is returned if no value is present
   * @return the value if present otherwise the result of {@code other.call()}
   */
  public T orElse(@NonNull Callable<T> other) {
    requireNonNull(other);
    // The callable runs even when a value is present, so it must have no unwanted side effects.
    return ObjectsUtilsKt.orElse(this.value, other.call());
  }

  /**
   * Indicates whether some other object is "equal to" this {@code Optional}. The other object is
   * considered equal if:
   * <ul>
   * <li>it is also an {@code Optional} and;
   * <li>both instances have no value present or;
   * <li>the present values are "equal to" each other.
   * </ul>
   *
   * @param obj an object to be tested for equality
   * @return {@code true} if the other object is "equal to" this object otherwise {@code false}
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Optional)) {
      return false;
    }

    Optional<?> other = (Optional<?>) obj;

    // Two empty instances are equal because both values are null.
    if (!ObjectsUtilsKt.areEquals(this.value, other.value)) {
      return false;
    }

    return true;
  }

  /**
   * Returns the hash code of the held value, if any.
   *
   * @return hash code of the held value
   */
  @Override
  public int hashCode() {
    return ObjectsUtilsKt.hashCode(value);
  }

  /**
   * Returns a non-empty string representation of this Optional suitable for debugging.
   *
   * @return the string representation of this instance
   */
  @Override
  public String toString() {
    // Locale.ROOT keeps the output the same whatever the device locale. An empty Optional prints
    // as value=null.
    return String.format(Locale.ROOT, "Optional{value=%s}", this.value);
  }
}
