/*
 * Connects the imprint screen's views to its view model. The toolbar back button goes back through
 * the router, and the view model's loading dialog and text state are drawn onto the view. Taps on
 * the toolbar title are counted to trigger the view model's debug-logging toggle, and the
 * resulting state comes back as a toast. Every binding reaches the view through view!!, so these
 * bindings need the inflated view to exist.
 */
package com.obbetia.connect.babycare.ui.screens.profile.impressum

import android.widget.TextView
import android.widget.Toast
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.obbetia.connect.babycare.ui.screens.profile.common.Html
import com.jakewharton.rxbinding2.view.clicks
import kotlinx.android.synthetic.main.fragment_impressum.view.*
import java.util.concurrent.TimeUnit

class ImpressumFragment : BaseFragment<ImpressumViewModel>() {

    override fun inflateLayout(): Int {
        return R.layout.fragment_impressum
    }

    /**
     * window() cuts the title clicks into back-to-back fixed two-second windows, not a sliding
     * one. Seven taps that fall across a window boundary do not fire the toggle. A window with
     * seven or more taps fires it once, when that window closes.
     */
    override fun onBindViewModel(vm: ImpressumViewModel) {

        bindTo(view!!.toolbar.backButtonClicks) { router.back() }

        bindTo(vm.loadingIndicatorDialog) { title, body -> progressDialog(title, body) }

        bindTo(vm.impressumTextState) { htmlString ->
            view!!.tv_impressum_info_text.text = Html.fromHtml(htmlString)
        }

        // Seven taps on the toolbar title within a two-second window toggle debug logging.
        bindTo(
            (view!!.toolbar as SimpleToolbar).findViewById<TextView>(R.id.title)
                .clicks()
                .window(2, TimeUnit.SECONDS)
                .flatMapMaybe { clicks ->
                    return@flatMapMaybe clicks.count().filter { it >= 7 }
                }
        ) { passTo(Unit, vm.toggleDebugLogsAction) }

        // The command carries the logging state as it is after the toggle, so true means logging
        // was just switched on.
        bindTo(vm.showDebugLogsStateCommand) { value ->
            val message = when (value) {
                true -> "Debug logs enabled"
                false -> "Debug logs disabled"
            }
            Toast.makeText(context!!, message, Toast.LENGTH_SHORT).show()
        }
    }
}
