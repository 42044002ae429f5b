package com.evvivan.uninstaller.uninstallsystemapp

import android.view.View
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.install
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.launch
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.page
import com.evvivan.uninstaller.uninstallsystemapp.TestApps.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startListsUserAndSystemAppsByLabel() {
        install("com.example.notes", "Notes", system = false)
        install("com.example.atlas", "Atlas", system = false)
        install("com.android.phone", "Phone", system = true)
        val activity = launch().get()

        assertEquals(listOf("Atlas com.example.atlas", "Notes com.example.notes"),
            rows(page(activity, 0)).filter { it.contains("example") })
        assertEquals(listOf("Phone com.android.phone"), rows(page(activity, 1)))
        assertEquals(View.GONE, page(activity, 0).view!!.findViewById<View>(R.id.avi).visibility)
    }
}
