/*
 * Drives MainActivity under Robolectric through TestApps. Each test installs fake packages,
 * launches the activity with scans run synchronously or queued, and reads the two pages back as
 * "label package" rows. Together the tests check listing, search, the persisted root alert,
 * uninstall results, and scan cancellation on pause. They also cover the settings panel, the saved
 * language and the translation screen. Default shared preferences are both inspected and edited
 * directly, so the tests depend on the same keys the app reads.
 */
package com.evvivan.uninstaller.uninstallsystemapp

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.preference.PreferenceManager
import android.support.v7.widget.SearchView
import android.view.View
import android.widget.Filter
import android.widget.TextView
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.install
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.launch
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.page
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.row
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.rows
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.viewsOf
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.waitFor
import com.evvivan.uninstaller.uninstallsystemapp.fragment.PrefsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowLog
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Same default preferences the activity and PrefsFragment use, so writes here are seen by the
     * next launch.
     */
    private val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun startListsUserAndSystemAppsByLabel() {
        install("com.example.notes", "Notes", system = false)
        install("com.example.atlas", "Atlas", system = false)
        install("com.android.phone", "Phone", system = true)
        val activity = launch().get()

        // The user page also lists a non-system package these tests did not install, hence the
        // filter; Atlas comes before Notes although installed later, so rows are ordered by label.
        assertEquals(listOf("Atlas com.example.atlas", "Notes com.example.notes"),
            rows(page(activity, 0)).filter { it.contains("example") })
        assertEquals(listOf("Phone com.android.phone"), rows(page(activity, 1)))
        // The progress view is hidden once a synchronous scan has finished.
        assertEquals(View.GONE, page(activity, 0).view!!.findViewById<View>(R.id.avi).visibility)
    }

    @Test
    fun searchNarrowsBothPagesByLabelOrPackageAndEmptyRestores() {
        install("com.example.notes", "Notes", system = false)
        install("com.example.maps", "Atlas", system = false)
        install("com.android.mapsprovider", "Provider", system = true)
        install("com.android.phone", "Phone", system = true)
        val activity = launch().get()
        val search = viewsOf(activity.window.decorView, SearchView::class.java).single()

        // On a device the filter works on a thread of its own; the list it shows changes only once
        // the main thread publishes the result.
        val adapter = page(activity, 0).softwareAdapter
        // performFiltering is protected, so reflection is needed to call it directly off the main
        // thread.
        val performFiltering = Filter::class.java.getDeclaredMethod("performFiltering", CharSequence::class.java).apply { isAccessible = true }
        val filter = adapter.getFilter()
        thread { performFiltering.invoke(filter, "MAPS") }.join()
        // Filtering alone changes nothing shown: all three user rows remain, the two installed
        // plus the extra package, until results are published on the main thread.
        assertEquals(3, adapter.itemCount)

        // Upper-case MAPS still matches the lower-case package names com.example.maps and
        // com.android.mapsprovider, so matching ignores case and also looks at package names, not
        // just labels.
        search.setQuery("MAPS", false)
        // Each page filters on its own worker thread, so the looper is idled until both lists
        // shrink to one row.
        waitFor { rows(page(activity, 0)).size == 1 && rows(page(activity, 1)).size == 1 }
        assertEquals(listOf("Atlas com.example.maps"), rows(page(activity, 0)))
        assertEquals(listOf("Provider com.android.mapsprovider"), rows(page(activity, 1)))

        search.setQuery("", false)
        waitFor { rows(page(activity, 1)).size == 2 }
        // Three rows on the user page, two installed plus the extra non-system package, shows the
        // empty query restores the full list.
        assertEquals(3, rows(page(activity, 0)).size)
        assertEquals(2, rows(page(activity, 1)).size)
    }

    @Test
    fun rootAlertShowsOnSystemPageUntilTappedForGood() {
        val activity = launch().get()
        // The root alert belongs only to the system page.
        assertEquals(View.GONE, page(activity, 0).view!!.findViewById<View>(R.id.tvAlertRoot).visibility)
        val alert = page(activity, 1).view!!.findViewById<TextView>(R.id.tvAlertRoot)
        assertEquals(View.VISIBLE, alert.visibility)
        assertTrue(alert.text.contains(activity.getString(R.string.uninstall_system_apk)))

        // The click hides the alert and records its dismissal in preferences, which the second
        // launch below reads.
        alert.performClick()
        assertEquals(View.GONE, alert.visibility)
        val again = launch().get()
        assertEquals(View.GONE, page(again, 1).view!!.findViewById<View>(R.id.tvAlertRoot).visibility)
    }

    @Test
    fun uninstallResultOkAndResumeWithEmptyListRescan() {
        install("com.example.notes", "Notes", system = false)
        val controller = launch()
        val activity = controller.get()
        row(page(activity, 0), "Notes").findViewById<View>(R.id.ivRemove).performClick()
        // The remove icon starts the uninstall intent for a result instead of removing anything
        // itself.
        val uninstall = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.action)
        assertEquals("package:com.example.notes", uninstall.intent.dataString)

        // Installed before the results arrive, so its appearance shows whether a result triggered
        // a rescan.
        install("com.example.later", "Later", system = false)
        // A cancelled uninstall leaves the list as it was, so Later stays absent.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_CANCELED, null)
        TestApps.idle()
        assertTrue(rows(page(activity, 0)).none { it.startsWith("Later") })
        row(page(activity, 0), "Notes").findViewById<View>(R.id.ivRemove).performClick()
        // RESULT_OK makes the page scan again, which now finds Later.
        shadowOf(activity).receiveResult(uninstall.intent, Activity.RESULT_OK, null)
        TestApps.idle()
        assertTrue(rows(page(activity, 0)).any { it.startsWith("Later") })

        // The system page is empty, so coming back to the activity scans again.
        install("com.android.phone", "Phone", system = true)
        controller.pause().resume()
        TestApps.idle()
        assertEquals(listOf("Phone com.android.phone"), rows(page(activity, 1)))
    }

    @Test
    fun scanCancelledByPauseRunsAgainOnResumeAndFillsTheListOnlyWhenItEnds() {
        install("com.example.notes", "Notes", system = false)
        val queued = ArrayList<Runnable>()
        // Scan tasks are collected instead of run, so the test decides when they execute.
        val controller = launch { queued.add(it) }
        val page = page(controller.get(), 0)
        // Pausing cancels the queued scan and resuming queues another, leaving both in the list.
        controller.pause().resume()

        queued.forEach { it.run() }
        // Running the tasks in the background does not fill the list; rows arrive only when the
        // main looper delivers the finished scan.
        assertEquals(0, page.list.size)
        TestApps.idle()
        assertTrue(rows(page).contains("Notes com.example.notes"))
        assertEquals(View.GONE, page.view!!.findViewById<View>(R.id.avi).visibility)
    }

    @Test
    fun settingsShowVersionTranslateFeedbackAndLogChangedKeys() {
        val activity = launch().get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        TestApps.idle()
        @Suppress("DEPRECATION")
        val settings = activity.fragmentManager.findFragmentById(R.id.settingsContainer) as PrefsFragment
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pages).visibility)
        // The version preference shows the app's version name as its summary.
        assertEquals("1.2", settings.findPreference("version").summary)

        val translate = settings.findPreference("pref_translate")
        translate.onPreferenceClickListener.onPreferenceClick(translate)
        assertEquals(LocalizationActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val feedback = settings.findPreference("feedback")
        feedback.onPreferenceClickListener.onPreferenceClick(feedback)
        // With no mailto handler installed, feedback starts no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
        install("com.example.mail", "Mail", system = false)
        val mail = ComponentName("com.example.mail", "com.example.mail.Compose")
        shadowOf(activity.packageManager).addActivityIfNotPresent(mail)
        // Registering a SENDTO mailto handler lets feedback open a chooser next time.
        shadowOf(activity.packageManager).addIntentFilterForActivity(mail,
            IntentFilter(Intent.ACTION_SENDTO).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("mailto") })
        feedback.onPreferenceClickListener.onPreferenceClick(feedback)
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).nextStartedActivity.action)

        prefs.edit().putBoolean("some_key", true).commit()
        // PrefsFragment logs each changed preference key under its own tag.
        assertTrue(ShadowLog.getLogsForTag("PrefsFragment").any { it.msg == "some_key" })

        // Back closes the settings panel and shows the pages again.
        activity.onBackPressed()
        TestApps.idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pages).visibility)
    }

    @Test
    fun settingsDefaultLanguageToTheDevicesAndTheSavedOneIsApplied() {
        val activity = launch().get()
        activity.onOptionsItemSelected(RoboMenuItem(R.id.action_settings))
        TestApps.idle()
        // Opening settings stores the device language when pref_language was not yet set.
        assertEquals(java.util.Locale.getDefault().language, prefs.getString("pref_language", ""))

        prefs.edit().putString("pref_language", "fr").commit()
        // A new launch reads the saved code and applies it to the activity's configuration.
        val french = launch().get()
        assertEquals("fr", french.resources.configuration.locales[0].language)
    }

    @Test
    fun localizationActivityShowsHowToHelpTranslate() {
        val activity = Robolectric.buildActivity(LocalizationActivity::class.java).setup().get()
        // The translation screen text includes the contact address users write to.
        assertTrue(activity.findViewById<TextView>(R.id.tvTranslate).text.contains("feedback@app.example"))
    }
}
