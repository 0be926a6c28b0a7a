/*
 * Defines a stream of weight measurement lists and decodes measurement flags into booleans.
 */
package com.obbetia.connect.babycare.domain.peripheral

import io.reactivex.Observable
import org.threeten.bp.ZonedDateTime

interface BluetoothWeightScaleService {
    fun getScaleValues(): Observable<List<MeasuredWeight>>
    data class MeasuredWeight(val dateTime: ZonedDateTime?, val weight: Float)

    class MeasuredWeightMetadata(flags: Int){
        // Bit 0 clear means SI units. Bits 1, 2 and 3 flag a timestamp, a user id and BMI with
        // height. For example, flags 0x03 gives si false and hasTimestamp true.
        val si: Boolean = flags.and(0x1)== 0b00000000
        val hasTimestamp: Boolean = flags.shr(0x1).and(0x1)== 0b00000001
        val hasUserId: Boolean = flags.shr(0x2).and(0x1)== 0b00000001
        val hasBMIAndHeight: Boolean = flags.shr(0x3).and(0x1)== 0b00000001

    }
}
