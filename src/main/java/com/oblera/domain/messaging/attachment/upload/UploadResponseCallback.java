/*
 * Bridges a Retrofit upload call to an Rx emitter. A successful HTTP response emits one
 * UploadFileDTO for the file and completes; any failure is sent as an error. Codes 401 and 403
 * become LoginRequiredException, and other error codes become ServerException carrying the code.
 */
package com.oblera.domain.messaging.attachment.upload;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.exceptions.ServerException;

import io.reactivex.ObservableEmitter;

import java.io.File;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UploadResponseCallback implements Callback<ResponseBody> {

  final ApiClientUploadFileDataSource dataSource;
  final ObservableEmitter subscriber;
  final File file;

  UploadResponseCallback(ApiClientUploadFileDataSource uploadFileDataSource,
      ObservableEmitter subscriber,
      File file) {
    this.dataSource = uploadFileDataSource;
    this.subscriber = subscriber;
    this.file = file;
  }

  @Override
  public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
    if (response.isSuccessful()) {
      // Skips emitting when the subscriber has already disposed.
      if (!subscriber.isDisposed()) {
        subscriber.onNext(new UploadFileDTO(true, file));
        subscriber.onComplete();
      }
    } else {
      int code = response.code();
      if (code == 401 || code == 403) {
        onFailure(call, LoginRequiredException.create());
      } else {
        onFailure(call, new ServerException(code));
      }
    }
  }

  @Override
  public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
    // Also reached from onResponse for unsuccessful HTTP codes, so both network and HTTP errors
    // end here.
    if (!subscriber.isDisposed()) {
      subscriber.onError(t);
    }
  }
}
