/*
 * Hosts the bottom-navigation shell. onCreate inflates the data-bound layout, flags both product
 * lists for a forced reload in preferences, binds the bottom bar to the NavHostFragment's
 * controller and hooks two observers onto the activity-scoped view model. Back presses are checked
 * against the nav host's child back stack, so leaving from the root first asks for confirmation in
 * a dialog. A result for request code 100 with RESULT_OK switches the bar to the eSIMs tab.
 */
package com.jaltavo.ew.mysim.android.ui.common

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.jaltavo.ew.mysim.android.MySimApplication
import com.jaltavo.ew.mysim.android.R
import app.dialog.CommonDialogFragment
import databinding.ActivityMainBinding
import base.ActivityViewModel
import base.BaseActivity
import base.FirstObserver
import base.SecondObserver
import app.session.SessionStore
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import extensions.getPreferencesEditor
import javax.inject.Inject

class MainActivity : BaseActivity(), HasAndroidInjector {

    /**
     * Declared lateinit, so reading it through androidInjector() before injection has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    private lateinit var navController: NavController

    private lateinit var binding: ActivityMainBinding

    private lateinit var navHostFragment: NavHostFragment

    override fun onBackPressed() {
        // A count of zero means no fragment is stacked above the start destination, so the default
        // back action would leave the activity; only the dialog's onConfirm then runs the
        // superclass back handling.
        if (navHostFragment.childFragmentManager.backStackEntryCount == 0) {
            val content = MySimApplication.instance.getString(R.string.press_yes_to_end_the_app, arrayOf<Any>())
            val dialog = CommonDialogFragment()
            val bundle = Bundle()
            bundle.putString("titleText", null)
            bundle.putInt("type", 1)
            bundle.putString("content", content)
            bundle.putBoolean("showCancelButton", false)
            bundle.putBoolean("cancelable", false)
            bundle.putString("confirmBtnText", null)
            bundle.putString("cancelBtnText", null)
            dialog.arguments = bundle
            dialog.setListener(object : CommonDialogFragment.DialogCallback {
                override fun onConfirm() {
                    // super@MainActivity targets BaseActivity's onBackPressed; a plain super here
                    // would refer to the anonymous callback's supertype.
                    super@MainActivity.onBackPressed()
                }
            })
            dialog.show(supportFragmentManager, "")
        } else {
            super.onBackPressed()
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.lifecycleOwner = this
        // force loading product lists when this screen appears
        val editor = getPreferencesEditor()
        // Both flags go into one editor and are written together by the single apply() below.
        SessionStore.setForceLoadCountryProduct(editor, true)
        SessionStore.setForceLoadPackageProduct(editor, true)
        editor.apply()
        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        navController = navHostFragment.navController
        // A null tint list leaves the menu icons in their own colours.
        binding.bottomNavigationView.itemIconTintList = null
        binding.bottomNavigationView.selectedItemId = R.id.nav_store
        binding.bottomNavigationView.setupWithNavController(navController)

        viewModel.bottomEnabled.observe(this, FirstObserver(this))
        viewModel.downloadResult.observe(this, SecondObserver(this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_OK) {
            binding.bottomNavigationView.selectedItemId = R.id.nav_esims
        }
    }

    /**
     * Created on first access from this activity's ViewModelStore with its default factory, so it
     * lives as long as the activity's store; first read in onCreate.
     */
    private val viewModel by ViewModelLazy(
        ActivityViewModel::class,
        ViewModelStoreGetter(this),
        ViewModelFactoryGetter(this)
    )
}
