/*
 * Shows a profile screen whose baby buttons, baby picker, reminder count and menu links are driven
 * by a ProfileViewModel through bindTo calls made in onBindViewModel. Each babies emission
 * rebuilds the round baby buttons in the flow layout, keeping its last child, and wires each
 * button's border and clicks back to the view model. The baby picker is kept in step with a
 * control holder's state in both directions, with a flag that stops a selection made from the
 * state from being sent back into its relay. The picker subscriptions live in cDisposable, which
 * is cleared when a new holder arrives and when the view is destroyed.
 */
package com.obbetia.connect.babycare.ui.screens.profile

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.obbetia.connect.babycare.R
import com.obbetia.connect.babycare.ui.navigation.Screen
import com.obbetia.connect.babycare.ui.screens.common.base.BaseFragment
import com.obbetia.connect.babycare.ui.screens.common.views.dpToPx
import com.obbetia.connect.babycare.ui.screens.common.views.getAttributeColor
import com.obbetia.connect.babycare.ui.screens.common.views.loadPhotoOrColoredPlaceholder
import com.obbetia.connect.babycare.ui.screens.common.views.layouts.RoundButtonsFlowLayout
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.ListUserPickerView
import com.obbetia.connect.babycare.ui.screens.common.views.widgets.RoundButtonWithText
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.jakewharton.rxbinding2.view.clicks
import de.renvivex.archlib.core.LibViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ProfileFragment : BaseFragment<ProfileViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_profile_details, container, false)
    }

    override fun onDestroyView() {
        // clear() rather than dispose() keeps the composite usable, so the picker subscriptions
        // can be added again when the view is recreated, as after the detach and attach done for
        // changeColorThemeCommand.
        cDisposable.clear()
        super.onDestroyView()
    }

    override fun onBindViewModel(vm: ProfileViewModel) {

        // Removing children until one remains keeps the last child, the add button, which
        // addBabyView relies on by inserting at childCount - 1. For example, three baby buttons
        // plus the add button make four children, and three removeViewAt(0) calls leave only the
        // add button.
        this.bindTo(vm.babies) { babies ->

            while (requireView().findViewById<RoundButtonsFlowLayout>(R.id.babies_container).childCount > 1) {
                requireView().findViewById<RoundButtonsFlowLayout>(R.id.babies_container).removeViewAt(0);
            }

            for (baby in babies) {

                val babyView = this.addBabyView(baby)

                this.bindTo(baby.isActive) {

                    // The active baby gets the theme's colorPrimary border, and every other baby
                    // gets 0, the fully transparent color int.
                    babyView.setButtonBorderColor(if (it) requireContext().getAttributeColor(R.attr.colorPrimary) else 0)
                }

                // Each click is mapped to this baby's id, so babyClickAction receives which baby
                // was tapped.
                this.bindTo(babyView.clicks().map { baby.id }, vm.babyClickAction)
            }
        }

        this.bindTo(vm.multipleBabiesState) {
            requireView().findViewById<ListUserPickerView>(R.id.baby_picker).visibility =
                    if (it) View.VISIBLE else View.GONE
        }

        this.bindTo(vm.activeRemindersState) {
            // The reminder count is turned into a string and placed into the
            // profile_reminder_detail_text format.
            requireView().findViewById<TextView>(R.id.active_reminders_text).text = resources.getString(R.string.profile_reminder_detail_text, it.toString())
        }

        this.bindTo(requireView().findViewById<RoundButtonWithText>(R.id.add_baby_btn).clicks(), vm.addBabyAction)
        this.bindTo(requireView().findViewById<TextView>(R.id.tv_my_profile).clicks(), vm.myProfileAction)
        this.bindTo(requireView().findViewById<ConstraintLayout>(R.id.reminder).clicks(), vm.remindersAction)

        // Because cDisposable is cleared first, each new holder replaces the previous picker
        // subscriptions. A null holder leaves the picker with no subscriptions.
        this.bindTo(vm.babyPickerControlHolder) { controlHolder ->

            cDisposable.clear()
            controlHolder?.let { control ->

                val babyPicker = requireView().findViewById<ListUserPickerView>(R.id.baby_picker)
                babyPicker.values = control.displayValues
                // values and displayValues are parallel lists matched by index. A state value that
                // is not in values (indexOf gives -1) leaves the selection unset.
                control.values.indexOf(control.state.value).takeIf { it >= 0 }?.let { babyPicker.selectedValue = control.displayValues[it] }

                // The flag is true only around the assignment in the first subscription. The
                // second subscription drops the change that assignment triggers, so the same value
                // is not pushed back into state.relay. This only holds while the picker emits
                // during the assignment itself.
                var changedByRelay = false
                // indexOf turns a state value into its display position, and -1 results are
                // filtered out. Updates are moved to the main thread because they touch the picker
                // view.
                cDisposable.add(
                        control.state.observable
                                .map { control.values.indexOf(it) }
                                .filter { it >= 0 }
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    changedByRelay = true
                                    babyPicker.selectedValue = control.displayValues[it]
                                    changedByRelay = false
                                }
                )

                // This reverses the mapping from display value to index to value. With values [a,
                // b] and displayValues [Anna, Ben], picking Ben gives index 1 and pushes b into
                // state.relay.
                cDisposable.add(
                        babyPicker.selectedValueChanges
                                .filter { !changedByRelay }
                                .map { control.values[control.displayValues.indexOf(it)] }
                                .subscribe(with(control) { state.relay })
                )
            }
        }

        this.bindTo(vm.changeColorThemeCommand) {
            // Detaching and attaching the fragment destroys its view and creates it again, so
            // onCreateView and onBindViewModel run again on a freshly inflated layout.
            activity?.supportFragmentManager?.beginTransaction()?.detach(this@ProfileFragment)?.attach(this@ProfileFragment)?.commit()
        }

        this.bindTo(requireView().findViewById<TextView>(R.id.tv_units).clicks()) {
            router.forwardTo(Screen.Units)
        }

        this.bindTo(requireView().findViewById<TextView>(R.id.tv_imprint).clicks()) {
            router.forwardTo(Screen.Imprint)
        }

        this.bindTo(requireView().findViewById<TextView>(R.id.tv_dataprotection).clicks()) {
            router.forwardTo(Screen.DataProtection(true))
        }

        this.bindTo(requireView().findViewById<TextView>(R.id.tv_kontakt).clicks()) {
            router.forwardTo(Screen.Contact)
        }

        this.bindTo(requireView().findViewById<TextView>(R.id.tv_faq).clicks()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.faq_url))))
        }

        this.bindTo(requireView().findViewById<TextView>(R.id.tv_rate).clicks()) {
            try {
                // If no installed app handles the market scheme, startActivity throws
                // ActivityNotFoundException. The catch below then shows a toast instead.
                val uri = Uri.parse("market://details?id=" + context?.applicationContext?.packageName)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
                Toast.makeText(context,
                        context?.applicationContext?.packageName + " not in store",
                        Toast.LENGTH_SHORT)
                        .show()
            }
        }
    }

    /**
     * This is shared by onDestroyView and the picker binding. It is a property initializer, so it
     * exists before any view callback uses it.
     */
    private val cDisposable = CompositeDisposable()

    /**
     * Builds a round button with the baby's name and a 6dp elevation, then starts an asynchronous
     * image load into it. It inserts the button just before the layout's last child. It needs the
     * fragment's view to exist, because requireView throws otherwise.
     */
    fun addBabyView(babyViewModel: ProfileFragment.BabyViewModel): RoundButtonWithText {
        val newBabyButton = RoundButtonWithText(requireContext())
        newBabyButton.setButtonText(babyViewModel.name)
        newBabyButton.elevation = newBabyButton.resources.dpToPx(6f).toFloat()

        loadPhotoOrColoredPlaceholder(babyViewModel.imageUrl).into(object : CustomViewTarget<RoundButtonWithText, Drawable>(newBabyButton) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (errorDrawable != null) {
                    newBabyButton.setButtonBackground(errorDrawable)
                }
            }

            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                newBabyButton.setButtonBackground(resource)
            }

            // Clearing the load leaves whatever background was last set on the button.
            override fun onResourceCleared(placeholder: Drawable?) {}
            override fun onResourceLoading(placeholder: Drawable?) {
                if (placeholder != null) {
                    newBabyButton.setButtonBackground(placeholder)
                }
            }
        })

        // add view before the last child
        requireView().findViewById<RoundButtonsFlowLayout>(R.id.babies_container).addView(newBabyButton, requireView().findViewById<RoundButtonsFlowLayout>(R.id.babies_container).childCount - 1)

        return newBabyButton
    }

    /**
     * Holds the data for one baby button. isActive is a state that the babies binding observes to
     * switch the border color.
     */
    class BabyViewModel(
            val id: String,
            val imageUrl: String,
            val name: String,
            val isActive: LibViewModel.State<Boolean>
    )
}
