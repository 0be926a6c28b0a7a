/*
 * Wires the app's object graph: Builder takes the BabyCareApp, the constructor fills provider
 * fields in dependency order, and inject() hands the app its dispatching injectors and four shared
 * services. DoubleCheck providers build their object once per component on first get(), while bare
 * factories build a new object on every get(). Each activity, fragment and the reminders receiver
 * is looked up by its class in one map of builder providers, and a fresh builder takes the
 * instance and builds a subcomponent that injects it. Those subcomponents are inner classes that
 * read the component's fields, so each screen gets a lazily built view model plus the shared baby
 * service and router.
 */
package com.obbetia.connect.babycare.app.di;
import android.app.AlarmManager;
import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.obbetia.connect.babycare.app.BabyCareApp;
import com.obbetia.connect.babycare.app.services.reminders.RemindersScheduler;
import com.obbetia.connect.babycare.app.services.reminders.RemindersScheduler_Factory;
import com.obbetia.connect.babycare.app.utils.Base64Decoder;
import com.obbetia.connect.babycare.app.utils.PersistentLoggingHandler;
import com.obbetia.connect.babycare.app.utils.PersistentLoggingHandler_Factory;
import com.obbetia.connect.babycare.app.utils.ResourcesProviderImpl;
import com.obbetia.connect.babycare.app.utils.ResourcesProviderImpl_Factory;
import com.obbetia.connect.babycare.data.auth.AuthTokenSharedPreferenceStorage;
import com.obbetia.connect.babycare.data.auth.AuthTokenSharedPreferenceStorage_Factory;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothHealthThermometerService;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothHealthThermometerService_Factory;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothManager;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothManager_Factory;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothWeightScaleService;
import com.obbetia.connect.babycare.data.bluetooth.AndroidBluetoothWeightScaleService_Factory;
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator;
import com.obbetia.connect.babycare.data.local.RealmStorageAuthenticator_Factory;
import com.obbetia.connect.babycare.data.local.baby.RealmBabyStorage;
import com.obbetia.connect.babycare.data.local.baby.RealmBabyStorage_Factory;
import com.obbetia.connect.babycare.data.local.baby.ResourcesBabyTipsStorage;
import com.obbetia.connect.babycare.data.local.baby.ResourcesBabyTipsStorage_Factory;
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage;
import com.obbetia.connect.babycare.data.local.events.RealmEventsStorage_Factory;
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage;
import com.obbetia.connect.babycare.data.local.events.RealmFavoriteEventStorage_Factory;
import com.obbetia.connect.babycare.data.local.peripheral.SharedPreferencesPeripheralDevicesPendingEventsStorage;
import com.obbetia.connect.babycare.data.local.peripheral.SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory;
import com.obbetia.connect.babycare.data.local.reminder.RealmReminderStorage;
import com.obbetia.connect.babycare.data.local.reminder.RealmReminderStorage_Factory;
import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl;
import com.obbetia.connect.babycare.data.preferences.ApplicationPreferencesImpl_Factory;
import com.obbetia.connect.babycare.data.remote.account.AccountRemoteApi;
import com.obbetia.connect.babycare.data.remote.account.interceptors.AuthorizationInterceptor;
import com.obbetia.connect.babycare.data.remote.account.interceptors.AuthorizationInterceptor_Factory;
import com.obbetia.connect.babycare.data.remote.account.interceptors.TokenAuthenticator;
import com.obbetia.connect.babycare.data.remote.account.interceptors.TokenAuthenticator_Factory;
import com.obbetia.connect.babycare.data.remote.legalfrontend.LegalFrontendApi;
import com.obbetia.connect.babycare.data.remote.token.TokenRemoteApi;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager;
import com.obbetia.connect.babycare.domain.auth.token.AuthTokenManager_Factory;
import com.obbetia.connect.babycare.domain.baby.BabyService;
import com.obbetia.connect.babycare.domain.baby.BabyService_Factory;
import com.obbetia.connect.babycare.domain.baby.BabyTipsService;
import com.obbetia.connect.babycare.domain.baby.BabyTipsService_Factory;
import com.obbetia.connect.babycare.domain.events.EventsService;
import com.obbetia.connect.babycare.domain.events.EventsService_Factory;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService;
import com.obbetia.connect.babycare.domain.peripheral.PeripheralDevicesEventsService_Factory;
import com.obbetia.connect.babycare.domain.reminder.ReminderService;
import com.obbetia.connect.babycare.domain.reminder.ReminderService_Factory;
import com.obbetia.connect.babycare.ui.navigation.Router;
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider;
import com.google.gson.Gson;
import com.obbetia.connect.babycare.app.BabyCareApp_MembersInjector;
import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver;
import com.obbetia.connect.babycare.app.services.reminders.RemindersBroadcastReceiver_MembersInjector;
import com.obbetia.connect.babycare.domain.account.AccountApiService;
import com.obbetia.connect.babycare.domain.account.AccountApiService_Factory;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService;
import com.obbetia.connect.babycare.domain.legalfrontend.LegalFrontEndApiService_Factory;
import com.obbetia.connect.babycare.ui.screens.MainActivity;
import com.obbetia.connect.babycare.ui.screens.MainActivityViewModel;
import com.obbetia.connect.babycare.ui.screens.MainActivityViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.MainActivity_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreFragment;
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreViewModel;
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseActivity_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.DevicesViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentFragment;
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentFragment;
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupFragment;
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupViewModel;
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment;
import com.obbetia.connect.babycare.ui.screens.profile.ProfileViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.ProfileViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactFragment;
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment_MembersInjector;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumFragment;
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment;
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsViewModel;
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl;
import com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines.WhoGuideLinesFileImpl_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightDataFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightFragment;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment;
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.StatsFilterFragment;
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.StatsFilterViewModel;
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.StatsFilterViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter;
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.common.editor.BaseEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsViewModel_Factory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment_Module_ProvideScreenParamsFactory;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorViewModel;
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorViewModel_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.reactivex.Scheduler;
import io.realm.RealmConfiguration;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * All state is the provider fields below. They are written only by initialize and initialize2
 * during construction, then read by inject() and by the inner builder and subcomponent classes,
 * none of which reassigns an outer field.
 */
public final class DaggerBabyCareAppComponent implements BabyCareAppComponent {
  /**
   * Wraps the exact BabyCareApp handed to the builder, and InstanceFactory returns that same
   * object from every get(). Factories that want a Context receive it through a raw cast, so the
   * app object itself serves as the context everywhere below.
   */
  private Provider<BabyCareApp> applicationProvider;

  /**
   * Like every field ending in SubcomponentBuilderProvider, this holds an anonymous Provider
   * assigned in initialize that returns a new builder per get(). In this file it is read only
   * through the class map, under AccountDetailsFragment.class.
   */
  private Provider<ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.Builder> accountDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.Builder> accountEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.Builder> addNewEventFragmentSubcomponentBuilderProvider;

  /**
   * Scoped: one thermometer service per component, built on first get() from the bluetooth manager
   * and the app. The devices view model and the peripheral devices events service both receive
   * this provider, so they share the instance.
   */
  private Provider<AndroidBluetoothHealthThermometerService> androidBluetoothHealthThermometerServiceProvider;

  /**
   * Scoped bluetooth manager over the app context. The weight scale service, the thermometer
   * service and the devices view model are all given this one provider, so they all reach the same
   * manager.
   */
  private Provider<AndroidBluetoothManager> androidBluetoothManagerProvider;

  /**
   * Scoped weight scale service built over the shared bluetooth manager. In this file its only
   * reader is the peripheral devices events service.
   */
  private Provider<AndroidBluetoothWeightScaleService> androidBluetoothWeightScaleServiceProvider;

  /**
   * Scoped preferences over the app. The app field, the logging handler, MainActivity's view model
   * and the units, impressum, devices, setup and assignment view models all take this provider, so
   * a setting written through one is the object the others hold.
   */
  private Provider<ApplicationPreferencesImpl> applicationPreferencesImplProvider;

  private Provider<ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.Builder> appointmentEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.Builder> appointmentEventEditorFragmentSubcomponentBuilderProvider;

  /**
   * Scoped token manager, so the reminders scheduler, the interceptor, the authenticator and the
   * login, GDPR, privacy, account and add-event view models all see the same token state.
   */
  private Provider<AuthTokenManager> authTokenManagerProvider;

  /**
   * Unscoped: each get() would make a new token storage. Its only reader here is the scoped token
   * manager, whose DoubleCheck asks its factory once in normal use.
   */
  private Provider<AuthTokenSharedPreferenceStorage> authTokenSharedPreferenceStorageProvider;

  /**
   * Unscoped interceptor over the token manager. It is assigned in initialize and read in
   * initialize2, where only the scoped account API takes it.
   */
  private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private Provider<ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.Builder> babyDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.Builder> babyEditorFragmentSubcomponentBuilderProvider;

  /**
   * Scoped baby service over the baby storage, the events service and the database scheduler.
   * Every fragment injector and MainActivity fetch it with get(), and many view models also
   * receive the provider.
   */
  private Provider<BabyService> babyServiceProvider;

  /**
   * Scoped tips service over the resources-backed tips storage. Only the profile and timeline view
   * models receive it.
   */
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

  /**
   * Scoped events service over the events and favorite-event storages plus the database scheduler.
   * The baby service, the peripheral devices service, the stats view models and every event detail
   * or editor view model hold this one instance.
   */
  private Provider<EventsService> eventsServiceProvider;

  private Provider<StatsFilter> statsFilterProvider;

  private Provider<ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.Builder> gdprFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.Builder> headCircumferenceEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.Builder> headCircumferenceEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.Builder> heightEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.Builder> heightEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Ip.ImpressumFragmentSubcomponent.Builder> impressumFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.Builder> loginFragmentSubcomponentBuilderProvider;

  /**
   * The only activity entry in the class map. Its subcomponent also builds the support-fragment
   * injector that MainActivity receives.
   */
  private Provider<ComponentsBinder_BindMainActivity.MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent.Builder> noteEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent.Builder> noteEventEditorFragmentSubcomponentBuilderProvider;

  /**
   * Scoped service tying the events service to both bluetooth device services and the
   * pending-events storage. It is read by MainActivity's view model and by the scale and
   * thermometer value-assignment view models.
   */
  private Provider<PeripheralDevicesEventsService> peripheralDevicesEventsServiceProvider;

  /**
   * Scoped logging handler. It is first built when injectBabyCareApp calls get(), and it is read
   * nowhere else in this file.
   */
  private Provider<PersistentLoggingHandler> persistentLoggingHandlerProvider;

  private Provider<ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent.Builder> photoEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent.Builder> photoEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent.Builder> privacyPolicyFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Pd.ProfileFragmentSubcomponent.Builder> profileFragmentSubcomponentBuilderProvider;

  /**
   * Assigned in initialize2, not initialize, because its factory takes the interceptor and
   * authenticator providers that initialize creates. Read by every AccountApiService factory
   * below.
   */
  private Provider<AccountRemoteApi> provideAccountRemoteApi$app_releaseProvider;

  /**
   * Scoped AlarmManager derived from the app. Its only reader is the reminders scheduler.
   */
  private Provider<AlarmManager> provideAlarmManager$app_releaseProvider;

  /**
   * Scoped decoder with no inputs. Its only reader is the token manager.
   */
  private Provider<Base64Decoder> provideBase64Decoder$app_releaseProvider;

  /**
   * One scheduler shared by the events service and the baby service, so both run their storage
   * work on the scheduler this provider returns.
   */
  private Provider<Scheduler> provideDbThreadScheduler$app_releaseProvider;

  /**
   * One Gson for the token, account and legal APIs, the token manager, and every AccountApiService
   * and LegalFrontEndApiService made by the subcomponents.
   */
  private Provider<Gson> provideGson$app_releaseProvider;

  /**
   * Scoped File derived from the app. Its only use is as the input of the HTTP client.
   */
  private Provider<File> provideHttpCacheDir$app_releaseProvider;

  /**
   * One OkHttpClient built over the cache directory. The token, account and legal API factories
   * all take this provider.
   */
  private Provider<OkHttpClient> provideHttpClient$app_releaseProvider;

  /**
   * Assigned in initialize2. Read by the legal front-end service factories in the data protection,
   * impressum, privacy and GDPR subcomponents.
   */
  private Provider<LegalFrontendApi> provideLegalFrontEndApi$app_releaseProvider;

  /**
   * Scoped Realm configuration with no inputs. In this file only the reminder storage reads it;
   * the baby and events storages take the Realm authenticator instead.
   */
  private Provider<RealmConfiguration> provideReamLocalConfig$app_releaseProvider;

  private Provider<ResourcesProvider> provideResourcesProvider;

  /**
   * Scoped router. Every fragment, MainActivity and most view models take this provider, so a view
   * model navigates through the same router object the screens hold.
   */
  private Provider<Router> provideRouter$app_releaseProvider;

  /**
   * Scoped token API built from the shared client and Gson. Only the token manager reads it.
   */
  private Provider<TokenRemoteApi> provideTokenRemoteApi$app_releaseProvider;

  private Provider<ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent.Builder> pumpEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent.Builder> pumpEventEditorFragmentSubcomponentBuilderProvider;

  /**
   * Scoped Realm baby storage built from the app and the Realm authenticator. It is cast to its
   * interface type for the baby service.
   */
  private Provider<RealmBabyStorage> realmBabyStorageProvider;

  /**
   * Scoped events storage over the Realm authenticator. Only the events service reads it.
   */
  private Provider<RealmEventsStorage> realmEventsStorageProvider;

  /**
   * Scoped favorite-event storage, also over the Realm authenticator. Only the events service
   * reads it.
   */
  private Provider<RealmFavoriteEventStorage> realmFavoriteEventStorageProvider;

  /**
   * Unscoped reminder storage. Its only reader is the scoped reminder service, so in normal use it
   * is built once.
   */
  private Provider<RealmReminderStorage> realmReminderStorageProvider;

  /**
   * Scoped authenticator with no inputs. The baby, events and favorite storages, the app field,
   * and the login and GDPR view models all share it.
   */
  private Provider<RealmStorageAuthenticator> realmStorageAuthenticatorProvider;

  private Provider<ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent.Builder> registerFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent.Builder> reminderDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_Re.ReminderEditorFragmentSubcomponent.Builder> reminderEditorFragmentSubcomponentBuilderProvider;

  /**
   * Scoped reminder service. The scheduler, the profile view model and the reminder editor and
   * details view models read it.
   */
  private Provider<ReminderService> reminderServiceProvider;

  /**
   * The one class-map entry that is not a screen: a broadcast receiver, whose subcomponent injects
   * only the reminders scheduler.
   */
  private Provider<ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent.Builder> remindersBroadcastReceiverSubcomponentBuilderProvider;

  /**
   * Scoped scheduler. The app is injected with it and so is each RemindersBroadcastReceiver, so
   * both use one object.
   */
  private Provider<RemindersScheduler> remindersSchedulerProvider;

  private Provider<ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent.Builder> resetFragmentSubcomponentBuilderProvider;

  /**
   * SingleCheck caches the first instance it builds but does not lock. Only the scoped tips
   * service reads it.
   */
  private Provider<ResourcesBabyTipsStorage> resourcesBabyTipsStorageProvider;

  /**
   * SingleCheck-cached implementation. The ResourcesProvider binding wraps this provider, and the
   * GDPR view model receives this provider directly rather than the interface binding.
   */
  private Provider<ResourcesProviderImpl> resourcesProviderImplProvider;

  private Provider<ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent.Builder> restoreFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent.Builder> scaleSetupFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent.Builder> scaleValuesAssignmentFragmentSubcomponentBuilderProvider;

  /**
   * Unscoped pending-events storage over the app. Its only reader is the scoped peripheral devices
   * events service.
   */
  private Provider<SharedPreferencesPeripheralDevicesPendingEventsStorage> sharedPreferencesPeripheralDevicesPendingEventsStorageProvider;

  private Provider<ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent.Builder> sleepEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent.Builder> sleepEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent.Builder> solidFoodEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent.Builder> solidFoodEventEditorFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_F1.StatsBottleFragmentSubcomponent.Builder> statsBottleFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_F4.StatsBreastFragmentSubcomponent.Builder> statsBreastFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_B1.StatsCryFragmentSubcomponent.Builder> statsCryFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_H4.StatsDiapersFragmentSubcomponent.Builder> statsDiapersFragmentSubcomponentBuilderProvider;

  /**
   * Builder provider for the stats filter screen, whose view model shares the scoped
   * statsFilterProvider with the stats overview.
   */
  private Provider<ComponentsBinder_BindStatsFilterFragment.StatsFilterFragmentSubcomponent.Builder> statsFilterFragmentSubcomponentBuilderProvider;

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

  /**
   * Unscoped authenticator over the token manager. It is read only in initialize2 by the account
   * API.
   */
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<ComponentsBinder_Uf.UnitsFragmentSubcomponent.Builder> unitsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent.Builder> weightEventDetailsFragmentSubcomponentBuilderProvider;

  private Provider<ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent.Builder> weightEventEditorFragmentSubcomponentBuilderProvider;

  /**
   * Private, so components come only from Builder.build(). No service is created here:
   * DoubleCheck, SingleCheck and the factories only store providers until the first get().
   */
  private DaggerBabyCareAppComponent(BabyCareApp applicationParam) {
    // initialize has to run first. initialize2 reads the client, Gson, interceptor and
    // authenticator fields that initialize assigns; in the reverse order those factories would
    // receive null fields.
    initialize(applicationParam);
    initialize2(applicationParam);
  }

  /**
   * Public entry point. Callers must set the application on the returned Builder before build(),
   * or build() throws.
   */
  public static BabyCareAppComponent.Builder builder() {
    return new DaggerBabyCareAppComponent.Builder();
  }

  /**
   * Builds a new map on every call, keying each injectable class to its builder provider. The raw
   * (Provider) casts let a provider of one specific builder stand where a provider of
   * AndroidInjector.Factory is expected. Lookup is by exact class, so a screen type missing from
   * this map cannot be injected through the dispatching injectors.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The number passed to newMapBuilder only sizes the map up front. The put calls alone decide
    // its contents, and each key appears once.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(67)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(TimelineFragment.class, (Provider) timelineFragmentSubcomponentBuilderProvider)
        .put(GdprFragment.class, (Provider) gdprFragmentSubcomponentBuilderProvider)
        .put(LoginFragment.class, (Provider) loginFragmentSubcomponentBuilderProvider)
        .put(RegisterFragment.class, (Provider) registerFragmentSubcomponentBuilderProvider)
        .put(RestoreFragment.class, (Provider) restoreFragmentSubcomponentBuilderProvider)
        .put(ResetFragment.class, (Provider) resetFragmentSubcomponentBuilderProvider)
        .put(
            PrivacyPolicyFragment.class,
            (Provider) privacyPolicyFragmentSubcomponentBuilderProvider)
        .put(BabyDetailsFragment.class, (Provider) babyDetailsFragmentSubcomponentBuilderProvider)
        .put(BabyEditorFragment.class, (Provider) babyEditorFragmentSubcomponentBuilderProvider)
        .put(AddNewEventFragment.class, (Provider) addNewEventFragmentSubcomponentBuilderProvider)
        .put(
            CryEventDetailsFragment.class,
            (Provider) cryEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            CryEventEditorFragment.class,
            (Provider) cryEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            SleepEventDetailsFragment.class,
            (Provider) sleepEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            SleepEventEditorFragment.class,
            (Provider) sleepEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            BottleEventDetailsFragment.class,
            (Provider) bottleEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            BottleEventEditorFragment.class,
            (Provider) bottleEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            BreastEventDetailsFragment.class,
            (Provider) breastEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            BreastEventEditorFragment.class,
            (Provider) breastEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            PumpEventDetailsFragment.class,
            (Provider) pumpEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            PumpEventEditorFragment.class,
            (Provider) pumpEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            SolidFoodEventDetailsFragment.class,
            (Provider) solidFoodEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            SolidFoodEventEditorFragment.class,
            (Provider) solidFoodEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            DiapersEventDetailsFragment.class,
            (Provider) diapersEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            DiapersEventEditorFragment.class,
            (Provider) diapersEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            HeadCircumferenceEventDetailsFragment.class,
            (Provider) headCircumferenceEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            HeadCircumferenceEventEditorFragment.class,
            (Provider) headCircumferenceEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            HeightEventDetailsFragment.class,
            (Provider) heightEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            HeightEventEditorFragment.class,
            (Provider) heightEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            TemperatureEventDetailsFragment.class,
            (Provider) temperatureEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            TemperatureEventEditorFragment.class,
            (Provider) temperatureEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            WeightEventDetailsFragment.class,
            (Provider) weightEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            WeightEventEditorFragment.class,
            (Provider) weightEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            AppointmentEventDetailsFragment.class,
            (Provider) appointmentEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            AppointmentEventEditorFragment.class,
            (Provider) appointmentEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            NoteEventDetailsFragment.class,
            (Provider) noteEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            NoteEventEditorFragment.class,
            (Provider) noteEventEditorFragmentSubcomponentBuilderProvider)
        .put(
            PhotoEventDetailsFragment.class,
            (Provider) photoEventDetailsFragmentSubcomponentBuilderProvider)
        .put(
            PhotoEventEditorFragment.class,
            (Provider) photoEventEditorFragmentSubcomponentBuilderProvider)
        .put(StatsFragment.class, (Provider) statsFragmentSubcomponentBuilderProvider)
        .put(StatsCryFragment.class, (Provider) statsCryFragmentSubcomponentBuilderProvider)
        .put(StatsSleepFragment.class, (Provider) statsSleepFragmentSubcomponentBuilderProvider)
        .put(StatsBottleFragment.class, (Provider) statsBottleFragmentSubcomponentBuilderProvider)
        .put(StatsPumpFragment.class, (Provider) statsPumpFragmentSubcomponentBuilderProvider)
        .put(StatsSolidFragment.class, (Provider) statsSolidFragmentSubcomponentBuilderProvider)
        .put(StatsBreastFragment.class, (Provider) statsBreastFragmentSubcomponentBuilderProvider)
        .put(StatsTempFragment.class, (Provider) statsTempFragmentSubcomponentBuilderProvider)
        .put(StatsHeadFragment.class, (Provider) statsHeadFragmentSubcomponentBuilderProvider)
        .put(StatsHeightFragment.class, (Provider) statsHeightFragmentSubcomponentBuilderProvider)
        .put(StatsDiapersFragment.class, (Provider) statsDiapersFragmentSubcomponentBuilderProvider)
        .put(StatsWeightFragment.class, (Provider) statsWeightFragmentSubcomponentBuilderProvider)
        .put(StatsFilterFragment.class, (Provider) statsFilterFragmentSubcomponentBuilderProvider)
        .put(DevicesFragment.class, (Provider) devicesFragmentSubcomponentBuilderProvider)
        .put(
            ThermometerSetupFragment.class,
            (Provider) thermometerSetupFragmentSubcomponentBuilderProvider)
        .put(
            ThermometerValuesAssignmentFragment.class,
            (Provider) thermometerValuesAssignmentFragmentSubcomponentBuilderProvider)
        .put(
            ScaleSetupFragment.class,
            (Provider) scaleSetupFragmentSubcomponentBuilderProvider)
        .put(
            ScaleValuesAssignmentFragment.class,
            (Provider) scaleValuesAssignmentFragmentSubcomponentBuilderProvider)
        .put(ProfileFragment.class, (Provider) profileFragmentSubcomponentBuilderProvider)
        .put(AccountDetailsFragment.class, (Provider) accountDetailsFragmentSubcomponentBuilderProvider)
        .put(AccountEditorFragment.class, (Provider) accountEditorFragmentSubcomponentBuilderProvider)
        .put(
            ReminderDetailsFragment.class,
            (Provider) reminderDetailsFragmentSubcomponentBuilderProvider)
        .put(
            ReminderEditorFragment.class,
            (Provider) reminderEditorFragmentSubcomponentBuilderProvider)
        .put(
            ContactFragment.class,
            (Provider) contactFragmentSubcomponentBuilderProvider)
        .put(
            ImpressumFragment.class,
            (Provider) impressumFragmentSubcomponentBuilderProvider)
        .put(
            UnitsFragment.class,
            (Provider) unitsFragmentSubcomponentBuilderProvider)
        .put(
            DataProtectionFragment.class,
            (Provider) dataProtectionFragmentSubcomponentBuilderProvider)
        .put(
            RemindersBroadcastReceiver.class,
            (Provider) remindersBroadcastReceiverSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Every platform type gets an injector over the same class map, so each one can resolve any
   * listed class. The string-keyed map is empty because nothing here is bound by class name.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // Calls getMapOfClassOfAndProviderOfFactoryOf again, so each dispatching injector owns its own
    // map built from the same providers.
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Built from the same map as the activity injector. This is how RemindersBroadcastReceiver finds
   * its builder provider.
   */
  private DispatchingAndroidInjector<BroadcastReceiver>
      getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Uses the framework android.app.Fragment type. MainActivity's subcomponent builds a separate
   * injector typed for support-library fragments from the same map.
   */
  private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The same shared map and empty name map. The app receives this injector in injectBabyCareApp
   * along with the other four.
   */
  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * The last of the five injectors given to the app. It is built identically from a fresh copy of
   * the map.
   */
  private DispatchingAndroidInjector<ContentProvider>
      getDispatchingAndroidInjectorOfContentProvider() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Fills every provider field but the two APIs of initialize2. Every statement only reads fields
   * assigned above it, so the order below is the dependency order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final BabyCareApp applicationParam) {
    // Each get() hands out a new builder, so every injected instance gets a subcomponent of its
    // own. These providers read no other field and can come first.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindMainActivity.MainActivitySubcomponent.Builder>() {
          // The anonymous class captures this component as its enclosing instance. That is what
          // lets it create the inner builder class, whose subcomponent later reads this
          // component's fields.
          @Override
          public ComponentsBinder_BindMainActivity.MainActivitySubcomponent.Builder get() {
            // No caching here: two get() calls give two independent builders, each able to seed a
            // different MainActivity.
            return new MainActivitySubcomponentBuilder();
          }
        };
    // The builder-provider assignments follow the map's order, but that order carries no
    // dependency, because none of them reads another field when assigned.
    this.timelineFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent.Builder get() {
            return new TimelineFragmentSubcomponentBuilder();
          }
        };
    // The GDPR builder is one of those that also carries a screen Module. That builder creates the
    // module itself, so this provider needs nothing else.
    this.gdprFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.Builder get() {
            return new GdprFragmentSubcomponentBuilder();
          }
        };
    this.loginFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.Builder get() {
            return new LoginFragmentSubcomponentBuilder();
          }
        };
    this.registerFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent.Builder get() {
            return new RegisterFragmentSubcomponentBuilder();
          }
        };
    this.restoreFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent.Builder get() {
            return new RestoreFragmentSubcomponentBuilder();
          }
        };
    this.resetFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent.Builder get() {
            return new ResetFragmentSubcomponentBuilder();
          }
        };
    this.privacyPolicyFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent.Builder get() {
            return new PrivacyPolicyFragmentSubcomponentBuilder();
          }
        };
    this.babyDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.Builder get() {
            return new BabyDetailsFragmentSubcomponentBuilder();
          }
        };
    this.babyEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.Builder get() {
            return new BabyEditorFragmentSubcomponentBuilder();
          }
        };
    // The add-event screen takes no module and no screen params; its subcomponent wires a view
    // model from router, events, token manager and resources.
    this.addNewEventFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.Builder get() {
            return new AddNewEventFragmentSubcomponentBuilder();
          }
        };
    this.cryEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent.Builder get() {
            return new CryEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.cryEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent.Builder get() {
            return new CryEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.sleepEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent.Builder get() {
            return new SleepEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.sleepEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent.Builder get() {
            return new SleepEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.bottleEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent.Builder get() {
            return new BottleEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.bottleEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent.Builder get() {
            return new BottleEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.breastEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent.Builder get() {
            return new BreastEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.breastEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent.Builder get() {
            return new BreastEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.pumpEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent.Builder get() {
            return new PumpEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.pumpEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent.Builder get() {
            return new PumpEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.solidFoodEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent.Builder get() {
            return new SolidFoodEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.solidFoodEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent.Builder get() {
            return new SolidFoodEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.diapersEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent.Builder get() {
            return new DiapersEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.diapersEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent.Builder get() {
            return new DiapersEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.headCircumferenceEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.Builder get() {
            return new HeadCircumferenceEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.headCircumferenceEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.Builder get() {
            return new HeadCircumferenceEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.heightEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.Builder get() {
            return new HeightEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.heightEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.Builder get() {
            return new HeightEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.temperatureEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent.Builder get() {
            return new TemperatureEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.temperatureEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent.Builder get() {
            return new TemperatureEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.weightEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent.Builder get() {
            return new WeightEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.weightEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent.Builder get() {
            return new WeightEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.appointmentEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.Builder get() {
            return new AppointmentEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.appointmentEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.Builder get() {
            return new AppointmentEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.noteEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent.Builder get() {
            return new NoteEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.noteEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent.Builder get() {
            return new NoteEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.photoEventDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent.Builder get() {
            return new PhotoEventDetailsFragmentSubcomponentBuilder();
          }
        };
    this.photoEventEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent.Builder get() {
            return new PhotoEventEditorFragmentSubcomponentBuilder();
          }
        };
    this.statsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent.Builder get() {
            return new StatsFragmentSubcomponentBuilder();
          }
        };
    // The twelve per-topic stats builders here differ only in their fragment type. Each
    // subcomponent pairs a new data filter with the shared resources, baby and events services.
    this.statsCryFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_B1.StatsCryFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_B1.StatsCryFragmentSubcomponent.Builder get() {
            return new StatsCryFragmentSubcomponentBuilder();
          }
        };
    this.statsSleepFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_B2.StatsSleepFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_B2.StatsSleepFragmentSubcomponent.Builder get() {
            return new StatsSleepFragmentSubcomponentBuilder();
          }
        };
    this.statsBottleFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_F1.StatsBottleFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_F1.StatsBottleFragmentSubcomponent.Builder get() {
            return new StatsBottleFragmentSubcomponentBuilder();
          }
        };
    this.statsPumpFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_F2.StatsPumpFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_F2.StatsPumpFragmentSubcomponent.Builder get() {
            return new StatsPumpFragmentSubcomponentBuilder();
          }
        };
    this.statsSolidFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_F3.StatsSolidFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_F3.StatsSolidFragmentSubcomponent.Builder get() {
            return new StatsSolidFragmentSubcomponentBuilder();
          }
        };
    this.statsBreastFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_F4.StatsBreastFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_F4.StatsBreastFragmentSubcomponent.Builder get() {
            return new StatsBreastFragmentSubcomponentBuilder();
          }
        };
    this.statsTempFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_H1.StatsTempFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_H1.StatsTempFragmentSubcomponent.Builder get() {
            return new StatsTempFragmentSubcomponentBuilder();
          }
        };
    this.statsHeadFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_H2.StatsHeadFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_H2.StatsHeadFragmentSubcomponent.Builder get() {
            return new StatsHeadFragmentSubcomponentBuilder();
          }
        };
    this.statsHeightFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_H3.StatsHeightFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_H3.StatsHeightFragmentSubcomponent.Builder get() {
            return new StatsHeightFragmentSubcomponentBuilder();
          }
        };
    this.statsDiapersFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_H4.StatsDiapersFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_H4.StatsDiapersFragmentSubcomponent.Builder get() {
            return new StatsDiapersFragmentSubcomponentBuilder();
          }
        };
    this.statsWeightFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_H5.StatsWeightFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_H5.StatsWeightFragmentSubcomponent.Builder get() {
            return new StatsWeightFragmentSubcomponentBuilder();
          }
        };
    // The stats filter screen's builder. Its subcomponent shares the scoped StatsFilter with the
    // stats overview.
    this.statsFilterFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindStatsFilterFragment.StatsFilterFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindStatsFilterFragment.StatsFilterFragmentSubcomponent.Builder get() {
            return new StatsFilterFragmentSubcomponentBuilder();
          }
        };
    // The device screens follow. Only the thermometer setup builder carries a Module; the scale
    // setup builder does not.
    this.devicesFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent.Builder get() {
            return new DevicesFragmentSubcomponentBuilder();
          }
        };
    this.thermometerSetupFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent.Builder get() {
            return new ThermometerSetupFragmentSubcomponentBuilder();
          }
        };
    this.thermometerValuesAssignmentFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent.Builder get() {
            return new ThermometerValuesAssignmentFragmentSubcomponentBuilder();
          }
        };
    this.scaleSetupFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent.Builder get() {
            return new ScaleSetupFragmentSubcomponentBuilder();
          }
        };
    this.scaleValuesAssignmentFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent.Builder get() {
            return new ScaleValuesAssignmentFragmentSubcomponentBuilder();
          }
        };
    this.profileFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Pd.ProfileFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Pd.ProfileFragmentSubcomponent.Builder get() {
            return new ProfileFragmentSubcomponentBuilder();
          }
        };
    this.accountDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.Builder get() {
            return new AccountDetailsFragmentSubcomponentBuilder();
          }
        };
    this.accountEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.Builder get() {
            return new AccountEditorFragmentSubcomponentBuilder();
          }
        };
    this.reminderDetailsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent.Builder get() {
            return new ReminderDetailsFragmentSubcomponentBuilder();
          }
        };
    this.reminderEditorFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Re.ReminderEditorFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Re.ReminderEditorFragmentSubcomponent.Builder get() {
            return new ReminderEditorFragmentSubcomponentBuilder();
          }
        };
    this.contactFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Cf.ContactFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Cf.ContactFragmentSubcomponent.Builder get() {
            return new ContactFragmentSubcomponentBuilder();
          }
        };
    this.impressumFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Ip.ImpressumFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Ip.ImpressumFragmentSubcomponent.Builder get() {
            return new ImpressumFragmentSubcomponentBuilder();
          }
        };
    this.unitsFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Uf.UnitsFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Uf.UnitsFragmentSubcomponent.Builder get() {
            return new UnitsFragmentSubcomponentBuilder();
          }
        };
    this.dataProtectionFragmentSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent.Builder get() {
            return new DataProtectionFragmentSubcomponentBuilder();
          }
        };
    // Last builder provider. applicationProvider is assigned just below, and all the service
    // providers that capture it come after that.
    this.remindersBroadcastReceiverSubcomponentBuilderProvider =
        new Provider<ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent.Builder>() {
          @Override
          public ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent.Builder get() {
            return new RemindersBroadcastReceiverSubcomponentBuilder();
          }
        };
    // Must precede every line that passes applicationProvider to a factory, because factories
    // capture the field's value at creation time.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // @Singleton: the stats overview and the filter screen share one filter.
    this.statsFilterProvider = DoubleCheck.provider(StatsFilter_Factory.create());
    // No inputs, and assigned before the storages below capture it. It is the same instance later
    // injected into the app.
    this.realmStorageAuthenticatorProvider =
        DoubleCheck.provider(RealmStorageAuthenticator_Factory.create());
    // The (Provider) casts stand for the @Binds lines of BabyCareAppModule: a provider of the
    // implementation serves where its interface, or Context for the app, is asked for.
    this.authTokenSharedPreferenceStorageProvider =
        AuthTokenSharedPreferenceStorage_Factory.create((Provider) applicationProvider);
    // The cache directory is derived from the app and scoped, so the one HTTP client below is
    // built over one fixed directory.
    this.provideHttpCacheDir$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideHttpCacheDir$app_releaseFactory.create(
                (Provider) applicationProvider));
    // Scoped client. Its factory captures the cache-dir provider assigned just above, so these two
    // lines cannot swap.
    this.provideHttpClient$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideHttpClient$app_releaseFactory.create(
                provideHttpCacheDir$app_releaseProvider));
    // Scoped Gson with no inputs. It is assigned before the token API and the token manager, both
    // of which capture it.
    this.provideGson$app_releaseProvider =
        DoubleCheck.provider(BabyCareAppModule_ProvideGson$app_releaseFactory.create());
    // The token API takes only client and Gson. The account API in initialize2 also takes the
    // interceptor and authenticator, which are built over the token manager that this API feeds.
    this.provideTokenRemoteApi$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideTokenRemoteApi$app_releaseFactory.create(
                provideHttpClient$app_releaseProvider, provideGson$app_releaseProvider));
    // No inputs; only the token manager below reads it.
    this.provideBase64Decoder$app_releaseProvider =
        DoubleCheck.provider(BabyCareAppModule_ProvideBase64Decoder$app_releaseFactory.create());
    // One token manager per component: the interceptor, the authenticator and every screen read
    // and refresh the same token.
    this.authTokenManagerProvider =
        DoubleCheck.provider(
            AuthTokenManager_Factory.create(
                (Provider) authTokenSharedPreferenceStorageProvider,
                provideTokenRemoteApi$app_releaseProvider,
                provideBase64Decoder$app_releaseProvider,
                provideGson$app_releaseProvider));
    // The Realm configuration must exist before the reminder storage on the next line captures it.
    this.provideReamLocalConfig$app_releaseProvider =
        DoubleCheck.provider(BabyCareAppModule_ProvideReamLocalConfig$app_releaseFactory.create());
    // Unscoped storage, but its only reader is the scoped service on the next line.
    this.realmReminderStorageProvider =
        RealmReminderStorage_Factory.create(provideReamLocalConfig$app_releaseProvider);
    // The raw cast lets the Realm storage provider stand where ReminderService expects its storage
    // interface.
    this.reminderServiceProvider =
        DoubleCheck.provider(ReminderService_Factory.create((Provider) realmReminderStorageProvider));
    // Scoped AlarmManager from the app context. The scheduler below must come after it.
    this.provideAlarmManager$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideAlarmManager$app_releaseFactory.create(
                (Provider) applicationProvider));
    // The scheduler's four inputs, token manager, reminder service, alarm manager and app, are all
    // assigned above, in that order of need.
    this.remindersSchedulerProvider =
        DoubleCheck.provider(
            RemindersScheduler_Factory.create(
                authTokenManagerProvider,
                reminderServiceProvider,
                provideAlarmManager$app_releaseProvider,
                (Provider) applicationProvider));
    // Scoped preferences. Assigned before the logging handler, which captures this provider.
    this.applicationPreferencesImplProvider =
        DoubleCheck.provider(ApplicationPreferencesImpl_Factory.create((Provider) applicationProvider));
    // Both arguments are cast providers: the app as context and the preferences implementation as
    // its interface.
    this.persistentLoggingHandlerProvider =
        DoubleCheck.provider(
            PersistentLoggingHandler_Factory.create(
                (Provider) applicationProvider, (Provider) applicationPreferencesImplProvider));
    // Scoped router with no inputs. Nothing in initialize reads it, but every subcomponent does.
    this.provideRouter$app_releaseProvider =
        DoubleCheck.provider(BabyCareAppModule_ProvideRouter$app_releaseFactory.create());
    // The baby storage takes both the app and the Realm authenticator provider assigned earlier.
    this.realmBabyStorageProvider =
        DoubleCheck.provider(
            RealmBabyStorage_Factory.create(
                (Provider) applicationProvider, realmStorageAuthenticatorProvider));
    // Events storage over the same authenticator. It is scoped, so the events service holds one
    // storage.
    this.realmEventsStorageProvider =
        DoubleCheck.provider(RealmEventsStorage_Factory.create(realmStorageAuthenticatorProvider));
    // Favorite-event storage with the same single input.
    this.realmFavoriteEventStorageProvider =
        DoubleCheck.provider(
            RealmFavoriteEventStorage_Factory.create(realmStorageAuthenticatorProvider));
    // The database scheduler must be set before the events and baby services capture it.
    this.provideDbThreadScheduler$app_releaseProvider =
        DoubleCheck.provider(BabyCareAppModule_ProvideDbThreadScheduler$app_releaseFactory.create());
    // Assigned before the baby service on the next line, which takes this provider as an input.
    this.eventsServiceProvider =
        DoubleCheck.provider(
            EventsService_Factory.create(
                (Provider) realmEventsStorageProvider,
                (Provider) realmFavoriteEventStorageProvider,
                provideDbThreadScheduler$app_releaseProvider));
    // Takes the baby storage, the events service and the scheduler, all assigned above.
    this.babyServiceProvider =
        DoubleCheck.provider(
            BabyService_Factory.create(
                (Provider) realmBabyStorageProvider,
                eventsServiceProvider,
                provideDbThreadScheduler$app_releaseProvider));
    // ResourcesProviderImpl is @Reusable (SingleCheck); the ResourcesProvider binding on top of it
    // is @Singleton, so everyone asking for the interface shares one instance.
    this.resourcesProviderImplProvider =
        SingleCheck.provider(ResourcesProviderImpl_Factory.create((Provider) applicationProvider));
    // DoubleCheck asks the SingleCheck provider for the implementation once and then returns that
    // object for every ResourcesProvider request.
    this.provideResourcesProvider = DoubleCheck.provider((Provider) resourcesProviderImplProvider);
    // Unscoped, so a new interceptor is made each time the factory is asked. The scoped account
    // API in initialize2 is its only reader.
    this.authorizationInterceptorProvider =
        AuthorizationInterceptor_Factory.create(authTokenManagerProvider);
    // Same pattern as the interceptor, also over the token manager and also read only by
    // initialize2.
    this.tokenAuthenticatorProvider = TokenAuthenticator_Factory.create(authTokenManagerProvider);
    // SingleCheck over the app context. The scoped tips service on the next line is its reader.
    this.resourcesBabyTipsStorageProvider =
        SingleCheck.provider(ResourcesBabyTipsStorage_Factory.create((Provider) applicationProvider));
    // The raw cast lets the resources storage provider stand for the tips storage interface.
    this.babyTipsServiceProvider =
        DoubleCheck.provider(BabyTipsService_Factory.create((Provider) resourcesBabyTipsStorageProvider));
    // Scoped manager over the app. Both device services below capture it, so it must come first.
    this.androidBluetoothManagerProvider =
        DoubleCheck.provider(AndroidBluetoothManager_Factory.create((Provider) applicationProvider));
    // Weight scale service over the shared manager only.
    this.androidBluetoothWeightScaleServiceProvider =
        DoubleCheck.provider(
            AndroidBluetoothWeightScaleService_Factory.create(
                (Provider) androidBluetoothManagerProvider));
    // Thermometer service over the shared manager and the app context.
    this.androidBluetoothHealthThermometerServiceProvider =
        DoubleCheck.provider(
            AndroidBluetoothHealthThermometerService_Factory.create(
                (Provider) androidBluetoothManagerProvider, (Provider) applicationProvider));
    // Unscoped; a new storage per factory call.
    this.sharedPreferencesPeripheralDevicesPendingEventsStorageProvider =
        SharedPreferencesPeripheralDevicesPendingEventsStorage_Factory.create(
            (Provider) applicationProvider);
    // Last in initialize, because it needs the events service and both device services. Its fourth
    // input, the pending-events storage, is cast to its interface.
    this.peripheralDevicesEventsServiceProvider =
        DoubleCheck.provider(
            PeripheralDevicesEventsService_Factory.create(
                eventsServiceProvider,
                (Provider) androidBluetoothHealthThermometerServiceProvider,
                (Provider) androidBluetoothWeightScaleServiceProvider,
                (Provider) sharedPreferencesPeripheralDevicesPendingEventsStorageProvider));
  }

  /**
   * Assigns the two remote APIs built on the shared client and Gson. The constructor calls it
   * after initialize.
   */
  private void initialize2(BabyCareApp app) {
    // Scoped account API. Unlike the token and legal APIs it also receives the interceptor and
    // authenticator, both built over the token manager.
    this.provideAccountRemoteApi$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideAccountRemoteApi$app_releaseFactory.create(
                provideHttpClient$app_releaseProvider,
                provideGson$app_releaseProvider,
                authorizationInterceptorProvider,
                tokenAuthenticatorProvider));
    // Scoped legal front-end API. It takes only the client and Gson, like the token API.
    this.provideLegalFrontEndApi$app_releaseProvider =
        DoubleCheck.provider(
            BabyCareAppModule_ProvideLegalFrontEndApi$app_releaseFactory.create(
                provideHttpClient$app_releaseProvider, provideGson$app_releaseProvider));
  }

  /**
   * Interface entry point. All work is in injectBabyCareApp, whose return value is discarded here.
   */
  @Override
  public void inject(BabyCareApp application) {
    injectBabyCareApp(application);
  }

  /**
   * Fills the app's fields in two phases: first the five dispatching injectors plus the injected
   * flag, then four scoped services fetched with get(), which builds each on first use.
   */
  private BabyCareApp injectBabyCareApp(BabyCareApp instance) {
    // Each getter builds a new injector with its own copy of the class map.
    DaggerApplication_MembersInjector.injectActivityInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(
        instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    DaggerApplication_MembersInjector.injectFragmentInjector(
        instance, getDispatchingAndroidInjectorOfFragment());
    DaggerApplication_MembersInjector.injectServiceInjector(
        instance, getDispatchingAndroidInjectorOfService());
    DaggerApplication_MembersInjector.injectContentProviderInjector(
        instance, getDispatchingAndroidInjectorOfContentProvider());
    // Sets the flag dagger.android's DaggerApplication checks, so a later injectIfNecessary does
    // not inject the app a second time.
    DaggerApplication_MembersInjector.injectSetInjected(instance);
    // get() on scoped providers, so the app holds the same authenticator and scheduler that
    // screens and the receiver receive later.
    BabyCareApp_MembersInjector.injectRealmStorageAuthenticator(
        instance, realmStorageAuthenticatorProvider.get());
    BabyCareApp_MembersInjector.injectReminderScheduler(instance, remindersSchedulerProvider.get());
    // The app receives the implementation object, the same one every view model reaches through
    // the interface cast.
    BabyCareApp_MembersInjector.injectApplicationPreferences(
        instance, applicationPreferencesImplProvider.get());
    // The handler was built with the same scoped preferences provider, so it shares the
    // preferences instance injected just above.
    BabyCareApp_MembersInjector.injectPersistentLoggingHandler(
        instance, persistentLoggingHandlerProvider.get());
    return instance;
  }

  /**
   * A fresh builder per injection. It holds the receiver only until build() creates the
   * subcomponent.
   */
  private final class RemindersBroadcastReceiverSubcomponentBuilder
      extends ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent.Builder {
    /**
     * Null until seedInstance() runs; build() checks it.
     */
    private RemindersBroadcastReceiver seedInstance;

    @Override
    public void seedInstance(RemindersBroadcastReceiver instance) {
      // checkNotNull throws NullPointerException on null, so a stored seed is never null.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent build() {
      // Throws IllegalStateException naming the receiver class when seedInstance() was never
      // called, so no subcomponent exists without its instance.
      Preconditions.checkBuilderRequirement(seedInstance, RemindersBroadcastReceiver.class);
      return new RemindersBroadcastReceiverSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no fields. Its only job is to give the receiver the component's scoped scheduler.
   */
  private final class RemindersBroadcastReceiverSubcomponentImpl
      implements ComponentsBinder_Receiver.RemindersBroadcastReceiverSubcomponent {
    private RemindersBroadcastReceiverSubcomponentImpl(RemindersBroadcastReceiver receiver) {}

    @Override
    public void inject(RemindersBroadcastReceiver receiver) {
      injectRemindersBroadcastReceiver(receiver);
    }

    /**
     * Fetches with get(), so each receiver gets the scheduler the app already holds.
     */
    private RemindersBroadcastReceiver injectRemindersBroadcastReceiver(
        RemindersBroadcastReceiver instance) {
      RemindersBroadcastReceiver_MembersInjector.injectRemindersScheduler(
          instance, remindersSchedulerProvider.get());
      return instance;
    }
  }

  /**
   * Carries the fragment's Module in addition to the fragment, because the screen params factory
   * needs both.
   */
  private final class DataProtectionFragmentSubcomponentBuilder
      extends ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent.Builder {
    /**
     * Nothing in this builder sets it, so build() creates the default Module.
     */
    private DataProtectionFragment.Module module;

    private DataProtectionFragment seedInstance;

    @Override
    public void seedInstance(DataProtectionFragment instance) {
      // Null is rejected with NullPointerException before anything is stored.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent build() {
      // A missing module is replaced with a new one, so only the fragment is a hard requirement.
      if (module == null) {
        this.module = new DataProtectionFragment.Module();
      }
      // IllegalStateException naming DataProtectionFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, DataProtectionFragment.class);
      return new DataProtectionFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Screen params come from the fragment via its module, a legal front-end service is built from
   * the shared legal API and Gson, and both feed the view model.
   */
  private final class DataProtectionFragmentSubcomponentImpl
      implements ComponentsBinder_DataProtection.DataProtectionFragmentSubcomponent {
    /**
     * Returns the very fragment being injected, so the params are read from that fragment.
     */
    private Provider<DataProtectionFragment> seedInstanceProvider;

    /**
     * Unscoped: each view-model creation asks the module for params again.
     */
    private Provider<DataProtectionFragment.ScreenParams> provideScreenParamsProvider;

    /**
     * Unscoped: each view model gets a new service, backed by the component's scoped API and Gson.
     */
    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<DataProtectionViewModel> dataProtectionViewModelProvider;

    private DataProtectionFragmentSubcomponentImpl(
        DataProtectionFragment.Module module, DataProtectionFragment seedInstance) {
      initialize(module, seedInstance);
    }

    private void initialize(
        final DataProtectionFragment.Module module, final DataProtectionFragment seedInstance) {
      // Must come first, because the params factory on the next line captures this provider.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      this.provideScreenParamsProvider =
          DataProtectionFragment_Module_ProvideScreenParamsFactory.create(
              module, seedInstanceProvider);
      // Independent of the params, so its position relative to them is free; it only has to
      // precede the view-model factory.
      this.legalFrontEndApiServiceProvider =
          LegalFrontEndApiService_Factory.create(
              provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);
      // Last, because it captures both providers assigned above it.
      this.dataProtectionViewModelProvider =
          DataProtectionViewModel_Factory.create(
              provideScreenParamsProvider, legalFrontEndApiServiceProvider);
    }

    @Override
    public void inject(DataProtectionFragment fragment) {
      injectDataProtectionFragment(fragment);
    }

    private DataProtectionFragment injectDataProtectionFragment(
        DataProtectionFragment instance) {
      // DoubleCheck.lazy builds the view model on first get() and keeps it. Each injection wraps
      // the provider anew, so two fragment instances get two view models.
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(dataProtectionViewModelProvider));
      // get() on a scoped provider: the first caller builds the baby service, and every later
      // fragment receives that same object.
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      // The shared router. Navigation calls from this fragment and from view models go to one
      // router.
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // Adds the shared ResourcesProvider on top of the base-fragment fields; it is the same
      // object the other subcomponents use.
      DataProtectionFragment_MembersInjector.injectResourcesProvider(
          instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * No Module here: the units screen takes no screen params, so the fragment alone is required.
   */
  private final class UnitsFragmentSubcomponentBuilder
      extends ComponentsBinder_Uf.UnitsFragmentSubcomponent.Builder {
    private UnitsFragment seedInstance;

    @Override
    public void seedInstance(UnitsFragment instance) {
      // NullPointerException on null keeps the builder's seed non-null once set.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Uf.UnitsFragmentSubcomponent build() {
      // Fails with IllegalStateException naming UnitsFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, UnitsFragment.class);
      return new UnitsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Needs no screen params; its view model reads only resources and preferences.
   */
  private final class UnitsFragmentSubcomponentImpl
      implements ComponentsBinder_Uf.UnitsFragmentSubcomponent {
    private Provider<UnitsViewModel> unitsViewModelProvider;

    private UnitsFragmentSubcomponentImpl(UnitsFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final UnitsFragment fragment) {
      // Wired with the shared resources provider and the preferences implementation cast to its
      // interface.
      this.unitsViewModelProvider =
          UnitsViewModel_Factory.create(
              provideResourcesProvider, (Provider) applicationPreferencesImplProvider);
    }

    @Override
    public void inject(UnitsFragment fragment) {
      injectUnitsFragment(fragment);
    }

    private UnitsFragment injectUnitsFragment(UnitsFragment instance) {
      // The view model is built lazily on first get(), one per fragment instance.
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(unitsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the units builder: the fragment is the only input.
   */
  private final class ImpressumFragmentSubcomponentBuilder
      extends ComponentsBinder_Ip.ImpressumFragmentSubcomponent.Builder {
    private ImpressumFragment seedInstance;

    @Override
    public void seedInstance(ImpressumFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Ip.ImpressumFragmentSubcomponent build() {
      // IllegalStateException naming ImpressumFragment if build() runs before seedInstance().
      Preconditions.checkBuilderRequirement(seedInstance, ImpressumFragment.class);
      return new ImpressumFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builds its own unscoped legal service and gives it, with resources and preferences, to the
   * impressum view model.
   */
  private final class ImpressumFragmentSubcomponentImpl
      implements ComponentsBinder_Ip.ImpressumFragmentSubcomponent {
    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<ImpressumViewModel> impressumViewModelProvider;

    private ImpressumFragmentSubcomponentImpl(ImpressumFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final ImpressumFragment fragment) {
      // New service per view-model creation, over the scoped legal API and Gson.
      this.legalFrontEndApiServiceProvider =
          LegalFrontEndApiService_Factory.create(
              provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);
      // Argument order follows the view-model factory's parameters: resources, preferences, legal
      // service.
      this.impressumViewModelProvider =
          ImpressumViewModel_Factory.create(
              provideResourcesProvider,
              (Provider) applicationPreferencesImplProvider,
              legalFrontEndApiServiceProvider);
    }

    @Override
    public void inject(ImpressumFragment fragment) {
      injectImpressumFragment(fragment);
    }

    private ImpressumFragment injectImpressumFragment(ImpressumFragment instance) {
      // Lazy wrapper; the view model and its legal service are built only when the fragment first
      // asks.
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(impressumViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder; the contact screen needs no module or params.
   */
  private final class ContactFragmentSubcomponentBuilder
      extends ComponentsBinder_Cf.ContactFragmentSubcomponent.Builder {
    private ContactFragment seedInstance;

    @Override
    public void seedInstance(ContactFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Cf.ContactFragmentSubcomponent build() {
      // Rejects a missing fragment with IllegalStateException naming ContactFragment.
      Preconditions.checkBuilderRequirement(seedInstance, ContactFragment.class);
      return new ContactFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Holds no providers; everything it injects comes from the component or from a factory made at
   * injection.
   */
  private final class ContactFragmentSubcomponentImpl
      implements ComponentsBinder_Cf.ContactFragmentSubcomponent {
    private ContactFragmentSubcomponentImpl(ContactFragment fragment) {}

    @Override
    public void inject(ContactFragment fragment) {
      injectContactFragment(fragment);
    }

    private ContactFragment injectContactFragment(ContactFragment instance) {
      // A new ContactViewModel factory is made per injection and wrapped in a lazy; the view model
      // takes no dependencies.
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(ContactViewModel_Factory.create()));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Carries the reminder editor's Module because the editor's screen params are derived through
   * it.
   */
  private final class ReminderEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_Re.ReminderEditorFragmentSubcomponent.Builder {
    private ReminderEditorFragment.Module module;

    private ReminderEditorFragment seedInstance;

    @Override
    public void seedInstance(ReminderEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Re.ReminderEditorFragmentSubcomponent build() {
      // Default module when none was set, which in this class is every time.
      if (module == null) {
        this.module = new ReminderEditorFragment.Module();
      }
      // IllegalStateException naming ReminderEditorFragment when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ReminderEditorFragment.class);
      return new ReminderEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * The editor view model gets the scoped reminder service, the params read from the fragment, and
   * resources.
   */
  private final class ReminderEditorFragmentSubcomponentImpl
      implements ComponentsBinder_Re.ReminderEditorFragmentSubcomponent {
    private Provider<ReminderEditorFragment> seedInstanceProvider;

    private Provider<ReminderEditorFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<ReminderEditorViewModel> reminderEditorViewModelProvider;

    private ReminderEditorFragmentSubcomponentImpl(
        ReminderEditorFragment.Module module, ReminderEditorFragment seedInstance) {
      initialize(module, seedInstance);
    }

    private void initialize(
        final ReminderEditorFragment.Module module, final ReminderEditorFragment seedInstance) {
      // Created before the params factory, which captures it on the next line.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Unscoped params, asked again for each new view model.
      this.provideScreenParamsProvider =
          ReminderEditorFragment_Module_ProvideScreenParamsFactory.create(
              module, seedInstanceProvider);
      // Order must match the factory's create parameters: reminder service, params, resources.
      this.reminderEditorViewModelProvider =
          ReminderEditorViewModel_Factory.create(
              reminderServiceProvider, provideScreenParamsProvider, provideResourcesProvider);
    }

    @Override
    public void inject(ReminderEditorFragment fragment) {
      injectReminderEditorFragment(fragment);
    }

    private ReminderEditorFragment injectReminderEditorFragment(
        ReminderEditorFragment instance) {
      // One lazily built view model per fragment instance.
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(reminderEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * No Module: the reminder details screen takes no screen params here.
   */
  private final class ReminderDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent.Builder {
    private ReminderDetailsFragment seedInstance;

    @Override
    public void seedInstance(ReminderDetailsFragment instance) {
      // Null seed rejected with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, ReminderDetailsFragment.class);
      return new ReminderDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Its view model needs the router, the reminder service and resources; no params come from the
   * fragment.
   */
  private final class ReminderDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_Rd.ReminderDetailsFragmentSubcomponent {
    private Provider<ReminderDetailsViewModel> reminderDetailsViewModelProvider;

    private ReminderDetailsFragmentSubcomponentImpl(ReminderDetailsFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final ReminderDetailsFragment fragment) {
      // Unscoped view-model factory; the lazy wrapper in the injector builds one per fragment.
      this.reminderDetailsViewModelProvider =
          ReminderDetailsViewModel_Factory.create(
              provideRouter$app_releaseProvider,
              reminderServiceProvider,
              provideResourcesProvider);
    }

    @Override
    public void inject(ReminderDetailsFragment fragment) {
      injectReminderDetailsFragment(fragment);
    }

    private ReminderDetailsFragment injectReminderDetailsFragment(
        ReminderDetailsFragment instance) {
      // Wraps the view-model factory in DoubleCheck.lazy, so construction waits for the fragment's
      // first get().
      BaseFragment_MembersInjector.injectViewModelProvider(
          instance, DoubleCheck.lazy(reminderDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the profile screen.
   */
  private final class ProfileFragmentSubcomponentBuilder extends ComponentsBinder_Pd.ProfileFragmentSubcomponent.Builder {
    private ProfileFragment seedInstance;

    @Override
    public void seedInstance(ProfileFragment fragment) {
      // Rejects null with NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_Pd.ProfileFragmentSubcomponent build() {
      // IllegalStateException naming ProfileFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ProfileFragment.class);
      return new ProfileFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The profile view model gets four scoped services: baby, reminders, tips and router.
   */
  private final class ProfileFragmentSubcomponentImpl implements ComponentsBinder_Pd.ProfileFragmentSubcomponent {
    private Provider<ProfileViewModel> profileViewModelProvider;

    private ProfileFragmentSubcomponentImpl(ProfileFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ProfileFragment fragment) {
      // The DaggerBabyCareAppComponent.this qualifiers name the outer fields explicitly; they read
      // the same providers as the unqualified names elsewhere.
      this.profileViewModelProvider = ProfileViewModel_Factory.create(DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.reminderServiceProvider, DaggerBabyCareAppComponent.this.babyTipsServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      // Lazy view model; the scoped services it holds are shared with every other screen.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(profileViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for account details.
   */
  private final class AccountDetailsFragmentSubcomponentBuilder extends ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent.Builder {
    private AccountDetailsFragment seedInstance;

    @Override
    public void seedInstance(AccountDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent build() {
      // IllegalStateException naming AccountDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AccountDetailsFragment.class);
      return new AccountDetailsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builds its own AccountApiService over the scoped account API and Gson and hands it to the view
   * model with router, token manager and resources.
   */
  private final class AccountDetailsFragmentSubcomponentImpl implements ComponentsBinder_Ad.AccountDetailsFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<AccountDetailsViewModel> accountDetailsViewModelProvider;

    private AccountDetailsFragmentSubcomponentImpl(AccountDetailsFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final AccountDetailsFragment fragment) {
      // Unscoped: each account details view model gets a new service over the shared account API.
      this.accountApiServiceProvider = AccountApiService_Factory.create(DaggerBabyCareAppComponent.this.provideAccountRemoteApi$app_releaseProvider, DaggerBabyCareAppComponent.this.provideGson$app_releaseProvider);
      // Captures the service provider from the previous line, so the two lines must stay in this
      // order.
      this.accountDetailsViewModelProvider = AccountDetailsViewModel_Factory.create(DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.authTokenManagerProvider, accountApiServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }

    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      // The lazily built view model, the shared baby service and the router are the only fields
      // set on this fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(accountDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the account editor.
   */
  private final class AccountEditorFragmentSubcomponentBuilder extends ComponentsBinder_Ae.AccountEditorFragmentSubcomponent.Builder {
    private AccountEditorFragment seedInstance;

    @Override
    public void seedInstance(AccountEditorFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_Ae.AccountEditorFragmentSubcomponent build() {
      // IllegalStateException naming AccountEditorFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, AccountEditorFragment.class);
      return new AccountEditorFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Same wiring as account details, plus resources injected into the fragment itself.
   */
  private final class AccountEditorFragmentSubcomponentImpl implements ComponentsBinder_Ae.AccountEditorFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<AccountEditorViewModel> accountEditorViewModelProvider;

    private AccountEditorFragmentSubcomponentImpl(AccountEditorFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final AccountEditorFragment fragment) {
      // Separate unscoped service, not shared with the account details screen.
      this.accountApiServiceProvider = AccountApiService_Factory.create(DaggerBabyCareAppComponent.this.provideAccountRemoteApi$app_releaseProvider, DaggerBabyCareAppComponent.this.provideGson$app_releaseProvider);
      // Same argument list as the details view model: router, token manager, account service,
      // resources.
      this.accountEditorViewModelProvider = AccountEditorViewModel_Factory.create(DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.authTokenManagerProvider, accountApiServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AccountEditorFragment fragment) {
      injectAccountEditorFragment(fragment);
    }

    private AccountEditorFragment injectAccountEditorFragment(AccountEditorFragment instance) {
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(accountEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // The fragment also gets the shared ResourcesProvider directly, the same object its view
      // model received.
      AccountEditorFragment_MembersInjector.injectResources(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the scale value-assignment screen.
   */
  private final class ScaleValuesAssignmentFragmentSubcomponentBuilder extends ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent.Builder {
    private ScaleValuesAssignmentFragment seedInstance;

    @Override
    public void seedInstance(ScaleValuesAssignmentFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent build() {
      // IllegalStateException naming ScaleValuesAssignmentFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ScaleValuesAssignmentFragment.class);
      return new ScaleValuesAssignmentFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Its view model links the baby service with the peripheral devices events service, plus
   * resources, router and preferences.
   */
  private final class ScaleValuesAssignmentFragmentSubcomponentImpl implements ComponentsBinder_BindScaleValuesAssignmentFragment.ScaleValuesAssignmentFragmentSubcomponent {
    private Provider<ScaleValuesAssignmentViewModel> scaleValuesAssignmentViewModelProvider;

    private ScaleValuesAssignmentFragmentSubcomponentImpl(ScaleValuesAssignmentFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ScaleValuesAssignmentFragment fragment) {
      // The preferences implementation is cast to the interface the view model expects.
      this.scaleValuesAssignmentViewModelProvider = ScaleValuesAssignmentViewModel_Factory.create(DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.peripheralDevicesEventsServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, (Provider) DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ScaleValuesAssignmentFragment fragment) {
      injectScaleValuesAssignmentFragment(fragment);
    }

    private ScaleValuesAssignmentFragment injectScaleValuesAssignmentFragment(
        ScaleValuesAssignmentFragment instance) {
      // The fragment gets a lazily built view model; the shared device services stay owned by the
      // component.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(scaleValuesAssignmentViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for scale setup; unlike thermometer setup there is no Module.
   */
  private final class ScaleSetupFragmentSubcomponentBuilder extends ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent.Builder {
    private ScaleSetupFragment seedInstance;

    @Override
    public void seedInstance(ScaleSetupFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent build() {
      // IllegalStateException naming ScaleSetupFragment if build() comes before seedInstance().
      Preconditions.checkBuilderRequirement(seedInstance, ScaleSetupFragment.class);
      return new ScaleSetupFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The scale setup view model needs only the router and preferences.
   */
  private final class ScaleSetupFragmentSubcomponentImpl implements ComponentsBinder_BindScaleSetupFragment.ScaleSetupFragmentSubcomponent {
    private Provider<ScaleSetupViewModel> scaleSetupViewModelProvider;

    private ScaleSetupFragmentSubcomponentImpl(ScaleSetupFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ScaleSetupFragment fragment) {
      // Two scoped inputs, so every scale setup view model shares the same router and preferences.
      this.scaleSetupViewModelProvider = ScaleSetupViewModel_Factory.create(DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, (Provider) DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ScaleSetupFragment fragment) {
      injectScaleSetupFragment(fragment);
    }

    private ScaleSetupFragment injectScaleSetupFragment(ScaleSetupFragment instance) {
      // Lazy view model, one per fragment instance.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(scaleSetupViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the thermometer value-assignment screen.
   */
  private final class ThermometerValuesAssignmentFragmentSubcomponentBuilder extends ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent.Builder {
    private ThermometerValuesAssignmentFragment seedInstance;

    @Override
    public void seedInstance(ThermometerValuesAssignmentFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent build() {
      // IllegalStateException naming ThermometerValuesAssignmentFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ThermometerValuesAssignmentFragment.class);
      return new ThermometerValuesAssignmentFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Wired exactly like the scale assignment subcomponent, with its own view-model type.
   */
  private final class ThermometerValuesAssignmentFragmentSubcomponentImpl implements ComponentsBinder_BindThermometerValuesAssignmentFragment.ThermometerValuesAssignmentFragmentSubcomponent {
    private Provider<ThermometerValuesAssignmentViewModel> thermometerValuesAssignmentViewModelProvider;

    private ThermometerValuesAssignmentFragmentSubcomponentImpl(
        ThermometerValuesAssignmentFragment fragment) {

      initialize(fragment);

    }

    private void initialize(final ThermometerValuesAssignmentFragment fragment) {
      // Baby service, peripheral events service, resources, router and preferences, in the
      // factory's order.
      this.thermometerValuesAssignmentViewModelProvider = ThermometerValuesAssignmentViewModel_Factory.create(DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.peripheralDevicesEventsServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, (Provider) DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ThermometerValuesAssignmentFragment fragment) {
      injectThermometerValuesAssignmentFragment(fragment);
    }

    private ThermometerValuesAssignmentFragment injectThermometerValuesAssignmentFragment(
        ThermometerValuesAssignmentFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(thermometerValuesAssignmentViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Carries the thermometer setup Module, which derives the screen params from the fragment.
   */
  private final class ThermometerSetupFragmentSubcomponentBuilder extends ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent.Builder {
    private ThermometerSetupFragment.Module module;

    private ThermometerSetupFragment seedInstance;

    @Override
    public void seedInstance(ThermometerSetupFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent build() {
      // Creates the default Module, since this builder has no way to receive one.
      if (module == null) {
        this.module = new ThermometerSetupFragment.Module();
      }
      // IllegalStateException naming ThermometerSetupFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, ThermometerSetupFragment.class);
      return new ThermometerSetupFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Params from the fragment via its module, plus router and preferences, feed the thermometer
   * setup view model.
   */
  private final class ThermometerSetupFragmentSubcomponentImpl implements ComponentsBinder_BindThermometerSetupFragment.ThermometerSetupFragmentSubcomponent {
    private Provider<ThermometerSetupFragment> seedInstanceProvider;

    private Provider<ThermometerSetupFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<ThermometerSetupViewModel> thermometerSetupViewModelProvider;

    private ThermometerSetupFragmentSubcomponentImpl(ThermometerSetupFragment.Module module,
        ThermometerSetupFragment fragment) {

      initialize(module, fragment);

    }

    private void initialize(final ThermometerSetupFragment.Module module,
        final ThermometerSetupFragment fragment) {
      // Wraps the fragment so the params factory can read it when a view model is built.
      this.seedInstanceProvider = InstanceFactory.create(fragment);
      // Captures the provider from the previous line; assigning it later would pass null.
      this.provideScreenParamsProvider = ThermometerSetupFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Params come first in the factory's argument list, then the router and preferences.
      this.thermometerSetupViewModelProvider = ThermometerSetupViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, (Provider) DaggerBabyCareAppComponent.this.applicationPreferencesImplProvider);
    }

    @Override
    public void inject(ThermometerSetupFragment fragment) {
      injectThermometerSetupFragment(fragment);
    }

    private ThermometerSetupFragment injectThermometerSetupFragment(
        ThermometerSetupFragment instance) {
      // The lazy wrapper delays reading the params until the view model is first needed.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(thermometerSetupViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * The implementation is declared before its builder here; the order of nested classes has no
   * effect.
   */
  private final class DevicesFragmentSubcomponentImpl implements ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent {
    private Provider<DevicesViewModel> devicesViewModelProvider;

    private DevicesFragmentSubcomponentImpl(DevicesFragment devicesFragmentArg) {

      initialize(devicesFragmentArg);

    }

    private void initialize(final DevicesFragment devicesFragmentArg) {
      // The devices view model takes five scoped inputs, two of them cast to their interfaces:
      // preferences and the bluetooth manager, plus the thermometer service.
      this.devicesViewModelProvider = DevicesViewModel_Factory.create((Provider) applicationPreferencesImplProvider, provideRouter$app_releaseProvider, provideResourcesProvider, (Provider) androidBluetoothManagerProvider, (Provider) androidBluetoothHealthThermometerServiceProvider);
    }

    @Override
    public void inject(DevicesFragment devicesFragment) {
      injectDevicesFragment(devicesFragment);
    }

    private DevicesFragment injectDevicesFragment(DevicesFragment instance) {
      // Lazy view model per fragment; the bluetooth objects behind it are component-wide.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(devicesViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the devices screen.
   */
  private final class DevicesFragmentSubcomponentBuilder extends ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent.Builder {
    private DevicesFragment seedInstance;

    @Override
    public void seedInstance(DevicesFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindDeviceFragment.DevicesFragmentSubcomponent build() {
      // IllegalStateException naming DevicesFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, DevicesFragment.class);
      return new DevicesFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * One of only three stats subcomponents, with height and head, that build a
   * WhoGuideLinesFileImpl for their view model.
   */
  private final class StatsWeightFragmentSubcomponentImpl implements ComponentsBinder_H5.StatsWeightFragmentSubcomponent {
    /**
     * Unscoped, so each weight view model gets its own guidelines object built from the app and
     * the baby service.
     */
    private Provider<WhoGuideLinesFileImpl> whoGuideLinesFileImplProvider;

    private Provider<StatsWeightViewModel> statsWeightViewModelProvider;

    private StatsWeightFragmentSubcomponentImpl(StatsWeightFragment statsWeightFragmentArg) {

      initialize(statsWeightFragmentArg);

    }

    private void initialize(final StatsWeightFragment statsWeightFragmentArg) {
      // Assigned before the view model factory, which captures it as the last argument.
      this.whoGuideLinesFileImplProvider = WhoGuideLinesFileImpl_Factory.create((Provider) applicationProvider, babyServiceProvider);
      // StatsWeightDataFilter_Factory.create() makes a new factory per subcomponent, so the data
      // filter is unscoped and one is made per view model.
      this.statsWeightViewModelProvider = StatsWeightViewModel_Factory.create(StatsWeightDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesFileImplProvider);
    }

    @Override
    public void inject(StatsWeightFragment statsWeightFragment) {
      injectStatsWeightFragment(statsWeightFragment);
    }

    private StatsWeightFragment injectStatsWeightFragment(StatsWeightFragment instance) {
      // Lazy view model; the guidelines object is built only when the view model is.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsWeightViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for weight statistics.
   */
  private final class StatsWeightFragmentSubcomponentBuilder extends ComponentsBinder_H5.StatsWeightFragmentSubcomponent.Builder {
    private StatsWeightFragment seedInstance;

    @Override
    public void seedInstance(StatsWeightFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H5.StatsWeightFragmentSubcomponent build() {
      // IllegalStateException naming StatsWeightFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsWeightFragment.class);
      return new StatsWeightFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Diaper statistics need no guidelines: a data filter, resources, baby and events services.
   */
  private final class StatsDiapersFragmentSubcomponentImpl implements ComponentsBinder_H4.StatsDiapersFragmentSubcomponent {
    private Provider<StatsDiapersViewModel> statsDiapersViewModelProvider;

    private StatsDiapersFragmentSubcomponentImpl(StatsDiapersFragment statsDiapersFragmentArg) {

      initialize(statsDiapersFragmentArg);

    }

    private void initialize(final StatsDiapersFragment statsDiapersFragmentArg) {
      // A new data-filter factory per subcomponent; the other three inputs are the shared scoped
      // providers.
      this.statsDiapersViewModelProvider = StatsDiapersViewModel_Factory.create(StatsDiapersDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsDiapersFragment statsDiapersFragment) {
      injectStatsDiapersFragment(statsDiapersFragment);
    }

    private StatsDiapersFragment injectStatsDiapersFragment(StatsDiapersFragment instance) {
      // One lazily built view model per fragment instance.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsDiapersViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for diaper statistics.
   */
  private final class StatsDiapersFragmentSubcomponentBuilder extends ComponentsBinder_H4.StatsDiapersFragmentSubcomponent.Builder {
    private StatsDiapersFragment seedInstance;

    @Override
    public void seedInstance(StatsDiapersFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H4.StatsDiapersFragmentSubcomponent build() {
      // IllegalStateException naming StatsDiapersFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsDiapersFragment.class);
      return new StatsDiapersFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Height statistics, which like weight and head also build a guidelines object.
   */
  private final class StatsHeightFragmentSubcomponentImpl implements ComponentsBinder_H3.StatsHeightFragmentSubcomponent {
    private Provider<WhoGuideLinesFileImpl> whoGuideLinesFileImplProvider;

    private Provider<StatsHeightViewModel> statsHeightViewModelProvider;

    private StatsHeightFragmentSubcomponentImpl(StatsHeightFragment statsHeightFragmentArg) {

      initialize(statsHeightFragmentArg);

    }

    private void initialize(final StatsHeightFragment statsHeightFragmentArg) {
      // Built per subcomponent from the app context and the baby service.
      this.whoGuideLinesFileImplProvider = WhoGuideLinesFileImpl_Factory.create((Provider) applicationProvider, babyServiceProvider);
      // Argument order: data filter, resources, baby service, events service, guidelines.
      this.statsHeightViewModelProvider = StatsHeightViewModel_Factory.create(StatsHeightDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesFileImplProvider);
    }

    @Override
    public void inject(StatsHeightFragment statsHeightFragment) {
      injectStatsHeightFragment(statsHeightFragment);
    }

    private StatsHeightFragment injectStatsHeightFragment(StatsHeightFragment instance) {
      // Lazy view model; nothing is built until the fragment asks.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsHeightViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for height statistics.
   */
  private final class StatsHeightFragmentSubcomponentBuilder extends ComponentsBinder_H3.StatsHeightFragmentSubcomponent.Builder {
    private StatsHeightFragment seedInstance;

    @Override
    public void seedInstance(StatsHeightFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H3.StatsHeightFragmentSubcomponent build() {
      // IllegalStateException naming StatsHeightFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsHeightFragment.class);
      return new StatsHeightFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Head statistics: the third and last subcomponent that pairs a data filter with a guidelines
   * object.
   */
  private final class StatsHeadFragmentSubcomponentImpl implements ComponentsBinder_H2.StatsHeadFragmentSubcomponent {
    private Provider<WhoGuideLinesFileImpl> whoGuideLinesFileImplProvider;

    private Provider<StatsHeadViewModel> statsHeadViewModelProvider;

    private StatsHeadFragmentSubcomponentImpl(StatsHeadFragment statsHeadFragmentArg) {

      initialize(statsHeadFragmentArg);

    }

    private void initialize(final StatsHeadFragment statsHeadFragmentArg) {
      // Same inputs as the weight and height guidelines: app and baby service.
      this.whoGuideLinesFileImplProvider = WhoGuideLinesFileImpl_Factory.create((Provider) applicationProvider, babyServiceProvider);
      // Five inputs, the last being the unscoped guidelines provider from the line above.
      this.statsHeadViewModelProvider = StatsHeadViewModel_Factory.create(StatsHeadDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider, whoGuideLinesFileImplProvider);
    }

    @Override
    public void inject(StatsHeadFragment statsHeadFragment) {
      injectStatsHeadFragment(statsHeadFragment);
    }

    private StatsHeadFragment injectStatsHeadFragment(StatsHeadFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsHeadViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for head statistics.
   */
  private final class StatsHeadFragmentSubcomponentBuilder extends ComponentsBinder_H2.StatsHeadFragmentSubcomponent.Builder {
    private StatsHeadFragment seedInstance;

    @Override
    public void seedInstance(StatsHeadFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H2.StatsHeadFragmentSubcomponent build() {
      // IllegalStateException naming StatsHeadFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsHeadFragment.class);
      return new StatsHeadFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Temperature statistics without guidelines: data filter, resources, baby and events.
   */
  private final class StatsTempFragmentSubcomponentImpl implements ComponentsBinder_H1.StatsTempFragmentSubcomponent {
    private Provider<StatsTempViewModel> statsTempViewModelProvider;

    private StatsTempFragmentSubcomponentImpl(StatsTempFragment statsTempFragmentArg) {

      initialize(statsTempFragmentArg);

    }

    private void initialize(final StatsTempFragment statsTempFragmentArg) {
      // A fresh temperature data-filter factory per subcomponent.
      this.statsTempViewModelProvider = StatsTempViewModel_Factory.create(StatsTempDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsTempFragment statsTempFragment) {
      injectStatsTempFragment(statsTempFragment);
    }

    private StatsTempFragment injectStatsTempFragment(StatsTempFragment instance) {
      // Lazy view model per fragment instance.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsTempViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for temperature statistics.
   */
  private final class StatsTempFragmentSubcomponentBuilder extends ComponentsBinder_H1.StatsTempFragmentSubcomponent.Builder {
    private StatsTempFragment seedInstance;

    @Override
    public void seedInstance(StatsTempFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_H1.StatsTempFragmentSubcomponent build() {
      // IllegalStateException naming StatsTempFragment if build() runs unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsTempFragment.class);
      return new StatsTempFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Breastfeeding statistics: a data filter plus the three shared services.
   */
  private final class StatsBreastFragmentSubcomponentImpl implements ComponentsBinder_F4.StatsBreastFragmentSubcomponent {
    private Provider<StatsBreastViewModel> statsBreastViewModelProvider;

    private StatsBreastFragmentSubcomponentImpl(StatsBreastFragment statsBreastFragmentArg) {

      initialize(statsBreastFragmentArg);

    }

    private void initialize(final StatsBreastFragment statsBreastFragmentArg) {
      // Unscoped breast data filter, a new one per view model.
      this.statsBreastViewModelProvider = StatsBreastViewModel_Factory.create(StatsBreastDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsBreastFragment statsBreastFragment) {
      injectStatsBreastFragment(statsBreastFragment);
    }

    private StatsBreastFragment injectStatsBreastFragment(StatsBreastFragment instance) {
      // Lazy view model; baby service and router are fetched eagerly.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsBreastViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for breastfeeding statistics.
   */
  private final class StatsBreastFragmentSubcomponentBuilder extends ComponentsBinder_F4.StatsBreastFragmentSubcomponent.Builder {
    private StatsBreastFragment seedInstance;

    @Override
    public void seedInstance(StatsBreastFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_F4.StatsBreastFragmentSubcomponent build() {
      // IllegalStateException naming StatsBreastFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsBreastFragment.class);
      return new StatsBreastFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Solid-food statistics, wired like the other feeding stats.
   */
  private final class StatsSolidFragmentSubcomponentImpl implements ComponentsBinder_F3.StatsSolidFragmentSubcomponent {
    private Provider<StatsSolidViewModel> statsSolidViewModelProvider;

    private StatsSolidFragmentSubcomponentImpl(StatsSolidFragment statsSolidFragmentArg) {

      initialize(statsSolidFragmentArg);

    }

    private void initialize(final StatsSolidFragment statsSolidFragmentArg) {
      // New solid data-filter factory, then the shared resources, baby and events providers.
      this.statsSolidViewModelProvider = StatsSolidViewModel_Factory.create(StatsSolidDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsSolidFragment statsSolidFragment) {
      injectStatsSolidFragment(statsSolidFragment);
    }

    private StatsSolidFragment injectStatsSolidFragment(StatsSolidFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsSolidViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for solid-food statistics.
   */
  private final class StatsSolidFragmentSubcomponentBuilder extends ComponentsBinder_F3.StatsSolidFragmentSubcomponent.Builder {
    private StatsSolidFragment seedInstance;

    @Override
    public void seedInstance(StatsSolidFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_F3.StatsSolidFragmentSubcomponent build() {
      // IllegalStateException naming StatsSolidFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsSolidFragment.class);
      return new StatsSolidFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Pump statistics with the same four inputs as the other feeding stats.
   */
  private final class StatsPumpFragmentSubcomponentImpl implements ComponentsBinder_F2.StatsPumpFragmentSubcomponent {
    private Provider<StatsPumpViewModel> statsPumpViewModelProvider;

    private StatsPumpFragmentSubcomponentImpl(StatsPumpFragment statsPumpFragment) {

      initialize(statsPumpFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsPumpFragment statsPumpFragment) {
      // Unscoped pump data filter; the services are shared.
      this.statsPumpViewModelProvider = StatsPumpViewModel_Factory.create(StatsPumpDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsPumpFragment fragment) {
      injectStatsPumpFragment(fragment);
    }

    private StatsPumpFragment injectStatsPumpFragment(StatsPumpFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsPumpViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for pump statistics.
   */
  private final class StatsPumpFragmentSubcomponentBuilder extends ComponentsBinder_F2.StatsPumpFragmentSubcomponent.Builder {
    private StatsPumpFragment seedInstance;

    @Override
    public void seedInstance(StatsPumpFragment fragment) {
      // Stores the checked fragment; null throws NullPointerException instead.
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_F2.StatsPumpFragmentSubcomponent build() {
      // IllegalStateException naming StatsPumpFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsPumpFragment.class);
      return new StatsPumpFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Bottle statistics, the fourth feeding stats subcomponent with identical wiring.
   */
  private final class StatsBottleFragmentSubcomponentImpl implements ComponentsBinder_F1.StatsBottleFragmentSubcomponent {
    private Provider<StatsBottleViewModel> statsBottleViewModelProvider;

    private StatsBottleFragmentSubcomponentImpl(StatsBottleFragment statsBottleFragment) {

      initialize(statsBottleFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsBottleFragment statsBottleFragment) {
      // A bottle data-filter factory per subcomponent.
      this.statsBottleViewModelProvider = StatsBottleViewModel_Factory.create(StatsBottleDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsBottleFragment fragment) {
      injectStatsBottleFragment(fragment);
    }

    private StatsBottleFragment injectStatsBottleFragment(StatsBottleFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsBottleViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for bottle statistics.
   */
  private final class StatsBottleFragmentSubcomponentBuilder extends ComponentsBinder_F1.StatsBottleFragmentSubcomponent.Builder {
    private StatsBottleFragment seedInstance;

    @Override
    public void seedInstance(StatsBottleFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_F1.StatsBottleFragmentSubcomponent build() {
      // IllegalStateException naming StatsBottleFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsBottleFragment.class);
      return new StatsBottleFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Sleep statistics: data filter, resources, baby and events.
   */
  private final class StatsSleepFragmentSubcomponentImpl implements ComponentsBinder_B2.StatsSleepFragmentSubcomponent {
    private Provider<StatsSleepViewModel> statsSleepViewModelProvider;

    private StatsSleepFragmentSubcomponentImpl(StatsSleepFragment statsSleepFragment) {

      initialize(statsSleepFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsSleepFragment statsSleepFragment) {
      // Unscoped sleep data filter.
      this.statsSleepViewModelProvider = StatsSleepViewModel_Factory.create(StatsSleepDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsSleepFragment fragment) {
      injectStatsSleepFragment(fragment);
    }

    private StatsSleepFragment injectStatsSleepFragment(StatsSleepFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsSleepViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for sleep statistics.
   */
  private final class StatsSleepFragmentSubcomponentBuilder extends ComponentsBinder_B2.StatsSleepFragmentSubcomponent.Builder {
    private StatsSleepFragment seedInstance;

    @Override
    public void seedInstance(StatsSleepFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_B2.StatsSleepFragmentSubcomponent build() {
      // IllegalStateException naming StatsSleepFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsSleepFragment.class);
      return new StatsSleepFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Cry statistics, wired like sleep statistics.
   */
  private final class StatsCryFragmentSubcomponentImpl implements ComponentsBinder_B1.StatsCryFragmentSubcomponent {
    private Provider<StatsCryViewModel> statsCryViewModelProvider;

    private StatsCryFragmentSubcomponentImpl(StatsCryFragment statsCryFragment) {

      initialize(statsCryFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsCryFragment statsCryFragment) {
      // Unscoped cry data filter plus the shared services.
      this.statsCryViewModelProvider = StatsCryViewModel_Factory.create(StatsCryDataFilter_Factory.create(), provideResourcesProvider, babyServiceProvider, eventsServiceProvider);
    }

    @Override
    public void inject(StatsCryFragment fragment) {
      injectStatsCryFragment(fragment);
    }

    private StatsCryFragment injectStatsCryFragment(StatsCryFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsCryViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for cry statistics.
   */
  private final class StatsCryFragmentSubcomponentBuilder extends ComponentsBinder_B1.StatsCryFragmentSubcomponent.Builder {
    private StatsCryFragment seedInstance;

    @Override
    public void seedInstance(StatsCryFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_B1.StatsCryFragmentSubcomponent build() {
      // IllegalStateException naming StatsCryFragment if build() runs unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsCryFragment.class);
      return new StatsCryFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The stats overview view model gets router, resources, baby, events and the scoped filter the
   * filter screen also edits.
   */
  private final class StatsFragmentSubcomponentImpl implements ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent {
    private Provider<StatsViewModel> statsViewModelProvider;

    private StatsFragmentSubcomponentImpl(StatsFragment statsFragment) {

      initialize(statsFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsFragment statsFragment) {
      // statsFilterProvider is scoped, so the overview reads the same filter object
      // StatsFilterViewModel changes.
      this.statsViewModelProvider = StatsViewModel_Factory.create(provideRouter$app_releaseProvider, provideResourcesProvider, babyServiceProvider, eventsServiceProvider, statsFilterProvider);
    }

    @Override
    public void inject(StatsFragment fragment) {
      injectStatsFragment(fragment);
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
      // Lazy view model per fragment; the filter it holds outlives the fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the stats overview.
   */
  private final class StatsFragmentSubcomponentBuilder extends ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent.Builder {
    private StatsFragment seedInstance;

    @Override
    public void seedInstance(StatsFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindStatsFragment.StatsFragmentSubcomponent build() {
      // IllegalStateException naming StatsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsFragment.class);
      return new StatsFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * StatsFilterViewModel takes the router and the filter the stats overview shows.
   */
  private final class StatsFilterFragmentSubcomponentImpl implements ComponentsBinder_BindStatsFilterFragment.StatsFilterFragmentSubcomponent {
    /**
     * One provider field; the filter it uses belongs to the component.
     */
    private Provider<StatsFilterViewModel> statsFilterViewModelProvider;

    private StatsFilterFragmentSubcomponentImpl(StatsFilterFragment statsFilterFragment) {
      initialize(statsFilterFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final StatsFilterFragment statsFilterFragment) {
      // Router plus the scoped filter; no per-screen params.
      this.statsFilterViewModelProvider = StatsFilterViewModel_Factory.create(provideRouter$app_releaseProvider, statsFilterProvider);
    }

    @Override
    public void inject(StatsFilterFragment fragment) {
      injectStatsFilterFragment(fragment);
    }

    private StatsFilterFragment injectStatsFilterFragment(StatsFilterFragment instance) {
      // Lazy view model per fragment instance.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(statsFilterViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the stats filter screen.
   */
  private final class StatsFilterFragmentSubcomponentBuilder extends ComponentsBinder_BindStatsFilterFragment.StatsFilterFragmentSubcomponent.Builder {
    private StatsFilterFragment seedInstance;

    @Override
    public void seedInstance(StatsFilterFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindStatsFilterFragment.StatsFilterFragmentSubcomponent build() {
      // IllegalStateException naming StatsFilterFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, StatsFilterFragment.class);
      return new StatsFilterFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * The photo editor is the one event editor here that also receives an AccountApiService next to
   * the shared editor params, events, baby, router and resources.
   */
  private final class PhotoEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent {
    /**
     * Unscoped account service, new per view model, over the scoped account API and Gson.
     */
    private Provider<AccountApiService> accountApiServiceProvider;

    /**
     * Typed as BaseEventEditorViewModel.ScreenParams, the params type shared by the event editors.
     */
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PhotoEventEditorFragment> seedInstanceProvider;

    private Provider<PhotoEventEditorViewModel> photoEventEditorViewModelProvider;

    private PhotoEventEditorFragmentSubcomponentImpl(PhotoEventEditorFragment.Module module,
        PhotoEventEditorFragment fragment) {

      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoEventEditorFragment.Module module,
        final PhotoEventEditorFragment instance) {
      // The assignment inside the argument stores the fragment provider in the field and passes
      // that same provider to the params factory in one step.
      this.provideScreenParamsProvider = PhotoEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider = InstanceFactory.create(instance));
      // Independent of the params, so its place before the view model is all that matters.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);
      // Six inputs, ending with the account service from the previous line.
      this.photoEventEditorViewModelProvider = PhotoEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider, accountApiServiceProvider);
    }

    @Override
    public void inject(PhotoEventEditorFragment fragment) {
      injectPhotoEventEditorFragment(fragment);
    }

    private PhotoEventEditorFragment injectPhotoEventEditorFragment(PhotoEventEditorFragment instance) {
      // Lazy view model; the account service and params are only created when it is.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(photoEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder carrying the photo editor's Module along with the fragment.
   */
  private final class PhotoEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent.Builder {
    private PhotoEventEditorFragment seedInstance;

    private PhotoEventEditorFragment.Module module;

    @Override
    public void seedInstance(PhotoEventEditorFragment fragment) {
      // Null seed throws NullPointerException.
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindPhotoEventEditorFragment.PhotoEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new PhotoEventEditorFragment.Module();
      }
      // IllegalStateException naming PhotoEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PhotoEventEditorFragment.class);
      return new PhotoEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Photo details: params from the fragment, then events, resources and router.
   */
  private final class PhotoEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent {
    private Provider<PhotoEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PhotoEventDetailsFragment> seedInstanceProvider;

    private Provider<PhotoEventDetailsViewModel> photoEventDetailsViewModelProvider;

    private PhotoEventDetailsFragmentSubcomponentImpl(PhotoEventDetailsFragment.Module module,
        PhotoEventDetailsFragment fragment) {

      initialize(module, fragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PhotoEventDetailsFragment.Module module,
        final PhotoEventDetailsFragment instance) {
      // The inline assignment sets seedInstanceProvider and hands it to the params factory in one
      // expression.
      this.provideScreenParamsProvider = PhotoEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider = InstanceFactory.create(instance));
      // Details view models take no baby service; this one's order is params, events, resources,
      // router.
      this.photoEventDetailsViewModelProvider = PhotoEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideResourcesProvider, provideRouter$app_releaseProvider);
    }

    @Override
    public void inject(PhotoEventDetailsFragment fragment) {
      injectPhotoEventDetailsFragment(fragment);
    }

    private PhotoEventDetailsFragment injectPhotoEventDetailsFragment(
        PhotoEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(photoEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the photo details Module.
   */
  private final class PhotoEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent.Builder {
    private PhotoEventDetailsFragment seedInstance;

    private PhotoEventDetailsFragment.Module module;

    @Override
    public void seedInstance(PhotoEventDetailsFragment fragment) {
      seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindPhotoEventDetailsFragment.PhotoEventDetailsFragmentSubcomponent build() {
      // Supplies a default module, since none is ever set on this builder.
      if (module == null) {
        this.module = new PhotoEventDetailsFragment.Module();
      }
      // IllegalStateException naming PhotoEventDetailsFragment when no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, PhotoEventDetailsFragment.class);
      return new PhotoEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Builder with the note editor's Module.
   */
  private final class NoteEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent.Builder {
    private NoteEventEditorFragment.Module module;

    private NoteEventEditorFragment seedInstance;

    @Override
    public void seedInstance(NoteEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent build(

    ) {
      // Missing module replaced by a new NoteEventEditorFragment.Module.
      if(module == null) {
        this.module = new NoteEventEditorFragment.Module();
      }
      // IllegalStateException naming NoteEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, NoteEventEditorFragment.class);
      return new NoteEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Note editor: shared editor params type, then events, baby service, router and resources.
   */
  private final class NoteEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindNoteEventEditorFragment.NoteEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<NoteEventEditorFragment> seedInstanceProvider;

    private Provider<NoteEventEditorViewModel> noteEventEditorViewModelProvider;

    private NoteEventEditorFragmentSubcomponentImpl(NoteEventEditorFragment.Module module,
        NoteEventEditorFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoteEventEditorFragment.Module module,
        final NoteEventEditorFragment seedInstanceParam) {
      // The explicit type argument only pins the provider's type; it behaves like the other
      // InstanceFactory calls.
      this.seedInstanceProvider = InstanceFactory.<NoteEventEditorFragment>create(seedInstanceParam);
      // Captures the fragment provider just assigned, so the order of these two lines is fixed.
      this.provideScreenParamsProvider = NoteEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Editors, unlike details, also receive the baby service.
      this.noteEventEditorViewModelProvider = NoteEventEditorViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(NoteEventEditorFragment fragment) {
      injectNoteEventEditorFragment(fragment);
    }

    private NoteEventEditorFragment injectNoteEventEditorFragment(NoteEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(noteEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the note details Module.
   */
  private final class NoteEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent.Builder {
    private NoteEventDetailsFragment.Module module;

    private NoteEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(NoteEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent build(

    ) {
      // Default module when unset.
      if(module == null) {
        this.module = new NoteEventDetailsFragment.Module();
      }
      // IllegalStateException naming NoteEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, NoteEventDetailsFragment.class);
      return new NoteEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Note details: params, events, resources, router.
   */
  private final class NoteEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindNoteEventDetailsFragment.NoteEventDetailsFragmentSubcomponent {
    private Provider<NoteEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<NoteEventDetailsFragment> seedInstanceProvider;

    private Provider<NoteEventDetailsViewModel> noteEventDetailsViewModelProvider;

    private NoteEventDetailsFragmentSubcomponentImpl(NoteEventDetailsFragment.Module module,
        NoteEventDetailsFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NoteEventDetailsFragment.Module module,
        final NoteEventDetailsFragment seedInstanceParam) {
      // Wraps the fragment being injected for the params factory.
      this.seedInstanceProvider = InstanceFactory.<NoteEventDetailsFragment>create(seedInstanceParam);
      // Params derived through the module from that fragment.
      this.provideScreenParamsProvider = NoteEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Same argument order as the photo details view model: params, events, resources, router.
      this.noteEventDetailsViewModelProvider = NoteEventDetailsViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider);
    }

    @Override
    public void inject(NoteEventDetailsFragment fragment) {
      injectNoteEventDetailsFragment(fragment);
    }

    private NoteEventDetailsFragment injectNoteEventDetailsFragment(
        NoteEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(noteEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the appointment editor's Module.
   */
  private final class AppointmentEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent.Builder {
    private AppointmentEventEditorFragment.Module module;

    private AppointmentEventEditorFragment seedInstance;

    @Override
    public void seedInstance(AppointmentEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent build(

    ) {
      // Default module when none was set.
      if(module == null) {
        this.module = new AppointmentEventEditorFragment.Module();
      }
      // IllegalStateException naming AppointmentEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AppointmentEventEditorFragment.class);
      return new AppointmentEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Appointment editor, wired like the note editor.
   */
  private final class AppointmentEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindAppointmentEventEditorFragment.AppointmentEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<AppointmentEventEditorFragment> seedInstanceProvider;

    private Provider<AppointmentEventEditorViewModel> appointmentEventEditorViewModelProvider;

    private AppointmentEventEditorFragmentSubcomponentImpl(
        AppointmentEventEditorFragment.Module module,
        AppointmentEventEditorFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppointmentEventEditorFragment.Module module,
        final AppointmentEventEditorFragment seedInstanceParam) {
      // Fragment provider first, because the params factory captures it.
      this.seedInstanceProvider = InstanceFactory.<AppointmentEventEditorFragment>create(seedInstanceParam);
      // Editor params of the shared base type.
      this.provideScreenParamsProvider = AppointmentEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Params, events, baby service, router, resources.
      this.appointmentEventEditorViewModelProvider = AppointmentEventEditorViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AppointmentEventEditorFragment fragment) {
      injectAppointmentEventEditorFragment(fragment);
    }

    private AppointmentEventEditorFragment injectAppointmentEventEditorFragment(
        AppointmentEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(appointmentEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the appointment details Module.
   */
  private final class AppointmentEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent.Builder {
    private AppointmentEventDetailsFragment.Module module;

    private AppointmentEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(AppointmentEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent build(

    ) {
      // Default module when unset.
      if(module == null) {
        this.module = new AppointmentEventDetailsFragment.Module();
      }
      // IllegalStateException naming AppointmentEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AppointmentEventDetailsFragment.class);
      return new AppointmentEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Appointment details: params, events, router, resources, with router before resources unlike
   * the note and photo details.
   */
  private final class AppointmentEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindAppointmentEventDetailsFragment.AppointmentEventDetailsFragmentSubcomponent {
    private Provider<AppointmentEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<AppointmentEventDetailsFragment> seedInstanceProvider;

    private Provider<AppointmentEventDetailsViewModel> appointmentEventDetailsViewModelProvider;

    private AppointmentEventDetailsFragmentSubcomponentImpl(
        AppointmentEventDetailsFragment.Module module,
        AppointmentEventDetailsFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AppointmentEventDetailsFragment.Module module,
        final AppointmentEventDetailsFragment seedInstanceParam) {
      // Wraps the fragment for the params factory.
      this.seedInstanceProvider = InstanceFactory.<AppointmentEventDetailsFragment>create(seedInstanceParam);
      // Params derived from the fragment via its module.
      this.provideScreenParamsProvider = AppointmentEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // The argument order matches this factory's parameters, which differ from the note details
      // factory.
      this.appointmentEventDetailsViewModelProvider = AppointmentEventDetailsViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(AppointmentEventDetailsFragment fragment) {
      injectAppointmentEventDetailsFragment(fragment);
    }

    private AppointmentEventDetailsFragment injectAppointmentEventDetailsFragment(
        AppointmentEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(appointmentEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the weight editor's Module.
   */
  private final class WeightEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent.Builder {
    private WeightEventEditorFragment.Module module;

    private WeightEventEditorFragment seedInstance;

    @Override
    public void seedInstance(WeightEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent build(

    ) {
      // Default module when none was set.
      if(module == null) {
        this.module = new WeightEventEditorFragment.Module();
      }
      // IllegalStateException naming WeightEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, WeightEventEditorFragment.class);
      return new WeightEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Weight editor: base editor params plus events, baby service, router and resources.
   */
  private final class WeightEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindWeightEventEditorFragment.WeightEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<WeightEventEditorFragment> seedInstanceProvider;

    private Provider<WeightEventEditorViewModel> weightEventEditorViewModelProvider;

    private WeightEventEditorFragmentSubcomponentImpl(WeightEventEditorFragment.Module module,
        WeightEventEditorFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeightEventEditorFragment.Module module,
        final WeightEventEditorFragment seedInstanceParam) {
      // Fragment provider set before the params factory reads it.
      this.seedInstanceProvider = InstanceFactory.<WeightEventEditorFragment>create(seedInstanceParam);
      // Params derived through the module.
      this.provideScreenParamsProvider = WeightEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Standard editor argument order.
      this.weightEventEditorViewModelProvider = WeightEventEditorViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.babyServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(WeightEventEditorFragment fragment) {
      injectWeightEventEditorFragment(fragment);
    }

    private WeightEventEditorFragment injectWeightEventEditorFragment(
        WeightEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(weightEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the weight details Module.
   */
  private final class WeightEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent.Builder {
    private WeightEventDetailsFragment.Module module;

    private WeightEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(WeightEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent build(

    ) {
      // Default module when unset.
      if(module == null) {
        this.module = new WeightEventDetailsFragment.Module();
      }
      // IllegalStateException naming WeightEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, WeightEventDetailsFragment.class);
      return new WeightEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Weight details: params, events, router, resources.
   */
  private final class WeightEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindWeightEventDetailsFragment.WeightEventDetailsFragmentSubcomponent {
    private Provider<WeightEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<WeightEventDetailsFragment> seedInstanceProvider;

    private Provider<WeightEventDetailsViewModel> weightEventDetailsViewModelProvider;

    private WeightEventDetailsFragmentSubcomponentImpl(WeightEventDetailsFragment.Module module,
        WeightEventDetailsFragment seedInstanceParam) {

      initialize(module, seedInstanceParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final WeightEventDetailsFragment.Module module,
        final WeightEventDetailsFragment seedInstanceParam) {
      // Wraps the seeded fragment.
      this.seedInstanceProvider = InstanceFactory.<WeightEventDetailsFragment>create(seedInstanceParam);
      // Params from that fragment through the module.
      this.provideScreenParamsProvider = WeightEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // No baby service; details screens here read only events.
      this.weightEventDetailsViewModelProvider = WeightEventDetailsViewModel_Factory.create(provideScreenParamsProvider, DaggerBabyCareAppComponent.this.eventsServiceProvider, DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider, DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(WeightEventDetailsFragment fragment) {
      injectWeightEventDetailsFragment(fragment);
    }

    private WeightEventDetailsFragment injectWeightEventDetailsFragment(
        WeightEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(weightEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

    /**
     * Temperature editor: base editor params, events, baby service, router and resources.
     */
    private final class TemperatureEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent {
        /**
         * Provider of the fragment being injected, read by the params factory.
         */
        private Provider<TemperatureEventEditorFragment> seedInstanceProvider;

        /**
         * Editor params of the shared base type, unscoped.
         */
        private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

        private Provider<TemperatureEventEditorViewModel> temperatureEventEditorViewModelProvider;

        private TemperatureEventEditorFragmentSubcomponentImpl(TemperatureEventEditorFragment.Module module,
                                                               TemperatureEventEditorFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final TemperatureEventEditorFragment.Module module, final TemperatureEventEditorFragment seedInstanceParam) {
            // Set before the params factory on the next line captures it.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // Params derived through the module from the fragment.
            this.provideScreenParamsProvider = TemperatureEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // The standard editor argument order.
            this.temperatureEventEditorViewModelProvider = TemperatureEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
        }

        @Override
        public void inject(TemperatureEventEditorFragment fragment) {
            injectTemperatureEventEditorFragment(fragment);
        }

        private TemperatureEventEditorFragment injectTemperatureEventEditorFragment(
                TemperatureEventEditorFragment instance) {
            // Lazy view model per fragment instance.
            BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(temperatureEventEditorViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder with the temperature editor's Module.
     */
    private final class TemperatureEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent.Builder {
        private TemperatureEventEditorFragment.Module module;

        private TemperatureEventEditorFragment seedInstance;

        @Override
        public void seedInstance(TemperatureEventEditorFragment instance) {
            // Null fragment throws NullPointerException.
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindTemperatureEventEditorFragment.TemperatureEventEditorFragmentSubcomponent build() {
            // Default module when none was set.
            if (module == null) {
                this.module = new TemperatureEventEditorFragment.Module();
            }
            // IllegalStateException naming TemperatureEventEditorFragment if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, TemperatureEventEditorFragment.class);
            return new TemperatureEventEditorFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Temperature details: params, events, router, resources.
     */
    private final class TemperatureEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent {
        private Provider<TemperatureEventDetailsFragment> seedInstanceProvider;

        private Provider<TemperatureEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

        private Provider<TemperatureEventDetailsViewModel> temperatureEventDetailsViewModelProvider;

        private TemperatureEventDetailsFragmentSubcomponentImpl(TemperatureEventDetailsFragment.Module module,
                                                                TemperatureEventDetailsFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final TemperatureEventDetailsFragment.Module module,
                                final TemperatureEventDetailsFragment seedInstanceParam) {
            // Wraps the seeded fragment.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // Params derived from it through the module.
            this.provideScreenParamsProvider =
                    TemperatureEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Four inputs with the details ordering: params, events, router, resources.
            this.temperatureEventDetailsViewModelProvider =
                    TemperatureEventDetailsViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(TemperatureEventDetailsFragment fragment) {
            injectTemperatureEventDetailsFragment(fragment);
        }

        private TemperatureEventDetailsFragment injectTemperatureEventDetailsFragment(
                TemperatureEventDetailsFragment instance) {
            // Lazy view model per fragment.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(temperatureEventDetailsViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder with the temperature details Module.
     */
    private final class TemperatureEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent.Builder {
        private TemperatureEventDetailsFragment.Module module;

        private TemperatureEventDetailsFragment seedInstance;

        @Override
        public void seedInstance(TemperatureEventDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindTemperatureEventDetailsFragment.TemperatureEventDetailsFragmentSubcomponent build() {
            // Default module when unset.
            if (module == null) {
                this.module = new TemperatureEventDetailsFragment.Module();
            }
            // IllegalStateException naming TemperatureEventDetailsFragment when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, TemperatureEventDetailsFragment.class);
            return new TemperatureEventDetailsFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Height editor, wired like the other event editors.
     */
    private final class HeightEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent {
        private Provider<HeightEventEditorViewModel> heightEventEditorViewModelProvider;

        private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

        private Provider<HeightEventEditorFragment> seedInstanceProvider;

        private HeightEventEditorFragmentSubcomponentImpl(HeightEventEditorFragment.Module module,
                                                          HeightEventEditorFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeightEventEditorFragment.Module module,
                                final HeightEventEditorFragment seedInstanceParam) {
            // Fragment provider before the params factory.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // Unscoped params from the module.
            this.provideScreenParamsProvider =
                    HeightEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Params, events, baby service, router, resources.
            this.heightEventEditorViewModelProvider =
                    HeightEventEditorViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.babyServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeightEventEditorFragment fragment) {
            injectHeightEventEditorFragment(fragment);
        }

        private HeightEventEditorFragment injectHeightEventEditorFragment(
                HeightEventEditorFragment instance) {
            // Lazy view model per fragment.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(heightEventEditorViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder with the height editor's Module.
     */
    private final class HeightEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent.Builder {
        private HeightEventEditorFragment.Module module;

        private HeightEventEditorFragment seedInstance;

        @Override
        public void seedInstance(HeightEventEditorFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeightEventEditorFragment.HeightEventEditorFragmentSubcomponent build() {
            // Default module when none was set.
            if (module == null) {
                this.module = new HeightEventEditorFragment.Module();
            }
            // IllegalStateException naming HeightEventEditorFragment if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, HeightEventEditorFragment.class);
            return new HeightEventEditorFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Height details: params, events, router, resources.
     */
    private final class HeightEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent {
        private Provider<HeightEventDetailsViewModel> heightEventDetailsViewModelProvider;

        private Provider<HeightEventDetailsFragment> seedInstanceProvider;

        private Provider<HeightEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

        private HeightEventDetailsFragmentSubcomponentImpl(HeightEventDetailsFragment.Module module,
                                                           HeightEventDetailsFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeightEventDetailsFragment.Module module,
                                final HeightEventDetailsFragment seedInstanceParam) {
            // Wraps the seeded fragment.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // Params from that fragment.
            this.provideScreenParamsProvider =
                    HeightEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Details ordering, no baby service.
            this.heightEventDetailsViewModelProvider =
                    HeightEventDetailsViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeightEventDetailsFragment fragment) {
            injectHeightEventDetailsFragment(fragment);
        }

        private HeightEventDetailsFragment injectHeightEventDetailsFragment(
                HeightEventDetailsFragment instance) {
            // Lazy view model per fragment.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(heightEventDetailsViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder with the height details Module.
     */
    private final class HeightEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent.Builder {
        private HeightEventDetailsFragment.Module module;

        private HeightEventDetailsFragment seedInstance;

        @Override
        public void seedInstance(HeightEventDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeightEventDetailsFragment.HeightEventDetailsFragmentSubcomponent build() {
            // Default module when unset.
            if (module == null) {
                this.module = new HeightEventDetailsFragment.Module();
            }
            // IllegalStateException naming HeightEventDetailsFragment when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, HeightEventDetailsFragment.class);
            return new HeightEventDetailsFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Head circumference editor, with the standard editor inputs.
     */
    private final class HeadCircumferenceEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent {
        private Provider<HeadCircumferenceEventEditorFragment> seedInstanceProvider;

        private Provider<HeadCircumferenceEventEditorViewModel> headCircumferenceEventEditorViewModelProvider;

        private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

        private HeadCircumferenceEventEditorFragmentSubcomponentImpl(HeadCircumferenceEventEditorFragment.Module module,
                                                                     HeadCircumferenceEventEditorFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeadCircumferenceEventEditorFragment.Module module,
                                final HeadCircumferenceEventEditorFragment seedInstanceParam) {
            // Fragment provider assigned first.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // Base editor params from the module.
            this.provideScreenParamsProvider =
                    HeadCircumferenceEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Params, events, baby service, router, resources.
            this.headCircumferenceEventEditorViewModelProvider =
                    HeadCircumferenceEventEditorViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.babyServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeadCircumferenceEventEditorFragment fragment) {
            injectHeadCircumferenceEventEditorFragment(fragment);
        }

        private HeadCircumferenceEventEditorFragment injectHeadCircumferenceEventEditorFragment(
                HeadCircumferenceEventEditorFragment instance) {
            // Lazy view model per fragment.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(headCircumferenceEventEditorViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder with the head circumference editor's Module.
     */
    private final class HeadCircumferenceEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent.Builder {
        private HeadCircumferenceEventEditorFragment.Module module;

        private HeadCircumferenceEventEditorFragment seedInstance;

        @Override
        public void seedInstance(HeadCircumferenceEventEditorFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeadCircumferenceEventEditorFragment.HeadCircumferenceEventEditorFragmentSubcomponent build() {
            // Default module when none was set.
            if (module == null) {
                this.module = new HeadCircumferenceEventEditorFragment.Module();
            }
            // IllegalStateException naming HeadCircumferenceEventEditorFragment if unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, HeadCircumferenceEventEditorFragment.class);
            return new HeadCircumferenceEventEditorFragmentSubcomponentImpl(module, seedInstance);
        }
    }

    /**
     * Head circumference details: params, events, router, resources.
     */
    private final class HeadCircumferenceEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent {
        private Provider<HeadCircumferenceEventDetailsFragment> seedInstanceProvider;

        private Provider<HeadCircumferenceEventDetailsViewModel> headCircumferenceEventDetailsViewModelProvider;

        private Provider<HeadCircumferenceEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

        private HeadCircumferenceEventDetailsFragmentSubcomponentImpl(HeadCircumferenceEventDetailsFragment.Module module,
                                                                      HeadCircumferenceEventDetailsFragment seedInstanceParam) {

            initialize(module, seedInstanceParam);
        }

        private void initialize(final HeadCircumferenceEventDetailsFragment.Module module,
                                final HeadCircumferenceEventDetailsFragment seedInstanceParam) {
            // Wraps the seeded fragment.
            this.seedInstanceProvider = InstanceFactory.create(seedInstanceParam);
            // Params from it through the module.
            this.provideScreenParamsProvider =
                    HeadCircumferenceEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
            // Details ordering.
            this.headCircumferenceEventDetailsViewModelProvider =
                    HeadCircumferenceEventDetailsViewModel_Factory.create(
                            provideScreenParamsProvider,
                            DaggerBabyCareAppComponent.this.eventsServiceProvider,
                            DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
                            DaggerBabyCareAppComponent.this.provideResourcesProvider);
        }

        @Override
        public void inject(HeadCircumferenceEventDetailsFragment fragment) {
            injectHeadCircumferenceEventDetailsFragment(fragment);
        }

        private HeadCircumferenceEventDetailsFragment injectHeadCircumferenceEventDetailsFragment(
                HeadCircumferenceEventDetailsFragment instance) {
            // Lazy view model per fragment.
            BaseFragment_MembersInjector.injectViewModelProvider(
                    instance, DoubleCheck.lazy(headCircumferenceEventDetailsViewModelProvider));
            BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
            BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Builder with the head circumference details Module.
     */
    private final class HeadCircumferenceEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent.Builder {
        private HeadCircumferenceEventDetailsFragment.Module module;

        private HeadCircumferenceEventDetailsFragment seedInstance;

        @Override
        public void seedInstance(HeadCircumferenceEventDetailsFragment instance) {
            this.seedInstance = Preconditions.checkNotNull(instance);
        }

        @Override
        public ComponentsBinder_BindHeadCircumferenceEventDetailsFragment.HeadCircumferenceEventDetailsFragmentSubcomponent build() {
            // Default module when unset.
            if (module == null) {
                this.module = new HeadCircumferenceEventDetailsFragment.Module();
            }
            // IllegalStateException naming HeadCircumferenceEventDetailsFragment when unseeded.
            Preconditions.checkBuilderRequirement(seedInstance, HeadCircumferenceEventDetailsFragment.class);
            return new HeadCircumferenceEventDetailsFragmentSubcomponentImpl(module, seedInstance);
        }
    }

  /**
   * Diapers editor, with the standard editor inputs.
   */
  private final class DiapersEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent {
    private Provider<DiapersEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<DiapersEventEditorViewModel> diapersEventEditorViewModelProvider;

    private DiapersEventEditorFragmentSubcomponentImpl(DiapersEventEditorFragment.Module module,
        DiapersEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiapersEventEditorFragment.Module module,
        DiapersEventEditorFragment seedInstance) {
      // Fragment provider before params.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Base editor params via the module.
      this.provideScreenParamsProvider =
          DiapersEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Params, events, baby service, router, resources.
      this.diapersEventEditorViewModelProvider =
          DiapersEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(DiapersEventEditorFragment fragment) {
      injectDiapersEventEditorFragment(fragment);
    }

    private DiapersEventEditorFragment injectDiapersEventEditorFragment(
        DiapersEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(diapersEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the diapers editor's Module.
   */
  private final class DiapersEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent.Builder {
    private DiapersEventEditorFragment.Module module;

    private DiapersEventEditorFragment seedInstance;

    @Override
    public void seedInstance(DiapersEventEditorFragment seedInstance) {
      // Rejects a null fragment with NullPointerException.
      this.seedInstance = Preconditions.<DiapersEventEditorFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindDiapersEventEditorFragment.DiapersEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new DiapersEventEditorFragment.Module();
      }
      // IllegalStateException naming DiapersEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, DiapersEventEditorFragment.class);
      return new DiapersEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Diapers details: params, events, router, resources.
   */
  private final class DiapersEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent {
    private Provider<DiapersEventDetailsFragment> seedInstanceProvider;

    private Provider<DiapersEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<DiapersEventDetailsViewModel> diapersEventDetailsViewModelProvider;

    private DiapersEventDetailsFragmentSubcomponentImpl(DiapersEventDetailsFragment.Module module,
        DiapersEventDetailsFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final DiapersEventDetailsFragment.Module module,
        DiapersEventDetailsFragment seedInstance) {
      // Wraps the seeded fragment.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Params derived through the module.
      this.provideScreenParamsProvider =
          DiapersEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Details ordering, no baby service.
      this.diapersEventDetailsViewModelProvider =
          DiapersEventDetailsViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(DiapersEventDetailsFragment fragment) {
      injectDiapersEventDetailsFragment(fragment);
    }

    private DiapersEventDetailsFragment injectDiapersEventDetailsFragment(
        DiapersEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(diapersEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the diapers details Module.
   */
  private final class DiapersEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent.Builder {
    private DiapersEventDetailsFragment.Module module;

    private DiapersEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(DiapersEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.<DiapersEventDetailsFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindDiapersEventDetailsFragment.DiapersEventDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new DiapersEventDetailsFragment.Module();
      }
      // IllegalStateException naming DiapersEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, DiapersEventDetailsFragment.class);
      return new DiapersEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Solid-food editor, with the standard editor inputs.
   */
  private final class SolidFoodEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent {
    private Provider<SolidFoodEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<SolidFoodEventEditorViewModel> solidFoodEventEditorViewModelProvider;

    private SolidFoodEventEditorFragmentSubcomponentImpl(
        SolidFoodEventEditorFragment.Module module, SolidFoodEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SolidFoodEventEditorFragment.Module module,
        SolidFoodEventEditorFragment seedInstance) {
      // Fragment provider assigned first.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Base editor params via the module.
      this.provideScreenParamsProvider =
          SolidFoodEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Params, events, baby service, router, resources.
      this.solidFoodEventEditorViewModelProvider =
          SolidFoodEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(SolidFoodEventEditorFragment fragment) {
      injectSolidFoodEventEditorFragment(fragment);
    }

    private SolidFoodEventEditorFragment injectSolidFoodEventEditorFragment(
        SolidFoodEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(solidFoodEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the solid-food editor's Module.
   */
  private final class SolidFoodEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent.Builder {
    private SolidFoodEventEditorFragment.Module module;

    private SolidFoodEventEditorFragment seedInstance;

    @Override
    public void seedInstance(SolidFoodEventEditorFragment seedInstance) {
      this.seedInstance = Preconditions.<SolidFoodEventEditorFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindSolidFoodEventEditorFragment.SolidFoodEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new SolidFoodEventEditorFragment.Module();
      }
      // IllegalStateException naming SolidFoodEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SolidFoodEventEditorFragment.class);
      return new SolidFoodEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Solid-food details: params, events, router, resources.
   */
  private final class SolidFoodEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent {
    private Provider<SolidFoodEventDetailsFragment> seedInstanceProvider;

    private Provider<SolidFoodEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<SolidFoodEventDetailsViewModel> solidFoodEventDetailsViewModelProvider;

    private SolidFoodEventDetailsFragmentSubcomponentImpl(
        SolidFoodEventDetailsFragment.Module module, SolidFoodEventDetailsFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SolidFoodEventDetailsFragment.Module module,
        SolidFoodEventDetailsFragment seedInstance) {
      // Wraps the seeded fragment.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Params from that fragment.
      this.provideScreenParamsProvider =
          SolidFoodEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Details ordering.
      this.solidFoodEventDetailsViewModelProvider =
          SolidFoodEventDetailsViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(SolidFoodEventDetailsFragment fragment) {
      injectSolidFoodEventDetailsFragment(fragment);
    }

    private SolidFoodEventDetailsFragment injectSolidFoodEventDetailsFragment(
        SolidFoodEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(solidFoodEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the solid-food details Module.
   */
  private final class SolidFoodEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent.Builder {
    private SolidFoodEventDetailsFragment.Module module;

    private SolidFoodEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(SolidFoodEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.<SolidFoodEventDetailsFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindSolidFoodEventDetailsFragment.SolidFoodEventDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new SolidFoodEventDetailsFragment.Module();
      }
      // IllegalStateException naming SolidFoodEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SolidFoodEventDetailsFragment.class);
      return new SolidFoodEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Pump editor, with the standard editor inputs.
   */
  private final class PumpEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent {
    private Provider<PumpEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PumpEventEditorViewModel> pumpEventEditorViewModelProvider;

    private PumpEventEditorFragmentSubcomponentImpl(PumpEventEditorFragment.Module module,
        PumpEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PumpEventEditorFragment.Module module,
        PumpEventEditorFragment seedInstance) {
      // Fragment provider before the params factory.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Base editor params via the module.
      this.provideScreenParamsProvider =
          PumpEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Params, events, baby service, router, resources.
      this.pumpEventEditorViewModelProvider =
          PumpEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(PumpEventEditorFragment fragment) {
      injectPumpEventEditorFragment(fragment);
    }

    private PumpEventEditorFragment injectPumpEventEditorFragment(PumpEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(pumpEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the pump editor's Module.
   */
  private final class PumpEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent.Builder {
    private PumpEventEditorFragment.Module module;

    private PumpEventEditorFragment seedInstance;

    @Override
    public void seedInstance(PumpEventEditorFragment seedInstance) {
      this.seedInstance = Preconditions.<PumpEventEditorFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindPumpEventEditorFragment.PumpEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new PumpEventEditorFragment.Module();
      }
      // IllegalStateException naming PumpEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PumpEventEditorFragment.class);
      return new PumpEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Pump details: params, events, router, resources.
   */
  private final class PumpEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent {
    private Provider<PumpEventDetailsFragment> seedInstanceProvider;

    private Provider<PumpEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<PumpEventDetailsViewModel> pumpEventDetailsViewModelProvider;

    private PumpEventDetailsFragmentSubcomponentImpl(PumpEventDetailsFragment.Module module,
        PumpEventDetailsFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PumpEventDetailsFragment.Module module,
        PumpEventDetailsFragment seedInstance) {
      // Wraps the seeded fragment.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Params derived through the module.
      this.provideScreenParamsProvider =
          PumpEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Details ordering.
      this.pumpEventDetailsViewModelProvider =
          PumpEventDetailsViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(PumpEventDetailsFragment fragment) {
      injectPumpEventDetailsFragment(fragment);
    }

    private PumpEventDetailsFragment injectPumpEventDetailsFragment(
        PumpEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(pumpEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the pump details Module.
   */
  private final class PumpEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent.Builder {
    private PumpEventDetailsFragment.Module module;

    private PumpEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(PumpEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.<PumpEventDetailsFragment>checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindPumpEventDetailsFragment.PumpEventDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new PumpEventDetailsFragment.Module();
      }
      // IllegalStateException naming PumpEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PumpEventDetailsFragment.class);
      return new PumpEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Breastfeeding editor, with the standard editor inputs.
   */
  private final class BreastEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent {
    private Provider<BreastEventEditorFragment> seedInstanceProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<BreastEventEditorViewModel> breastEventEditorViewModelProvider;

    private BreastEventEditorFragmentSubcomponentImpl(
        BreastEventEditorFragment.Module module, BreastEventEditorFragment seedInstance) {
      initialize(module, seedInstance);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BreastEventEditorFragment.Module module,
        BreastEventEditorFragment seedInstance) {
      // Fragment provider assigned first.
      this.seedInstanceProvider = InstanceFactory.create(seedInstance);
      // Base editor params from the module.
      this.provideScreenParamsProvider =
          BreastEventEditorFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);
      // Params, events, baby service, router, resources.
      this.breastEventEditorViewModelProvider =
          BreastEventEditorViewModel_Factory.create(
              provideScreenParamsProvider,
              DaggerBabyCareAppComponent.this.eventsServiceProvider,
              DaggerBabyCareAppComponent.this.babyServiceProvider,
              DaggerBabyCareAppComponent.this.provideRouter$app_releaseProvider,
              DaggerBabyCareAppComponent.this.provideResourcesProvider);
    }

    @Override
    public void inject(BreastEventEditorFragment fragment) {
      injectBreastEventEditorFragment(fragment);
    }

    private BreastEventEditorFragment injectBreastEventEditorFragment(
        BreastEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(breastEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the breastfeeding editor's Module.
   */
  private final class BreastEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent.Builder {
    private BreastEventEditorFragment.Module module;

    private BreastEventEditorFragment seedInstance;

    @Override
    public void seedInstance(BreastEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBreastEventEditorFragment.BreastEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new BreastEventEditorFragment.Module();
      }
      // IllegalStateException naming BreastEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, BreastEventEditorFragment.class);
      return new BreastEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Here the builder precedes its implementation; either order compiles the same.
   */
  private final class BreastEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent.Builder {
    private BreastEventDetailsFragment.Module module;

    private BreastEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(BreastEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new BreastEventDetailsFragment.Module();
      }
      // IllegalStateException naming BreastEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, BreastEventDetailsFragment.class);
      return new BreastEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Breastfeeding details: params, events, router, resources.
   */
  private final class BreastEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindBreastEventDetailsFragment.BreastEventDetailsFragmentSubcomponent {
    private Provider<BreastEventDetailsFragment> seedInstanceProvider;

    private Provider<BreastEventDetailsViewModel> breastEventDetailsViewModelProvider;

    private Provider<BreastEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private BreastEventDetailsFragmentSubcomponentImpl(BreastEventDetailsFragment.Module moduleParam,
        BreastEventDetailsFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(BreastEventDetailsFragment.Module moduleParam,
        BreastEventDetailsFragment instanceParam) {
      // Wraps the seeded fragment first, because the params factory needs it.
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      // Params from the fragment through the module parameter.
      this.provideScreenParamsProvider = BreastEventDetailsFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Details ordering with no baby service.
      this.breastEventDetailsViewModelProvider = BreastEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BreastEventDetailsFragment breastEventDetailsFragment) {
      injectBreastEventDetailsFragment(breastEventDetailsFragment);
    }

    private BreastEventDetailsFragment injectBreastEventDetailsFragment(BreastEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(breastEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the bottle editor's Module.
   */
  private final class BottleEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent.Builder {
    private BottleEventEditorFragment.Module module;

    private BottleEventEditorFragment seedInstance;

    @Override
    public void seedInstance(BottleEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new BottleEventEditorFragment.Module();
      }
      // IllegalStateException naming BottleEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, BottleEventEditorFragment.class);
      return new BottleEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Bottle editor, with the standard editor inputs.
   */
  private final class BottleEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindBottleEventEditorFragment.BottleEventEditorFragmentSubcomponent {
    private Provider<BottleEventEditorFragment> seedInstanceProvider;

    private Provider<BottleEventEditorViewModel> bottleEventEditorViewModelProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private BottleEventEditorFragmentSubcomponentImpl(BottleEventEditorFragment.Module moduleParam,
        BottleEventEditorFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(BottleEventEditorFragment.Module moduleParam,
        BottleEventEditorFragment instanceParam) {
      // Fragment provider first.
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      // Base editor params via the module.
      this.provideScreenParamsProvider = BottleEventEditorFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Params, events, baby service, router, resources.
      this.bottleEventEditorViewModelProvider = BottleEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BottleEventEditorFragment bottleEventEditorFragment) {
      injectBottleEventEditorFragment(bottleEventEditorFragment);
    }

    private BottleEventEditorFragment injectBottleEventEditorFragment(BottleEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(bottleEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the bottle details Module.
   */
  private final class BottleEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent.Builder {
    private BottleEventDetailsFragment.Module module;

    private BottleEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(BottleEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new BottleEventDetailsFragment.Module();
      }
      // IllegalStateException naming BottleEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, BottleEventDetailsFragment.class);
      return new BottleEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Bottle details: params, events, router, resources.
   */
  private final class BottleEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindBottleEventDetailsFragment.BottleEventDetailsFragmentSubcomponent {
    private Provider<BottleEventDetailsFragment> seedInstanceProvider;

    private Provider<BottleEventDetailsViewModel> bottleEventDetailsViewModelProvider;

    private Provider<BottleEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private BottleEventDetailsFragmentSubcomponentImpl(BottleEventDetailsFragment.Module moduleParam,
        BottleEventDetailsFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(BottleEventDetailsFragment.Module moduleParam,
        BottleEventDetailsFragment instanceParam) {
      // Wraps the seeded fragment.
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      // Params derived from it.
      this.provideScreenParamsProvider = BottleEventDetailsFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Details ordering.
      this.bottleEventDetailsViewModelProvider = BottleEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BottleEventDetailsFragment bottleEventDetailsFragment) {
      injectBottleEventDetailsFragment(bottleEventDetailsFragment);
    }

    private BottleEventDetailsFragment injectBottleEventDetailsFragment(BottleEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(bottleEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the sleep editor's Module.
   */
  private final class SleepEventEditorFragmentSubcomponentBuilder extends ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent.Builder {
    private SleepEventEditorFragment.Module module;

    private SleepEventEditorFragment seedInstance;

    @Override
    public void seedInstance(SleepEventEditorFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new SleepEventEditorFragment.Module();
      }
      // IllegalStateException naming SleepEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SleepEventEditorFragment.class);
      return new SleepEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Sleep editor, with the standard editor inputs.
   */
  private final class SleepEventEditorFragmentSubcomponentImpl implements ComponentsBinder_BindSleepEventEditorFragment.SleepEventEditorFragmentSubcomponent {
    private Provider<SleepEventEditorFragment> seedInstanceProvider;

    private Provider<SleepEventEditorViewModel> sleepEventEditorViewModelProvider;

    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private SleepEventEditorFragmentSubcomponentImpl(SleepEventEditorFragment.Module moduleParam,
        SleepEventEditorFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(SleepEventEditorFragment.Module moduleParam,
        SleepEventEditorFragment instanceParam) {
      // Fragment provider before params.
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      // Base editor params via the module.
      this.provideScreenParamsProvider = SleepEventEditorFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Params, events, baby service, router, resources.
      this.sleepEventEditorViewModelProvider = SleepEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(SleepEventEditorFragment sleepEventEditorFragment) {
      injectSleepEventEditorFragment(sleepEventEditorFragment);
    }

    private SleepEventEditorFragment injectSleepEventEditorFragment(SleepEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(sleepEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the sleep details Module.
   */
  private final class SleepEventDetailsFragmentSubcomponentBuilder extends ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent.Builder {
    private SleepEventDetailsFragment.Module module;

    private SleepEventDetailsFragment seedInstance;

    @Override
    public void seedInstance(SleepEventDetailsFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new SleepEventDetailsFragment.Module();
      }
      // IllegalStateException naming SleepEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, SleepEventDetailsFragment.class);
      return new SleepEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Sleep details: params, events, router, resources.
   */
  private final class SleepEventDetailsFragmentSubcomponentImpl implements ComponentsBinder_BindSleepEventDetailsFragment.SleepEventDetailsFragmentSubcomponent {
    private Provider<SleepEventDetailsFragment> seedInstanceProvider;

    private Provider<SleepEventDetailsViewModel> sleepEventDetailsViewModelProvider;

    private Provider<SleepEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private SleepEventDetailsFragmentSubcomponentImpl(SleepEventDetailsFragment.Module moduleParam,
        SleepEventDetailsFragment instanceParam) {
      initialize(moduleParam, instanceParam);
    }

    private void initialize(SleepEventDetailsFragment.Module moduleParam,
        SleepEventDetailsFragment instanceParam) {
      // Wraps the seeded fragment.
      this.seedInstanceProvider = InstanceFactory.create(instanceParam);
      // Params from that fragment.
      this.provideScreenParamsProvider = SleepEventDetailsFragment_Module_ProvideScreenParamsFactory.create(moduleParam, seedInstanceProvider);
      // Details ordering.
      this.sleepEventDetailsViewModelProvider = SleepEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(SleepEventDetailsFragment sleepEventDetailsFragment) {
      injectSleepEventDetailsFragment(sleepEventDetailsFragment);
    }

    private SleepEventDetailsFragment injectSleepEventDetailsFragment(SleepEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(sleepEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Cry editor, with the standard editor inputs.
   */
  private final class CryEventEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent {
    private Provider<BaseEventEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<CryEventEditorFragment> seedInstanceProvider;

    private Provider<CryEventEditorViewModel> cryEventEditorViewModelProvider;

    private CryEventEditorFragmentSubcomponentImpl(CryEventEditorFragment.Module module,
        CryEventEditorFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CryEventEditorFragment.Module module,
        final CryEventEditorFragment seedInstanceParam) {
      // The nested assignment stores the fragment provider and passes the same provider to the
      // params factory, keeping the required order inside one statement.
      this.provideScreenParamsProvider =
          CryEventEditorFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // Params, events, baby service, router, resources.
      this.cryEventEditorViewModelProvider = CryEventEditorViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(CryEventEditorFragment fragment) {
      injectCryEventEditorFragment(fragment);
    }

    private CryEventEditorFragment injectCryEventEditorFragment(
        CryEventEditorFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(cryEventEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the cry editor's Module.
   */
  private final class CryEventEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent.Builder {
    private CryEventEditorFragment seedInstance;

    private CryEventEditorFragment.Module module;

    @Override
    public void seedInstance(CryEventEditorFragment seedInstance) {
      // Null throws NullPointerException.
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindCryEventEditorFragment.CryEventEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new CryEventEditorFragment.Module();
      }
      // IllegalStateException naming CryEventEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, CryEventEditorFragment.class);
      return new CryEventEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Cry details: params, events, router, resources.
   */
  private final class CryEventDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent {
    private Provider<CryEventDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<CryEventDetailsFragment> seedInstanceProvider;

    private Provider<CryEventDetailsViewModel> cryEventDetailsViewModelProvider;

    private CryEventDetailsFragmentSubcomponentImpl(CryEventDetailsFragment.Module module,
        CryEventDetailsFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CryEventDetailsFragment.Module module,
        final CryEventDetailsFragment seedInstanceParam) {
      // Inline assignment again: the field and the factory argument are the same provider.
      this.provideScreenParamsProvider =
          CryEventDetailsFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // Details ordering with no baby service.
      this.cryEventDetailsViewModelProvider = CryEventDetailsViewModel_Factory.create(provideScreenParamsProvider, eventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(CryEventDetailsFragment fragment) {
      injectCryEventDetailsFragment(fragment);
    }

    private CryEventDetailsFragment injectCryEventDetailsFragment(
        CryEventDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(cryEventDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the cry details Module.
   */
  private final class CryEventDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent.Builder {
    private CryEventDetailsFragment seedInstance;

    private CryEventDetailsFragment.Module module;

    @Override
    public void seedInstance(CryEventDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindCryEventDetailsFragment.CryEventDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new CryEventDetailsFragment.Module();
      }
      // IllegalStateException naming CryEventDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, CryEventDetailsFragment.class);
      return new CryEventDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * The add-event screen has no params; its view model reads router, events, token manager and
   * resources.
   */
  private final class AddNewEventFragmentSubcomponentImpl
      implements ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent {
    private Provider<AddNewEventViewModel> addNewEventViewModelProvider;

    private AddNewEventFragmentSubcomponentImpl(AddNewEventFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AddNewEventFragment fragment) {
      // The token manager is the same scoped instance the interceptor and authenticator use.
      this.addNewEventViewModelProvider = AddNewEventViewModel_Factory.create(provideRouter$app_releaseProvider, eventsServiceProvider, authTokenManagerProvider, provideResourcesProvider);
    }

    @Override
    public void inject(AddNewEventFragment fragment) {
      injectAddNewEventFragment(fragment);
    }

    private AddNewEventFragment injectAddNewEventFragment(AddNewEventFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(addNewEventViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for adding events.
   */
  private final class AddNewEventFragmentSubcomponentBuilder
      extends ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent.Builder {
    private AddNewEventFragment seedInstance;

    @Override
    public void seedInstance(AddNewEventFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindAddNewEventFragment.AddNewEventFragmentSubcomponent build() {
      // IllegalStateException naming AddNewEventFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, AddNewEventFragment.class);
      return new AddNewEventFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Baby editor: params from the fragment, baby service, router, resources and its own account
   * service.
   */
  private final class BabyEditorFragmentSubcomponentImpl
      implements ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent {
    private Provider<BabyEditorViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<BabyEditorFragment> seedInstanceProvider;

    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<BabyEditorViewModel> babyEditorViewModelProvider;

    private BabyEditorFragmentSubcomponentImpl(BabyEditorFragment.Module module,
        BabyEditorFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BabyEditorFragment.Module module,
        final BabyEditorFragment seedInstanceParam) {
      // The inline assignment sets seedInstanceProvider while passing it to the params factory.
      this.provideScreenParamsProvider =
          BabyEditorFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // Unscoped account service over the shared account API and Gson.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);
      // Five inputs, ending with the account service built just above.
      this.babyEditorViewModelProvider = BabyEditorViewModel_Factory.create(provideScreenParamsProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider, accountApiServiceProvider);
    }

    @Override
    public void inject(BabyEditorFragment fragment) {
      injectBabyEditorFragment(fragment);
    }

    private BabyEditorFragment injectBabyEditorFragment(BabyEditorFragment instance) {
      // Lazy view model; its account service is built with it.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(babyEditorViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the baby editor's Module.
   */
  private final class BabyEditorFragmentSubcomponentBuilder
      extends ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent.Builder {
    private BabyEditorFragment seedInstance;

    private BabyEditorFragment.Module module;

    @Override
    public void seedInstance(BabyEditorFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindsBabyEditorFragment.BabyEditorFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new BabyEditorFragment.Module();
      }
      // IllegalStateException naming BabyEditorFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, BabyEditorFragment.class);
      return new BabyEditorFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Baby details: params, baby service, router, resources, with no events service.
   */
  private final class BabyDetailsFragmentSubcomponentImpl
      implements ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent {
    private Provider<BabyDetailsViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<BabyDetailsFragment> seedInstanceProvider;

    private Provider<BabyDetailsViewModel> babyDetailsViewModelProvider;

    private BabyDetailsFragmentSubcomponentImpl(BabyDetailsFragment.Module module,
        BabyDetailsFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final BabyDetailsFragment.Module module,
        final BabyDetailsFragment seedInstanceParam) {
      // Inline assignment of the fragment provider inside the params call.
      this.provideScreenParamsProvider =
          BabyDetailsFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // Unscoped view-model factory over the scoped services.
      this.babyDetailsViewModelProvider = BabyDetailsViewModel_Factory.create(provideScreenParamsProvider, babyServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider);
    }

    @Override
    public void inject(BabyDetailsFragment fragment) {
      injectBabyDetailsFragment(fragment);
    }

    private BabyDetailsFragment injectBabyDetailsFragment(BabyDetailsFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(babyDetailsViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the baby details Module.
   */
  private final class BabyDetailsFragmentSubcomponentBuilder
      extends ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent.Builder {
    private BabyDetailsFragment seedInstance;

    private BabyDetailsFragment.Module module;

    @Override
    public void seedInstance(BabyDetailsFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindsBabyDetailsFragment.BabyDetailsFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new BabyDetailsFragment.Module();
      }
      // IllegalStateException naming BabyDetailsFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, BabyDetailsFragment.class);
      return new BabyDetailsFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Privacy policy: its own legal service plus router, token manager and resources.
   */
  private final class PrivacyPolicyFragmentSubcomponentImpl
      implements ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent {
    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<PrivacyPolicyViewModel> privacyPolicyViewModelProvider;

    private PrivacyPolicyFragmentSubcomponentImpl(PrivacyPolicyFragment fragment) {

      initialize(fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PrivacyPolicyFragment fragment) {
      // New legal service per view model over the scoped legal API and Gson.
      this.legalFrontEndApiServiceProvider = LegalFrontEndApiService_Factory.create(provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);
      // Argument order: router, token manager, legal service, resources.
      this.privacyPolicyViewModelProvider = PrivacyPolicyViewModel_Factory.create(provideRouter$app_releaseProvider, authTokenManagerProvider, legalFrontEndApiServiceProvider, provideResourcesProvider);
    }

    @Override
    public void inject(PrivacyPolicyFragment fragment) {
      injectPrivacyPolicyFragment(fragment);
    }

    private PrivacyPolicyFragment injectPrivacyPolicyFragment(PrivacyPolicyFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(privacyPolicyViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // The fragment also gets the shared ResourcesProvider directly, through injectResouces.
      PrivacyPolicyFragment_MembersInjector.injectResouces(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Fragment-only builder for the privacy screen.
   */
  private final class PrivacyPolicyFragmentSubcomponentBuilder
      extends ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent.Builder {
    private PrivacyPolicyFragment seedInstance;

    @Override
    public void seedInstance(PrivacyPolicyFragment seedInstance) {
      this.seedInstance = Preconditions.checkNotNull(seedInstance);
    }

    @Override
    public ComponentsBinder_BindPrivacyFragment.PrivacyPolicyFragmentSubcomponent build() {
      // IllegalStateException naming PrivacyPolicyFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, PrivacyPolicyFragment.class);
      return new PrivacyPolicyFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Password reset: account service and params from the fragment feed the view model with router
   * and resources.
   */
  private final class ResetFragmentSubcomponentImpl
      implements ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent {
    private Provider<ResetViewModel.ScreenParams> provideScreenParamsProvider;

    private Provider<ResetFragment> seedInstanceProvider;

    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<ResetViewModel> resetViewModelProvider;

    private ResetFragmentSubcomponentImpl(ResetFragment.Module module,
        ResetFragment seedInstanceParam) {
      initialize(module, seedInstanceParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ResetFragment.Module module,
        final ResetFragment seedInstanceParam) {
      // The account service is assigned before the params; the two are independent, and both must
      // exist before the view-model line.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);
      // The inline assignment stores the fragment provider and passes it on.
      this.provideScreenParamsProvider =
          ResetFragment_Module_ProvideScreenParamsFactory.create(module,
          seedInstanceProvider=InstanceFactory.create(seedInstanceParam));
      // Params come last in this factory's argument list.
      this.resetViewModelProvider = ResetViewModel_Factory.create(provideRouter$app_releaseProvider, accountApiServiceProvider, provideResourcesProvider, provideScreenParamsProvider);
    }

    @Override
    public void inject(ResetFragment fragment) {
      injectResetFragment(fragment);
    }

    private ResetFragment injectResetFragment(ResetFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(resetViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builder with the login Module; its subcomponent derives login params from the fragment.
   */
  private final class LoginFragmentSubcomponentBuilder extends ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent.Builder {
    private LoginFragment seedInstance;

    private LoginFragment.Module module;

    @Override
    public void seedInstance(LoginFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new LoginFragment.Module();
      }
      // IllegalStateException naming LoginFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, LoginFragment.class);
      return new LoginFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Fragment-only builder for registration.
   */
  private final class RegisterFragmentSubcomponentBuilder extends ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent.Builder {
    private RegisterFragment seedInstance;

    @Override
    public void seedInstance(RegisterFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent build() {
      // IllegalStateException naming RegisterFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, RegisterFragment.class);
      return new RegisterFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment-only builder for the restore screen.
   */
  private final class RestoreFragmentSubcomponentBuilder extends ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent.Builder {
    private RestoreFragment seedInstance;

    @Override
    public void seedInstance(RestoreFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent build() {
      // IllegalStateException naming RestoreFragment if no fragment was seeded.
      Preconditions.checkBuilderRequirement(seedInstance, RestoreFragment.class);
      return new RestoreFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Builder with the reset Module, which derives reset params.
   */
  private final class ResetFragmentSubcomponentBuilder extends ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent.Builder {
    private ResetFragment.Module module;

    private ResetFragment seedInstance;

    @Override
    public void seedInstance(ResetFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindResetFragment.ResetFragmentSubcomponent build() {
      // Default module when unset.
      if (module == null) {
        this.module = new ResetFragment.Module();
      }
      // IllegalStateException naming ResetFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, ResetFragment.class);
      return new ResetFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Builder with the GDPR Module.
   */
  private final class GdprFragmentSubcomponentBuilder extends ComponentsBinder_BindGdpr.GdprFragmentSubcomponent.Builder {
    private GdprFragment seedInstance;

    private GdprFragment.Module module;

    @Override
    public void seedInstance(GdprFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindGdpr.GdprFragmentSubcomponent build() {
      // Default module when none was set.
      if (module == null) {
        this.module = new GdprFragment.Module();
      }
      // IllegalStateException naming GdprFragment if unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, GdprFragment.class);
      return new GdprFragmentSubcomponentImpl(module, seedInstance);
    }
  }

  /**
   * Fragment-only builder for the timeline.
   */
  private final class TimelineFragmentSubcomponentBuilder extends ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent.Builder {
    private TimelineFragment seedInstance;

    @Override
    public void seedInstance(TimelineFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }

    @Override
    public ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent build() {
      // IllegalStateException naming TimelineFragment when unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, TimelineFragment.class);
      return new TimelineFragmentSubcomponentImpl(seedInstance);
    }
  }

  /**
   * Activity builder; the resulting subcomponent also supplies the fragment injector.
   */
  private final class MainActivitySubcomponentBuilder extends ComponentsBinder_BindMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public void seedInstance(MainActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }

    @Override
    public ComponentsBinder_BindMainActivity.MainActivitySubcomponent build() {
      // IllegalStateException naming MainActivity if build() runs unseeded.
      Preconditions.checkBuilderRequirement(seedInstance, MainActivity.class);
      return new MainActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Login: params from the fragment, plus router, resources, token manager, Realm authenticator
   * and baby service.
   */
  private final class LoginFragmentSubcomponentImpl implements ComponentsBinder_BindSignInFragment.LoginFragmentSubcomponent {
    private Provider<LoginFragment> seedInstanceProvider;

    private Provider<LoginFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginFragmentSubcomponentImpl(LoginFragment.Module module, LoginFragment fragment) {
      initialize(module, fragment);
    }

    private void initialize(final LoginFragment.Module module, final LoginFragment fragment) {

      // Wraps the seeded fragment for the params factory.
      this.seedInstanceProvider = InstanceFactory.create(fragment);

      // Params derived through the module.
      this.provideScreenParamsProvider = LoginFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);

      // The Realm authenticator here is the same scoped instance the app and the storages hold.
      this.loginViewModelProvider = LoginViewModel_Factory.create(provideRouter$app_releaseProvider, provideResourcesProvider, provideScreenParamsProvider, authTokenManagerProvider, realmStorageAuthenticatorProvider, babyServiceProvider);
    }


    @Override
    public void inject(LoginFragment loginFragment) {
      injectLoginFragment(loginFragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(loginViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Registration: its own account service plus router and resources.
   */
  private final class RegisterFragmentSubcomponentImpl implements ComponentsBinder_BindRegisterFragment.RegisterFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<RegisterViewModel> registerViewModelProvider;

    private RegisterFragmentSubcomponentImpl(RegisterFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final RegisterFragment fragment) {

      // Unscoped account service over the shared account API and Gson.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);

      // Router, resources, account service.
      this.registerViewModelProvider = RegisterViewModel_Factory.create(provideRouter$app_releaseProvider, provideResourcesProvider, accountApiServiceProvider);
    }


    @Override
    public void inject(RegisterFragment registerFragment) {
      injectRegisterFragment(registerFragment);
    }

    private RegisterFragment injectRegisterFragment(RegisterFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(registerViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // The fragment also receives the shared ResourcesProvider directly.
      RegisterFragment_MembersInjector.injectResources(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Restore: an account service with router and resources.
   */
  private final class RestoreFragmentSubcomponentImpl implements ComponentsBinder_BindForgotFragment.RestoreFragmentSubcomponent {
    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<RestoreViewModel> restoreViewModelProvider;

    private RestoreFragmentSubcomponentImpl(RestoreFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final RestoreFragment fragment) {

      // New account service per view model.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);

      // Router, account service, resources, an order that differs from the registration factory.
      this.restoreViewModelProvider = RestoreViewModel_Factory.create(provideRouter$app_releaseProvider, accountApiServiceProvider, provideResourcesProvider);
    }


    @Override
    public void inject(RestoreFragment restoreFragment) {
      injectRestoreFragment(restoreFragment);
    }

    private RestoreFragment injectRestoreFragment(RestoreFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(restoreViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * GDPR: the widest view model here, with eight inputs including both an account service and a
   * legal service.
   */
  private final class GdprFragmentSubcomponentImpl implements ComponentsBinder_BindGdpr.GdprFragmentSubcomponent {
    private Provider<GdprFragment> seedInstanceProvider;

    private Provider<GdprFragment.ScreenParams> provideScreenParamsProvider;

    private Provider<AccountApiService> accountApiServiceProvider;

    private Provider<LegalFrontEndApiService> legalFrontEndApiServiceProvider;

    private Provider<GdprViewModel> gdprViewModelProvider;

    private GdprFragmentSubcomponentImpl(GdprFragment.Module module, GdprFragment fragment) {
      initialize(module, fragment);
    }

    private void initialize(final GdprFragment.Module module, final GdprFragment fragment) {

      // Fragment provider first.
      this.seedInstanceProvider = InstanceFactory.create(fragment);

      // Params from the fragment through the module.
      this.provideScreenParamsProvider = GdprFragment_Module_ProvideScreenParamsFactory.create(module, seedInstanceProvider);

      // Unscoped account service over the account API and Gson.
      this.accountApiServiceProvider = AccountApiService_Factory.create(provideAccountRemoteApi$app_releaseProvider, provideGson$app_releaseProvider);

      // Unscoped legal service over the legal API and Gson.
      this.legalFrontEndApiServiceProvider = LegalFrontEndApiService_Factory.create(provideLegalFrontEndApi$app_releaseProvider, provideGson$app_releaseProvider);

      // Takes resourcesProviderImplProvider directly instead of the interface binding; the binding
      // wraps that same provider, so both lead to the SingleCheck-cached implementation.
      this.gdprViewModelProvider = GdprViewModel_Factory.create(provideRouter$app_releaseProvider, resourcesProviderImplProvider, provideScreenParamsProvider, authTokenManagerProvider, realmStorageAuthenticatorProvider, accountApiServiceProvider, babyServiceProvider, legalFrontEndApiServiceProvider);
    }


    @Override
    public void inject(GdprFragment gdprFragment) {
      injectGdprFragment(gdprFragment);
    }

    private GdprFragment injectGdprFragment(GdprFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(gdprViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      // The fragment itself gets the interface binding's instance.
      GdprFragment_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * Timeline: router, baby, events, resources and tips, all scoped.
   */
  private final class TimelineFragmentSubcomponentImpl implements ComponentsBinder_BindTimelineFragment.TimelineFragmentSubcomponent {
    private Provider<TimelineViewModel> timelineViewModelProvider;

    private TimelineFragmentSubcomponentImpl(TimelineFragment fragment) {
      initialize(fragment);
    }

    private void initialize(final TimelineFragment fragment) {

      // Five scoped providers wrapped by one unscoped view-model factory.
      this.timelineViewModelProvider = TimelineViewModel_Factory.create(provideRouter$app_releaseProvider, babyServiceProvider, eventsServiceProvider, provideResourcesProvider, babyTipsServiceProvider);
    }


    @Override
    public void inject(TimelineFragment timelineFragment) {
      injectTimelineFragment(timelineFragment);
    }

    private TimelineFragment injectTimelineFragment(TimelineFragment instance) {
      // Lazy view model per fragment.
      BaseFragment_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(timelineViewModelProvider));
      BaseFragment_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      BaseFragment_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      return instance;
    }
  }

  /**
   * Builds the activity's view model provider and its support-fragment injector.
   */
  private final class MainActivitySubcomponentImpl implements ComponentsBinder_BindMainActivity.MainActivitySubcomponent {
    /**
     * Injector for support-library fragments, built from the component's class map on each call,
     * so fragments hosted here resolve through the same builder providers.
     */
    private DispatchingAndroidInjector<android.support.v4.app.Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf(), Collections.emptyMap());
    }

    /**
     * Unscoped; the activity wraps it in a lazy.
     */
    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private MainActivitySubcomponentImpl(MainActivity activity) {
      initialize(activity);
    }

    private void initialize(final MainActivity activity) {

      // Preferences cast to its interface, then the peripheral service, router, resources, baby
      // service and token manager.
      this.mainActivityViewModelProvider = MainActivityViewModel_Factory.create((Provider) applicationPreferencesImplProvider, peripheralDevicesEventsServiceProvider, provideRouter$app_releaseProvider, provideResourcesProvider, babyServiceProvider, authTokenManagerProvider);
    }


    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The fragment injector is set first, before the view model and services.
      BaseActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Lazy view model: built on the activity's first get().
      BaseActivity_MembersInjector.injectViewModelProvider(instance, DoubleCheck.lazy(mainActivityViewModelProvider));
      // The same scoped router every fragment receives.
      MainActivity_MembersInjector.injectRouter(instance, provideRouter$app_releaseProvider.get());
      MainActivity_MembersInjector.injectBabyService(instance, babyServiceProvider.get());
      // Shared ResourcesProvider, the same object the fragments get.
      MainActivity_MembersInjector.injectResourcesProvider(instance, provideResourcesProvider.get());
      return instance;
    }
  }

  /**
   * The component's builder: the application is required and is the only input.
   */
  private static final class Builder implements BabyCareAppComponent.Builder {
    /**
     * Null until application() runs; build() checks it.
     */
    private BabyCareApp application;

    @Override
    public Builder application(BabyCareApp application) {
      // Null throws NullPointerException; the method returns this for chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public BabyCareAppComponent build() {
      // IllegalStateException naming BabyCareApp when application() was never called.
      Preconditions.checkBuilderRequirement(application, BabyCareApp.class);
      // Constructs the component, which assigns all providers but builds no service yet.
      return new DaggerBabyCareAppComponent(application);
    }
  }
}
