package de.renvivex.archlib.delegates

import android.content.Intent
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable

/**
 * Passes the results that reach a fragment or activity on to the controls bound to it.
 */
class ActivityResultsDelegate {

    class ActivityResult(val requestCode: Int, val resultCode: Int, val data: Intent?)

    private val results = PublishRelay.create<ActivityResult>()

    val activityResults: Observable<ActivityResult> get() = results

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            results.accept(ActivityResult(requestCode, resultCode, data))
}
