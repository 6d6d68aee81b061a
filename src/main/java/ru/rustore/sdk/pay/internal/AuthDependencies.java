/*
 * Groups the client configuration and the user session into one immutable holder so both can be
 * passed as a single dependency.
 */
package ru.rustore.sdk.pay.internal;

public final class AuthDependencies {

    public final ClientConfiguration configuration;
    public final UserSession session;

    public AuthDependencies(ClientConfiguration configuration, UserSession session) {
        this.configuration = configuration;
        this.session = session;
    }
}
