/*
 * Wraps an InstallIdentifierClient in an immutable holder so it can be passed around and injected
 * as one dependency.
 */
package ru.rustore.sdk.pay.internal;

import ru.rustore.sdk.install.identifier.InstallIdentifierClient;

public final class InstallIdentifierHolder {

    public final InstallIdentifierClient installIdentifier;

    public InstallIdentifierHolder(InstallIdentifierClient installIdentifierClient) {
        this.installIdentifier = installIdentifierClient;
    }
}
