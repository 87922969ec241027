/*
 * Shows the about layout as a screen of its own, with no behaviour beyond inflating it.
 */
package com.mibetor.therafuneral;

import android.app.Activity;
import android.os.Bundle;

/**
 * About screen, opened from the playlist: the app's name and who made it.
 */
public class About extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
