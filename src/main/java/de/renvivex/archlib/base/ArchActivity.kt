package de.renvivex.archlib.base

import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import de.renvivex.archlib.delegates.ViewDelegate

/**
 * Activity bound to a view model: the view model is there right after super.onCreate (a subclass
 * injects before that), bound once onCreate has set up the views and unbound on destroy.
 */
abstract class ArchActivity<VM : LibViewModel> : AppCompatActivity(), LibView<VM> {

    final override lateinit var viewModel: VM
        private set

    final override val viewDelegate = ViewDelegate(this)

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewDelegate.obtainViewModel(::createViewModel)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        viewDelegate.bind()
    }

    override fun onDestroy() {
        viewDelegate.unbind()
        viewDelegate.destroy()
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewDelegate.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
