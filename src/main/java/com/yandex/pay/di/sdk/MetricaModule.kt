/*
 * Creates the app-wide metrics IReporter once per SdkComponent.
 */
package com.yandex.pay.di.sdk

import android.content.Context

import com.yandex.metrica.IReporter
import com.yandex.metrica.ReporterConfig
import com.yandex.metrica.YandexMetrica
import com.yandex.pay.base.architecture.dagger.annotations.ApplicationContext
import com.yandex.pay.base.architecture.dagger.scopes.AppScope
import com.yandex.pay.core.utils.isDebugBuild

import dagger.Module
import dagger.Provides

@Module
internal interface MetricaModule {

  companion object {

    @AppScope
    @Provides
    fun providesReporter(@ApplicationContext context: Context): IReporter {
      // Logging is switched on only in debug builds. The config is activated before getReporter is
      // called with the same key, so the reporter returned is the one set up by this config.
      val config = ReporterConfig
        .newConfigBuilder("<METRICA_API_KEY>").apply {
          if (isDebugBuild())
            withLogs()
        }.build()
      YandexMetrica.activateReporter(context, config)
      return YandexMetrica.getReporter(context, "<METRICA_API_KEY>")
    }
  }
}
