/*
 * Converts between StatsFilter's one-bit flags and EventType, in both directions. For the fourteen
 * flags and fourteen types listed, the two maps are inverses of each other. So
 * map(map(EventType.Sleep)) gives back EventType.Sleep, and map(map(B_SLEEP)) gives back B_SLEEP.
 */
package com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data

import com.obbetia.connect.babycare.domain.events.entities.EventType
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.B_CRY
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.B_SLEEP
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.F_BOTTLE
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.F_BREAST
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.F_PUMP
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.F_SOLID
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.H_DIAPERS
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.H_HEAD_SIZE
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.H_HEIGHT
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.H_TEMP
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.H_WEIGHT
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.M_APPOINT
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.M_NOTE
import com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data.StatsFilter.Companion.M_PHOTO

class StatsFilterToEventTypeMapper {
	companion object {
		/**
		 * Matches the exact Short value, so it recognises only a single flag. A combined value
		 * such as F_BREAST or F_BOTTLE (0b11), zero, or any bit above the fourteenth falls to the
		 * else branch. Each of these yields EventType.Photo, the same result as M_PHOTO.
		 */
		fun map(filterFlag: Short): EventType {
			return when (filterFlag) {
				F_BREAST -> EventType.Breast
				F_BOTTLE -> EventType.Bottle
				F_PUMP -> EventType.Pump
				F_SOLID -> EventType.Solid
				B_SLEEP -> EventType.Sleep
				B_CRY -> EventType.Cry
				H_TEMP -> EventType.Temperature
				H_HEIGHT -> EventType.Height
				H_HEAD_SIZE -> EventType.Head
				H_DIAPERS -> EventType.Diapers
				H_WEIGHT -> EventType.Weight
				M_APPOINT -> EventType.Appointment
				M_PHOTO -> EventType.Photo
				M_NOTE -> EventType.Note
				else -> EventType.Photo
			}
		}

		/**
		 * The when has no else branch, so it must cover every EventType to compile; a new
		 * EventType value needs a flag added here. Each result has exactly one bit set, so it can
		 * be passed straight to StatsFilter.select, unselect, toggle or isSelected.
		 */
		fun map(eventType: EventType): Short{
			return when (eventType) {
				EventType.Breast -> F_BREAST
				EventType.Bottle -> F_BOTTLE
				EventType.Pump -> F_PUMP
				EventType.Solid -> F_SOLID
				EventType.Sleep -> B_SLEEP
				EventType.Cry -> B_CRY
				EventType.Temperature -> H_TEMP
				EventType.Height -> H_HEIGHT
				EventType.Head -> H_HEAD_SIZE
				EventType.Diapers -> H_DIAPERS
				EventType.Weight -> H_WEIGHT
				EventType.Appointment -> M_APPOINT
				EventType.Photo -> M_PHOTO
				EventType.Note -> M_NOTE
			}
		}
	}
}
