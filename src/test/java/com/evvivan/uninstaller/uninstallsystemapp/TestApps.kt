package com.evvivan.uninstaller.uninstallsystemapp

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.evvivan.uninstaller.uninstallsystemapp.fragment.SoftwareFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPausedAsyncTask
import java.io.File
import java.util.concurrent.Executor

// Helpers shared by the tests and the launcher: installed packages, a started MainActivity, its pages.
object TestApps {

    // Each package gets an apk file of its own, as on a device.
    fun install(packageName: String, label: String, system: Boolean): File {
        val apk = File.createTempFile(packageName, ".apk").apply { writeText("apk of $packageName") }
        val app = ApplicationInfo().apply {
            this.packageName = packageName
            nonLocalizedLabel = label
            flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            sourceDir = apk.path
        }
        val info = PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = app
        }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(info)
        return apk
    }

    // Scans run on the calling thread, so each one ends with the looper idle, unless another
    // executor is given.
    fun launch(executor: Executor = Executor { it.run() }): ActivityController<MainActivity> {
        ShadowPausedAsyncTask.overrideExecutor(executor)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // The page of position 0 (user apps) or 1 (system apps).
    fun page(activity: MainActivity, position: Int): SoftwareFragment =
        activity.supportFragmentManager.fragments.filterIsInstance<SoftwareFragment>()
            .first { it.arguments!!.getInt("position") == position }

    // Idles the main looper until the condition holds, for work that other threads finish.
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
    }

    fun <T : View> viewsOf(root: View, type: Class<T>): List<T> {
        val here = if (type.isInstance(root)) listOf(type.cast(root)) else emptyList()
        return here + if (root is ViewGroup) (0 until root.childCount).flatMap { viewsOf(root.getChildAt(it), type) } else emptyList()
    }

    // The row of the app with this label on the page.
    fun row(page: SoftwareFragment, label: String): View {
        rows(page)
        val list = page.view!!.findViewById<RecyclerView>(R.id.rvApk)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.tvAppName).text == label }
    }

    // The rows that the page shows, laid out on a tall screen, as "label package".
    fun rows(page: SoftwareFragment): List<String> {
        val list = page.view!!.findViewById<RecyclerView>(R.id.rvApk)
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 20000)
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.tvAppName).text.toString() + " " +
                it.findViewById<TextView>(R.id.tvPackageName).text
        }
    }
}
