/*
 * Lists keyboard sounds, plays the chosen one from the app's assets and sends a local
 * "sound_keyboard" broadcast on every pick. One MediaPlayer field is shared: each pick stops and
 * releases the old player before making a new one, and back press releases it and sets it to null.
 * A native ad loads only when the device is online and the remote flag is true; otherwise the ad
 * container is emptied. The sound list comes from MainViewModel's fontStyles, which replaces the
 * adapter's items.
 */
package com.tools.stylish.fonts.keyboardtheme.ui.component.type_sound

import app.ui.theme.SoundListAdapter
import app.ads.callbacks.NativeAdLoader
import app.ui.BaseActivity as BaseAdActivity
import ads.NativeAdCallback
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaPlayer
import android.view.View
import androidx.activity.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.tools.stylish.fonts.keyboardtheme.R
import com.tools.stylish.fonts.keyboardtheme.ui.component.main.view_model.MainViewModel
import app.ads.RemoteAdConfig
import app.databinding.AbstractSoundListBinding
import flow.MainFlowCollector
import lifecycle.LifecycleUtils
import utils.ClickUtils
import utils.ConnectivityChecker
import java.io.IOException

class TypeSoundActivity : BaseAdActivity<AbstractSoundListBinding>() {
    private val viewModel: MainViewModel by viewModels()
    private var adapter: SoundListAdapter? = null
    private var mediaPlayer: MediaPlayer? = null

    companion object {
        @JvmField
        val INITIAL_POSITION = 0
    }


    override fun getLayoutId(): Int = R.layout.activity_type_sound

    override fun initViews() {
        val rcv = mBinding.recyclerView
        rcv.setHasFixedSize(true)

        adapter = SoundListAdapter {
            val keyAssets = it.soundPath.replace(
                "file:///android_asset/",
                ""
            )
            try {
                // The asset is opened before the old player is stopped, so a missing file throws
                // first and the previous sound keeps playing.
                val assetFileDescriptor: AssetFileDescriptor = assets.openFd(keyAssets)
                mediaPlayer?.apply {
                    stop()
                    release()
                }
                mediaPlayer = MediaPlayer()
                mediaPlayer?.apply {
                    // The offset and length are needed because an asset descriptor points inside
                    // the packaged file rather than at the start of a separate file.
                    setDataSource(
                        assetFileDescriptor.fileDescriptor,
                        assetFileDescriptor.startOffset,
                        assetFileDescriptor.length
                    )
                    prepare()
                    start()

                }
                // The descriptor is closed only after setDataSource and prepare, and an exception
                // skips this line.
                assetFileDescriptor.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // This sits outside the try block, so the broadcast goes out even when playback
            // failed.
            val intent = Intent().setAction("sound_keyboard")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }

        rcv.adapter = adapter
        // The flag starts false, so a config that is not initialized or that throws leaves the ad
        // container emptied.
        var enableAd = false

        if (ConnectivityChecker.isConnected(this)) {
            try {
                if (RemoteAdConfig.initialized) {
                    enableAd = RemoteAdConfig.remoteConfig.getBoolean("Naitve_typingsound")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            if (enableAd) {
                NativeAdLoader.getInstance().load(
                    this,
                    "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
                    R.layout.layout_native_home,
                    mBinding.rootLayout,
                    mBinding.adLayout.shimmerLayout,
                    NativeAdCallback(this, mBinding.rootLayout, mBinding.adLayout.shimmerLayout)
                )
            } else {
                mBinding.rootLayout.removeAllViews()
            }
        } else {
            mBinding.rootLayout.removeAllViews()
        }

    }

    override fun setupListeners() {
        ClickUtils.setOnClick(mBinding.backImage) {
            onBackPressed()
        }
    }

    override fun observeViewModel() {
        LifecycleUtils.collect(
            viewModel.events,
            MainFlowCollector(viewModel, this)
        )
        viewModel.fontStyles.observe(this) { newSounds ->
            adapter?.let {
                it.items.clear()
                it.items.addAll(newSounds)
                it.notifyDataSetChanged()
            }
            mBinding.progressBar.visibility = View.GONE
        }
    }

    /**
     * stop and release are wrapped in try so a player in a bad state still lets goBack run;
     * setting the field to null keeps a later pick from stopping a released player.
     */
    override fun onBackPressed() {
        try {
            mediaPlayer?.apply {
                stop()
                release()
                mediaPlayer = null
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        goBack()
    }


}
