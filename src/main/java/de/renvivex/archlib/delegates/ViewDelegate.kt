package de.renvivex.archlib.delegates

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.content.Intent
import com.jakewharton.rxrelay2.PublishRelay
import de.renvivex.archlib.core.LibView
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Does the work that ArchFragment and ArchActivity share: keeps the view model in the view's
 * ViewModelStore, binds and unbinds it, ends subscriptions and passes results on.
 */
class ViewDelegate<VM : LibViewModel>(private val view: LibView<VM>) {

    class PermissionResult(val requestCode: Int, val permissions: Array<out String>, val grantResults: IntArray)

    private val unbindDisposables = CompositeDisposable()
    private val destroyDisposables = CompositeDisposable()
    private val activityResultsDelegate = ActivityResultsDelegate()
    private val permissionResultsRelay = PublishRelay.create<PermissionResult>()

    val activityResults: Observable<ActivityResultsDelegate.ActivityResult> get() = activityResultsDelegate.activityResults
    val permissionResults: Observable<PermissionResult> get() = permissionResultsRelay

    fun untilUnbind(disposable: Disposable) {
        unbindDisposables.add(disposable)
    }

    fun untilDestroy(disposable: Disposable) {
        destroyDisposables.add(disposable)
    }

    /**
     * Returns the view model kept in the view's store; only when there is none, createViewModel makes
     * one, which is then told onCreated. The store clears it when the view is finally destroyed.
     */
    fun obtainViewModel(createViewModel: () -> VM): VM {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = createViewModel().apply { onCreated() } as T
        }
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(view, factory).get(VIEW_MODEL_KEY, LibViewModel::class.java) as VM
    }

    fun bind() {
        val vm = view.viewModel
        view.onBindViewModel(vm)
        vm.onBind()
    }

    fun unbind() {
        view.onUnbindViewModel(view.viewModel)
        unbindDisposables.clear()
    }

    fun destroy() = destroyDisposables.clear()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
            activityResultsDelegate.onActivityResult(requestCode, resultCode, data)

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
            permissionResultsRelay.accept(PermissionResult(requestCode, permissions, grantResults))

    private companion object {
        const val VIEW_MODEL_KEY = "de.renvivex.archlib.ViewModel"
    }
}
