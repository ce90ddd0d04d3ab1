package com.elnotia.hamadahelal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The start: Robolectric, the host here, starts MainActivity from the manifest
 * and what the screen shows is written to target/screen.png.
 * Not a test: run it by name with mvn test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		View root = activity.getWindow().getDecorView();
		// The decor view has a size only after setup() has laid it out.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		// NATIVE graphics mode makes this draw real pixels into the bitmap.
		root.draw(new Canvas(screen));
		// The path is relative to the working directory, and the write throws if target does not
		// exist.
		File file = new File("target/screen.png");
		try (OutputStream out = new FileOutputStream(file)) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen written to " + file.getAbsolutePath());
	}
}
