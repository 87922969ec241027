package com.mibetor.therafuneral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsThePlayerAndOpensThePlaylist() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        LinearLayout banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        Intent started = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PlayListActivity.class.getName(), started.getComponent().getClassName());
    }
}
