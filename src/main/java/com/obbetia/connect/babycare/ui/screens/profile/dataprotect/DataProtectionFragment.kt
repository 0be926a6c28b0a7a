/*
 * Shows the privacy text in a WebView and offers ways to leave the screen. When the device is
 * online, the view model fetches the text and publishes it through privacyTextState, which the
 * fragment renders. When offline, the fragment renders the bundled raw text directly. The flag
 * passed to newInstance reaches the view model as ScreenParams through the Dagger module, and it
 * decides whether the decline button shows and whether bottom navigation is enabled.
 */
package com.obbetia.connect.babycare.ui.screens.profile.dataprotect

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.Button
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.toolbar.SimpleToolbar
import com.jakewharton.rxbinding2.view.clicks
import dagger.Provides
import javax.inject.Inject

class DataProtectionFragment : BaseFragment<DataProtectionViewModel>() {
	override fun inflateLayout() = R.layout.fragment_data_protection

    @Inject
    protected lateinit var resourcesProvider: ResourcesProvider

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// A transparent background lets the layout behind the WebView show through.
		requireView().findViewById<WebView>(R.id.webView).setBackgroundColor(Color.TRANSPARENT)
		super.onViewCreated(view, savedInstanceState)
	}

	override fun onBindViewModel(vm: DataProtectionViewModel) {

		requireView().findViewById<SimpleToolbar>(R.id.toolbar).backButtonClicks.bindTo {
			router.back()
		}
		requireView().findViewById<Button>(R.id.bt_decline).clicks().bindTo {
			router.back()
		}
		// In settings mode, only the toolbar back button leaves the screen; otherwise the decline
		// button also calls router.back().
		requireView().findViewById<Button>(R.id.bt_decline).visibility =
				if (vm.isUsedInSettings()) View.GONE else View.VISIBLE
		showBottomNavigable = vm.isUsedInSettings()
		vm.loadingIndicatorDialog.bindTo(this::progressDialog)

		vm.privacyTextState.bindTo { setWebViewContent(it) }
		activity?.let {
			// Without a connection the bundled privacy text is shown directly
			if (UIUtils.isConnectedToInternet(it)) {
				// The bundled text is passed along as the fallback the view model publishes if the
				// request fails or returns no content.
				vm.getPrivacy(resourcesProvider.getRawAsString(R.raw.baby_datenschutz))
			} else {
				setWebViewContent(resourcesProvider.getRawAsString(R.raw.baby_datenschutz))
			}
		}
	}

	private fun setWebViewContent(text: String) {
		// Both the base URL and the history URL are null, and the text is loaded as UTF-8 HTML.
		requireView().findViewById<WebView>(R.id.webView)
				.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
	}

	override fun onResume() {
		showBottomNavigable = false
		super.onResume()
	}

	@dagger.Module
	class Module {

		@Provides
		fun provideScreenParams(fragment: DataProtectionFragment):ScreenParams {
			return ScreenParams(
					usedForSettings = fragment.arguments?.getBoolean("usedForSettings", false
					) ?: false)
		}
	}

	data class ScreenParams(
			val usedForSettings: Boolean
	)


	companion object {
		private const val USED_FOR_SETTINGS = "usedForSettings"

		fun newInstance(usedForSettings: Boolean) = DataProtectionFragment().apply {
			arguments = Bundle().apply {
				putBoolean(USED_FOR_SETTINGS, usedForSettings)
			}
		}

		fun newInstance() = DataProtectionFragment()
	}
}
