/*
 * Int constants 1 to 7 naming attachment states, grouped under an annotation that SOURCE retention
 * keeps out of class files.
 */
package com.oblera.domain.messaging.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AttachmentStatus {
  int DOWNLOADING = 1;
  int CACHED = 2;
  int ERROR_FETCHING = 3;
  int UPLOADING = 4;
  int IDLE = 5;
  int ERROR_PERMISSION = 6;
  int CREATED = 7;
}
