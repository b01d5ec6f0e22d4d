package com.tools.stylish.fonts.keyboardtheme.app

import androidx.lifecycle.MutableLiveData
import app.di.BaseApplication

/**
 * The application: opens the preferences before any screen or the keyboard reads them.
 */
class GlobalApp : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        SharedPreUtils.init(this)
    }

    companion object {
        lateinit var instance: GlobalApp

        /** True once a rewarded ad was watched to its reward. */
        @JvmField
        val adsReady = MutableLiveData<Boolean>()
    }
}
