/*
 * Plays an alarm by running three outputs at once: a repeating vibration, the device's default
 * ringtone, and a looping audio asset bundled with the app. start() launches all three and then
 * schedules a timeout on a one-thread executor. When the timeout fires, it clears the playing flag
 * and calls the static listener's onTimeout() on the executor thread. It does not cancel the
 * vibration or the sound itself. stop() cancels the vibration, releases the media player and stops
 * the ringtone. One shared instance and one static listener are handed out through getInstance(),
 * and each call to it replaces the context and listener.
 */
package com.velnora.clockme_in.notification;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.io.IOException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AlarmPlayer {
    public Context context;

    public Vibrator vibrator;
    public boolean playing = false;
    public MediaPlayer mediaPlayer;
    public Ringtone ringtone;
    public Uri ringtoneUri;
    /**
     * Timings in milliseconds, alternating off and on and starting with an off slot: wait 0, buzz
     * 400, pause 800, buzz 600, and so on. Before API 26 only this array is used, with the same
     * off/on reading.
     */
    public long[] vibratePattern = new long[]{0, 400, 800, 600, 800, 600, 800, 600};
    /**
     * Matched index for index with vibratePattern, so both arrays must keep the same length (8
     * here). A 0 marks an off slot and 255 is full strength for an on slot.
     */
    public int[] vibrateAmplitudes = new int[]{0, 255, 0, 255, 0, 255, 0, 255};
    public ScheduledThreadPoolExecutor executor;
    /**
     * Holds the most recent timeout so that a later scheduleStop() can cancel it before queueing a
     * new one.
     */
    private ScheduledFuture<?> pendingStop;
    /**
     * Static, so the timeout reports to whichever listener was registered last, by either the
     * constructor or getInstance(), not the one present when start() ran.
     */
    public static CallActionListener listener;
    public static AlarmPlayer instance;

    public AlarmPlayer(Context context, CallActionListener l) {
        this.context = context;
        listener = l;
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        executor = new ScheduledThreadPoolExecutor(1);

        ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
    }

    /**
     * Lazily created and not synchronized; later calls return the first instance with the
     * context and listener passed.
     */
    public static AlarmPlayer getInstance(Context context, CallActionListener listener) {
        if (instance == null) {
            instance = new AlarmPlayer(context, listener);
        } else {
            instance.context = context;
            AlarmPlayer.listener = listener;
        }

        return instance;
    }

    public void stop() {
        vibrator.cancel();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        setPlaying(false);
        try {
            ringtone.stop();
        } catch (Exception e) {
            // ringtone is null until start() has been called
        }
    }

    /**
     * Runs on the executor thread, not the main thread. It reads the listener only when it fires.
     */
    public Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            setPlaying(false);
            listener.onTimeout();
        }
    };

    /**
     * Each call queues one more timeout on the single-thread executor; an earlier pending one is
     * cancelled.
     */
    public final void scheduleStop(long timeout) {
        if (pendingStop != null) {
            // Passing false means a timeout that is already running is allowed to finish rather
            // than being interrupted.
            pendingStop.cancel(false);
        }
        try {
            pendingStop = executor.schedule(stopRunnable, timeout, TimeUnit.MILLISECONDS);
        } catch (RejectedExecutionException e) {
            // scheduling rejected; ignored
            e.getMessage();
        }
    }

    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public void start(long timeout) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A repeat index of 0 loops the whole waveform until vibrator.cancel() is called in
            // stop().
            vibrator.vibrate(VibrationEffect.createWaveform(vibratePattern, vibrateAmplitudes, 0));
        } else {
            vibrator.vibrate(vibratePattern, 0);
        }

        // A new Ringtone is created on every start(), so stop() only reaches the one created most
        // recently.
        ringtone = RingtoneManager.getRingtone(context, ringtoneUri);

        // Ringtone.setLooping exists only from API 28. On older devices the ringtone plays once
        // while the asset audio keeps looping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.setLooping(true);
        }
        ringtone.play();
        setPlaying(true);

        mediaPlayer = new MediaPlayer();

        AssetFileDescriptor alarmSound = null;
        try {
            // The file is read from the app's assets through a file descriptor. Any IOException
            // from this step or the two that follow is only printed.
            alarmSound = context.getAssets().openFd("kaampe.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            mediaPlayer.setDataSource(alarmSound.getFileDescriptor(), alarmSound.getStartOffset(), alarmSound.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        }

        try {
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setLooping(true);
        mediaPlayer.setVolume(100f, 100f);
        mediaPlayer.start();

        // The timeout is in milliseconds and counts from this point. For example, 30000 calls
        // onTimeout() about 30 s after playback begins.
        scheduleStop(timeout);

    }

    public interface CallActionListener {

        void onTimeout();
    }
}
