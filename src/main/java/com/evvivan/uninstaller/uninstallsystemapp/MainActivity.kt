/*
 * Shows installed apps on two swipeable tabs: user apps at position 0 and system apps at 1. A
 * search box filters both tabs, and a settings panel replaces the tabs until Back is pressed.
 * onCreate applies the saved language first and keeps it in language. After settings close,
 * onBackPressed compares that stored value with the saved one and recreates the activity when they
 * differ. Search text reaches filterApps, which passes it on to each SoftwareFragment.
 * showSettings sets prefsFragment and onBackPressed clears it, each switching the pages and
 * settings container visibility to match.
 */
package com.evvivan.uninstaller.uninstallsystemapp

import android.os.Bundle
import android.preference.PreferenceManager
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.SearchView
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.evvivan.uninstaller.uninstallsystemapp.fragment.PrefsFragment
import com.evvivan.uninstaller.uninstallsystemapp.fragment.SoftwareFragment
import java.util.Locale

class MainActivity : AppCompatActivity() {

    private var language = ""
    private var prefsFragment: PrefsFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContentView so the layout and tab titles inflate in the saved locale; the
        // returned code is kept to spot a change once settings close.
        language = applyLanguage()
        setContentView(R.layout.activity_main)

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            // The pager asks for exactly two pages, so positions passed to getItem and
            // getPageTitle are 0 or 1 and any non-zero position gets the system title.
            override fun getCount() = 2

            // 0 lists user apps and 1 system apps.
            override fun getItem(position: Int): Fragment = SoftwareFragment.newInstance(position)

            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.user_apps else R.string.uninstall_system_apk)
        }
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }

    // Applies the saved pref_language, when there is one, to this activity's configuration.
    private fun applyLanguage(): String {
        val lang = savedLanguage()
        if (lang.isNotEmpty()) {
            val config = resources.configuration
            config.setLocale(Locale(lang))
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
        }
        return lang
    }

    /**
     * A missing key yields the empty default and a stored null is mapped to empty as well, so
     * callers only have to test for emptiness.
     */
    private fun savedLanguage() = PreferenceManager.getDefaultSharedPreferences(this).getString("pref_language", "") ?: ""

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already happens on each text change.
            override fun onQueryTextSubmit(query: String?) = false

            override fun onQueryTextChange(newText: String?): Boolean {
                filterApps(newText ?: "")
                return true
            }
        })
        return true
    }

    fun filterApps(query: String) {
        // Only pages the support manager currently holds get the query; a page the pager has not
        // created yet receives none.
        supportFragmentManager.fragments.filterIsInstance<SoftwareFragment>().forEach { it.filterApps(query) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            showSettings()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    @Suppress("DEPRECATION")
    private fun showSettings() {
        // A second settings tap while the panel is open does nothing, so a second PrefsFragment is
        // not attached over the first.
        if (prefsFragment != null) return
        val fragment = PrefsFragment()
        prefsFragment = fragment
        findViewById<View>(R.id.pages).visibility = View.GONE
        findViewById<View>(R.id.settingsContainer).visibility = View.VISIBLE
        // PrefsFragment goes through the platform fragmentManager rather than
        // supportFragmentManager, so onBackPressed has to remove it through the same manager.
        fragmentManager.beginTransaction().replace(R.id.settingsContainer, fragment).commit()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // With no settings open, Back falls through to the default behaviour.
        val fragment = prefsFragment ?: return super.onBackPressed()
        fragmentManager.beginTransaction().remove(fragment).commit()
        prefsFragment = null
        findViewById<View>(R.id.settingsContainer).visibility = View.GONE
        findViewById<View>(R.id.pages).visibility = View.VISIBLE
        // A language changed in settings takes effect on the pages at once.
        if (savedLanguage() != language) recreate()
    }

    companion object {
        // Below 65536, as support fragments need for startActivityForResult.
        const val uninstallRequestCode = 101
    }
}
