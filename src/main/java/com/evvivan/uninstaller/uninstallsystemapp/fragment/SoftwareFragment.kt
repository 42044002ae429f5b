/*
 * Lists the installed apps of one kind, user or system as picked by the position argument, and
 * offers export, share, launch, store links, uninstall and settings for each. ScanTask reads the
 * package manager off the main thread, sorts by label and appends the results to list, which
 * AppAdapter holds as its full list and narrows through its Filter. Tapping a row opens a
 * bottom-sheet menu; system apps are removed by queuing commands in a root shell, user apps
 * through the platform uninstaller, and each path starts a fresh scan on success. list,
 * softwareAdapter and scanTask are set up in onActivityCreated, which must run before onResume and
 * onPause read them; onPause cancels a running scan and onResume restarts one when the list is
 * still empty.
 */
package com.evvivan.uninstaller.uninstallsystemapp.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.support.design.widget.Snackbar
import android.support.v4.app.Fragment
import android.support.v4.content.FileProvider
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.flipboard.bottomsheet.BottomSheetLayout
import com.flipboard.bottomsheet.commons.MenuSheetView
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.evvivan.uninstaller.uninstallsystemapp.MainActivity
import com.evvivan.uninstaller.uninstallsystemapp.MyApplication
import com.evvivan.uninstaller.uninstallsystemapp.R
import com.evvivan.uninstaller.uninstallsystemapp.model.ApplicationPackage
import com.wang.avi.AVLoadingIndicatorView
import eu.chainfire.libsuperuser.Shell

import java.io.File
import java.io.IOException

import unnamed.Constants
import unnamed.Logger

class SoftwareFragment : Fragment() {

    /**
     * Root shell session opened by removeWithRoot and rebootDevice; each open replaces this field,
     * and the queued command's callback closes the shell through it.
     */
    private var rootShell: Shell.Interactive? = null
    /**
     * 0 shows user apps and 1 system apps; ScanTask compares it directly to the FLAG_SYSTEM bit,
     * and onActivityCreated uses it to decide whether the root alert can appear.
     */
    private var position = 0
    lateinit var softwareAdapter: AppAdapter
    lateinit var scanTask: ScanTask
    /**
     * The same object is handed to AppAdapter, so ScanTask's clear and addAll change what the
     * adapter shows once it is notified.
     */
    lateinit var list: ArrayList<ApplicationPackage>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_software_main, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, as when the fragment is not made by newInstance, position stays 0 and
        // user apps are listed.
        arguments?.let {
            position = it.getInt("position")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val mSharedPref = PreferenceManager.getDefaultSharedPreferences(activity)

        // Kept in the companion, so every instance shares it; it is set again each time a view is
        // created.
        clipboardManager = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        list = ArrayList()
        // The adapter keeps a reference to list, not a copy, so later changes to list reach it.
        softwareAdapter = AppAdapter(list) {}

        view!!.findViewById<RecyclerView>(R.id.rvApk).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.rvApk).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.rvApk).adapter = softwareAdapter

        // Started here, so the onResume that follows sees it RUNNING and does not start a second
        // scan.
        scanTask = ScanTask()
        scanTask.execute()

        // The root alert is shown for system apps only, until the user dismisses it
        if (position == 0) {
            view!!.findViewById<TextView>(R.id.tvAlertRoot).visibility = View.GONE
        } else {
            view!!.findViewById<TextView>(R.id.tvAlertRoot).text = getString(R.string.message_alert_root, getString(R.string.uninstall_system_apk))

            // The preference defaults to true, so the alert shows until HideAlertListener has
            // stored false.
            if (mSharedPref.getBoolean(Constants.alertKey(), true)) {
                view!!.findViewById<TextView>(R.id.tvAlertRoot).visibility = View.VISIBLE
            } else {
                view!!.findViewById<TextView>(R.id.tvAlertRoot).visibility = View.GONE
            }
            view!!.findViewById<TextView>(R.id.tvAlertRoot).setOnClickListener(HideAlertListener(mSharedPref))
        }
    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt on resume only when it is empty and no scan is in progress. A scan
        // cancelled by onPause never publishes its apps, so it is replaced too.
        if (list.size == 0) {
            if (scanTask.status != AsyncTask.Status.RUNNING || scanTask.isCancelled) {
                scanTask = ScanTask()
                scanTask.execute()
            }
        }
    }

    override fun onPause() {
        // cancel(true) interrupts the background thread; a cancelled task skips onPostExecute, so
        // list stays empty and the next onResume replaces the task.
        if (scanTask.status == AsyncTask.Status.RUNNING) {
            try {
                scanTask.cancel(true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onPause()
    }

    // Ask for confirmation, then remove the package using root
    private fun showUninstallDialog(app: ApplicationPackage) {
        // The message names the APK path that the root commands will delete.
        val message: String = getString(R.string.message_uninstall_app, app.sourceDir)

        val builder = AlertDialog.Builder(activity)
        builder.setTitle(getString(R.string.uninstall_title))
        builder.setMessage(message)
        // The Boolean from removeWithRoot is not used here; the outcome reaches the user through
        // the snackbars shown from the shell callbacks.
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            removeWithRoot(app)
            dialog.dismiss()
        }

        builder.setNegativeButton(getString(R.string.no), DismissListener)
        builder.create().show()
    }

    // Check permission and export apk file
    private fun checkPermissionAndExport(app: ApplicationPackage, isShare: Boolean) {
        // check Permission WRITE_EXTERNAL_STORAGE
        Dexter.withActivity(activity)
            .withPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>, token: PermissionToken) {
                    // Continuing the request lets the system permission dialog appear instead of
                    // the request being dropped.
                    token.continuePermissionRequest()
                }

                // onSameThread delivers these callbacks on the thread that called check, here the
                // main thread, so exportApk can show toasts and start activities from them.
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    // check if all permissions are granted
                    if (report.areAllPermissionsGranted()) {
                        exportApk(app, isShare)
                    }

                    // check for permanent denial of any permission
                    if (report.isAnyPermissionPermanentlyDenied) {
                        Toast.makeText(activity, "Not permission!", Toast.LENGTH_SHORT).show()
                    }
                }
            })
            .withErrorListener {
                Toast.makeText(activity, "Error occurred! ", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()
    }

    // Export to apk file
    private fun exportApk(app: ApplicationPackage, isShare: Boolean) {
        // The backup folder sits under the external storage root; mkdir creates only the last path
        // level and its result is not checked, so a copy into a missing folder ends in the
        // IOException catch below.
        val backupDirPath = Environment.getExternalStorageDirectory().absolutePath + Constants.backupDir()
        val backupDir = File(backupDirPath)

        if (!backupDir.exists()) {
            backupDir.mkdir()
        }

        val src = File(app.sourceDir)
        try {
            // The file name joins label and package name, so an app labelled Notes with package
            // com.example.notes becomes Notes_com.example.notes.apk.
            val backup = File(backupDirPath, "${app.label}_${app.packageName}.apk")
            // An earlier copy is overwritten, so exporting or sharing the same app again works.
            // Other IOExceptions are shown as a toast by the outer catch.
            src.copyTo(backup, true)
            if (isShare) {
                try {
                    // The appended store link uses this app's own package name, not the exported
                    // app's.
                    val shareText = "\n----\nhttp://play.google.com/store/apps/details?id=${context?.packageName}"
                    var intent: Intent? = null

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        val contentUri: Uri? = FileProvider.getUriForFile(requireContext(), "${context?.packageName}.provider",
                                File(backupDirPath, "${app.label}_${app.packageName}.apk"))

                        intent = Intent(Intent.ACTION_SEND).apply {
                            type = "application/vnd.android.package-archive"
                            putExtra(Intent.EXTRA_SUBJECT, "${app.label} - ${app.packageName}")
                            putExtra(Intent.EXTRA_STREAM, contentUri)
                            putExtra(Intent.EXTRA_TEXT, shareText)
                        }

                        intent = Intent.createChooser(intent, getString(R.string.title_share))

                    } else {
                        intent = Intent(Intent.ACTION_SEND).apply {
                            type = "application/vnd.android.package-archive"
                            putExtra(Intent.EXTRA_STREAM, Uri.parse("file://${backup.absolutePath}"))
                            putExtra(Intent.EXTRA_SUBJECT, "${app.label} - ${app.packageName}")
                            putExtra(Intent.EXTRA_TEXT, shareText)
                        }
                        intent = Intent.createChooser(intent, getString(R.string.title_share))
                    }
                    // Failures here, such as no app able to receive the chooser or a FileProvider
                    // path outside its configured roots, land in the catch below as a toast.
                    startActivity(intent)
                } catch (exception: Exception) {
                    Toast.makeText(requireContext(), exception.localizedMessage, Toast.LENGTH_SHORT).show()
                    Logger.log(logTag, exception.stackTrace.toString())
                }
            } else {
                // Only a plain export shows this toast, with the backup folder's path; sharing
                // shows the chooser instead.
                Toast.makeText(activity, getString(R.string.message_saved_backup, backupDir), Toast.LENGTH_LONG).show()
            }
        } catch (exception: IOException) {
            Toast.makeText(activity, exception.localizedMessage, Toast.LENGTH_SHORT).show()
            exception.printStackTrace()
        }

    }

    /**
     * Remove application by root permission.
     * @param applicationPackage application object to remove.
     */
    private fun removeWithRoot(applicationPackage: ApplicationPackage): Boolean {
        // Opening the shell and running the commands happen asynchronously in libsuperuser
        // callbacks, and user feedback comes only from those callbacks.
        Logger.log(rootLogTag, applicationPackage.sourceDir)
        // An app with no APK path is refused before any shell is opened.
        if (applicationPackage.sourceDir.isEmpty()) return false

        var isSuccess = false

        // Three commands run in order in one root shell: Constants.rootCommand with the package
        // name, Constants.rootCheck, then deletion of the APK file.
        val cmds = arrayOf("${Constants.rootCommand()} ${applicationPackage.packageName}", Constants.rootCheck(), "rm ${applicationPackage.sourceDir}")

        Logger.log(rootLogTag, cmds[0])

        // su is requested with a 5-second watchdog, and STDERR is collected into output so error
        // lines appear in the log on failure.
        rootShell = Shell.Builder().useSU().setWantSTDERR(true).setWatchdogTimeout(5).setMinimalLogging(true).open(object : Shell.OnCommandResultListener {
                override fun onCommandResult(commandCode: Int, exitCode: Int, output: List<String>?) {
                    // SHELL_RUNNING is the code libsuperuser passes when the shell opened; any
                    // other code means su could not be obtained.
                    if (exitCode != Shell.OnCommandResultListener.SHELL_RUNNING) {
                        Logger.log(rootLogTag, "Error opening root shell: exitCode $exitCode")
                        isSuccess = false
                        showErrorSnackbar(R.string.message_error_not_rooted)
                    } else {
                        Logger.log(rootLogTag, "Successfull: $exitCode")
                        // Commands are queued only after the shell is confirmed open, so nothing
                        // runs when root is missing. The result comes once they have run, with the
                        // exit code of the last one, and the shell is closed then.
                        rootShell?.addCommand(cmds, 0, object : Shell.OnCommandResultListener {
                            override fun onCommandResult(commandCode: Int, exitCode: Int, output: List<String>?) {
                                // The shell is closed before the exit code is read, so it is
                                // released on both the failure and the success path.
                                rootShell?.close()
                                if (exitCode != 0) {
                                    Logger.log(rootLogTag, "Error removing app: exitCode $exitCode $output")
                                    showErrorSnackbar(R.string.message_error_remove_app)
                                    return
                                }
                                isSuccess = true
                                // When the fragment's view is gone, no snackbar is shown but the
                                // rescan below still runs.
                                view?.let {
                                    Snackbar.make(it,
                                            getString(R.string.message_complete_remove_app),
                                            6 * 1000).setAction(getString(R.string.button_restart_now)) {rebootDevice()}
                                            .apply {
                                                addCallback(SnackbarCallback())
                                                show()
                                            }
                                }
                                // A scan already running is left alone, since it rereads the
                                // package list anyway.
                                if (scanTask.status != AsyncTask.Status.RUNNING) {
                                    scanTask = ScanTask()
                                    scanTask.execute()
                                }
                            }
                        })
                    }
                }
            })
        return isSuccess
    }

    // An error that stays until OK is tapped, in yellow; nothing shows once the view is gone.
    private fun showErrorSnackbar(messageId: Int) {
        view?.let {
            Snackbar.make(it, getString(messageId), Snackbar.LENGTH_INDEFINITE)
                .setAction(getString(R.string.ok), NoOpClickListener)
                .apply {
                    // Inside apply the receiver is the Snackbar, so view here is the snackbar's
                    // own view, not the fragment's, and the lookup finds its message text.
                    view.findViewById<TextView>(R.id.snackbar_text).setTextColor(Color.YELLOW)
                    show()
                }
        }
    }

    /**
     * Remove application.
     * @param packageName package name to remove.
     */
    private fun uninstallPackage(packageName: String) {
        // ACTION_UNINSTALL_PACKAGE takes a package: URI; EXTRA_RETURN_RESULT asks the installer to
        // report back, which lets onActivityResult see RESULT_OK.
        val intent = Intent(Intent.ACTION_UNINSTALL_PACKAGE).apply {
            data = Uri.parse("package:$packageName")
            putExtra(Intent.EXTRA_RETURN_RESULT, true)
        }
        // Started from the fragment, so the result is delivered to this fragment's
        // onActivityResult with the request code shared with MainActivity.
        startActivityForResult(intent, MainActivity.uninstallRequestCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == MainActivity.uninstallRequestCode) {
            // A cancelled or failed uninstall leaves the list as it is.
            if (resultCode == Activity.RESULT_OK) {
                Logger.log(logTag, "Complete Remove App")
                if (scanTask.status != AsyncTask.Status.RUNNING) {
                    scanTask = ScanTask()
                    scanTask.execute()
                }
            }
        }
    }

    // Reboot the device through a root shell
    private fun rebootDevice() {
        // Same pattern as removeWithRoot: the shell is opened first and the command is queued only
        // once su is confirmed.
        val cmds = arrayOf("reboot")
        rootShell = Shell.Builder().useSU().setWantSTDERR(true).setWatchdogTimeout(5).setMinimalLogging(true).open(object : Shell.OnCommandResultListener {
            override fun onCommandResult(commandCode: Int, exitCode: Int, output: MutableList<String>?) {
                if (exitCode != Shell.OnCommandResultListener.SHELL_RUNNING) {
                    Logger.log(rootLogTag, "Error: Can't reboot $exitCode")
                } else {
                    // Should the reboot not happen, the shell is closed once the command has run.
                    rootShell?.addCommand(cmds, 0, object : Shell.OnCommandResultListener {
                        override fun onCommandResult(commandCode: Int, exitCode: Int, output: MutableList<String>?) {
                            rootShell?.close()
                        }
                    })
                }
            }
        })
    }

    // Show application menu
    private fun showAppMenu(applicationPackage: ApplicationPackage) {
        // The sheet is titled with the app label and filled from R.menu.menu_item; each item acts
        // on the applicationPackage captured here.
        val menuSheetView =
                MenuSheetView(activity, MenuSheetView.MenuType.LIST, applicationPackage.label, object : MenuSheetView.OnMenuItemClickListener {
                    override fun onMenuItemClick(item: MenuItem): Boolean {
                        // The sheet is closed first, so dialogs, toasts or other activities opened
                        // by the chosen item are not left beneath it.
                        if (view!!.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout).isSheetShowing) {
                            view!!.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout).dismissSheet()
                        }
                        when (item.itemId) {

                            R.id.menu_app_export_normal -> {
                                // From M on write access is a runtime permission and must be asked
                                // for; older versions grant it at install time.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    checkPermissionAndExport(applicationPackage, false)
                                } else {
                                    exportApk(applicationPackage, false)
                                }
                            }

                            R.id.menu_app_export_share -> {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    checkPermissionAndExport(applicationPackage, true)
                                } else {
                                    exportApk(applicationPackage, true)
                                }
                            }

                            R.id.menu_app_launcher -> {
                                // getLaunchIntentForPackage returns null for packages without a
                                // launcher activity, and then nothing is started.
                                val launchIntent = MyApplication.getInstance().packageManager.getLaunchIntentForPackage(applicationPackage.packageName)
                                launchIntent?.let {
                                    launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(launchIntent)
                                }
                            }

                            R.id.menu_app_market -> {
                                val link = Uri.parse("market://details?id=${applicationPackage.packageName}")
                                Intent(Intent.ACTION_VIEW, link).also {
                                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    startActivity(it)
                                }
                            }

                            R.id.menu_app_browser -> {
                                // Sends the store link as plain text through ACTION_SEND to
                                // whatever app the user picks.
                                val link = "http://play.google.com/store/apps/details?id=${applicationPackage.packageName}"
                                val sendIntent = Intent()
                                sendIntent.action = Intent.ACTION_SEND
                                sendIntent.putExtra(Intent.EXTRA_TEXT, link)
                                sendIntent.type = "text/plain"
                                startActivity(sendIntent)
                            }

                            R.id.menu_app_copy_link -> {
                                val link = "http://play.google.com/store/apps/details?id=${applicationPackage.packageName}"
                                // The clip is kept in the companion field and has an empty label.
                                clipData = ClipData.newPlainText("", link)
                                clipboardManager.primaryClip = clipData
                                Toast.makeText(context, getString(R.string.message_copied_link), Toast.LENGTH_SHORT).show()
                            }

                            R.id.menu_app_uninstall -> {
                                // A set FLAG_SYSTEM bit sends the app to the confirmed root
                                // removal; anything else goes to the platform uninstaller, the
                                // same rule as the remove icon in each row.
                                if (applicationPackage.flags.and(ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                                    showUninstallDialog(applicationPackage)
                                } else {
                                    uninstallPackage(applicationPackage.packageName)
                                }
                            }

                            R.id.menu_app_show_settings -> {
                                openAppSettings(applicationPackage.packageName)
                            }
                        }
                        return true
                    }
                })
        menuSheetView.inflateMenu(R.menu.menu_item)
        view!!.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout).showWithSheetView(menuSheetView)
    }

    // open application settings
    private fun openAppSettings(packageName: String?) {
        // A null package name returns without opening anything.
        packageName ?: return
        Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            data = Uri.parse("package:" + packageName)
        }.also {
            startActivity(it)
        }
    }

    /**
     * Only passes the dismissal on to the base class.
     */
    class SnackbarCallback : Snackbar.Callback() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
        }
    }

    /**
     * Inner class, so it reads the fragment's position, list, adapter and view; it is created anew
     * for each run, since an AsyncTask can execute only once.
     */
    inner class ScanTask : AsyncTask<Void, Void, Void>() {
        private val packageManager = MyApplication.getInstance().packageManager
        // Filled on the background thread and handed to list on the main thread in onPostExecute,
        // so the adapter and the filter never read a list that is being changed.
        private val found = ArrayList<ApplicationPackage>()

        override fun onPreExecute() {
            super.onPreExecute()
            // Clearing on the main thread and notifying at once keeps the adapter's count matching
            // the now empty list.
            if (list.size != 0) list.clear()
            softwareAdapter.notifyDataSetChanged()
            // An empty query points the adapter's filtered list back at list itself, so the rows
            // follow the scan even if a search was active.
            softwareAdapter.getFilter().filter("")
            view!!.findViewById<AVLoadingIndicatorView>(R.id.avi).show()
        }

        override fun doInBackground(vararg params: Void?): Void? {
            // Flag value 0 asks for no extra metadata; label and icon are loaded one app at a time
            // below.
            for (app in packageManager.getInstalledApplications(0)) {
                // ApplicationInfo.FLAG_SYSTEM is bit value 1, so position 0 keeps apps without
                // the bit (user apps) and position 1 keeps apps with it (system apps). Any other
                // position matches nothing and leaves the list empty.
                if ((app.flags.and(ApplicationInfo.FLAG_SYSTEM)) == position) {
                    val application = ApplicationPackage()
                    application.label = app.loadLabel(packageManager).toString()
                    application.packageName = app.packageName
                    application.sourceDir = app.sourceDir
                    application.icon = app.loadIcon(packageManager)
                    application.flags = app.flags
                    found.add(application)
                }
            }

            // A single result needs no sorting; NameComparator orders the rest by label.
            if (found.size > 1) {
                found.sortWith(NameComparator())
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            view!!.findViewById<AVLoadingIndicatorView>(R.id.avi).hide()
            // found is appended only here, after the background loop ends, so list changes on the
            // main thread alone.
            list.addAll(found)
            softwareAdapter.notifyDataSetChanged()
        }

    }

    /**
     * Closes any open sheet, then filters by label or package name; an exception, such as the view
     * or adapter not yet existing, is printed and the call does nothing else.
     */
    fun filterApps(query: String?) {
        try {
            if (view!!.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout).isSheetShowing) {
                view!!.findViewById<BottomSheetLayout>(R.id.bottomSheetLayout).dismissSheet()
            }

            softwareAdapter.getFilter().filter(query)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * arrayList is the fragment's list itself; filtered is either that same object or a separate
     * list of matches from the last filter run.
     */
    inner class AppAdapter(@Suppress("CanBeParameter") private val arrayList: ArrayList<ApplicationPackage>,
                           @Suppress("CanBeParameter") private val listener: (ApplicationPackage) -> Unit) :
            RecyclerView.Adapter<AppAdapter.AppViewHolder>(), Filterable {
        private var filtered: ArrayList<ApplicationPackage>

        init {
            filtered = arrayList
        }

        /**
         * The row count follows filtered, so a search shrinks the list without touching list.
         */
        override fun getItemCount() = filtered.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder =
            AppViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_software_app, parent, false))

        /**
         * position indexes into filtered, not into the full list.
         */
        override fun onBindViewHolder(holder: AppViewHolder, position: Int) = with(filtered[position]) {
            holder.bindApp(this, position, listener)
        }

        inner class AppViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bindApp(app: ApplicationPackage, position: Int, listener: (ApplicationPackage)->Unit) {
                itemView.setOnClickListener(ItemClickListener(listener, app))
                itemView.findViewById<TextView>(R.id.tvAppName).text = app.label
                itemView.findViewById<TextView>(R.id.tvPackageName).text = app.packageName
                itemView.findViewById<ImageView>(R.id.ivIcon).setImageDrawable(app.icon)

                itemView.setOnClickListener {
                    showAppMenu(app)
                }

                // The remove icon picks root removal or the platform uninstaller by the
                // FLAG_SYSTEM bit, as the menu does.
                itemView.findViewById<ImageView>(R.id.ivRemove).setOnClickListener {
                    when {
                        app.flags.and(ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM -> showUninstallDialog(app)
                        else -> uninstallPackage(app.packageName)
                    }
                }
            }

            inner class ItemClickListener(val listener: (ApplicationPackage) -> Unit, val item: ApplicationPackage) : View.OnClickListener {
                override fun onClick(v: View) {
                    listener(item)
                }
            }
        }

        /**
         * Each call builds a new Filter with a snapshot of list taken now, so a search started
         * before a scan finishes matches against the apps known at that moment.
         */
        override fun getFilter(): Filter {
            // Copied on the main thread, so the filter thread does not read the list while a scan
            // changes it.
            val all = ArrayList(arrayList)
            return object : Filter() {

                // Runs on the Filter's worker thread; it reads only the snapshot, or returns
                // arrayList unchanged for an empty query.
                override fun performFiltering(charSequence: CharSequence): FilterResults {
                    val query = charSequence.toString()
                    // An empty query restores the full list object. Otherwise matching is
                    // case-insensitive on label or package name, so "MAP" matches "Maps" or
                    // "com.example.maps". filtered itself changes only in publishResults, on the
                    // main thread.
                    val matches = if (query.isEmpty()) {
                        // Returning the live list rather than the snapshot means apps added later
                        // by a scan show without filtering again.
                        arrayList
                    } else {
                        ArrayList<ApplicationPackage>().apply {
                            all.forEach {
                                if ((it.label.contains(query, true)) || (it.packageName.contains(query, true)))
                                    add(it)
                            }
                        }
                    }

                    return FilterResults().also { filterResults ->
                        filterResults.values = matches
                    }
                }

                override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                    // values always holds the ArrayList built in performFiltering, so the cast
                    // matches.
                    filtered = filterResults.values as ArrayList<ApplicationPackage>
                    notifyDataSetChanged()
                }
            }
        }

    }

    // Compares two applications by label.
    class NameComparator : Comparator<ApplicationPackage> {
        /**
         * compareValues puts a null label first and otherwise uses String's case-sensitive order,
         * so "Zoom" sorts before "apple" because uppercase letters have lower code points.
         */
        override fun compare(o1: ApplicationPackage?, o2: ApplicationPackage?) = compareValues(o1?.label, o2?.label)
    }

    // No-op action for the Snackbar's button
    object NoOpClickListener : View.OnClickListener {
        /**
         * The Snackbar closes itself when its action is tapped, so an empty handler is enough to
         * make OK dismiss it.
         */
        override fun onClick(v: View?) {}
    }

    /**
     * Closes the confirmation dialog without removing anything.
     */
    object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            dialog?.dismiss()
        }
    }

    /**
     * Stores false under the alert key and hides the tapped view; onActivityCreated reads that key
     * and keeps the alert hidden from then on.
     */
    class HideAlertListener(private val mSharedPref: SharedPreferences) : View.OnClickListener {
        override fun onClick(v: View?) {
            mSharedPref.edit()
                .putBoolean(Constants.alertKey(), false)
                .apply()
            v?.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Shared by every instance of the fragment.
         */
        lateinit var clipboardManager: ClipboardManager
        lateinit var clipData: ClipData
        private val logTag = "SoftwareFragment"
        val rootLogTag = "SUSoftwareFragment"

        /**
         * Builds the fragment with position stored in its arguments, where onCreate reads it back.
         */
        fun newInstance(position: Int): SoftwareFragment = with(SoftwareFragment()) {
            arguments = Bundle().apply {
                putInt("position", position) // 0-> User / 1-> System
            }
            this
        }
    }
}
