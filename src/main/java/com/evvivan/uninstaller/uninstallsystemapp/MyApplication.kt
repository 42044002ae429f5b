package com.evvivan.uninstaller.uninstallsystemapp

import android.app.Application

class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        private lateinit var instance: MyApplication

        // The running application, set when it is created.
        fun getInstance(): MyApplication = instance
    }
}
