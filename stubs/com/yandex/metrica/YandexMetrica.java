/*
 * Stand-in for AppMetrica's com.yandex.metrica.YandexMetrica (not served): a local reporter per
 * API key that writes each event to the Android log instead of sending it anywhere.
 */
package com.yandex.metrica;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class YandexMetrica {
  private static final String TAG = "AppMetrica";
  private static final Map<String, IReporter> reporters = new HashMap<>();

  private YandexMetrica() {
  }

  /**
   * Makes the reporter of the config's API key; a key already activated keeps its reporter.
   */
  public static synchronized void activateReporter(Context context, ReporterConfig config) {
    if (!reporters.containsKey(config.apiKey)) {
      reporters.put(config.apiKey, new LogReporter(config.apiKey));
    }
  }

  /**
   * The reporter of the API key, made on first use if it was not activated.
   */
  public static synchronized IReporter getReporter(Context context, String apiKey) {
    IReporter reporter = reporters.get(apiKey);
    if (reporter == null) {
      reporter = new LogReporter(apiKey);
      reporters.put(apiKey, reporter);
    }
    return reporter;
  }

  private static final class LogReporter implements IReporter {
    private final String apiKey;

    LogReporter(String apiKey) {
      this.apiKey = apiKey;
    }

    @Override
    public void reportEvent(String eventName, Map<String, ?> attributes) {
      Log.i(TAG, "[" + apiKey + "] " + eventName + " " + attributes);
    }
  }
}
