package com.obbetia.connect.babycare.ui.screens.stats.overview.filter.data

import javax.inject.Inject
import javax.inject.Singleton
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

/**
 * Bit set of fourteen categories, with one bit per flag constant below. The app holds one, shared
 * by the stats overview, which shows the selected types, and the filter screen, which edits them.
 */
@Singleton
class StatsFilter (flags: Short = A_MASK) {

	/**
	 * The overview starts with sleep, cry and breast feeding.
	 */
	@Inject constructor() : this(B_SLEEP or B_CRY or F_BREAST)

	companion object {
		/**
		 * Covers exactly bits 0 to 13, which are the bits the flag constants use.
		 */
		const val A_MASK: Short  = 0b0011111111111111 // 2^14-1

		const val N_MASK: Short  = 0b0000000000000000

		const val F_BREAST: Short = 0b0000000000000001
		const val F_BOTTLE: Short = 0b0000000000000010
		const val F_PUMP: Short   = 0b0000000000000100
		const val F_SOLID: Short  = 0b0000000000001000

		const val B_SLEEP: Short  = 0b0000000000010000
		const val B_CRY: Short    = 0b0000000000100000

		const val H_TEMP: Short     = 0b0000000001000000
		const val H_HEIGHT: Short   = 0b0000000010000000
		const val H_HEAD_SIZE: Short = 0b0000000100000000
		const val H_DIAPERS: Short    = 0b0000001000000000
		const val H_WEIGHT: Short     = 0b0000010000000000

		const val M_APPOINT: Short = 0b0000100000000000
		const val M_PHOTO: Short   = 0b0001000000000000
		const val M_NOTE: Short    = 0b0010000000000000
	}

	private var filter: Short = flags

	fun selectAll() {
		filter = filter or A_MASK
	}

	fun selectNone() {
		// Anding with zero clears every bit.
		filter = filter and N_MASK
	}

	/**
	 * If a multi-bit code is only partly set, every bit of it becomes set.
	 */
	fun toggle(code: Short) {
		if (isSelected(code)) {
			unselect(code)
		} else {
			select(code)
		}
	}

	fun select(code: Short) {
		filter = filter or code
	}

	fun unselect(code: Short) {
		// Clears only the bits of code and leaves all other bits as they are.
		filter = filter and code.inv()
	}

	/**
	 * True only when every bit of code is set, so a zero code always counts as selected.
	 */
	fun isSelected(code: Short): Boolean = ((filter and code) == code)
}
