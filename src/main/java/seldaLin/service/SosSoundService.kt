package seldaLin.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import io.velralin.dashboard.R

/**
 * Plays the app's SOS sound (res/raw/sos) in a loop while it runs. Parent_SOS stops it once its
 * own sound has started.
 */
class SosSoundService : Service() {

    private var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(this, R.raw.sos)?.apply {
                isLooping = true
                start()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        mediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer = null
        super.onDestroy()
    }
}
