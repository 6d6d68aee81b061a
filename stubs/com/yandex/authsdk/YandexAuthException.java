// Stand-in for the Yandex sign-in SDK (not served): a failed sign-in.
package com.yandex.authsdk;

public class YandexAuthException extends Exception {

    public YandexAuthException(String error) {
        super(error);
    }
}
