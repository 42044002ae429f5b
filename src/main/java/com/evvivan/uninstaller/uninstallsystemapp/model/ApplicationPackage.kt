package com.evvivan.uninstaller.uninstallsystemapp.model

import android.graphics.drawable.Drawable

// One installed app as the pages list it.
class ApplicationPackage {
    var label: String = ""
    var packageName: String = ""
    var sourceDir: String = ""
    var icon: Drawable? = null
    var flags: Int = 0
}
