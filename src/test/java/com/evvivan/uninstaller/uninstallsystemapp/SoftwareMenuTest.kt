/*
 * Exercises the bottom menu sheet each app row opens and the remove actions. The user tabs and
 * system tabs take different paths: the system one asks for confirmation and then runs commands
 * through su. A fresh Notes user app, a fresh Phone system app and a launched activity are created
 * for each test, because JUnit builds a new instance per test method. Root tests swap in a
 * recording su script through a system property, which is cleared after every test. Results are
 * read through started intents, toasts, the clipboard, snackbars and the su record file.
 */
package com.evvivan.uninstaller.uninstallsystemapp

import android.Manifest
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.install
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.launch
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.page
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.row
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.viewsOf
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.waitFor
import com.flipboard.bottomsheet.BottomSheetLayout
import com.flipboard.bottomsheet.commons.MenuSheetView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SoftwareMenuTest {

    private val apk = install("com.example.notes", "Notes", system = false)
    private val systemApk = install("com.android.phone", "Phone", system = true)
    private val activity = launch().get()

    @After
    fun forgetSu() {
        // Clearing the property keeps a recording or missing su from leaking into the next test.
        System.clearProperty("libsuperuser.su")
    }

    private fun sheet(position: Int) = page(activity, position).view!!.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout)

    // Taps the app's row, then the item of the sheet with this title.
    private fun choose(position: Int, label: String, title: Int) {
        // Opening the row's sheet first is needed because the item views exist only while the
        // sheet shows.
        row(page(activity, position), label).performClick()
        viewsOf(sheet(position), TextView::class.java).first { it.text == activity.getString(title) }.performClick()
        TestApps.idle()
    }

    private fun started() = shadowOf(activity).nextStartedActivity

    /**
     * Snackbar text views are found by id anywhere under the window, so any snackbar still showing
     * is counted.
     */
    private fun snackbarTexts() =
        viewsOf(activity.window.decorView, TextView::class.java).filter { it.id == R.id.snackbar_text }.map { it.text.toString() }

    @Test
    fun rowTapShowsTheMenuSheetTitledWithTheLabel() {
        row(page(activity, 0), "Notes").performClick()
        assertTrue(sheet(0).isSheetShowing)
        val menu = viewsOf(sheet(0), MenuSheetView::class.java).single()
        val texts = viewsOf(menu, TextView::class.java).map { it.text.toString() }
        assertEquals("Notes", texts.first())
        // The sheet title, the app label, comes first, followed by eight item texts: nine in all.
        assertEquals(9, texts.size)

        choose(0, "Notes", R.string.menu_market)
        // Choosing any item also dismisses the sheet.
        assertFalse(sheet(0).isSheetShowing)
    }

    @Test
    fun exportCopiesTheApkAgainOverAnEarlierCopyAndToastsTheFolder() {
        // Export writes to external storage, so the permission is granted before it runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        choose(0, "Notes", R.string.menu_export_normal)
        // The backup file is named label_package.apk, here Notes_com.example.notes.apk, inside the
        // backup folder.
        val backup = File(Environment.getExternalStorageDirectory().absolutePath + unnamed.Constants.backupDir(), "Notes_com.example.notes.apk")
        assertEquals(apk.readText(), backup.readText())
        assertTrue(ShadowToast.getTextOfLatestToast().contains(backup.parent))

        // Changing the apk and exporting again checks that the earlier copy is replaced rather
        // than kept.
        apk.writeText("updated apk of com.example.notes")
        ShadowToast.reset()
        choose(0, "Notes", R.string.menu_export_normal)
        assertEquals(apk.readText(), backup.readText())
        assertTrue(ShadowToast.getTextOfLatestToast().contains(backup.parent))
    }

    @Test
    fun exportAndShareSendsAProviderUriAlsoAfterAnEarlierExport() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Exporting first leaves a copy in place, so share has to cope with an existing file.
        choose(0, "Notes", R.string.menu_export_normal)
        choose(0, "Notes", R.string.menu_export_share)
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        // The shared stream is a content URI under the app's package name plus .provider, not a
        // file path.
        assertEquals("${activity.packageName}.provider", uri.authority)
    }

    @Test
    fun openStoreShareCopyAndSettingsItems() {
        choose(0, "Notes", R.string.menu_launcher)
        // Without a launcher activity for the package, nothing is started.
        assertNull(started())
        val main = ComponentName("com.example.notes", "com.example.notes.Main")
        shadowOf(activity.packageManager).addActivityIfNotPresent(main)
        shadowOf(activity.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        choose(0, "Notes", R.string.menu_launcher)
        assertEquals("com.example.notes", started().component!!.packageName)

        choose(0, "Notes", R.string.menu_market)
        assertEquals("market://details?id=com.example.notes", started().dataString)

        // Both the browser share and copy link use this store web link.
        val link = "http://play.google.com/store/apps/details?id=com.example.notes"
        choose(0, "Notes", R.string.menu_browser)
        val share = started()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT))

        choose(0, "Notes", R.string.menu_copy_link)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals(activity.getString(R.string.message_copied_link), ShadowToast.getTextOfLatestToast())

        choose(0, "Notes", R.string.menu_show_settings)
        val settings = started()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.example.notes", settings.dataString)
    }

    // An su that records its input and runs it in sh, where pm, mount and reboot succeed and do nothing.
    private fun recordingSu(): File {
        // The record file collects every line the app sends to its root shell.
        val record = File.createTempFile("su-rec", ".txt")
        val bin = File.createTempFile("su-bin", "").apply { delete(); mkdir() }
        // Stub pm, mount and reboot scripts exit successfully without doing anything, while rm
        // stays the real command.
        listOf("pm", "mount", "reboot").forEach { File(bin, it).apply { writeText("#!/bin/sh\n"); setExecutable(true) } }
        val script = File.createTempFile("su-rec", ".sh")
        // The script copies its input into the record file and pipes it into sh, with the stub
        // folder first on the PATH.
        script.writeText("#!/bin/sh\nexport PATH=${bin.path}:\$PATH\ntee -a ${record.path} | sh\n")
        script.setExecutable(true)
        // The tests then expect the app's root shell to be this script.
        System.setProperty("libsuperuser.su", script.path)
        return record
    }

    private fun removePhone() {
        choose(1, "Phone", R.string.menu_uninstall)
        // The positive button confirms removing the system app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun systemUninstallAsksThenRunsTheRootCommands() {
        choose(1, "Phone", R.string.menu_uninstall)
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        // The negative button only closes the dialog; no command is run.
        asked.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        TestApps.idle()
        assertFalse(asked.isShowing)

        val record = recordingSu()
        removePhone()
        waitFor { snackbarTexts().isNotEmpty() }
        // The first three recorded lines, in order, are the uninstall command with the package,
        // the remount and the rm of the apk path.
        assertEquals(listOf("${unnamed.Constants.rootCommand()} com.android.phone", unnamed.Constants.rootCheck(), "rm ${systemApk.path}"),
            record.readLines().take(3))
        // The real rm deleted the temporary apk.
        assertFalse(systemApk.exists())
        assertEquals(listOf(activity.getString(R.string.message_complete_remove_app)), snackbarTexts())

        // The snackbar action sends reboot through the same shell.
        viewsOf(activity.window.decorView, TextView::class.java).single { it.id == R.id.snackbar_action }.performClick()
        waitFor { record.readLines().contains("reboot") }
        assertTrue(record.readLines().contains("reboot"))
    }

    @Test
    fun systemUninstallWhoseCommandsFailShowsTheFailure() {
        recordingSu()
        // With the apk already gone the rm fails, so the failure message is shown.
        systemApk.delete()
        removePhone()
        waitFor { snackbarTexts().isNotEmpty() }
        assertEquals(listOf(activity.getString(R.string.message_error_remove_app)), snackbarTexts())
    }

    @Test
    fun systemUninstallWithoutRootShowsNotRooted() {
        // A su path that does not exist makes the app report the device as not rooted.
        System.setProperty("libsuperuser.su", "/nonexistent/su")
        removePhone()
        TestApps.idle()
        assertEquals(listOf(activity.getString(R.string.message_error_not_rooted)), snackbarTexts())
    }

    @Test
    fun systemUninstallWithEmptySourceDirOpensNoShell() {
        val record = recordingSu()
        // tee -a would create the record file again, so its absence below shows no shell was
        // opened.
        record.delete()
        page(activity, 1).list.single().sourceDir = ""
        removePhone()
        TestApps.idle()
        // Gives any background thread time to start a shell before the check.
        Thread.sleep(200)
        assertFalse(record.exists())
        assertEquals(emptyList<String>(), snackbarTexts())
    }

    @Test
    fun removeIconTakesTheSystemOrUserBranch() {
        // The remove icon on the system page opens the confirmation dialog and starts no intent.
        row(page(activity, 1), "Phone").findViewById<View>(R.id.ivRemove).performClick()
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        assertNull(started())

        // On the user page, the same icon starts the uninstall intent directly.
        row(page(activity, 0), "Notes").findViewById<View>(R.id.ivRemove).performClick()
        val uninstall = started()
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.action)
        assertNotEquals(null, uninstall.data)
    }
}
