// Stand-in for RuStore's install identifier client (RuStore SDK, not served); the code here only holds it.
package ru.rustore.sdk.install.identifier;

public interface InstallIdentifierClient {
}
