// Stand-in for the device's media player: Robolectric's ShadowMediaPlayer (no sound, no network),
// made to answer as a device does where MainActivity relies on it. A call in the wrong state
// throws IllegalStateException or goes to the error state, and getDuration() answers 0 while
// nothing is loaded. Registered for every run in robolectric.properties.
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
		setInvalidStateBehavior(InvalidStateBehavior.EMULATE);
	}

	@Implementation
	@Override
	protected int getDuration() {
		return getDataSource() == null ? 0 : super.getDuration();
	}
}
