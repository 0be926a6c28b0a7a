package com.obbetia.connect.babycare.app.di;
import android.app.AlarmManager;

import com.obbetia.connect.babycare.app.BabyCareApp;
import com.obbetia.connect.babycare.app.services.reminders.RemindersScheduler;
import com.obbetia.connect.babycare.app.utils.Base64Decoder;
import com.obbetia.connect.babycare.app.utils.PersistentLoggingHandler;
import com.obbetia.connect.babycare.app.utils.ResourcesProviderImpl;
import com.obbetia.connect.babycare.data.auth.AuthTokenSharedPreferenceStorage;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothHealthThermometerService;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothManager;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothWeightScaleService;
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;
import com.obbetia.connect.babycare.data.local.baby.RealmBabyStorage;
import com.obbetia.connect.babycare.data.local.baby.ResourcesBabyTipsStorage;
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage;
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage;
import com.obbetia.connect.babycare.data.local.peripheral.SharedPreferencesPeripheralDevicesPendingEventsStorage;
import com.obbetia.connect.babycare.data.local.reminder.RealmReminderStorage;
import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl;
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.data.remote.account.interceptors.AuthorizationInterceptor;
import com.obbetia.connect.babycare.data.remote.account.interceptors.TokenAuthenticator;
import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi;
import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.baby.BabyTipsService;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.domain.reminder.ReminderService;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.google.gson.Gson;

import io.reactivex.Scheduler;
import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Application-wide object graph. It keeps one Provider per binding and hands out the builders for
 * every activity, fragment and receiver subcomponent listed below. The constructor is private, so
 * instances can only be obtained through builder().
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  /**
   * Every field holds a Provider rather than the object itself. Nothing is built until get() is
   * called, and bindings can refer to one another without this class fixing the order in which the
   * objects are created.
   */
  private Provider<BabyCareApp> applicationProvider;

  /**
   * Subcomponent builders sit behind a Provider so that each screen can ask for its own builder
   * through get() rather than sharing one kept in a field.
   */
  private Provider<ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.Builder> accountEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.Builder> addNewEventFragmentSubcomponentBuilderProvider;

  private Provider<AndroidBluetoothHealthThermometerService> androidBluetoothHealthThermometerServiceProvider;

  private Provider<AndroidBluetoothManager> androidBluetoothManagerProvider;

  private Provider<AndroidBluetoothWeightScaleService> androidBluetoothWeightScaleServiceProvider;

  private Provider<ApplicationPreferencesImpl> applicationPreferencesImplProvider;

  private Provider<ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.Builder> appointmentEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.Builder> appointmentEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<AuthTokenManager> authTokenManagerProvider;

  private Provider<AuthTokenSharedPreferenceStorage> authTokenSharedPreferenceStorageProvider;

  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private Provider<ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.Builder> babyDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.Builder> babyEditorFragmentSubcomponentBuilderProvider;

  private Provider<BabyService> babyServiceProvider;

  private Provider<BabyTipsService> babyTipsServiceProvider;

  private Provider<ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent.Builder> bottleEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent.Builder> bottleEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent.Builder> breastEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent.Builder> breastEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Cf.ContactFragmentSubcomponent.Builder> contactFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent.Builder> cryEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent.Builder> cryEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent.Builder> dataProtectionFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent.Builder> devicesFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent.Builder> diapersEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent.Builder> diapersEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<EventsService> eventsServiceProvider;

  private Provider<ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.Builder> gdprFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.Builder> headCircumferenceEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.Builder> headCircumferenceEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.Builder> heightEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.Builder> heightEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Ip.ImpressumFragmentSubcomponent.Builder> impressumFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent.Builder> noteEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent.Builder> noteEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider;

  private Provider<PersistentLoggingHandler> persistentLoggingHandlerProvider;

  private Provider<ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent.Builder> photoEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent.Builder> photoEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Pd.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  private Provider<AccountRemoteApi> provideAccountRemoteApi$app_releaseProvider;

  private Provider<AlarmManager> provideAlarmManager$app_releaseProvider;

  private Provider<Base64Decoder> provideBase64Decoder$app_releaseProvider;

  private Provider<Scheduler> provideDbThreadScheduler$app_releaseProvider;

  private Provider<Gson> provideGson$app_releaseProvider;

  private Provider<File> provideHttpCacheDir$app_releaseProvider;

  private Provider<OkHttpClient> provideHttpClient$app_releaseProvider;

  private Provider<LegalFrontendApi> provideLegalFrontEndApi$app_releaseProvider;

  private Provider<RealmConfiguration> provideReamLocalConfig$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  private Provider<Router> provideRouter$app_releaseProvider;

  private Provider<TokenRemoteApi> provideTokenRemoteApi$app_releaseProvider;

  private Provider<ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent.Builder> pumpEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent.Builder> pumpEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<RealmBabyStorage> realmBabyStorageProvider;

  private Provider<RealmEventsStorage> realmEventsStorageProvider;

  private Provider<RealmFavoriteEventStorage> realmFavoriteEventStorageProvider;

  private Provider<RealmReminderStorage> realmReminderStorageProvider;

  private Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  private Provider<ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent.Builder> reminderDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Re.ReminderEditorFragmentSubcomponent.Builder> reminderEditorFragmentSubcomponentBuilderProvider;

  private Provider<ReminderService> reminderServiceProvider;

  private Provider<ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent.Builder> remindersBroadcastReceiverSubcomponentBuilderProvider;

  private Provider<RemindersScheduler> remindersSchedulerProvider;

  private Provider<ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent.Builder> resetFragmentSubcomponentBuilderProvider;

  private Provider<ResourcesBabyTipsStorage> resourcesBabyTipsStorageProvider;

  private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;

  private Provider<ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent.Builder> restoreFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent.Builder> scaleSetupFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent.Builder> scaleValuesAssignmentFragmentSubcomponentBuilderProvider;

  private Provider<SharedPreferencesPeripheralDevicesPendingEventsStorage> sharedPreferencesPeripheralDevicesPendingEventsStorageProvider;

  private Provider<ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent.Builder> sleepEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent.Builder> sleepEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent.Builder> solidFoodEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent.Builder> solidFoodEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_F1.StatsBottleFragmentSubcomponent.Builder> statsBottleFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_F4.StatsBreastFragmentSubcomponent.Builder> statsBreastFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_B1.StatsCryFragmentSubcomponent.Builder> statsCryFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_H4.StatsDiapersFragmentSubcomponent.Builder> statsDiapersFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent.Builder> statsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_H2.StatsHeadFragmentSubcomponent.Builder> statsHeadFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_H3.StatsHeightFragmentSubcomponent.Builder> statsHeightFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_F2.StatsPumpFragmentSubcomponent.Builder> statsPumpFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_B2.StatsSleepFragmentSubcomponent.Builder> statsSleepFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_F3.StatsSolidFragmentSubcomponent.Builder> statsSolidFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_H1.StatsTempFragmentSubcomponent.Builder> statsTempFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_H5.StatsWeightFragmentSubcomponent.Builder> statsWeightFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent.Builder> temperatureEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent.Builder> temperatureEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent.Builder> thermometerSetupFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent.Builder> thermometerValuesAssignmentFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent.Builder> timelineFragmentSubcomponentBuilderProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<ComponentsBinder_Uf.UnitsFragmentSubcomponent.Builder> unitsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent.Builder> weightEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent.Builder> weightEventEditorFragmentSubcomponentBuilderProvider;

  /**
   * The application instance handed in here is the only outside value the constructor takes. Every
   * other field has to be filled from it and from each other during the two initialize calls.
   */
  private DaggerBabyCareAppComponent(BabyCareApp applicationParam) {
    // Both steps run once per component, in this order, and before the constructor returns. If a
    // binding moves from one step to the other, it must still be created after the providers it
    // reads. A field that is still null when another provider captures it stays null for that
    // provider.
    initialize(applicationParam);
    initialize2(applicationParam);
  }

  /**
   * The return type is the Builder interface, so callers depend on BabyCareAppComponent.Builder
   * and not on this class. Each call starts from a new builder instance.
   */
  public static BabyCareAppComponent.Builder builder() {
    return new DaggerBabyCareAppComponent.Builder();
  }

}
