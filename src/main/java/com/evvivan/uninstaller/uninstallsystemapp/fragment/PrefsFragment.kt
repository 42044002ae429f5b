/*
 * Builds the settings screen from the preferences XML and wires its entries: feedback opens an
 * email chooser, translate launches LocalizationActivity, and the language list is seeded with the
 * device language when none is stored. While the fragment is resumed it is registered on the
 * screen's shared preferences and logs every changed key. onResume adds that registration and
 * onPause removes it, so the two must stay paired or the listener outlives the visible screen.
 */
package com.evvivan.uninstaller.uninstallsystemapp.fragment

import android.content.Intent
import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.preference.ListPreference
import android.preference.Preference
import android.preference.PreferenceFragment
import android.preference.PreferenceManager
import com.evvivan.uninstaller.uninstallsystemapp.LocalizationActivity
import com.evvivan.uninstaller.uninstallsystemapp.R
import java.util.HashMap
import java.util.Locale
import unnamed.Logger

class PrefsFragment : PreferenceFragment(), OnSharedPreferenceChangeListener {

    private lateinit var prefs: SharedPreferences
    private var cache: HashMap<*, *>? = null
    private val logTag = "PrefsFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addPreferencesFromResource(R.xml.preferences)

        // These are the default shared preferences. Here they are read only for the stored
        // language below.
        prefs = PreferenceManager.getDefaultSharedPreferences(activity)

        // Returning true tells the framework the click is handled, so no further default action
        // runs.
        findPreference("feedback").onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                sendFeedbackEmail()
                return true
            }

        }

        val version = findPreference("version")
        // The summary is fixed text and is not read from the installed package.
        version.summary = "1.2"
        val translate = findPreference("pref_translate")
        translate.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
            override fun onPreferenceClick(preference: Preference): Boolean {
                val intent = Intent(activity, LocalizationActivity::class.java)
                startActivity(intent)
                return true
            }

        }

        val languagePreference = findPreference("pref_language") as ListPreference
        // An absent key yields the empty default, which sends a first run into the branch below.
        // The non-null default is what makes the !! hold.
        val lang = prefs.getString("pref_language", "")!!
        if (lang.equals("", ignoreCase = true)) {
            try {
                // no language chosen yet: default to the device language
                val locale = Locale.getDefault()
                // Assigning the ListPreference value also persists it, so a device locale of fr_FR
                // stores "fr" and later launches skip this branch.
                languagePreference.value = locale.language
            } catch (e: Exception) {

            }

        }
    }

    private fun sendFeedbackEmail() {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:feedback@app.example") // only email apps should handle this

        intent.putExtra(Intent.EXTRA_EMAIL, "feedback@app.example")

        // The subject is the package name, the same fixed version text, then brand, model, device
        // and OS release in parentheses.
        intent.putExtra(Intent.EXTRA_SUBJECT,
                "Feedback " + activity.packageName + " 1.2 " + "(" + Build.BRAND + " " + Build.MODEL + " " + Build.DEVICE + " " + Build.VERSION.RELEASE + ")")
        // Without this check, startActivity would throw when no app handles mailto. In that case
        // the click silently does nothing.
        if (intent.resolveActivity(activity.packageManager) != null)
            startActivity(Intent.createChooser(intent, "Send feedback"))

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    fun clearCache() {

        if (cache != null)
            cache!!.clear()

    }

    override fun onPause() {
        super.onPause()
        // This must mirror the registration in onResume; otherwise the paused fragment would keep
        // receiving changes.
        preferenceScreen.sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)

    }

    override fun onResume() {
        super.onResume()
        preferenceScreen.sharedPreferences.registerOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences, key: String) {
        // Only the key is logged, not the new value.
        Logger.log(logTag, key)
    }

}
