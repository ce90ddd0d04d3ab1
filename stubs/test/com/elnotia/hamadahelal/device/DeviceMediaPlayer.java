// Stand-in for the device's media player: Robolectric's ShadowMediaPlayer (no sound, no network),
// made to answer as a device does where MainActivity relies on it. A call in the wrong state
// throws IllegalStateException or goes to the error state, and getDuration() and
// getCurrentPosition() answer 0 while nothing is loaded. Registered for every run in
// robolectric.properties.
package com.elnotia.hamadahelal.device;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

@Implements(MediaPlayer.class)
public class DeviceMediaPlayer extends ShadowMediaPlayer {

	@Implementation
	@Override
	protected void __constructor__() {
		super.__constructor__();
		// ShadowMediaPlayer's default, SILENT, ignores calls made in the wrong state.
		setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
	}

	@Implementation
	@Override
	protected int getDuration() {
		return nothingLoaded() ? 0 : super.getDuration();
	}

	@Implementation
	@Override
	protected int getCurrentPosition() {
		return nothingLoaded() ? 0 : super.getCurrentPosition();
	}

	// a device answers these two with 0 and no error while nothing is loaded, as after reset()
	private boolean nothingLoaded() {
		return getState() == State.IDLE || getDataSource() == null;
	}
}
