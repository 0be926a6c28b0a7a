package de.renvivex.archlib.base

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import de.renvivex.archlib.delegates.ViewDelegate

/**
 * Fragment bound to a view model: the view model is obtained in onCreate (after a subclass injected
 * what createViewModel needs), bound once the view exists and unbound when the view is destroyed.
 */
abstract class ArchFragment<VM : LibViewModel> : Fragment(), LibView<VM> {

    final override lateinit var viewModel: VM
        private set

    final override val viewDelegate = ViewDelegate(this)

    abstract fun createViewModel(): VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = viewDelegate.obtainViewModel(::createViewModel)
    }

    // Called after onViewCreated each time the view was created, also when it comes back from the back stack.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewDelegate.bind()
    }

    override fun onDestroyView() {
        viewDelegate.unbind()
        super.onDestroyView()
    }

    override fun onDestroy() {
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

    /**
     * The support library's Fragment (28) has no requireView.
     */
    fun requireView(): View = view ?: throw IllegalStateException("Fragment $this has no view now")
}
