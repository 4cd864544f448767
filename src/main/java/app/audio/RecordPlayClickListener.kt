/*
 * Handles a tap on the record-play control. When the activity holds a recording path, it stops any
 * clip already playing on the shared MediaPlayerManager player, starts the voice animation and
 * plays the recording. playMusic creates the shared player on first use, or resets the existing
 * one, then sets the stream, completion listener, source, volume and looping before prepare and
 * start. The completion listener is also stored in MediaPlayerManager, so a later tap can call it
 * to end the previous playback before the player is reused.
 */
package app.audio

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.View
import app.binding.ActivityRecordBinding
import app.ui.media.player.MediaErrorListener
import app.ui.media.player.MediaPlayerManager
import app.common.CommonUtils
import com.welvalia.imtokapp.ui.RecordActivity
import uni.UNIC104787.R
import java.io.IOException

class RecordPlayClickListener(val activity: RecordActivity, val holder: ActivityRecordBinding) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null or empty text means nothing has been recorded yet, so only a toast is shown.
        if (TextUtils.isEmpty(activity.text)) {
            CommonUtils.showToast("请先录制语音奥!!!")
        } else {
            holder.voiceAnimView.setBackgroundResource(R.drawable.audio_animation_list_left_3)
            val currentPlayer = MediaPlayerManager.mediaPlayer
            // Only a player that is still playing is reset here. Its stored listener then receives
            // a null player, so that listener must accept null.
            if (currentPlayer != null && currentPlayer.isPlaying) {
                MediaPlayerManager.mediaPlayer!!.reset()
                val currentListener = MediaPlayerManager.completionListener
                if (currentListener != null) currentListener.onCompletion(null)
            }
            holder.voiceAnimView.setBackgroundResource(R.drawable.audio_animation_left_list)
            // The cast works only while audio_animation_left_list is an animation-list drawable.
            // Any other drawable type throws ClassCastException here.
            val animationDrawable = holder.voiceAnimView.background as AnimationDrawable
            animationDrawable.start()
            playMusic(activity.context(), activity.text, RecordPlaybackCompletionListener(holder), 90)
        }
    }

    private fun playMusic(context: Context?, path: String?, completionListener: RecordPlaybackCompletionListener, volume: Int) {
        val existingPlayer = MediaPlayerManager.mediaPlayer
        // The first call creates and registers the shared player. Later calls reuse it after
        // reset(), which returns it to the idle state so setDataSource is allowed again.
        if (null == existingPlayer) {
            val player = MediaPlayer()
            // a failed mHandler assignment only skips attaching the subtitle anchor
            run subtitle@{
                try {
                    // These framework classes are looked up by reflection. If any lookup fails,
                    // the outer catch logs the error and the player is still used, just without a
                    // subtitle controller.
                    val MediaTimeProvider = Class.forName("android.media.MediaTimeProvider")
                    val SubtitleController = Class.forName("android.media.SubtitleController")
                    val SubtitleControllerAnchor = Class.forName("android.media.SubtitleController\$Anchor")
                    val SubtitleControllerListener = Class.forName("android.media.SubtitleController\$Listener")
                    val constructor = SubtitleController!!.getConstructor(Context::class.java, MediaTimeProvider, SubtitleControllerListener)
                    // Both the time provider and the listener are passed as null.
                    val subtitleInstance = constructor.newInstance(context, null, null)
                    val f = SubtitleController.getDeclaredField("mHandler")
                    f.isAccessible = true
                    try {
                        // Handler() binds to the calling thread's Looper. Here that is the thread
                        // running onClick.
                        f[subtitleInstance] = Handler()
                    } catch (e: IllegalAccessException) {
                        return@subtitle
                    } finally {
                        // Accessibility is restored whether or not the assignment succeeded.
                        f.isAccessible = false
                    }
                    // The controller is attached with a null anchor.
                    MediaPlayer::class.java.getMethod("setSubtitleAnchor", SubtitleController, SubtitleControllerAnchor).invoke(player, subtitleInstance, null)
                } catch (e: Exception) {
                    Log.d("mediaManager",
                            "getMediaPlayer crash ,exception = $e")
                }
            }
            // The player is registered after the subtitle step, whether that step succeeded or
            // failed.
            MediaPlayerManager.mediaPlayer = player
            player.setOnErrorListener(MediaErrorListener()) //当mediaplayer出错时，就执行这个监听
        } else {
            existingPlayer.reset()
        }
        // The listener is stored before any configuration, so the next tap can still reach it even
        // if prepare fails.
        MediaPlayerManager.completionListener = completionListener
        try {
            MediaPlayerManager.mediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            MediaPlayerManager.mediaPlayer!!.setOnCompletionListener(completionListener)
            MediaPlayerManager.mediaPlayer!!.setDataSource(path)
            MediaPlayerManager.mediaPlayer!!.setVolume(volume.toFloat(), volume.toFloat())
            MediaPlayerManager.mediaPlayer!!.isLooping = false
            // prepare() blocks until the file is ready. Any caught exception skips start() and is
            // printed; a file that cannot be read also ends the playback at once.
            MediaPlayerManager.mediaPlayer!!.prepare()
            MediaPlayerManager.mediaPlayer!!.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
            completionListener.onCompletion(MediaPlayerManager.mediaPlayer)
        }
    }
}
