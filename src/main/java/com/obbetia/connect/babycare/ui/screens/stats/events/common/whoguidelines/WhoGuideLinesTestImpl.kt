package com.obbetia.connect.babycare.ui.screens.stats.events.common.whoguidelines

import android.content.Context
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import io.reactivex.Flowable
import kotlin.Pair
import org.threeten.bp.ZonedDateTime

class WhoGuideLinesTestImpl(val context: Context) : WhoGuideLines {
    companion object {
        /**
         * Names a JSON resource; as a compile-time constant it is reachable as
         * WhoGuideLinesTestImpl.WHO_INFO without an instance.
         */
        const val WHO_INFO = "who.json"
    }

    /**
     * The exception is raised at the call itself, before any Flowable exists, so an onError
     * handler on the stream never sees it.
     */
    override fun weightWeekGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun weightMonthGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun weightYearGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun heightWeekGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun heightMonthGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun heightYearGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun headSizeWeekGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun headSizeMonthGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }

    override fun headSizeYearGuideLines(baby: BabyEntity, date: ZonedDateTime): Flowable<Pair<List<Float>, List<Float>>> {
        TODO("not implemented")
    }
}
