/*
 * Lets Retrofit service methods return RetryingCall<T>. get picks a retry limit from the method
 * annotations and the body type from the generic argument, and adapt wraps each Call with them.
 * Each factory makes one single-thread scheduled executor and shares it with every adapter and
 * RetryingCall it produces, so all their delayed retries run on that one thread.
 */
package com.oblera.pellalix.android.api;

import androidx.annotation.NonNull;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public class RetryCallAdapterFactory extends CallAdapter.Factory {

    public final ScheduledExecutorService executorService;

    public RetryCallAdapterFactory() {
        executorService = Executors.newScheduledThreadPool(1);
    }

    public static RetryCallAdapterFactory create() {
        return new RetryCallAdapterFactory();
    }

    @Override
    public CallAdapter<?, ?> get(@NonNull Type returnType, @NonNull Annotation[] annotations, @NonNull Retrofit retrofit) {
        // Returning null tells Retrofit to try its other factories for this return type.
        if (getRawType(returnType) != RetryingCall.class) {
            return null;
        }

        // The limit depends on annotation order: no annotations leaves 0, each non-Retry
        // annotation sets 3 and the loop goes on, and a Retry sets its own value and stops the
        // loop. So [@POST] gives 3 and [@Retry(5)] gives 5.
        var maxRetries = 0;
        for (Annotation annotation : annotations) {
            if (annotation instanceof RetryingCall.Retry) {
                maxRetries = ((RetryingCall.Retry) annotation).value();
                break;
            }
            maxRetries = 3;
        }

        var responseType = getParameterUpperBound(0, (ParameterizedType) returnType);

        return new RetryCallAdapter(executorService, responseType, maxRetries);
    }

    public static class RetryCallAdapter<R> implements CallAdapter<R, RetryingCall<R>> {

        public final ScheduledExecutorService executorService;
        public final Type responseType;
        public final int maxRetries;

        public RetryCallAdapter(ScheduledExecutorService executorService, Type responseType, int maxRetries) {
            this.executorService = executorService;
            this.responseType = responseType;
            this.maxRetries = maxRetries;
        }

        @Override
        public Type responseType() {
            return responseType;
        }

        @Override
        public RetryingCall<R> adapt(Call<R> call) {
            return new RetryingCall<>(call, executorService, maxRetries);
        }

    }

}
