package com.evvivan.uninstaller.uninstallsystemapp

import com.evvivan.uninstaller.uninstallsystemapp.TestApps.install
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.launch
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.page
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.rows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The README's start command: MainActivity under Robolectric, its host here, on a device that has
// a few user and system apps installed; prints what the two pages list.
@RunWith(RobolectricTestRunner::class)
class AppLauncher {

    @Test
    fun start() {
        install("com.example.notes", "Notes", system = false)
        install("com.example.camera", "Camera Plus", system = false)
        install("com.android.settings", "Settings", system = true)
        install("com.android.calendar", "Calendar", system = true)
        val activity = launch().get()
        for (position in 0..1) {
            println(if (position == 0) "User apps:" else "System apps:")
            rows(page(activity, position)).forEach { println("  $it") }
        }
    }
}
