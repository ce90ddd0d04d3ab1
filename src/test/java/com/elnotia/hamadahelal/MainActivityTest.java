/*
 * Drives MainActivity under Robolectric and checks playback, next and previous navigation,
 * seeking, the progress updater, teardown on back and on rotation, load failures, timer text and
 * interstitial ads. setUp points `player` at the shadow of each MediaPlayer as it is created, so
 * it tracks the most recent one. It also gives every song a distinct length, so playing the wrong
 * song shows up in the duration text and the seek bar maximum. Idling the main looper advances
 * simulated playback time, while awaitProgress waits in real time for the updater thread.
 */
package com.elnotia.hamadahelal;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.util.DataSource.toDataSource;

import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private ActivityController<MainActivity> controller;
	private MainActivity activity;
	private ShadowMediaPlayer player;
	private ListView lv;
	private SeekBar sb;

	@Before
	public void setUp() {
		// The listener is set before setup so that a player created during activity setup is
		// already captured.
		ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// song i lasts i + 1 seconds, so that a wrong song shows
		for (int i = 0; i < activity.songs_urls.length; i++) {
			// Song 10 gets MediaInfo(11000, 0): it lasts 11000 ms and has no preparation delay.
			ShadowMediaPlayer.addMediaInfo(toDataSource(activity.songs_urls[i]), new MediaInfo(length(i), 0));
		}
		lv = activity.findViewById(R.id.lv);
		sb = activity.findViewById(R.id.seekBar);
	}

	private static int length(int song) {
		return (song + 1) * 1000;
	}

	private void pick(int position) {
		// No view is passed; the position also serves as the row id.
		lv.performItemClick(null, position, position);
	}

	private void click(int id) {
		activity.findViewById(id).performClick();
	}

	// the updater is a real thread that sleeps 500 ms of real time
	private void awaitProgress(int position) throws InterruptedException {
		// Polls at most 50 times, 100 ms apart, so it waits about 5 s at most and returns as soon
		// as the progress matches.
		for (int i = 0; i < 50 && sb.getProgress() != position; i++) {
			Thread.sleep(100);
		}
		assertEquals(position, sb.getProgress());
	}

	private String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	private int playIcon() {
		ImageButton play = activity.findViewById(R.id.imageButton_play);
		// The icon is identified by the resource id its drawable was created from.
		return shadowOf(play.getBackground()).getCreatedFromResId();
	}

	private void assertPlaying(int song) {
		assertEquals(State.STARTED, player.getState());
		assertEquals(toDataSource(activity.songs_urls[song]), player.getDataSource());
		assertEquals(activity.songs_name[song], text(R.id.name));
		assertEquals(activity.milliSecondsToTimer(length(song)), text(R.id.textViewDuration));
		assertEquals(length(song), sb.getMax());
		assertEquals(android.R.drawable.ic_media_pause, playIcon());
	}

	@Test
	public void startListsTheSongsAndRequestsAnInterstitial() {
		// There are 62 songs, so index 61 is the last one, which the wraparound test relies on.
		assertEquals(62, lv.getAdapter().getCount());
		assertEquals("سبونق بوب", ((TextView) lv.getChildAt(0).findViewById(R.id.tx)).getText().toString());
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
		// The ad stub counts an ad as loaded as soon as it is requested.
		assertTrue(activity.mInterstitialAd.isLoaded());
		assertEquals(State.IDLE, player.getState());
	}

	@Test
	public void pickingASongPlaysItAndStartsTheUpdater() {
		pick(1);
		assertPlaying(1);
		assertTrue(activity.updateSeekBar.isAlive());
	}

	@Test
	public void nextPlaysTheFollowingSong() {
		pick(0);
		click(R.id.imageButton_next);
		assertPlaying(1);
	}

	@Test
	public void previousPlaysTheSongBefore() {
		pick(1);
		click(R.id.imageButton_prev);
		assertPlaying(0);
	}

	@Test
	public void nextAndPreviousWrapAround() {
		pick(61);
		click(R.id.imageButton_next);
		assertPlaying(0);
		click(R.id.imageButton_prev);
		// From song 0, previous wraps back to index 61.
		assertPlaying(61);
	}

	@Test
	public void playStartsTheFirstSongThenPauses() {
		click(R.id.imageButton_play);
		assertPlaying(0);
		click(R.id.imageButton_play);
		assertEquals(State.PAUSED, player.getState());
		assertEquals(android.R.drawable.ic_media_play, playIcon());
	}

	@Test
	public void playAfterPauseResumesWhereItPaused() {
		pick(10);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		click(R.id.imageButton_play);
		int paused = player.getCurrentPositionRaw();
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		click(R.id.imageButton_play);
		assertPlaying(10);
		int resumed = player.getCurrentPositionRaw();
		// After 3 s of playing, the pause position is at least 3000 ms. The 2 s spent paused must
		// not move it, so on resume the position stays within 1000 ms of it.
		assertTrue(paused >= 3000 && resumed >= paused && resumed < paused + 1000);
	}

	@Test
	public void seekingMovesThePlayer() {
		pick(10);
		SeekBar.OnSeekBarChangeListener listener = shadowOf(sb).getOnSeekBarChangeListener();
		listener.onStartTrackingTouch(sb);
		sb.setProgress(7000);
		listener.onStopTrackingTouch(sb);
		// Idling lets posted work run before the position is read.
		shadowOf(getMainLooper()).idle();
		assertEquals(7000, player.getCurrentPositionRaw());
	}

	@Test
	public void progressFollowsThePlayerPastTheEndOfASong() throws InterruptedException {
		pick(0);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		// Song 0 lasts 1000 ms. After 2 s of play the progress must settle at 1000 and go no
		// further.
		awaitProgress(length(0));
		pick(10);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
		click(R.id.imageButton_play);
		// Song 10 is paused after 5 s, so the progress must reach the paused position and the time
		// text must read 0:05.
		awaitProgress(player.getCurrentPositionRaw());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("0:05", text(R.id.textViewCurrentTime));
	}

	@Test
	public void backStopsThePlayerAndTheTimer() {
		pick(0);
		activity.onBackPressed();
		assertEquals(State.STOPPED, player.getState());
		assertTrue(activity.isFinishing());
		((TextView) activity.findViewById(R.id.textViewCurrentTime)).setText("");
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals("", text(R.id.textViewCurrentTime));
	}

	@Test
	public void rotationReleasesThePlayerAndEndsTheUpdater() throws InterruptedException {
		pick(0);
		ShadowMediaPlayer playing = player;
		Thread updater = activity.updateSeekBar;
		controller.recreate();
		assertEquals(State.END, playing.getState());
		// Waits at most 5 s for the updater to end.
		updater.join(5000);
		assertFalse(updater.isAlive());
	}

	@Test
	public void aSongThatCannotLoadLeavesTheAppUp() {
		// Setting song 2's data source will throw this IOException.
		ShadowMediaPlayer.addException(toDataSource(activity.songs_urls[2]), new IOException("unreachable"));
		pick(2);
		shadowOf(getMainLooper()).idle();
		assertFalse(player.getState() == State.STARTED);
		pick(3);
		assertPlaying(3);
	}

	@Test
	public void timerFormatsMinutesAndHours() {
		assertEquals("0:05", activity.milliSecondsToTimer(5000));
		assertEquals("12:34", activity.milliSecondsToTimer(754000));
		// 3723000 ms is 1 h, 2 min and 3 s. Minutes are not padded when hours are shown.
		assertEquals("1:2:03", activity.milliSecondsToTimer(3723000));
	}

	@Test
	public void aSongChangeShowsTheInterstitialAndRequestsTheNext() {
		final int[] shown = {0};
		activity.mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				shown[0]++;
			}
		});
		pick(0);
		// The stub's show() closes the ad and calls onAdClosed at once, so picking a song counts
		// exactly one close.
		assertEquals(1, shown[0]);
		assertTrue(activity.mInterstitialAd.isLoaded());
	}

	@Test
	public void aClosedInterstitialRequestsTheNext() {
		activity.mInterstitialAd.show();
		// show() clears the loaded flag, so true here means the activity's listener requested a
		// new ad after the close.
		assertTrue(activity.mInterstitialAd.isLoaded());
	}
}
