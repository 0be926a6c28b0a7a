/*
 * Defines the app's Dagger bindings: abstract @Binds methods map each domain interface to its
 * Android, Realm, SharedPreferences or resources implementation, and the companion's @Provides
 * methods build process-wide singletons. The cache directory feeds the OkHttp client, which
 * together with Gson feeds the three Retrofit APIs; only the account API wraps the client with
 * authorization, language headers and token-based reauthentication. The Realm configuration and
 * the single-thread scheduler serve database access.
 */
package com.obbetia.connect.babycare.app.di

import android.app.AlarmManager
import android.content.Context
import android.util.Base64
import com.obbetia.connect.babycare.BuildConfig
import com.obbetia.connect.babycare.app.BabyCareApp
import com.obbetia.connect.babycare.app.utils.Base64Decoder
import com.obbetia.connect.babycare.app.utils.ResourcesProviderImpl
import com.obbetia.connect.babycare.data.auth.AuthTokenSharedPreferenceStorage
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothHealthThermometerService
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothManager
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothWeightScaleService
import com.obbetia.connect.babycare.data.local.baby.RealmBabyStorage
import com.obbetia.connect.babycare.data.local.baby.ResourcesBabyTipsStorage
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage
import com.obbetia.connect.babycare.data.local.peripheral.SharedPreferencesPeripheralDevicesPendingEventsStorage
import com.obbetia.connect.babycare.data.local.reminder.RealmReminderStorage
import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi
import com.obbetia.connect.babycare.data.remote.account.interceptors.AcceptLanguageInterceptor
import com.obbetia.connect.babycare.data.remote.account.interceptors.AuthorizationInterceptor
import com.obbetia.connect.babycare.data.remote.account.interceptors.TokenAuthenticator
import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi
import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenStorage
import com.obbetia.connect.babycare.domain.baby.BabyStorage
import com.obbetia.connect.babycare.domain.baby.BabyTipsStorage
import com.obbetia.connect.babycare.domain.events.EventsStorage
import com.obbetia.connect.babycare.domain.events.FavoriteEventsStorage
import com.obbetia.connect.babycare.domain.peripheral.BluetoothHealthThermometerService
import com.obbetia.connect.babycare.domain.peripheral.BluetoothManager
import com.obbetia.connect.babycare.domain.peripheral.BluetoothWeightScaleService
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesPendingEventsStorage
import com.obbetia.connect.babycare.domain.preferences.ApplicationPreferences
import com.obbetia.connect.babycare.domain.reminder.ReminderStorage
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Binds
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.realm.RealmConfiguration
import java.io.File
import java.util.concurrent.Executors
import javax.inject.Singleton
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class BabyCareAppModule {

    //region binded objects

    @Binds abstract fun provideContext(app: BabyCareApp): Context

    @Singleton
    @Binds abstract fun provideResourcesProvider(provider: ResourcesProviderImpl): ResourcesProvider

    @Binds abstract fun provideAuthSessionStorage(manager: AuthTokenSharedPreferenceStorage): AuthTokenStorage

    @Binds abstract fun provideAppPreferences(prefs: ApplicationPreferencesImpl): ApplicationPreferences

    @Binds abstract fun provideBluetoothManager(manager: AndroidBluetoothManager): BluetoothManager

    @Binds abstract fun provideBluetoothWeightScaleService(bluetooth: AndroidBluetoothWeightScaleService): BluetoothWeightScaleService

    @Binds abstract fun provideBluetoothHealthThermometerService(bluetooth: AndroidBluetoothHealthThermometerService): BluetoothHealthThermometerService

    @Binds abstract fun providePeripheralDevicesPendingEventsStorage(storage: SharedPreferencesPeripheralDevicesPendingEventsStorage): PeripheralDevicesPendingEventsStorage

    @Binds abstract fun provideBabyTipsStorage(storage: ResourcesBabyTipsStorage): BabyTipsStorage

    @Binds abstract fun provideBabyStorage(storage: RealmBabyStorage): BabyStorage

    @Binds abstract fun provideEventsStorage(storage: RealmEventsStorage): EventsStorage

    @Binds abstract fun provideReminderStorage(storage: RealmReminderStorage): ReminderStorage

    @Binds abstract fun provideFavEventsStorage(storage: RealmFavoriteEventStorage): FavoriteEventsStorage

    //endregion binded objects

    @Module
    companion object {

        // region provide objects

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideRouter(): Router = Router()

        /**
         * Context here is the BabyCareApp instance bound by the component builder, so the service
         * is looked up on the application.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideAlarmManager(context: Context): AlarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        /**
         * newBuilder() derives a client sharing the base client's connection pool and cache,
         * leaving the base client unchanged for the other APIs. Interceptors run in the order
         * added, authorization first, then Accept-Language; OkHttp asks tokenAuthenticator for a
         * new request when a response comes back 401.
         */
        @Singleton
        @Provides
        @JvmStatic
        internal fun provideAccountRemoteApi(
                httpClient: OkHttpClient,
                gson: Gson,
                authorizationInterceptor: AuthorizationInterceptor,
                tokenAuthenticator: TokenAuthenticator
        ): AccountRemoteApi =
                Retrofit.Builder()
                        .client(
                                httpClient.newBuilder()
                                        .addInterceptor(authorizationInterceptor)
                                        .addInterceptor(AcceptLanguageInterceptor())
                                        .authenticator(tokenAuthenticator)
                                        .build()
                        )
                        .baseUrl(BuildConfig.ENDPOINT_URL)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(AccountRemoteApi::class.java)

        /**
         * Uses the shared client as is, so token calls carry no authorization or language headers,
         * and a 401 reaches the caller instead of going through TokenAuthenticator.
         */
        @Singleton
        @Provides
        @JvmStatic
        internal fun provideTokenRemoteApi(httpClient: OkHttpClient, gson: Gson): TokenRemoteApi =
                Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(BuildConfig.ENDPOINT_URL)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(TokenRemoteApi::class.java)

        /**
         * Same setup as the token API but against the separate legal-frontend base URL.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideLegalFrontEndApi(httpClient: OkHttpClient, gson: Gson): LegalFrontendApi =
                Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(BuildConfig.LEGAL_FRONTEND_URL)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(LegalFrontendApi::class.java)

        /**
         * Plain Gson with no custom adapters or naming policy; JSON keys map to field names as
         * declared or as set by annotations.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideGson(): Gson = GsonBuilder().create()

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideHttpClient(cacheDir: File): OkHttpClient {
            // Caps the HTTP disk cache at 2 * 1024 * 1024 = 2,097,152 bytes (2 MiB); OkHttp evicts
            // least-recently-used entries beyond that and stores only responses whose headers
            // allow caching.
            return OkHttpClient.Builder()
                    .cache(Cache(cacheDir, 2 * 1024 * 1024))
                    .build()
        }

        /**
         * Unqualified File binding: any File injected from this graph receives the app's cache
         * directory, here used for the HTTP cache.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideHttpCacheDir(context: Context): File = context.cacheDir

        /**
         * Singleton anonymous implementation wrapping Android's Base64, so callers depend only on
         * the Base64Decoder interface.
         */
        @Provides
        @Singleton
        @JvmStatic
        internal fun provideBase64Decoder(): Base64Decoder =
                object : Base64Decoder {
                    // URL_SAFE decodes the alphabet that uses '-' and '_' in place of '+' and '/';
                    // incorrect padding makes decode throw IllegalArgumentException.
                    override fun decode(data: String): ByteArray =
                            Base64.decode(data, Base64.URL_SAFE)
                }

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideReamLocalConfig(): RealmConfiguration {
            // Stores data in a file named local.realm; when the stored schema differs from the
            // classes, the file is deleted and recreated instead of migrated, so every record in
            // it is lost.
            return RealmConfiguration.Builder().name("local.realm")
                    .deleteRealmIfMigrationNeeded()
                    .build()
        }

        @Provides
        @Singleton
        @JvmStatic
        internal fun provideDbThreadScheduler(): Scheduler {
            // All work on this scheduler runs on one dedicated thread in submission order, so
            // database operations scheduled here never run concurrently with each other.
            return Schedulers.from(Executors.newSingleThreadExecutor())
        }

        // endregion provide objects

    }

}
