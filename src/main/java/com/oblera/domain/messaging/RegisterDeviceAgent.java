/*
 * Registers and unregisters a device for push messaging and returns the server's boolean answer as
 * a Single. Registration runs inside an authenticated session and sends the session's id with the
 * request. Unregistration calls its repository directly with the caller's user id. AutoValue
 * generates the implementation that holds the three collaborators.
 */
package com.oblera.domain.messaging;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.RegisterDeviceRepository;
import com.oblera.domain.messaging.repositories.repository.UnregisterDeviceRepository;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.RegisterDeviceRequest;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceDTO;
import com.oblera.domain.messaging.repositories.source.push.UnregisterDeviceRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

@AutoValue
public abstract class RegisterDeviceAgent {

  /**
   * Arguments go to the generated constructor in the same order as the abstract accessors declared
   * below.
   */
  public static RegisterDeviceAgent create(@NonNull RegisterDeviceRepository registerDeviceRepository,
      @NonNull UnregisterDeviceRepository unregisterDeviceRepository,
      @NonNull AuthenticatedAgent authenticatedAgent) {
    return new AutoValue_RegisterDeviceAgent(registerDeviceRepository,
        unregisterDeviceRepository, authenticatedAgent);
  }

  public Single<Boolean> registerDevice(String deviceId, String deviceType) {
    // The request is built inside executeWithSession, so it carries the session's id along with
    // the device type and id.
    Observable<RegisterDeviceDTO> request = authenticatedAgent().executeWithSession(
        sessionMessaging -> registerDeviceRepository().registerDevice(
            RegisterDeviceRequest.create(sessionMessaging.getId(), deviceType, deviceId)));
    // singleOrError makes the Observable a Single that errors if the request emits no item or more
    // than one.
    return request.map(RegisterDeviceDTO::isRegistered).singleOrError();
  }

  public Single<Boolean> unregisterDevice(String deviceId, String userId, String deviceType) {
        // create receives deviceId, deviceType, userId, an order that differs from this method's
        // parameter order.
        return unregisterDeviceRepository()
        .unregisterDevice(UnregisterDeviceRequest.create(deviceId, deviceType, userId))
        .map(UnregisterDeviceDTO::isUnregistered);
    }

  @NonNull
  abstract RegisterDeviceRepository registerDeviceRepository();

  @NonNull
  abstract UnregisterDeviceRepository unregisterDeviceRepository();

  @NonNull
  abstract AuthenticatedAgent authenticatedAgent();
}
