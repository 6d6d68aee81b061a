/*
 * Stand-in for AppMetrica's com.yandex.metrica.IReporter (com.yandex.android:mobmetricalib is not
 * served): only the member the SDK calls.
 */
package com.yandex.metrica;

import java.util.Map;

public interface IReporter {
  void reportEvent(String eventName, Map<String, ?> attributes);
}
