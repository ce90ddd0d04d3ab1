/*
 * Streams a fixed list of MP3 tracks from URLs on a single Android screen, with a tappable list,
 * previous/next/play buttons, a seek bar, elapsed and total time labels, and banner plus
 * interstitial ads. Three parallel arrays share one index, counter: songs_name fills the list,
 * songs_urls gives each data source, and songs_title gives the label for the loaded track.
 * Selecting, skipping forward and skipping back all run the same sequence on the one MediaPlayer:
 * reset, setDataSource, blocking prepare, start, then resize the seek bar and duration label to
 * the new length. A background thread polls the player every half second into currentPosition and
 * the seek bar. A self-restarting one-second CountDownTimer copies that value into the
 * elapsed-time label, and onDestroy stops both before releasing the player.
 */
package com.elnotia.hamadahelal;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;

/**
 * The activity implements View.OnClickListener with an empty onClick, and each button gets its own
 * anonymous listener inside onCreate.
 */
public class MainActivity extends Activity implements View.OnClickListener
{
	/**
	 * Repeating one-second timer that refreshes the elapsed-time label; it is cancelled in
	 * onBackPressed and onDestroy.
	 */
	CountDownTimer timer;
	/**
	 * Polls the playback position. A Thread may be started only once, so every start call is
	 * guarded by the up flag.
	 */
	Thread updateSeekBar;
	private TextView txt_song_title;
	private TextView name;
	/**
	 * Filled from songs_name in onCreate and read by index whenever a track is loaded, so it must
	 * be at least as long as songs_urls.
	 */
	public String[] songs_title = {"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			"",
			""};
	/**
	 * Stream sources, indexed by counter or by list position; the array length sets the wrap
	 * points for next and previous.
	 */
	final String[] songs_urls = {"http://audio-host.example/public/s/1G4/9eGk3yndkCdbc6wSuaRZbgaLa.mp3",
			"http://audio-host.example/public/s/92u/cfDuvPQX9Nc53xX65wZOIi-H9.mp3",
			"http://audio-host.example/public/s/uTK/BYFVkRe5GaMsCseeAdT-s1nAh.mp3",
			"http://audio-host.example/public/s/r1A/CsC9fTEWWYqIBMCTig71f-BMc.mp3",
			"http://audio-host.example/public/s/aJL/8ND95gKUfASOiMxqvjCnnoqaA.mp3",
			"http://audio-host.example/public/s/Jqz/kj5o2irRRrzjcKnVHCio61qXf.mp3",
			"http://audio-host.example/public/s/k46/SmTH74HQP2eNjkzi4sOhXZAtJ.mp3",
			"http://audio-host.example/public/s/dp4/uVWEu7vH8uhj1STcF-ZutBAt5.mp3",
			"http://audio-host.example/public/s/ci8/M2SEs-pIpDSsA3cn73cUMnxJr.mp3",
			"http://audio-host.example/public/s/zaE/dxl2nBlgbRZfAuTnkxdq5l03n.mp3",
			"http://audio-host.example/public/s/i8G/nazUoqrqbwFWiHylMQUVzpl55.mp3",
			"http://audio-host.example/public/s/k1c/s0uwM94nLWT10gP-610FhXzXh.mp3",
			"http://audio-host.example/public/s/c9k/k0nhUP4XmjP3AC1cJwx4iDyGO.mp3",
			"http://audio-host.example/public/s/kAZ/e1ncEgzD9-EVOIffp0A4-2uEf.mp3",
			"http://audio-host.example/public/s/UM5/OHGou6wHHJDxfxgjWyw9e1QWx.mp3",
			"http://audio-host.example/public/s/vFK/TSzCdG2zuTVZQW1sp1ccLzu9p.mp3",
			"http://audio-host.example/public/s/r0K/2xoNO7SOZVRUDpH8ATqWatyhn.mp3",
			"http://audio-host.example/public/s/lWm/dIzh0D3wkPzGzccMGsyZSInxZ.mp3",
			"http://audio-host.example/public/s/aly/8Zi-TihX7t8qcwWoEZZuZ05Xj.mp3",
			"http://audio-host.example/public/s/6Vp/1M5gcolaKRXGTk4xjEMfMyheA.mp3",
			"http://audio-host.example/public/s/jjw/tR30iyNeTMBHXYZXV5e1elQ59.mp3",
			"http://audio-host.example/public/s/0oW/oDelgM7PgOmMaC29BEJvvLrVF.mp3",
			"http://audio-host.example/public/s/eEa/i4ed24oP7JWkeMom9CXdEKe1I.mp3",
			"http://audio-host.example/public/s/j39/Xo5SWWD6ANlB6PCsXRi-CvaEE.mp3",
			"http://audio-host.example/public/s/P7K/MWTAsTXu46bK8LIXrAfRevx5I.mp3",
			"http://audio-host.example/public/s/mYj/aejikbZMFfQMTpaCO-8SEkHLy.mp3",
			"http://audio-host.example/public/s/KB2/Nn4zn6musiv26GIic9TrR6j4h.mp3",
			"http://audio-host.example/public/s/FMW/eHwaIMv-MxVhwuIY6GKPv8yhp.mp3",
			"http://audio-host.example/public/s/kDn/1rACXIdN2l9NPlwESbJJU1DKG.mp3",
			"http://audio-host.example/public/s/cbg/zwEKcW76VnfaBgVoLmlIaVhBu.mp3",
			"http://audio-host.example/public/s/eGw/2lGkrPbFB7x3YdBtoI37YCfAb.mp3",
			"http://audio-host.example/public/s/5l7/RM4fixA5wAL3pw5FdyilCMQay.mp3",
			"http://audio-host.example/public/s/QpR/1797XBtuvt1r9R2vHGgu80O1I.mp3",
			"http://audio-host.example/public/s/YRo/Jb66IYj1lovLbZHPvkqMPrX9m.mp3",
			"http://audio-host.example/public/s/Eqm/3wklgwDINUNgnrTH49PdsTzRB.mp3",
			"http://audio-host.example/public/s/b1C/kKUblRzeT-MHfchGoRQGX11qs.mp3",
			"http://audio-host.example/public/s/tC6/2u8d2-6gteJPlQXvpLwhvGUA-.mp3",
			"http://audio-host.example/public/s/DMV/AFgfleUNguOqg1q-QNTRXAtZq.mp3",
			"http://audio-host.example/public/s/iP8/rAN25JovSEd3aXjSyDajEJc7d.mp3",
			"http://audio-host.example/public/s/5Ek/IXVvdo723GKdCpYT3M-xRjpSQ.mp3",
			"http://audio-host.example/public/s/-i-/A7GX-ZvXurQfAaK66evxEreje.mp3",
			"http://audio-host.example/public/s/udK/4SGSak2FEh-yBsjM9YoakwBjr.mp3",
			"http://audio-host.example/public/s/xOX/6Oh3gudvMpUTvIJboCpcBZ3y4.mp3",
			"http://audio-host.example/public/s/nLX/wOOstUcnBG6P7LEoCQD1BbOyp.mp3",
			"http://audio-host.example/public/s/Y6i/ceNRWLW3ewDMaQUIGL0fl6dln.mp3",
			"http://audio-host.example/public/s/juo/9rRorsMFUV54Lxf6HARvJ1Lgm.mp3",
			"http://audio-host.example/public/s/gys/Yz6ADiXdcLjz2nUpbnG9BLZSJ.mp3",
			"http://audio-host.example/public/s/lNo/a1uwHVQ1Lg3tcmKJAnd6sBpjC.mp3",
			"http://audio-host.example/public/s/tOF/RrthHfMceKNOHCX9fyOSArwdW.mp3",
			"http://audio-host.example/public/s/Vw6/Yy3XlVv6SaHOjHEP6LXEEYTnv.mp3",
			"http://audio-host.example/public/s/7Vb/l4zCzgkB9jhRPDd0uXnL63tjA.mp3",
			"http://audio-host.example/public/s/rpn/OrmgWyCKl8kBMjRCY19Mz-KnL.mp3",
			"http://audio-host.example/public/s/Nc8/m3YPnLtfF3DR9J5XKY6oAtxl3.mp3",
			"http://audio-host.example/public/s/DJa/7Zw1pBeKcnpLc1GOkL8j7H0CG.mp3",
			"http://audio-host.example/public/s/iqk/GV56O-g-DZlCYf2GeBOwbPKQA.mp3",
			"http://audio-host.example/public/s/pN4/Dd8b6dm9FYPbd557jw83CN7U4.mp3",
			"http://audio-host.example/public/s/-oq/oObAXrbgzWiQuiD3s68LQnYhy.mp3",
			"http://audio-host.example/public/s/Zl4/MIB7wMieiWeGNgs1tgVhbW8TY.mp3",
			"http://audio-host.example/public/s/LqL/MsyrmNDSdnCgZdRKp7vmlfVM6.mp3",
			"http://audio-host.example/public/s/NpG/GXqZ6BuzEqhxTyVS09fz7EGuP.mp3",
			"http://audio-host.example/public/s/T7n/t5Ni4gTUH9SS8evsBs59OCx77.mp3",
			"http://audio-host.example/public/s/v4E/i9tw5UeMaAxGxYaRiv8AH7Vwi.mp3"};
	/**
	 * Names bound to the ListView, so list row i plays songs_urls[i]; it must be at least as long
	 * as songs_urls.
	 */
	final String[] songs_name = {"سبونق بوب",
			"نفضل مع بعض",
			"شوف من امتى",
			"مالك يا دنيا",
			"متقولهاش",
			"حاجة كده",
			"كدب محترف",
			"الزينة و العقله",
			"اصله و فصله",
			"الا عيون حبيبي",
			"احنا",
			"الايام",
			"هو الليالي",
			"مسافر",
			"بحبك أخر حاجة",
			"قل باصلك",
			"لما بتلمسني",
			"ماحدش بينفع حد",
			"مستني ايه",
			"ناس عيشتها ارتاحت",
			"ساعات",
			"شايفك مصدق",
			"تصور",
			"واقع في شبكتك",
			"زيك زيهم",
			"قال ايه",
			"عارف",
			"بطلت احبه",
			"علمني",
			"مش اي حد",
			"تحياتي",
			"والله بحبه",
			"عيني منك",
			"بلا شك",
			"دار الزمان",
			"حرمت ياحبيبي",
			"حب عمري",
			"من العين دي",
			"شاطر",
			"تعالا هنا",
			"بص",
			"فاكرني والا",
			"حلوين",
			"كفايه ياعين",
			"كل مافكر فيك",
			"يلا ياحبيبي",
			"عامل ايه",
			"ايام وسنين",
			"ايوه",
			"دمعه عينيها",
			"السبوع",
			"خدني ليك",
			"ون تو ثري",
			"الفار الصندوق",
			"اللي حصل كالاتي",
			"حكايه وخلصت",
			"كان بينا حب",
			"كان لازم",
			"لما بتلمسني بتحسسني",
			"لا مسطول ولا بطوح",
			"محمد نبينا",
			"وش كسوف"};
	/**
	 * Written once by the polling thread when it starts, from the player's duration in
	 * milliseconds.
	 */
	public long totalDuration;
	/**
	 * Last polled playback position in milliseconds, written by the polling thread and read by the
	 * timer on the main thread.
	 */
	public int currentPosition;
	private MediaPlayer mediaPlayer;
	/**
	 * Index of the current track in the parallel arrays; it starts at 0, so pressing play before
	 * any selection loads the first entry.
	 */
	private int counter = 0;
	/**
	 * Holds 1 until the polling thread has been started and 2 afterwards, so Thread.start is never
	 * called twice.
	 */
	private int up = 1;
	AudioManager audioManager;
	SeekBar sb;
	/**
	 * Duration of the loaded track in milliseconds, formatted into the total-time label.
	 */
	private int total;
    InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		// find ui views
		final ImageButton btn_prev = findViewById(R.id.imageButton_prev);
		final ImageButton btn_next = findViewById(R.id.imageButton_next);
		final ImageButton btn_play = findViewById(R.id.imageButton_play);
		
		name    		= findViewById(R.id.name);
		final TextView textViewDuration    	= findViewById(R.id.textViewDuration);
		final TextView textViewCurrentTime	= findViewById(R.id.textViewCurrentTime);
		
		//adview (banner)

	    AdView mAdView = findViewById(R.id.adView);
	    // The banner gets its own request, built and loaded once here.
	    AdRequest adRequest = new AdRequest.Builder()
	      .build();
	    mAdView.loadAd(adRequest);
	    
	    //adview intersitials initialize
        mInterstitialAd = new InterstitialAd(this);
        // The interstitial unit id must be set before the first loadAd call in
        // requestNewInterstitial.
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));
        requestNewInterstitial();
        // Loading again after the ad closes keeps a fresh interstitial ready for the next track
        // change.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // get seekbar from view
        sb = findViewById(R.id.seekBar);
		
        // update progress bar
		updateSeekBar = new Thread() {

			@Override
			public void run() {
				// The duration is sampled once, when the thread first runs, which happens right
				// after the first track is prepared and started.
				totalDuration = mediaPlayer.getDuration();
				currentPosition = 0;
				while (!isInterrupted()) {
					try {
						// Sleeping first gives a 500 ms cadence. The interrupt from onDestroy ends
						// the sleep with InterruptedException, and the return below ends the
						// thread.
						sleep(500);
						currentPosition = mediaPlayer.getCurrentPosition();
						// Progress is in milliseconds because the seek bar max is set to the track
						// duration.
						sb.setProgress(currentPosition);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		
		// init media player
		mediaPlayer = new MediaPlayer();
		
		mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
		
		// listen for song selections
		ListView lv = findViewById(R.id.lv);
		
		//initial song names
		for(int i = 0; i < songs_urls.length; i++) {
			songs_title[i]=songs_name[i];
		}
		
		// Binding resources Array to ListAdapter
		lv.setAdapter(new ArrayAdapter<String>(MainActivity.this, R.layout.text_style, R.id.tx, songs_name));
		
		// set max seekbar
		sb.setMax(mediaPlayer.getDuration());
		
		sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				// Seeks to the released thumb position in milliseconds. The label shows the last
				// polled position until the timer's next tick.
				mediaPlayer.seekTo(seekBar.getProgress());
				textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Seeking on touch start as well makes playback jump as soon as dragging begins.
				mediaPlayer.seekTo(seekBar.getProgress());
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser ) {
				
			}
		});
		
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				// Keeps counter in step with the list so next and previous continue from the
				// tapped track.
				counter = position;

				try {
					// reset returns the player to its idle state, the state in which setDataSource
					// is accepted.
					mediaPlayer.reset();
					mediaPlayer.setDataSource(songs_urls[position]);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				try {
					// prepare blocks until the remote stream is ready. A failure is only printed,
					// and start below still runs.
					mediaPlayer.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
				mediaPlayer.start();
				// The seek bar max follows the new track, so polled positions in milliseconds map
				// onto its full width.
				sb.setMax(mediaPlayer.getDuration());
				total = mediaPlayer.getDuration();
				textViewDuration.setText(milliSecondsToTimer(total));

				// The first playback starts the polling thread; later selections reuse the running
				// thread.
				if(up == 1) {
					updateSeekBar.start();
					up = 2;
				}
				name.setText(songs_title[position]);
				// An interstitial is shown only if one has finished loading, and another load is
				// requested right after.
				if (mInterstitialAd.isLoaded()) {
				    mInterstitialAd.show();
				    requestNewInterstitial();
				}
			}
		});
				
		// listener for btn next
		btn_next.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Advances while counter is below the last index and otherwise wraps to 0. For
				// example, with the last entry playing, next loads songs_urls[0].
				if (counter < (songs_urls.length-1)) {

				counter++;

				try {
					// Any exception from reset is swallowed so that loading the next source still
					// goes ahead.
					mediaPlayer.reset();
				} catch(Exception e) {}
				
				try {
					mediaPlayer.setDataSource(songs_urls[counter]);
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
				} catch (SecurityException e) {
					e.printStackTrace();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				try {
					mediaPlayer.prepare();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
				
				mediaPlayer.start();
				sb.setMax(mediaPlayer.getDuration());
				total = mediaPlayer.getDuration();
				textViewDuration.setText(milliSecondsToTimer(total));
				} else {
					counter = 0;
					try {
						mediaPlayer.reset();
					} catch(Exception e) {}
					
					try {
						mediaPlayer.setDataSource(songs_urls[counter]);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (SecurityException e) {
						e.printStackTrace();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					try {
						mediaPlayer.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					mediaPlayer.start();
					sb.setMax(mediaPlayer.getDuration());
					total = mediaPlayer.getDuration();
					textViewDuration.setText(milliSecondsToTimer(total));
				}
				
				// The label reads counter after either branch, so it names the track just loaded.
				name.setText(songs_title[counter]);
				if (mInterstitialAd.isLoaded()) {
				    mInterstitialAd.show();
				    requestNewInterstitial();
				}
			}
		});
		
		// listener for btn previous
				btn_prev.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Steps back unless counter is 0; at 0 it wraps to songs_urls.length - 1,
						// the last entry.
						if (counter > 0) {
						--counter;

						try {
							mediaPlayer.reset();
						} catch(Exception e) {}
						try {
							mediaPlayer.setDataSource(songs_urls[counter]);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (SecurityException e) {
							e.printStackTrace();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						
						try {
							mediaPlayer.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						
						mediaPlayer.start();
						sb.setMax(mediaPlayer.getDuration());
						total = mediaPlayer.getDuration();
						textViewDuration.setText(milliSecondsToTimer(total));
						} else {
							counter = songs_urls.length - 1;

							try {
								mediaPlayer.reset();
							} catch(Exception e) {}
							try {
								mediaPlayer.setDataSource(songs_urls[counter]);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							
							try {
								mediaPlayer.prepare();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							
							mediaPlayer.start();
							sb.setMax(mediaPlayer.getDuration());
							total = mediaPlayer.getDuration();
							textViewDuration.setText(milliSecondsToTimer(total));
						}
						name.setText(songs_title[counter]);
						if (mInterstitialAd.isLoaded()) {
						    mInterstitialAd.show();
						    requestNewInterstitial();
						}
					}
				});
				
				// listener for btn play
				btn_play.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Toggles playback. A playing track is paused and the icon switches to
						// play; otherwise the entry at counter is loaded and started.
						if (mediaPlayer.isPlaying()) {
							btn_play.setBackgroundResource(android.R.drawable.ic_media_play);
							mediaPlayer.pause();
						} else {
							btn_play.setBackgroundResource(android.R.drawable.ic_media_pause);
							try {
								mediaPlayer.setDataSource(songs_urls[counter]);
							} catch (IllegalArgumentException e) {
								e.printStackTrace();
							} catch (SecurityException e) {
								e.printStackTrace();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							
							try {
								mediaPlayer.prepare();
							} catch (IllegalStateException e) {
								e.printStackTrace();
							} catch (IOException e) {
								e.printStackTrace();
							}
							
							mediaPlayer.start();
							sb.setMax(mediaPlayer.getDuration());
							total = mediaPlayer.getDuration();
							textViewDuration.setText(milliSecondsToTimer(total));
							
							// Same one-time guard as in the list click, so whichever of the two
							// starts playback first launches the polling thread.
							if(up == 1) {
								updateSeekBar.start();
								up = 2;
							}
						}
						name.setText(songs_title[counter]);
						if (mInterstitialAd.isLoaded()) {
						    mInterstitialAd.show();
						    requestNewInterstitial();
						}
					}
				});
				
				// Counts down one second with one-second ticks. onFinish restarts it, so onTick
				// refreshes the elapsed label about once a second until cancel is called.
				timer = new CountDownTimer(1000, 1000) {
					
					@Override
					public void onTick(long millisUntilFinished) {
						// Update current time label.
						textViewCurrentTime.setText(milliSecondsToTimer(currentPosition));
					}
					
					@Override
					public void onFinish() {
						timer.start();
					}
				};
				
				timer.start();
	}
	
	/**
	 * called when user clicks back button
	 * stop media player and cancel timer
	 */
	@Override
	public void onBackPressed() {
		// Stops playback before the activity finishes, and cancelling the timer stops its label
		// updates.
		mediaPlayer.stop();
		timer.cancel();
		super.onBackPressed();
	}
	
	/**
	 * called when the activity is destroyed (back, rotation or the system)
	 * end the progress updater, cancel timer and release media player
	 */
	@Override
	protected void onDestroy() {
		// The interrupt wakes the polling thread from its sleep, and join waits for run to return,
		// so the thread no longer reads the player when release runs below. Calling join on a
		// thread that was never started returns at once.
		updateSeekBar.interrupt();
		try {
			updateSeekBar.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		timer.cancel();
		// Release comes after the thread and timer are stopped, because both read state tied to
		// the player.
		mediaPlayer.release();
		super.onDestroy();
	}
	
	/**
	 * Formats milliseconds as [h:]m:ss. Hours appear only when non-zero, seconds are padded to two
	 * digits, and minutes are not padded.
	 */
	public String milliSecondsToTimer(long milliseconds) {
		String finalTimerString = "";
		String secondsString = "";
				
		// Convert total duration into time
		   int hours = (int)( milliseconds / (1000*60*60));
		   // Worked example for 3725000 ms: hours = 1, the remainder 125000 gives minutes = 2 and
		   // seconds = 5, so the result is 1:2:05. For 65000 ms the result is 1:05.
		   int minutes = (int)(milliseconds % (1000*60*60)) / (1000*60);
		   int seconds = (int) ((milliseconds % (1000*60*60)) % (1000*60) / 1000);
		   // Add hours if there
		   if(hours > 0){
			   finalTimerString = hours + ":";
		   }
		 
		   // Prepending 0 to seconds if it is one digit
		   if(seconds < 10){ 
			   secondsString = "0" + seconds;
		   }else{
			   secondsString = "" + seconds;
		   }
		   finalTimerString = finalTimerString + minutes + ":" + secondsString;
		// return timer string
		return finalTimerString;
	}

	@Override
	public void onClick(View v) {
		
	}
	
	/**
	 * Builds a request that registers a test device id and starts loading the interstitial. It is
	 * called at start-up, after each show and after each close.
	 */
	private void requestNewInterstitial() {
	    AdRequest adRequest = new AdRequest.Builder()
	    		.addTestDevice("YOUR_DEVICE_HASH")
	            .build();
	    mInterstitialAd.loadAd(adRequest);
	}

}
