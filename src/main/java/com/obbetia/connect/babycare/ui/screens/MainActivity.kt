/*
 * Hosts the app's fragment screens under a bottom navigation bar and keeps that bar, the colour
 * theme and the router in step with the fragment lifecycle. The injected Router only drives the
 * FragmentNavigator while the activity is resumed, and bottom-bar taps are turned into router
 * screen changes. Fragment lifecycle callbacks then work in the other direction: they re-apply the
 * baby's colour scheme, highlight the tab that owns the started fragment, and show or hide the
 * bar. The view model supplies error and forced-update dialogs, and back presses go to visible
 * fragments before the router.
 */
package com.obbetia.connect.babycare.ui.screens

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.view.View
import android.widget.FrameLayout
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.domain.baby.BabyService
import com.obbetia.connect.babycare.domain.baby.entity.BabyEntity
import com.obbetia.connect.babycare.ui.navigation.FragmentNavigator
import com.obbetia.connect.babycare.ui.navigation.IBackListener
import com.obbetia.connect.babycare.ui.navigation.Router
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.ColorStateListGen
import com.obbetia.connect.babycare.ui.screens.common.ResourcesProvider
import com.obbetia.connect.babycare.ui.screens.common.base.BaseActivity
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.base.NoBottomNavigable
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.devices.DevicesFragment
import com.obbetia.connect.babycare.ui.screens.profile.ProfileFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.details.AccountDetailsFragment
import com.obbetia.connect.babycare.ui.screens.profile.account.editor.AccountEditorFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseLongPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.events.common.StatsBaseShortPeriodFragment
import com.obbetia.connect.babycare.ui.screens.stats.overview.StatsFragment
import com.obbetia.connect.babycare.ui.screens.timeline.TimelineFragment
import com.bumptech.glide.manager.SupportRequestManagerFragment
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx
import kotlinx.android.synthetic.main.activity_main.*
import javax.inject.Inject

class MainActivity : BaseActivity<MainActivityViewModel>() {

  @Inject
  lateinit var router: Router
  @Inject
  lateinit var resourcesProvider: ResourcesProvider
  @Inject
  lateinit var babyService: BabyService
  /**
   * Created in onCreate once the layout exists, and handed to the router only between
   * onResumeFragments and onPause.
   */
  private lateinit var navigator: FragmentNavigator

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    passTo(Unit, viewModel.updateMeasurementSystemAction)
    // The theme is set before setContentView so the inflated layout picks up the colour scheme;
    // bottom_nav does not exist yet at this point.
    updateColorTheme()

    setContentView(R.layout.activity_main)
    val fm = supportFragmentManager
    navigator = FragmentNavigator(
        fragmentManager = fm,
        containerId = R.id.root_container,
        rootView = root_container
    )
    setupBottomNavigation()
    removeSplash()
  }

  override fun onResume() {
    super.onResume()
    viewModel.checkMinVersion()
  }

  override fun onResumeFragments() {
    super.onResumeFragments()
    // Attaching here rather than in onResume means the router only runs transactions once the
    // fragments have been resumed.
    router.attachNavigator(navigator)

  }

  override fun onPause() {
    // Detached before super.onPause so the router stops sending screen changes while the activity
    // is not in the foreground.
    router.detachNavigator()
    super.onPause()
  }

  override fun onBindViewModel(vm: MainActivityViewModel) {
    // The dialog is returned to bindTo without show() being called here, and it cannot be
    // cancelled, so only the OK button closes it through dc.
    bindTo(vm.errorDialog) { texts, dc ->
      val builder = AlertDialog.Builder(this)
      if (texts.title != null) builder.setTitle(texts.title)
      builder
          .setMessage(texts.message)
          .setPositiveButton(getString(R.string.alert_ok)) { _, _ -> dc.dismiss() }
          .setCancelable(false)
          .create()
    }

    // Not cancelable, so the user can only leave via the store button; checkMinVersion runs again
    // in every onResume.
    bindTo(vm.showForceUpdateDialog) {
      AlertDialog.Builder(this@MainActivity)
          .setTitle(getString(R.string.force_update_required_alert_title))
          .setMessage(getString(R.string.force_update_required_alert_text))
          .setPositiveButton(getString(R.string.force_update_required_alert_button_text)) { _, _ ->
            openAppPageInGooglePlay()
          }
          .setCancelable(false)
          .create()
          .show()
    }
  }

  private fun setupBottomNavigation() {
    bottom_nav.enableAnimation(false)
    bottom_nav.enableShiftingMode(false)
    bottom_nav.enableItemShiftingMode(false)

    // The final false limits these callbacks to fragments of the activity's own manager, so child
    // fragments do not change the theme or the bar.
    supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
      override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
        // Re-applied around attach and view teardown so the bar's tint follows the current baby's
        // colour scheme.
        updateColorTheme()
        super.onFragmentPreAttached(fm, f, context)
      }

      override fun onFragmentViewDestroyed(fm: FragmentManager, f: Fragment) {
        updateColorTheme()
        super.onFragmentViewDestroyed(fm, f)
      }

      override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
        super.onFragmentStarted(fm, f)

        updateBottomNavigation(f)
      }
    }, false)

    // Tapping the tab that is already selected sends nothing to the router, and every tap returns
    // true so the bar marks the item as selected.
    bottom_nav.setOnNavigationItemSelectedListener { menuItem ->
      if (bottom_nav.selectedItemId != menuItem.itemId) {
        when (menuItem.itemId) {
          // Only Timeline replaces the root screen; the other tabs start a new screen chain.
          R.id.bottom_nav_menu_timeline -> router.newRootScreen(Screen.Timeline)
          R.id.bottom_nav_menu_stats -> router.newScreenChain(Screen.Stats)
          R.id.bottom_nav_menu_device -> router.newScreenChain(Screen.Devices)
          R.id.bottom_nav_menu_profile -> router.newScreenChain(Screen.Profile)
        }
      }
      true
    }
  }

  private fun updateColorTheme() {
    // Throws if the service has no current colour scheme; for example Pink selects AppTheme_Pink.
    val theme = when (babyService.currentColorScheme!!) {
      BabyEntity.ColorScheme.Orange -> R.style.AppTheme_Orange
      BabyEntity.ColorScheme.Pink -> R.style.AppTheme_Pink
      BabyEntity.ColorScheme.Blue -> R.style.AppTheme_Blue
    }
    setTheme(theme)

    // Safe calls are needed because this also runs from onCreate before bottom_nav has been
    // inflated.
    bottom_nav?.setItemIconTintList(ColorStateListGen.getColorStateList(this))
    bottom_nav?.setItemTextColor(ColorStateListGen.getColorStateList(this))
  }

  private fun updateBottomNavigation(f: Fragment) {
    hideBottomNavigation(f)

    // Several stats and profile sub-screens map to their parent tab, so the bar stays on Stats or
    // Profile while the user is inside them; any other fragment leaves the checked item as it was.
    when (f) {
      is TimelineFragment -> {
        val item = bottom_nav.menu.findItem(R.id.bottom_nav_menu_timeline)
        item.isChecked = true
      }
      is StatsFragment,
      is StatsBaseShortPeriodFragment<*>,
      is StatsBaseLongPeriodFragment<*> -> {
        val item = bottom_nav.menu.findItem(R.id.bottom_nav_menu_stats)
        item.isChecked = true
      }
      is DevicesFragment -> {
        val item = bottom_nav.menu.findItem(R.id.bottom_nav_menu_device)
        item.isChecked = true
      }
      is ProfileFragment,
      is AccountDetailsFragment,
      is AccountEditorFragment -> {
        val item = bottom_nav.menu.findItem(R.id.bottom_nav_menu_profile)
        item.isChecked = true
      }
    }
  }

  private fun hideBottomNavigation(f: Fragment) {
    // Glide's request manager fragment has no UI, so it must not toggle the bar.
    if (f is SupportRequestManagerFragment) return

    // Hidden if the fragment is marked NoBottomNavigable or is a BaseFragment whose
    // showBottomNavigable is false.
    if (f is NoBottomNavigable || (f is BaseFragment<*> && !f.showBottomNavigable)) {
      bottom_nav.visibility = View.GONE
      val containerLayoutParams = root_container.layoutParams as FrameLayout.LayoutParams
      containerLayoutParams.bottomMargin = 0
    } else {
      bottom_nav.visibility = View.VISIBLE
      val containerLayoutParams = root_container.layoutParams as FrameLayout.LayoutParams
      // Reserves 56 dp under the container so the content does not sit behind the visible bar.
      containerLayoutParams.bottomMargin = resources.dpToPx(56f)
    }
  }

  // Replaces the splash background of the window with plain white
  private fun removeSplash() {
    window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.white)))
  }

  override fun onBackPressed() {
    // The first visible IBackListener whose handleBack returns true consumes the press, and the
    // router is not called.
    for (fragment in supportFragmentManager.fragments) {
      if (fragment.isVisible && fragment is IBackListener) {
        if (fragment.handleBack()) return
      }
    }
    router.back {
      // A false result from the router means there was nothing to go back to, so the activity
      // closes.
      if (!it) finish()
    }
  }

  internal fun openAppPageInGooglePlay() {
    // Strips a ".debug" suffix, so debug builds open the release app's store listing.
    val appPackageName = packageName.removeSuffix(".debug")
    try {
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")).apply { setPackage("com.android.vending") })
    } catch (anfe: android.content.ActivityNotFoundException) {
      // Used when the Play Store app cannot handle the market intent; the same listing opens in a
      // browser instead.
      startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
    }
  }
}
