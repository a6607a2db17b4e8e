package fr.ixvator.features.login.login;

import app.service2.ServiceDelegate;

/**
 * Holds one ServiceDelegate set at construction; the final field is never reassigned.
 */
public final class LoginDependencyHolder {

    public final ServiceDelegate dependency;

    public LoginDependencyHolder(ServiceDelegate dependency) {
        this.dependency = dependency;
    }
}
