/*
 * Lists the MP3 files bundled under the assets folder "music" as a playlist and hands the tapped
 * position back to the activity that started this one, as a result code plus a "songIndex" extra.
 * Each song row takes its title, subtitle and icon from string resources picked by the number at
 * the end of the file name. The other public methods take a View, so layout buttons can call them,
 * and open the YouTube channel, Facebook, a share chooser, the About screen, an email client or a
 * rating dialog. A banner ad is created in onCreate and destroyed in onDestroy.
 */
package com.mibetor.therafuneral;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class PlayListActivity  extends ListActivity {


    private AdView adView;
	/**
	 * One map per MP3 asset, in asset listing order, so a ListView position is also the index into
	 * this list.
	 */
	public ArrayList<HashMap<String, String>> songsList = new ArrayList<>();

	/**
	 * Raw asset names from "music"; matching entries are overwritten in place with the extension
	 * removed.
	 */
	String[] allFilesInPackage;

	//Changer le id pour celui de la chaine youtube à ouvrir
	public void youtube(View view){

		// The video_id string resource supplies the channel id that is appended to the channel
		// URL.
		String videoId = getResources().getString(R.string.video_id);
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/" + videoId));
		startActivity(intent);

	}


	//Changer le id pour celui de la page facebook
	public void facebook(View view){

		Intent intent = openFacebook(this);
		startActivity(intent);
	}

	public static Intent openFacebook(Context context) {
		try {
			// getPackageInfo throws when the Facebook app is not installed, so the catch branch
			// falls back to the web page.
			context.getPackageManager()
					.getPackageInfo("com.facebook.katana", 0); //Checks if FB is even installed.
			return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + "YOUR_FACEBOOK_PAGE_ID")); //Trys to make intent with FB's URI
		} catch (Exception e) {
			return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/" + "lotusforge")); //catches and opens a url to the desired page
		}
	}

	public void share(View view){

		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		// Sets the same action the constructor already set.
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name) + " - Lotus Forge");
		// The shared text ends with a Play Store link built from this app's own package name.
		sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.extra_text) + "\nhttp://play.google.com/store/apps/details?id=" + getPackageName());
		startActivity(Intent.createChooser(sharingIntent, getResources().getString(R.string.share_via)));

	}

	public void about(View view){

		Intent about = new Intent(PlayListActivity.this, About.class);
		startActivity(about);
	}

	public void feedback(View view){

		Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto","contact@lotusforge.example", null));
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.apps_support));
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Body");
		startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.email_client)));
	}

	public void rate(View v){

		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		LayoutInflater inflater =  getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.custom_dialog, null);
		dialogBuilder.setView(dialogView);

		final AlertDialog alertDialog = dialogBuilder.create();

		dialogView.findViewById(R.id.buttonYes).setOnClickListener(view -> {

			final String appPackageName = getPackageName(); // Fiche de l'application à rater
			try {
				// The market scheme opens the store app; when no app can handle it,
				// ActivityNotFoundException sends the same details page to the browser.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
			}

			// Dismissing here closes the dialog after either store intent is started.
			alertDialog.dismiss();

		});

		dialogView.findViewById(R.id.buttonLater).setOnClickListener(view -> alertDialog.dismiss());

		alertDialog.show();

	}


	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.playlist);


		final boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
		// The is_tablet boolean resource picks the 90-pixel banner height over the 50-pixel one.
		adView = new AdView(this, getResources().getString(R.string.fan_banner), isTablet ? AdSize.BANNER_HEIGHT_90 : AdSize.BANNER_HEIGHT_50);
		// Add the ad view to your activity layout
		LinearLayout adContainer = findViewById(R.id.banner_container);
		adContainer.addView(adView);

		// Request an ad
		adView.loadAd();


        try {
			allFilesInPackage = getResources().getAssets().list("music");
        } catch (IOException e) {

            e.printStackTrace();
        }

        if (allFilesInPackage != null)
        {
            for (int i = 0; i < allFilesInPackage.length; i++)
            {
                // Only files ending in .mp3 or .MP3 become rows; other files leave no entry, so
                // list positions count only the MP3 files.
                if (allFilesInPackage[i].endsWith(".mp3") || allFilesInPackage[i].endsWith(".MP3"))
                {
                    // Cuts the four characters of the extension, so "song_03.mp3" becomes
                    // "song_03".
                    allFilesInPackage[i] = allFilesInPackage[i].substring(0, allFilesInPackage[i].length() - 4);
                    // Takes the text after the last underscore, so "song_03" gives "03", which
                    // parseInt turns into 3.
                    String stringNum = allFilesInPackage[i].substring(allFilesInPackage[i].lastIndexOf("_") + 1);
                    int numero = Integer.parseInt(stringNum);
                    HashMap<String, String> song = new HashMap<>();
                    // The number is padded back to two digits, so 3 looks up title_03, and the
                    // lines below use sub_03 and img_03.
                    song.put("songTitle", getResources().getString(getResourceId("title_" + String.format(Locale.getDefault(),"%02d", numero), "string", getPackageName())));
                    song.put("subTitle", getResources().getString(getResourceId("sub_" + String.format(Locale.getDefault(),"%02d", numero), "string", getPackageName())));
                    // The img_ string names the icon_ drawable, and the whole value is an
                    // android.resource URI that SimpleAdapter loads into the ImageView.
                    song.put("listImage", "android.resource://" + getPackageName() + "/drawable/icon_"+ getResources().getString(getResourceId("img_" +  String.format(Locale.getDefault(),"%02d", numero), "string", getPackageName())));
                    song.put("songPath", "music");
                    // Adding each song to SongList
                    songsList.add(song);
                }
            }
        }


        // Each key in the first array fills the view whose id sits at the same place in the second
        // array of playlist_item.
        ListAdapter adapter = new SimpleAdapter(this, songsList, R.layout.playlist_item, new String[] { "songTitle", "subTitle", "listImage" }, new int[] {R.id.songTitle, R.id.subTitle, R.id.listImage });
        setListAdapter(adapter);

        // selecting single ListView item
        ListView lv = getListView();

        // The position passed on is the row index, which is also the index into songsList.
        lv.setOnItemClickListener((parent, view, position, id) -> openMainActivity(100, position));

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onKeyDown(int keyCode, KeyEvent event)
    {

        // Pour la touche back
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            // A currentSongIndex of -1 on MainActivity leads to the quit dialog; any other value
            // just finishes and returns to the caller.
            if (MainActivity.currentSongIndex == -1)
            {
                confirmQuitApplication();
            }
            else
            {
                finish();
            }

            // Returning true consumes the back key, so the default handling does not finish the
            // activity as well.
            return true;

        }
        return super.onKeyDown(keyCode, event);
    }


    public int getResourceId(String pVariableName, String pResourcename, String pPackageName)
    {
        try {
            // getIdentifier resolves a resource by name and type at runtime, which is how the
            // numbered title_, sub_ and img_ strings are found.
            return getResources().getIdentifier(pVariableName, pResourcename, pPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void openMainActivity(int requestCode, int songIndex)
    {
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        intent.putExtra("songIndex", songIndex);
        // The result code 100 and the "songIndex" extra are what the calling activity receives
        // when this one finishes.
        setResult(100, intent);
        finish();
    }

    public void confirmQuitApplication()
    {
        String confQuitTitle = getString(R.string.confirm_quit_title);
        String appName= getString(R.string.app_name);
        // The quit message is the confirm_quit_desc text with the app name added to its end.
        String confQuitDesc = String.format(getString(R.string.confirm_quit_desc) + appName);

        String optionYes = getString(R.string.options_yes);

        new AlertDialog.Builder(this)
                .setIcon(R.drawable.ic_launcher)
                .setTitle(confQuitTitle)
                .setMessage(confQuitDesc)
                .setPositiveButton(optionYes, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // After moving the task to the background, the process is killed and the
                        // VM exited, so nothing of the app stays running.
                        moveTaskToBack(true);
                        android.os.Process.killProcess(android.os.Process.myPid());
                        System.exit(1);
                    }

                })
                .setNegativeButton(getString(R.string.options_no), null)
                .show();
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before super.onDestroy; the null check covers an onCreate that
        // stopped before the ad was made.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
