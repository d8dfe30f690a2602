/*
 * Full-screen activity that plays one recording. A caller builds its intent with createIntent, and
 * onCreate reads the id and start offset back, adds or recovers a PlayerFragment, and asks the
 * view model to start playback. Activity start and stop are forwarded to the view model. Key and
 * back presses go to the player fragment first and reach the activity's default handling only when
 * the fragment does not consume them.
 */
package com.cylatra.tv.ui.recordings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.cylatra.tv.R
import com.cylatra.tv.databinding.ActivityRecordingPlaybackBinding
import com.cylatra.tv.ui.base.BaseActivity
import com.cylatra.tv.ui.player.PlayerFragment
import net.zenvevik.core.util.Logger

class RecordingPlaybackActivity : BaseActivity<ActivityRecordingPlaybackBinding, RecordingPlaybackViewModel>() {

    private var playerFragment: PlayerFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_recording_playback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id extra is required: without an extras bundle the !! throws, and a bundle that
        // lacks the key yields getLong's default of 0.
        val recordingId = intent?.extras?.getLong(KEY_RECORDING_ID)!!
        // A missing start time falls back to offset 0.
        val startTimeSeconds = intent?.extras?.getLong(KEY_RECORDING_START_TIME_SECONDS) ?: 0L

        // On a fresh launch a new fragment is added. After recreation the fragment manager has
        // already restored the fragment, so the existing one is looked up instead of adding a
        // duplicate.
        if (savedInstanceState == null) {
            playerFragment = PlayerFragment.newInstance(true)
            supportFragmentManager.beginTransaction().replace(R.id.container_player, playerFragment!!).commitAllowingStateLoss()
        } else {
            playerFragment = supportFragmentManager.findFragmentById(R.id.container_player) as PlayerFragment
        }

        // This runs on every onCreate, including recreation, so playback is requested again each
        // time the activity is created.
        viewModel.playRecording(recordingId, startTimeSeconds)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onActivityStarted()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onActivityStopped()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        Logger.d(KeyEvent.keyCodeToString(keyCode))
        val fragment = playerFragment
        return if (fragment != null && fragment.onKeyDown(keyCode, event)) true
        else super.onKeyDown(keyCode, event)
    }

    override fun onBackPressed() {
        val fragment = playerFragment
        if (fragment != null && fragment.onBackPressed()) return
        else super.onBackPressed()
    }

    companion object {
        private const val KEY_RECORDING_ID = "KEY_RECORDING_ID"
        private const val KEY_RECORDING_START_TIME_SECONDS = "KEY_RECORDING_START_TIME_SECONDS"

        /**
         * The extra keys here must match the ones onCreate reads back.
         */
        fun createIntent(context: Context, recordingId: Long, startTimeSeconds: Long): Intent {
            val intent = Intent(context, RecordingPlaybackActivity::class.java)
            intent.putExtra(KEY_RECORDING_ID, recordingId)
            intent.putExtra(KEY_RECORDING_START_TIME_SECONDS, startTimeSeconds)
            return intent
        }
    }
}
