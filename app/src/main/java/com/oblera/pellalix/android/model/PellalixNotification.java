/*
 * Models one push notification as a value object built from a flat string map. fromData reads the
 * reserved keys into named fields and hands the whole map to the Builder, whose withData keeps
 * only the non-reserved entries as extra data. build rejects a notification without notification,
 * service or request id and fills defaults for the rest, so afterwards every field except content
 * is non-null. equals and hashCode cover all eleven fields, data included, so two notifications
 * built from equal maps compare equal.
 */
package com.oblera.pellalix.android.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblera.pellalix.android.exceptions.NonValidNotificationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PellalixNotification {

    /**
     * Keys read from the incoming map by fromData; Builder.withData strips each of them from the
     * extra data. NOTIFICATION_CONTENT alone has no '&' prefix.
     */
    public static final String NOTIFICATION_ID = "&notification_id";
    public static final String NOTIFICATION_USER_ID = "&notification_user_id";
    public static final String NOTIFICATION_SERVICE_ID = "&notification_service_id";
    public static final String NOTIFICATION_REQUEST_ID = "&notification_request_id";
    public static final String NOTIFICATION_EVENT_ID = "&event_id";
    public static final String NOTIFICATION_SITE_NAME = "&notification_site_name";
    public static final String NOTIFICATION_CONTENT_TYPE = "&notification_content_type";
    public static final String NOTIFICATION_CONTENT_ID = "&notification_content_id";
    public static final String NOTIFICATION_PRODUCT = "&notification_product";
    public static final String NOTIFICATION_CONTENT = "content";

    @NonNull
    public final String notificationId;
    @NonNull
    public final String userId;
    @NonNull
    public final String serviceId;
    @NonNull
    public final String requestId;
    @NonNull
    public final String eventId;
    @NonNull
    public final String siteName;
    @NonNull
    public final String contentType;
    @NonNull
    public final String contentId;
    @NonNull
    public final String product;
    /**
     * The only field build leaves unset when missing, so callers must allow null here.
     */
    @Nullable
    public final String content;
    /**
     * Holds the map the Builder ended with, not a copy: an unmodifiable view when set through
     * withData, otherwise an empty map.
     */
    @NonNull
    public final Map<String, String> data;

    /**
     * Copies the builder's fields as they stand, with no checks or defaults; go through
     * Builder.build to get validation and defaults.
     */
    public PellalixNotification(@NonNull Builder builder) {
        this.notificationId = builder.notificationId;
        this.userId = builder.userId;
        this.serviceId = builder.serviceId;
        this.requestId = builder.requestId;
        this.eventId = builder.eventId;
        this.siteName = builder.siteName;
        this.contentType = builder.contentType;
        this.contentId = builder.contentId;
        this.content = builder.content;
        this.product = builder.product;
        this.data = builder.data;
    }

    @NonNull
    public String getNotificationId() {
        return notificationId;
    }

    @NonNull
    public String getUserId() {
        return userId;
    }

    @NonNull
    public String getServiceId() {
        return serviceId;
    }

    @NonNull
    public String getRequestId() {
        return requestId;
    }

    @NonNull
    public String getEventId() {
        return eventId;
    }

    @NonNull
    public String getSiteName() {
        return siteName;
    }

    @NonNull
    public String getContentType() {
        return contentType;
    }

    @NonNull
    public String getContentId() {
        return contentId;
    }

    @NonNull
    public String getProduct() {
        return product;
    }

    @Nullable
    public String getContent() {
        return content;
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    /**
     * Map.get yields null for a missing key, so a map lacking notification, service or request id
     * makes build throw NonValidNotificationException. Example: {&notification_id=1,
     * &notification_service_id=2, &notification_request_id=3, color=red} gives siteName nosite,
     * product pellalix, contentId noid and data {color=red}. The map must be non-null.
     */
    public static PellalixNotification fromData(Map<String, String> data) {
        return new Builder(data.get(NOTIFICATION_ID),
                data.get(NOTIFICATION_SERVICE_ID),
                data.get(NOTIFICATION_REQUEST_ID))
                .withUserId(data.get(NOTIFICATION_USER_ID))
                .withEventId(data.get(NOTIFICATION_EVENT_ID))
                .withSiteName(data.get(NOTIFICATION_SITE_NAME))
                .withContentType(data.get(NOTIFICATION_CONTENT_TYPE))
                .withContentId(data.get(NOTIFICATION_CONTENT_ID))
                .withContent(data.get(NOTIFICATION_CONTENT))
                .withProduct(data.get(NOTIFICATION_PRODUCT))
                .withData(data)
                .build();
    }

    /**
     * Value equality over all eleven fields; the null-tolerant checks also handle content, the one
     * nullable field, and data maps compare by their entries.
     */
    @Override
    @SuppressWarnings("SimplifiableIfStatement")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PellalixNotification that = (PellalixNotification) o;

        if (notificationId != null ? !notificationId.equals(that.notificationId) : that.notificationId != null)
            return false;
        if (userId != null ? !userId.equals(that.userId) : that.userId != null) return false;
        if (serviceId != null ? !serviceId.equals(that.serviceId) : that.serviceId != null)
            return false;
        if (requestId != null ? !requestId.equals(that.requestId) : that.requestId != null)
            return false;
        if (eventId != null ? !eventId.equals(that.eventId) : that.eventId != null) return false;
        if (siteName != null ? !siteName.equals(that.siteName) : that.siteName != null)
            return false;
        if (contentType != null ? !contentType.equals(that.contentType) : that.contentType != null)
            return false;
        if (contentId != null ? !contentId.equals(that.contentId) : that.contentId != null)
            return false;
        if (content != null ? !content.equals(that.content) : that.content != null)
            return false;
        if (product != null ? !product.equals(that.product) : that.product != null)
            return false;
        return !(data != null ? !data.equals(that.data) : that.data != null);

    }

    /**
     * Combines the same eleven fields as equals with the multiply-by-31 scheme, null counting as
     * 0, so equal notifications always hash alike.
     */
    @Override
    public int hashCode() {
        int result = notificationId != null ? notificationId.hashCode() : 0;
        result = 31 * result + (userId != null ? userId.hashCode() : 0);
        result = 31 * result + (serviceId != null ? serviceId.hashCode() : 0);
        result = 31 * result + (requestId != null ? requestId.hashCode() : 0);
        result = 31 * result + (eventId != null ? eventId.hashCode() : 0);
        result = 31 * result + (siteName != null ? siteName.hashCode() : 0);
        result = 31 * result + (contentType != null ? contentType.hashCode() : 0);
        result = 31 * result + (contentId != null ? contentId.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (product != null ? product.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    /**
     * True for both null and zero-length input, which lets build treat a missing value and an
     * empty one the same way.
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Fields are public and mutable, and build writes its defaults and the normalized site name
     * back into them, so the builder holds those values after build.
     */
    public static class Builder {

        /**
         * Required ids, fixed at construction and checked only in build.
         */
        public final String notificationId;
        public final String serviceId;
        public final String requestId;

        public String userId;
        public String eventId;
        public String siteName;
        public String contentType;
        public String contentId;
        public String product;
        public String content;
        public Map<String, String> data;

        public Builder(String notificationId, String serviceId, String requestId) {
            this.notificationId = notificationId;
            this.serviceId = serviceId;
            this.requestId = requestId;
        }

        public Builder withUserId(String userId){
            this.userId = userId;
            return this;
        }

        public Builder withEventId(String eventId){
            this.eventId = eventId;
            return this;
        }

        public Builder withSiteName(String siteName){
            this.siteName = siteName;
            return this;
        }

        public Builder withContentType(String contentType){
            this.contentType = contentType;
            return this;
        }

        public Builder withContentId(String contentId){
            this.contentId = contentId;
            return this;
        }

        public Builder withProduct(String product){
            this.product = product;
            return this;
        }

        public Builder withContent(String content){
            this.content = content;
            return this;
        }

        /**
         * Copies the map and removes every reserved key so only extra entries remain, then wraps
         * the copy read-only. A null argument makes the HashMap copy throw NullPointerException; a
         * second call replaces the earlier data.
         */
        public Builder withData(Map<String, String> data){
            Map<String, String> mutableData = new HashMap<>(data);
            mutableData.remove(NOTIFICATION_ID);
            mutableData.remove(NOTIFICATION_USER_ID);
            mutableData.remove(NOTIFICATION_SERVICE_ID);
            mutableData.remove(NOTIFICATION_REQUEST_ID);
            mutableData.remove(NOTIFICATION_EVENT_ID);
            mutableData.remove(NOTIFICATION_SITE_NAME);
            mutableData.remove(NOTIFICATION_CONTENT_TYPE);
            mutableData.remove(NOTIFICATION_CONTENT_ID);
            mutableData.remove(NOTIFICATION_CONTENT);
            mutableData.remove(NOTIFICATION_PRODUCT);

            this.data = Collections.unmodifiableMap(mutableData);

            return this;
        }

        public PellalixNotification build(){
            // Any of the three required ids null or empty aborts; no notification is created.
            if (isEmpty(notificationId) || isEmpty(serviceId) || isEmpty(requestId)) {
                throw new NonValidNotificationException();
            }

            // Null and empty both become the empty string, so userId and eventId are never null
            // afterwards.
            if (isEmpty(userId)) {
                this.userId = "";
            }

            if (isEmpty(eventId)) {
                this.eventId = "";
            }

            if (isEmpty(siteName)) {
                this.siteName = "nosite";
            } else {
                // Lower-cases with the English locale so the result does not depend on the device
                // locale, then turns each character outside the class into a dot: "My Site!"
                // becomes "my.site.".
                this.siteName = siteName.toLowerCase(Locale.ENGLISH).replaceAll("[^a-z0-9-.]", ".");
            }

            if (isEmpty(contentType)) {
                this.contentType = "content";
            }

            if (isEmpty(contentId)) {
                this.contentId = "noid";
            }

            if (isEmpty(product)) {
                this.product = "pellalix";
            }

            // Only null is replaced, which happens when withData was never called; an empty map
            // from withData is kept as is.
            if (data == null) {
                this.data = Collections.emptyMap();
            }

            return new PellalixNotification(this);
        }
    }

}
