/*
 * Turns a navigation Screen value into the support-library Fragment that displays it. The single
 * method switches on the kind of Screen and either calls the fragment's no-argument constructor or
 * its newInstance factory. It passes along whatever data that Screen carries, such as an event id,
 * a baby id, an email address or a flag for returning to the timeline when finished. The class
 * keeps no fields, so calls can come in any order and every instance gives the same mapping.
 */
package com.obbetia.connect.babycare.ui.navigation

import android.support.v4.app.Fragment

import com.obbetia.connect.babycare.ui.screens.auth.gdpr.GdprFragment
import com.obbetia.connect.babycare.ui.screens.auth.login.LoginFragment
import com.obbetia.connect.babycare.ui.screens.auth.privacy.PrivacyPolicyFragment
import com.obbetia.connect.babycare.ui.screens.auth.register.RegisterFragment
import com.obbetia.connect.babycare.ui.screens.auth.reset.ResetFragment
import com.obbetia.connect.babycare.ui.screens.auth.restore.RestoreFragment
import com.obbetia.connect.babycare.ui.screens.baby.details.BabyDetailsFragment
import com.obbetia.connect.babycare.ui.screens.baby.editor.BabyEditorFragment
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment
import com.obbetia.connect.babycare.ui.screens.devices.assign.scale.ScaleValuesAssignmentFragment
import com.obbetia.connect.babycare.ui.screens.devices.assign.thermometer.ThermometerValuesAssignmentFragment
import com.obbetia.connect.babycare.ui.screens.devices.setup.scale.ScaleSetupFragment
import com.obbetia.connect.babycare.ui.screens.devices.setup.thermometer.ThermometerSetupFragment
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment
import com.obbetia.connect.babycare.ui.screens.profile.contact.ContactFragment
import com.obbetia.connect.babycare.ui.screens.profile.dataprotect.DataProtectionFragment
import com.obbetia.connect.babycare.ui.screens.profile.impressum.ImpressumFragment
import com.obbetia.connect.babycare.ui.screens.profile.reminder.details.ReminderDetailsFragment
import com.obbetia.connect.babycare.ui.screens.profile.reminder.editor.ReminderEditorFragment
import com.obbetia.connect.babycare.ui.screens.profile.units.UnitsFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.cry.StatsCryFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.behaviour.sleep.StatsSleepFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.bottle.StatsBottleFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.breast.StatsBreastFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.pump.StatsPumpFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.feeding.solid.StatsSolidFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.diapers.StatsDiapersFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.head.StatsHeadFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.height.StatsHeightFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.temperature.StatsTempFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.health.weight.StatsWeightFragment
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.StatsFilterFragment
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.add.AddNewEventFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.details.CryEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.cry.editor.CryEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.details.SleepEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.behavior.sleep.editor.SleepEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.details.BottleEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.bottle.editor.BottleEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.details.BreastEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.breast.editor.BreastEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.details.PumpEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.pump.editor.PumpEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.details.SolidFoodEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.feeding.solid.editor.SolidFoodEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.details.DiapersEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.diapers.editor.DiapersEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.details.HeadCircumferenceEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.head.editor.HeadCircumferenceEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.details.HeightEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.height.editor.HeightEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.details.TemperatureEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.temperature.editor.TemperatureEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.details.WeightEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.health.weight.editor.WeightEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.details.AppointmentEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.appointment.editor.AppointmentEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.details.NoteEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.note.editor.NoteEventEditorFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.details.PhotoEventDetailsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.events.misc.photo.editor.PhotoEventEditorFragment

/**
 * Several Screen kinds share one fragment class and differ only in what they pass. UserLogin and
 * UserLoginWithEmail both give a LoginFragment, and only the second one hands over an email.
 * GdprLoginScreen passes its newsletter value to GdprFragment, while GdprRegisterScreen calls
 * newInstance with no argument. ThermometerSetup and ThermometerTransfer both build a
 * ThermometerSetupFragment, selected by the ScreenType values FIRST_SETUP and TRANSFER. Callers
 * that need a particular mode must therefore pick the matching Screen, not just the fragment.
 */
class ScreensFactory {

    /**
     * Here you can return all screens that will be displayed to the user
     */
    fun getFragmentForScreen(screen: Screen): Fragment {

        // The when is used as the return value and has no else branch, so it compiles only if
        // every kind of Screen is matched. A new Screen subtype therefore needs a branch here
        // before the code builds. Each is check smart-casts screen, which lets a branch read that
        // subtype's own properties, such as eventId or babyId. Detail screens forward only
        // eventId. Editor screens forward eventId together with backToTimelineWhenFinished.
        // BabyEditor also passes goToTimelineWhenFinished and colorScheme, and ReminderEditor
        // passes its id. DataProtection forwards usedForSettings. The stats screens and most
        // profile screens need no arguments.
        return when (screen) {

            // Authentication

            is Screen.GdprLoginScreen -> GdprFragment.newInstance(screen.newsletter)
            is Screen.GdprRegisterScreen -> GdprFragment.newInstance()
            is Screen.UserLogin -> LoginFragment()
            is Screen.UserLoginWithEmail -> LoginFragment.newInstance(screen.email)
            is Screen.UserRegister -> RegisterFragment()
            is Screen.UserRestore -> RestoreFragment()
            is Screen.UserReset -> ResetFragment.newInstance(screen.email)
            is Screen.PrivacyPolicy -> PrivacyPolicyFragment()


            // Baby

            is Screen.BabyDetails -> BabyDetailsFragment.newInstance(screen.babyId)
            is Screen.BabyEditor -> BabyEditorFragment.newInstance(screen.babyId, screen.goToTimelineWhenFinished, screen.colorScheme)

            // Timeline
            is Screen.Timeline -> TimelineFragment.newInstance()
            // Unlike its neighbours, this branch has no is, so it matches by equality with the
            // value Screen.AddNewEvent rather than by type. That works because the branch reads no
            // properties from screen and so needs no smart cast.
            Screen.AddNewEvent -> AddNewEventFragment.newInstance()

            // Event-details
            is Screen.CryEventDetails -> CryEventDetailsFragment.newInstance(screen.eventId)
            is Screen.SleepEventDetails -> SleepEventDetailsFragment.newInstance(screen.eventId)

            is Screen.BottleEventDetails -> BottleEventDetailsFragment.newInstance(screen.eventId)
            is Screen.BreastEventDetails -> BreastEventDetailsFragment.newInstance(screen.eventId)
            is Screen.PumpEventDetails -> PumpEventDetailsFragment.newInstance(screen.eventId)
            is Screen.SolidFoodEventDetails -> SolidFoodEventDetailsFragment.newInstance(screen.eventId)

            is Screen.DiapersEventDetails -> DiapersEventDetailsFragment.newInstance(screen.eventId)
            is Screen.HeadEventDetails -> HeadCircumferenceEventDetailsFragment.newInstance(screen.eventId)
            is Screen.HeightEventDetails -> HeightEventDetailsFragment.newInstance(screen.eventId)
            is Screen.TemperatureEventDetails -> TemperatureEventDetailsFragment.newInstance(screen.eventId)
            is Screen.WeightEventDetails -> WeightEventDetailsFragment.newInstance(screen.eventId)

            is Screen.AppointmentEventDetails -> AppointmentEventDetailsFragment.newInstance(screen.eventId)
            is Screen.NoteEventDetails -> NoteEventDetailsFragment.newInstance(screen.eventId)
            is Screen.PhotoEventDetails -> PhotoEventDetailsFragment.newInstance(screen.eventId)

            // Event-editor

            is Screen.TemperatureEventEditor -> TemperatureEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)

            is Screen.BottleEventEditor -> BottleEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.PumpEventEditor -> PumpEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.SolidFoodEventEditor -> SolidFoodEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)

            is Screen.HeightEventEditor -> HeightEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.HeadEventEditor -> HeadCircumferenceEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.DiapersEventEditor -> DiapersEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.WeightEventEditor -> WeightEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)

            is Screen.AppointmentEventEditor -> AppointmentEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)

            is Screen.BreastEventEditor -> BreastEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.CryEventEditor -> CryEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.SleepEventEditor -> SleepEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)

            is Screen.NoteEventEditor -> NoteEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)
            is Screen.PhotoEventEditor -> PhotoEventEditorFragment.newInstance(screen.eventId, screen.backToTimelineWhenFinished)

            // Stats

            is Screen.Stats -> StatsFragment()
            is Screen.StatsFilter -> StatsFilterFragment()

            is Screen.StatsCry -> StatsCryFragment()
            is Screen.StatsSleep -> StatsSleepFragment()

            is Screen.StatsBottle -> StatsBottleFragment()
            is Screen.StatsBreast -> StatsBreastFragment()
            is Screen.StatsPump -> StatsPumpFragment()
            is Screen.StatsSolid -> StatsSolidFragment()

            is Screen.StatsDiapers -> StatsDiapersFragment()
            is Screen.StatsWeight -> StatsWeightFragment()
            is Screen.StatsHeight -> StatsHeightFragment()
            is Screen.StatsHead -> StatsHeadFragment()
            is Screen.StatsTemp -> StatsTempFragment()

            // Devices

            is Screen.Devices -> DevicesFragment.newInstance()
            is Screen.ThermometerSetup -> ThermometerSetupFragment.newInstance(ThermometerSetupFragment.ScreenType.FIRST_SETUP)
            is Screen.ThermometerTransfer -> ThermometerSetupFragment.newInstance(ThermometerSetupFragment.ScreenType.TRANSFER)
            is Screen.ThermometerValuesAssignment -> ThermometerValuesAssignmentFragment()
            is Screen.ScaleSetup -> ScaleSetupFragment()
            is Screen.ScaleValuesAssignment -> ScaleValuesAssignmentFragment()

            // Profile

            is Screen.Profile -> ProfileFragment()
            is Screen.AccountDetails -> AccountDetailsFragment()
            is Screen.AccountEditor -> AccountEditorFragment()
            is Screen.ReminderDetails -> ReminderDetailsFragment()
            is Screen.ReminderEditor -> ReminderEditorFragment.newInstance(screen.id)

            is Screen.Imprint -> ImpressumFragment()
            is Screen.Units -> UnitsFragment()
            is Screen.DataProtection -> DataProtectionFragment.newInstance(screen.usedForSettings)
            is Screen.Contact -> ContactFragment()
        }
    }
}
