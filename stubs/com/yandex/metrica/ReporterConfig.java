/*
 * Stand-in for AppMetrica's com.yandex.metrica.ReporterConfig (not served): the API key of a
 * reporter and whether it logs.
 */
package com.yandex.metrica;

public class ReporterConfig {
  public final String apiKey;
  public final boolean logs;

  private ReporterConfig(String apiKey, boolean logs) {
    this.apiKey = apiKey;
    this.logs = logs;
  }

  public static Builder newConfigBuilder(String apiKey) {
    return new Builder(apiKey);
  }

  public static class Builder {
    private final String apiKey;
    private boolean logs;

    private Builder(String apiKey) {
      this.apiKey = apiKey;
    }

    public Builder withLogs() {
      logs = true;
      return this;
    }

    public ReporterConfig build() {
      return new ReporterConfig(apiKey, logs);
    }
  }
}
