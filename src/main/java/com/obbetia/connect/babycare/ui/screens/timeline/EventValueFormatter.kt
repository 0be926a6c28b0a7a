/*
 * Builds the short value text for an event, choosing the text by the entity's class. Cry and sleep
 * show the time elapsed between start and end. Measurement events convert their stored metric
 * number through the matching converter from the provider's UnitsConverterCollection. Breast,
 * diaper and appointment events show a label or a title. All numeric paths share one NumberFormat,
 * which is set for the converter just before each format call.
 */
package com.obbetia.connect.babycare.ui.screens.timeline

import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.updateFormatting
import com.obbetia.connect.babycare.domain.events.entities.AppointmentEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BottleEventEntity
import com.obbetia.connect.babycare.domain.events.entities.BreastEventEntity
import com.obbetia.connect.babycare.domain.events.entities.CryEventEntity
import com.obbetia.connect.babycare.domain.events.entities.DiapersEventEntity
import com.obbetia.connect.babycare.domain.events.entities.EventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeadEventEntity
import com.obbetia.connect.babycare.domain.events.entities.HeightEventEntity
import com.obbetia.connect.babycare.domain.events.entities.PumpEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SleepEventEntity
import com.obbetia.connect.babycare.domain.events.entities.SolidFoodEventEntity
import com.obbetia.connect.babycare.domain.events.entities.TemperatureEventEntity
import com.obbetia.connect.babycare.domain.events.entities.WeightEventEntity
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.UnitsConverterCollection

import java.text.NumberFormat

import org.threeten.bp.Duration

object EventValueFormatter {

    /**
     * Created once with the default locale when this object is first accessed, and shared by every
     * call. Because updateFormatting changes it, each call's settings stay in place until the next
     * call sets them again.
     */
    private val numberFormatter = NumberFormat.getNumberInstance().apply {
        maximumFractionDigits = 1
    }

    fun getFormattedValue(event: EventEntity, resourcesProvider: ResourcesProvider): CharSequence {
        // An entity that matches none of the listed classes gives an empty string. A breast event
        // shows the left-breast label only for Side.Left and the right-breast label for any other
        // side. Solid food and weight both use the mass converter, and head and height both use
        // the length converter.
        return when (event) {
            is CryEventEntity -> getFormattedDuration(event, resourcesProvider)
            is SleepEventEntity -> getFormattedDuration(event, resourcesProvider)

            is BottleEventEntity -> getFormattedVolume(event.amountMilliliters, resourcesProvider)
            is BreastEventEntity -> resourcesProvider.getString(if (event.side == BreastEventEntity.Side.Left) R.string.entry_left_breast else R.string.entry_right_breast)
            is PumpEventEntity -> getFormattedVolume(event.amountTotalMilliliters, resourcesProvider)
            is SolidFoodEventEntity -> getFormattedMass(event.amountGrams, resourcesProvider)

            is DiapersEventEntity -> when (event.content) {
                DiapersEventEntity.Content.Urine -> resourcesProvider.getString(R.string.entry_diapers_urine)
                DiapersEventEntity.Content.Stool -> resourcesProvider.getString(R.string.entry_diapers_stool)
                DiapersEventEntity.Content.Both -> resourcesProvider.getString(R.string.entry_diapers_both)
            }

            is HeadEventEntity -> getFormattedLength(event.circumferenceCentimeters, resourcesProvider)
            is HeightEventEntity -> getFormattedLength(event.heightCentimeters, resourcesProvider)
            is TemperatureEventEntity -> getFormattedTemperature(event.temperatureCelsius, resourcesProvider)
            is WeightEventEntity -> getFormattedMass(event.weightGrams, resourcesProvider)

            is AppointmentEventEntity -> event.title
            else -> ""
        }
    }

    private fun getFormattedDuration(event: EventEntity, resourcesProvider: ResourcesProvider): String {
        val minute = resourcesProvider.getString(R.string.unit_minute)
        val hour = resourcesProvider.getString(R.string.unit_hour)

        // Duration.between is negative when endTime comes before startTime, and such a value takes
        // the minutes-only branch below.
        val duration = Duration.between(event.startTime, event.endTime)

        // Only whole seconds are used and nanoseconds are dropped. The integer divisions below
        // also truncate, so 119 seconds shows as 1 minute.
        val seconds = duration.seconds

        // The hour form applies only strictly above one hour, so 3600 seconds gives 60 minutes.
        // For 5430 seconds: 5430 / 3600 = 1 hour and 5430 % 3600 / 60 = 1830 / 60 = 30 minutes.
        // Each number is followed directly by its unit string.
        return if (seconds > 3_600L) {
            "${seconds / 3_600}$hour ${seconds % 3_600 / 60}$minute"
        } else {
            "${seconds / 60}$minute"
        }
    }

    private fun getFormattedLength(value: Float, resourcesProvider: ResourcesProvider): String {
        // These four helpers differ only in the converter they pick. Each passes the raw metric
        // value on unchanged.
        val lengthUnitsConverter = resourcesProvider.unitsConverterCollection.lengthUnitsConverter

        return getFormattedValue(value, lengthUnitsConverter)
    }

    private fun getFormattedMass(value: Float, resourcesProvider: ResourcesProvider): String {
        val massUnitsConverter = resourcesProvider.unitsConverterCollection.massUnitsConverter

        return getFormattedValue(value, massUnitsConverter)
    }

    private fun getFormattedTemperature(value: Float, resourcesProvider: ResourcesProvider): String {
        val temperatureUnitsConverter = resourcesProvider.unitsConverterCollection.temperatureUnitsConverter

        return getFormattedValue(value, temperatureUnitsConverter)
    }

    private fun getFormattedVolume(value: Float, resourcesProvider: ResourcesProvider): String {
        val volumeUnitsConverter = resourcesProvider.unitsConverterCollection.volumeUnitsConverter

        return getFormattedValue(value, volumeUnitsConverter)
    }


    /**
     * Converts the stored metric value into the user's unit, then appends the unit label with no
     * space between them. The shared formatter is set for each converter's unit system first, so
     * imperial pounds get two decimals and every other unit one.
     */
    private fun getFormattedValue(value: Float, unitsConverter: UnitsConverterCollection.UnitsConverter): String {
        // This must run before format, because the shared formatter may still hold the previous
        // converter's digit settings.
        numberFormatter.updateFormatting(unitsConverter)
        return "${numberFormatter.format(unitsConverter.getLocalizedValue(value))}${unitsConverter.localizedUnits}"
    }
}
