/*
 * Full-screen player that reads a "video_url" or "audio_url" extra from the launching Intent and
 * plays it. A non-empty video extra wins and goes to the layout's VideoView with a
 * MediaController. Otherwise, a non-empty audio extra is played through the mediaPlayer field,
 * with a play/pause button and a seek bar kept current by progressRunnable, which the handler
 * reposts until onDestroy stops and releases the player and removes the runnable. With neither
 * extra set, nothing is loaded and only the close button is wired.
 */
package com.velnora.clockme_in.form;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.MediaController;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.binding.VideoActivityBinding;

import com.velnora.clockme_in.R;
import com.velnora.clockme_in.utils.ClockmeUtils;

import kotlin.text.StringsKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class VideoActivity extends AppCompatActivity {

    public final String TAG = VideoActivity.class.getSimpleName();


    public VideoActivityBinding binding;

    /**
     * Built without a Looper argument, so it is tied to the main thread that creates the activity,
     * and progressRunnable runs there, where views may be touched.
     */
    public final Handler handler = new Handler();
    /**
     * Assigned only on the audio path and null for video, which is why each use checks it for null
     * first.
     */
    public MediaPlayer mediaPlayer;


    public final VideoActivityBinding getBinding() {
        return this.binding;
    }

    public final void setBinding(VideoActivityBinding binding) {
        this.binding = binding;
    }



    public final Handler getHandler() {
        return this.handler;
    }

    public final MediaPlayer getMediaPlayer() {
        return this.mediaPlayer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String videoUrl;
        String audioUrl;
        super.onCreate(savedInstanceState);
        // The binding has to be stored before setContentView and before any listener below reads
        // its views.
        VideoActivityBinding inflatedBinding = VideoActivityBinding.inflate(this.getLayoutInflater());

        this.setBinding(inflatedBinding);
        Window window = this.getWindow();

        Context context = (Context)this;
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.black));
        window = this.getWindow();
        window.setNavigationBarColor(ContextCompat.getColor(context, R.color.black));
        this.setContentView((View)this.getBinding().getRoot());
        // String.valueOf turns a null extra into the text "null", so an extra that is present but
        // null is not treated as empty below.
        if (this.getIntent().hasExtra("video_url")) {
            videoUrl = String.valueOf(this.getIntent().getStringExtra("video_url"));
        } else {
            videoUrl = "";
        }

        if (this.getIntent().hasExtra("audio_url")) {
            audioUrl = String.valueOf(this.getIntent().getStringExtra("audio_url"));
        } else {
            audioUrl = "";
        }

        StringBuilder logMessage = (new StringBuilder()).append("videoUrl ");


        logMessage = logMessage.append(videoUrl);


        logMessage = (new StringBuilder()).append("audioUrl ");

        logMessage.append(audioUrl);
        // Video is chosen whenever its extra is non-empty, even if an audio extra is also present.
        if (!Intrinsics.areEqual(videoUrl, "")) {
            // Paths containing "Movies" are played as local files, anything else is parsed as a URI
            Uri videoUri = !StringsKt.contains(videoUrl, "Movies", false) ? Uri.parse(videoUrl) : Uri.fromFile(new File(videoUrl));
            this.getBinding().videoView.setVisibility(View.VISIBLE);
            this.getBinding().layoutAudio.setVisibility(View.GONE);
            // The progress bar is hidden on prepare or error; the error listener returns true so the
            // default error dialog does not appear and no completion callback fires, so it hides the
            // progress bar and shows a toast itself.
            this.getBinding().videoView.setVideoURI(videoUri);
            // The controller is anchored to the VideoView and drives it through the
            // MediaPlayerControl interface that VideoView implements, which gives on-screen play,
            // pause and seek.
            MediaController mediaController = new MediaController(this);
            mediaController.setAnchorView((View)this.getBinding().videoView);
            mediaController.setMediaPlayer((MediaController.MediaPlayerControl)this.getBinding().videoView);
            this.getBinding().videoView.setMediaController(mediaController);
            this.getBinding().videoView.setOnPreparedListener((MediaPlayer.OnPreparedListener)(new MediaPlayer.OnPreparedListener() {
                @Override
                public final void onPrepared(MediaPlayer m) {
                    // Playback starts on its own as soon as the source is ready.
                    m.start();
                    binding.progressbar.setVisibility(View.GONE);
                }
            }));

            this.getBinding().videoView.setOnErrorListener((MediaPlayer.OnErrorListener)(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
                    // The what and extra codes are only logged; the user sees a toast and the
                    // activity stays open, whereas an audio error closes the screen.
                    String tag = VideoActivity.this.TAG;
                    StringBuilder errorMessage = (new StringBuilder()).append("Error playing video: ").append(what).append(", ");
                    errorMessage.append(extra);
                    Log.e(tag, errorMessage.toString());
                    binding.progressbar.setVisibility(View.GONE);
                    ClockmeUtils.INSTANCE.showToast(VideoActivity.this, "Failed to play the video !");
                    return true;
                }
            }));
        } else {
            // Reached only when the video extra is empty.
            if (!Intrinsics.areEqual(audioUrl, "")) {
                this.getBinding().layoutAudio.setVisibility(View.VISIBLE);
                this.getBinding().videoView.setVisibility(View.GONE);

                try {
                    // The player is built and configured fully before prepareAsync(), which readies
                    // the source off the UI thread; a failure in this block or while preparing shows
                    // a toast and closes the screen.
                    this.mediaPlayer = new MediaPlayer();
                    MediaPlayer player = this.mediaPlayer;
                    if (player != null) {
                        // setDataSource can throw for a bad path or URL, which jumps to the catch
                        // below before any listener or button is set up.
                        player.setDataSource(audioUrl);
                    }

                    player = this.mediaPlayer;
                    if (player != null) {
                        player.setOnPreparedListener((MediaPlayer.OnPreparedListener)(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public final void onPrepared(MediaPlayer preparedPlayer) {
                                preparedPlayer.start();
                                // Duration is in milliseconds, so the seek bar's range lines up
                                // directly with getCurrentPosition and seekTo; for example, a
                                // 90000 ms track gives a max of 90000.
                                binding.seekbar.setMax(preparedPlayer.getDuration());
                                binding.progressbar.setVisibility(View.GONE);
                                binding.btnAudioAction.setEnabled(true);
                                binding.seekbar.setEnabled(true);
                                handler.post(progressRunnable);
                            }
                        }));
                    }

                    // The updater is posted from onPrepared, once the player is ready.
                    player = this.mediaPlayer;
                    if (player != null) {
                        // On completion, the icon returns to play and the player rewinds to 0, so
                        // the next tap starts from the beginning; progressRunnable keeps reposting
                        // throughout.
                        player.setOnCompletionListener((MediaPlayer.OnCompletionListener)(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public final void onCompletion(MediaPlayer mediaPlayer) {
                                binding.btnAudioAction.setImageDrawable(ContextCompat.getDrawable(VideoActivity.this, R.drawable.ic_play));
                                binding.seekbar.setProgress(0);
                                MediaPlayer currentPlayer = VideoActivity.this.getMediaPlayer();
                                if (currentPlayer != null) {
                                    currentPlayer.seekTo(0);
                                }
                            }
                        }));
                    }

                    player = this.mediaPlayer;
                    if (player != null) {
                        player.setOnErrorListener((MediaPlayer.OnErrorListener)(new MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                // Returning true marks the error as handled, so the completion
                                // listener above is not called for it.
                                ClockmeUtils.INSTANCE.showToast(VideoActivity.this, "Failed to play the audio !");
                                VideoActivity.this.finish();
                                return true;
                            }
                        }));
                        // Play and seek wait for onPrepared: the player throws on both while it prepares.
                        binding.btnAudioAction.setEnabled(false);
                        binding.seekbar.setEnabled(false);
                        // prepareAsync returns at once; onPrepared or onError arrives later on the
                        // thread's Looper.
                        player.prepareAsync();
                    }

                    // setProgress calls from progressRunnable and onCompletion also fire
                    // onProgressChanged, but with fromUser false, so only user drags reach seekTo.
                    this.getBinding().seekbar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)(new SeekBar.OnSeekBarChangeListener() {
                        @Override
                        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                            if (fromUser) {
                                MediaPlayer currentPlayer = VideoActivity.this.getMediaPlayer();
                                if (currentPlayer != null) {
                                    currentPlayer.seekTo(progress);
                                }
                            }

                        }

                        @Override
                        public void onStartTrackingTouch(SeekBar seekBar) {
                        }

                        @Override
                        public void onStopTrackingTouch(SeekBar seekBar) {
                        }
                    }));
                    this.getBinding().btnAudioAction.setOnClickListener((view)-> {
                        MediaPlayer currentPlayer = VideoActivity.this.getMediaPlayer();
                        Boolean isPlaying;
                        if (currentPlayer != null) {
                            isPlaying = currentPlayer.isPlaying();
                        } else {
                            isPlaying = null;
                        }

                        // mediaPlayer is assigned before this listener is attached and is never
                        // set back to null in this class, so isPlaying holds a value here.
                        Intrinsics.checkNotNull(isPlaying);
                        // The icon is chosen from the player state read at tap time: pausing shows
                        // play, and starting shows pause.
                        if (isPlaying) {
                            currentPlayer = VideoActivity.this.getMediaPlayer();
                            if (currentPlayer != null) {
                                currentPlayer.pause();
                            }
                            this.getBinding().btnAudioAction.setImageDrawable(ContextCompat.getDrawable(VideoActivity.this, R.drawable.ic_play));
                        } else {
                            currentPlayer = VideoActivity.this.getMediaPlayer();
                            if (currentPlayer != null) {
                                currentPlayer.start();
                            }
                            this.getBinding().btnAudioAction.setImageDrawable(ContextCompat.getDrawable(VideoActivity.this, R.drawable.ic_pause));
                        }
                    });
                } catch (Exception e) {
                    // Any exception while building the player ends the screen after the toast;
                    // finish only schedules closing, so the stack trace still prints.
                    ClockmeUtils.INSTANCE.showToast(this, "Failed to play the audio !");
                    this.finish();
                    e.printStackTrace();
                }
            }
        }

        // Wired on all three paths, including when neither extra is present.
        this.getBinding().btnClose.setOnClickListener((view)-> {
            this.finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the audio MediaPlayer is released here, because VideoView manages its own player.
        MediaPlayer currentPlayer = this.mediaPlayer;
        if (currentPlayer != null) {
            MediaPlayer mp = currentPlayer;
            if (mp.isPlaying()) {
                mp.stop();
            }

            // reset and then release free the player's native resources whether or not it was
            // playing.
            mp.reset();
            mp.release();
            // Removing the callback ends the 25 ms loop, which would otherwise keep reading the
            // released player.
            this.handler.removeCallbacks(this.progressRunnable);
        }

    }

    // Refreshes the audio seek bar and time labels every 25 ms
    public final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Formatting milliseconds as a UTC time gives minutes and seconds with no zone offset;
            // for example, 75000 ms shows as 01:15, and positions of an hour or more show only the
            // minutes and seconds past the hour.
            SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss");
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            String currentTime = dateFormat.format(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : null);
            String duration = dateFormat.format(mediaPlayer != null ? mediaPlayer.getDuration() : null);
            // Progress and max are both in milliseconds, so the thumb sits at current position
            // over duration.
            binding.seekbar.setProgress(mediaPlayer != null ? mediaPlayer.getCurrentPosition() : null);
            binding.tvPosition.setText(currentTime);
            binding.tvDuration.setText(duration);
            // Reposts itself, so the single post from onPrepared keeps updates running until
            // onDestroy removes it.
            handler.postDelayed((Runnable)this, 25L);
        }
    };
}
