package com.velnora.clockme_in.utils

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.velnora.clockme_in.R

/**
 * The record button of the project's check-in forms (standard, advanced and finance), recording as
 * the Maple and velocity forms do: a tap asks for the microphone and storage where
 * they are not granted (and records once they are), else records into the recordings folder as
 * "recording_<millis>.mp3", showing the elapsed time and holding Save back; the next tap stops it.
 * path is the recording the check-in stores and the sync sends, "" while none was made.
 */
class CheckInRecorder(private val fragment: Fragment) {
    var path = ""
        private set
    private var recorder: MediaRecorder? = null
    private var timer: CountDownTimer? = null
    private lateinit var button: ImageView
    private lateinit var time: TextView
    private lateinit var save: View
    private val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    private val ask = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { granted ->
        if (granted[Manifest.permission.RECORD_AUDIO] == true) start()
    }

    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && recorder != null) stop()
        })
    }

    /** Joins the form's record button, its label and time, and the Save button held back while recording. */
    fun bind(button: ImageView, tag: TextView, time: TextView, save: View) {
        this.button = button
        this.time = time
        this.save = save
        button.setOnClickListener {
            if (recorder != null) {
                stop()
            } else {
                tag.visibility = View.GONE
                time.visibility = View.VISIBLE
                if (permissions.all { ContextCompat.checkSelfPermission(fragment.requireContext(), it) == PackageManager.PERMISSION_GRANTED }) start()
                else ask.launch(permissions)
            }
        }
    }

    private fun start() {
        try {
            path = ClockmeUtils.helper.getRecordingsDir() + "recording_${System.currentTimeMillis()}.mp3"
            recorder = MediaRecorder()
            recorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
            recorder!!.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            recorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            recorder!!.setOutputFile(path)
            recorder!!.prepare()
            recorder!!.start()
            button.setImageResource(R.drawable.ic_stop)
            timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                var seconds = 0
                override fun onTick(millisUntilFinished: Long) {
                    time.text = String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
                    seconds++
                }

                override fun onFinish() {
                }
            }.start()
            save.isEnabled = false
            save.alpha = 0.5f
        } catch (e: Exception) {
            e.printStackTrace()
            recorder = null
            path = ""
        }
    }

    private fun stop() {
        try {
            recorder!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            recorder!!.release()
        }
        recorder = null
        timer!!.cancel()
        button.setImageResource(R.drawable.ic_microphone)
        save.isEnabled = true
        save.alpha = 1f
    }
}
