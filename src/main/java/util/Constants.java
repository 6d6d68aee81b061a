/*
 * The ad SDK's shared settings.
 */
package util;

public class Constants {
    // Log level of the SDK; read next to the errors it catches.
    public static int logLevel;
}
