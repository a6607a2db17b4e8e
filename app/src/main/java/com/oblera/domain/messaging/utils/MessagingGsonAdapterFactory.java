package com.oblera.domain.messaging.utils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Gives Gson the type adapters of the messaging models that declare one: a model class with a
 * static {@code typeAdapter(Gson)} method (as {@code IntegrationAction}) is read and written by
 * the adapter it returns; other types are left to Gson.
 */
public abstract class MessagingGsonAdapterFactory implements TypeAdapterFactory {

    public static TypeAdapterFactory create() {
        return new MessagingGsonAdapterFactory() {
        };
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final Method method;
        try {
            method = type.getRawType().getMethod("typeAdapter", Gson.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
        if (!Modifier.isStatic(method.getModifiers()) || !TypeAdapter.class.isAssignableFrom(method.getReturnType())) {
            return null;
        }
        try {
            return (TypeAdapter<T>) method.invoke(null, gson);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException("Cannot create the type adapter of " + type, e);
        }
    }
}
