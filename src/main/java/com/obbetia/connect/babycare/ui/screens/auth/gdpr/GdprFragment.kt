package com.obbetia.connect.babycare.ui.screens.auth.gdpr

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.app.utils.UIUtils
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.progressDialog
import com.obbetia.connect.babycare.ui.screens.common.views.simpleAlert
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.jakewharton.rxbinding2.view.RxView
import dagger.Provides
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_gdpr.*

class GdprFragment : BaseFragment<GdprViewModel>(), NoBottomNavigable {

    companion object {
        fun newInstance(subscribeToNewsletter: Boolean): GdprFragment {
            return GdprFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(SUBSCRIBE_TO_NEWSLETTER, subscribeToNewsletter)
                }
            }
        }

        /**
         * Without arguments the newsletter key is absent, so registerApp is false and accepting
         * leads to user registration.
         */
        fun newInstance(): GdprFragment = GdprFragment()

        private const val SUBSCRIBE_TO_NEWSLETTER = "subscribeToNewsletter"
    }

    data class ScreenParams(val registerApp: Boolean, val subscribeToNewsletter: Boolean)

    @dagger.Module
    class Module {
        @Provides
        fun provideScreenParams(fragment: GdprFragment): ScreenParams {
            // The app is registered whenever the newsletter choice was passed in
            val hasSubscribeToNewsletterInfo = fragment.arguments?.keySet()
                ?.contains(SUBSCRIBE_TO_NEWSLETTER)
                ?: false

            // If the key is missing, this falls back to false, the same as an explicit "no".
            val subscribeToNewsletter = fragment.arguments?.getBoolean(SUBSCRIBE_TO_NEWSLETTER, false)
                ?: false

            return ScreenParams(
                registerApp = hasSubscribeToNewsletterInfo,
                subscribeToNewsletter = subscribeToNewsletter
            )
        }
    }

    @Inject
    protected lateinit var resourcesProvider: ResourcesProvider

    override fun inflateLayout(): Int = R.layout.fragment_gdpr

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The HTML has no page background of its own, so the WebView stays transparent over the
        // fragment layout.
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onBindViewModel(vm: GdprViewModel) {
        RxView.clicks(bt_accept).map(AnyToUnit) bindTo vm.acceptAction
        RxView.clicks(bt_decline).map(AnyToUnit) bindTo vm.declineAction
        vm.loadingIndicatorDialog.bindTo(this::progressDialog)
        vm.gdprTextState.bindTo { setWebViewContent(it) }

        // With no activity attached, nothing is loaded and the WebView stays empty.
        activity?.let {
            // Online, the bundled text is passed in only as a fallback for the remote GDPR text.
            // Offline, it is shown directly.
            if (UIUtils.isConnectedToInternet(it)) {
                vm.getGDPR(resourcesProvider.getRawAsString(R.raw.gdpr))
            } else {
                setWebViewContent(resourcesProvider.getRawAsString(R.raw.gdpr))
            }
        }

        initUrlSetter(vm)
        vm.errorMessageDialog.bindTo(this::simpleAlert)
    }

    private fun setWebViewContent(text: String){
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null)
    }


    private fun initUrlSetter(vm: GdprViewModel){
        val webSettings = webView.settings
        // The page calls launchDataProtection through the interface registered below, and that
        // call needs JavaScript.
        webSettings.javaScriptEnabled = true
        webView.addJavascriptInterface(JavaScriptInterface(vm), "JavaScriptInterface")

        // Below API 24 only the String overload of shouldOverrideUrlLoading is called, so each API
        // range gets its own client.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    url?.let {
                        vm.navigateToNextDataProtection()
                    }
                    // Returning true stops the WebView from loading the link. Every link opens the
                    // DataProtection screen instead.
                    return true
                }
            }
        } else {
            webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: WebResourceRequest?
                ): Boolean {
                    url?.let {
                        vm.navigateToNextDataProtection()
                    }

                    return true
                }
            }
        }

    }

    class JavaScriptInterface(val vm: GdprViewModel){
        /**
         * Without this annotation the method is not visible to page JavaScript on API 17 and
         * later.
         */
        @JavascriptInterface
        fun launchDataProtection(){
            vm.navigateToNextDataProtection()
        }
    }

}
