package com.evvivan.uninstaller.uninstallsystemapp

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

// Tells the user how to help translate the app.
class LocalizationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_localization)
    }
}
