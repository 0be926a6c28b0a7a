/*
 * Base activity for screens backed by a LibViewModel. It injects its fields through Dagger and
 * passes the fragment injector on to child fragments. It also makes the window draw behind a
 * transparent status bar and takes its view model from an injected lazy provider.
 */
package com.obbetia.connect.babycare.ui.screens.common.base

import android.graphics.Color
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import android.view.WindowManager
import dagger.Lazy
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import de.renvivex.archlib.base.ArchActivity
import de.renvivex.archlib.core.LibViewModel
import javax.inject.Inject

abstract class BaseActivity<T : LibViewModel> : ArchActivity<T>(), HasSupportFragmentInjector {

    @Inject protected lateinit var viewModelProvider: Lazy<T>
    @Inject lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any
        // superclass code that runs during onCreate reads them.
        AndroidInjection.inject(this)
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        // statusBarColor only takes effect when FLAG_TRANSLUCENT_STATUS is cleared.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = Color.TRANSPARENT
        super.onCreate(savedInstanceState)
    }

    override fun createViewModel(): T {
        // Dagger's Lazy creates the view model on the first get and returns that same instance
        // after that.
        return viewModelProvider.get()
    }
}
