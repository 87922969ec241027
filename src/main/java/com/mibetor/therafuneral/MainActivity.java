/*
 * Plays MP3 files bundled as assets with lyrics text, a per-track background image, title labels,
 * a seek bar and a Facebook Audience Network banner. On creation it scans the "tracks" and then
 * the "music" asset folders into one ordered song list, then opens PlayListActivity; the index
 * that activity returns goes to playSong, which loads the lyrics, audio, image and labels for that
 * index. The static currentSongIndex is the shared cursor that next, previous, completion and
 * repeat move before calling playSong, wrapping at both ends. A handler-posted runnable refreshes
 * the time labels and seek bar every 100 ms and stops during seek drags and in onStop. Option
 * buttons drive the OptionsMenu dialog, setting the current track's image as wallpaper, store
 * links and quitting.
 */
package com.mibetor.therafuneral;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

@SuppressWarnings({"ConstantConditions", "deprecation"})
public class MainActivity extends Activity implements MediaPlayer.OnCompletionListener, SeekBar.OnSeekBarChangeListener {
    // Index into songsList of the track in play, or -1 before any track has been chosen. Being
    // static, it outlives this activity instance, and onActivityResult, playSong, onCompletion and
    // the next and previous handlers all read and write it.
    public static int currentSongIndex = -1;
    // Lyrics text size passed to setTextSize, so it is in scaled pixels. Being static, it keeps
    // the zoom level across instances within one process.
    public static int textsize = 22;
    

    // Media Player
    private MediaPlayer mMediaPlayer;
    
        
    // Handler to update UI timer, progress bar etc,.
    private final Handler mHandler = new Handler();
    // Created in initialize, so the timer task and seek handling depend on initialize having run
    // first.
    private Utilities utils;
    

    //UI Widgets
    private ImageButton btnPlay;
	private ToggleButton btnRepeat;
	TextView chantsLabel;
	TextView subLabel;
	TextView mantrasText;
    ImageButton zoomDown;
	ImageButton zoomUp;
    ToggleButton togT;
    private TextView songCurrentDurationLabel;
    private TextView songTotalDurationLabel;

    // Signals
    private final boolean ENABLE_LOG = false;
    private final boolean bPaused = false;
    private boolean bRepeat = false;
    private boolean bSongInited = false;
    private final boolean bUpdateIdol = false;
    private static final String TAG = "MainActivity";
    final Context mContext = this;
    private final boolean bShowProgressBar = true;

    // Global Data
    private String allFilesInAssets[];
    public String appName;
    // Reads the player's duration and position, so it needs mMediaPlayer to be set up. It reposts
    // itself every 100 ms until removeCallbacks is called in onStop or onStartTrackingTouch.
    private final Runnable mUpdateTimeTask = new Runnable() {
	   public void run() {
		   long totalDuration = mMediaPlayer.getDuration();
	       long currentDuration = mMediaPlayer.getCurrentPosition();

	       // Displaying Total Duration time
	       songTotalDurationLabel.setText(utils.milliSecondsToTimer(totalDuration));
	       // Displaying time completed playing
	       songCurrentDurationLabel.setText(utils.milliSecondsToTimer(currentDuration));
	       
	       // Updating progress bar
	       int progress = utils.getProgressPercentage(currentDuration, totalDuration);
	       songProgressBar.setProgress(progress);
	       
	       // Running this thread after 100 milliseconds
	       
	       mHandler.postDelayed(this, 100);
	   }
	};
    // One map per playable asset, with keys songExt, songTitle and songPath. A list position is
    // the index used by currentSongIndex, the playlist result and the resource names built in
    // playSong.
    private final ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String,String>>();
    private final int nCurrentSplash = 0;
    private final Handler mSplashHandler = new Handler();
    private final Runnable mUpdateIdolTask = new Runnable() {
		   public void run() {
				   updateIdolBG();
		   }   
	};
    // Set once when the instance is built, from whatever currentSongIndex holds then. Its only use
    // is as the bounds of the lyrics loop in playSong.
    int lyricsIndex = currentSongIndex + 1;

    // Scroll view whose background ChangeIdol swaps to the current track's image.
    private ScrollView oSplashBG;
    private SeekBar songProgressBar;
     
    private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// Facebook Ads
		AudienceNetworkAds.initialize(this);
		 
		// Facebook test ad - do this by setting device as Test Mode
		 AdSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
		 
		 // Facebook Banner
		 boolean bIsTablet = getResources().getBoolean(R.bool.is_tablet);
		 
		 // Tablets, as flagged by the is_tablet bool resource, get the 90 dp tall banner and other
		 // devices get the 50 dp one. The placement id comes from the fan_banner string.
		 adView = new AdView(this, getResources().getString(R.string.fan_banner), (bIsTablet?AdSize.BANNER_HEIGHT_90:AdSize.BANNER_HEIGHT_50));
		 LinearLayout bannerContainer = findViewById(R.id.banner_container);
		 bannerContainer.addView(adView);
		 adView.loadAd();
		
		// Must follow setContentView, because initialize looks up views by id. It also fills
		// songsList from "tracks" before the "music" scan below adds to it.
		initialize();

		oSplashBG = findViewById(R.id.thumb_scroll);
				
		zoomDown =  findViewById(R.id.zoom_down);
		zoomDown.setOnClickListener(v -> {
			// Three steps per press, so one click takes 22 down to 19. No press takes it to zero or
			// below, where the lyrics would vanish.
			if (textsize <= 3) return;
			textsize--;
			textsize--;
			textsize--;
			mantrasText.setTextSize(textsize);
		});
		zoomUp =  findViewById(R.id.zoom_up);
		zoomUp.setOnClickListener(v -> {
			textsize++;
			textsize++;
			textsize++;
			mantrasText.setTextSize(textsize);
		});
		

		togT = findViewById(R.id.tog_text);
		
		// A checked toggle hides the lyrics and both zoom buttons, and an unchecked one shows them
		// again. Only visibility changes, so the text and textsize are kept.
		togT.setOnClickListener(v -> {
			// Perform action on clicks
			if(togT.isChecked()){

				mantrasText.setVisibility(TextView.INVISIBLE);
				togT.setTextOff(null);
		    	togT.setBackgroundResource(R.drawable.text_on);
		    	zoomUp.setVisibility(ImageButton.INVISIBLE);
		    	zoomDown.setVisibility(ImageButton.INVISIBLE);

			}else{

				mantrasText.setVisibility(TextView.VISIBLE);
				togT.setTextOn(null);
		    	togT.setBackgroundResource(R.drawable.text_off); 
		    	zoomUp.setVisibility(ImageButton.VISIBLE);
		    	zoomDown.setVisibility(ImageButton.VISIBLE);
			}

			});

		appName = getString(R.string.app_name);
		
		// All player buttons
		btnPlay 	= findViewById(R.id.btnPlay);	        
	        btnRepeat	= findViewById(R.id.btnRepeat);
			chantsLabel = findViewById(R.id.chantsLabel);
			subLabel = findViewById(R.id.subLabel);
			mantrasText = findViewById(R.id.mantrasText);
			mantrasText.setVisibility(TextView.VISIBLE);
			mantrasText.setSelected(true);
			mantrasText.bringToFront();
			mantrasText.invalidate();
			
				
	        // Listing all files in assets folder
	        try {
				// These entries are appended after the "tracks" entries that initialize added. For
				// example, 3 files in tracks and 2 in music give indices 0 to 2 for tracks and 3
				// to 4 for music.
				allFilesInAssets = getResources().getAssets().list("music");
		        
			} catch (IOException e) {
				e.printStackTrace();
			}
	        
	        // Checking for only mp3 files
	        if (allFilesInAssets != null) {
	        	for (int i=0; i < allFilesInAssets.length; i++) {
	        		HashMap<String, String> HashMapSong = new HashMap<>();
	        	
	        		if (allFilesInAssets[i].endsWith(".mp3") || allFilesInAssets[i].endsWith(".MP3")) {
	        			
	        			// Removing the .mp3 or .MP3 extension from filenames; playSong adds it back
	        			HashMapSong.put("songExt", allFilesInAssets[i].substring(allFilesInAssets[i].length() - 4));
	        			allFilesInAssets[i] = allFilesInAssets[i].substring(0, allFilesInAssets[i].length() - 4);
	        			
		        		// Adding each song to DB
		        		HashMapSong.put("songTitle", allFilesInAssets[i]);
		        		HashMapSong.put("songPath", "music");
		        		
		        		// Adding each song to SongList
		        		songsList.add(HashMapSong);
		        		
	        		}
	        	}
	        }
	        
	        // Media Lib: initialize() made a player already, so it is released first
	        mMediaPlayer.release();
	    	mMediaPlayer = new MediaPlayer();
	        // Listener
	        mMediaPlayer.setOnCompletionListener(this); //Important
	        
		// Nothing plays until this activity returns with resultCode 100.
		openPlayListActivity(100);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onStart()
	 */
	@Override
	public void onStart() {
		super.onStart( );
		Log.d(TAG, "onStart" );
	}
	
	@Override
	public void onStop() {
		super.onStop( );
		Log.d(TAG, "onStop" );
		// onResume posts the task again once a song has been set up.
		mHandler.removeCallbacks(mUpdateTimeTask);
	}
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume ( ) {
		super.onResume( );
		Log.d(TAG, "onResume" );
		resumeApp();
		
		// Because onActivityResult runs before onResume when the playlist closes, the first pick
		// sets bSongInited in time for the timer to start here.
		if(bSongInited)
		{
			updateProgressBar();
		}
		
	}
	
	private void updateProgressBar() {
		mHandler.postDelayed(mUpdateTimeTask, 100);
    }
	
	/* (non-Javadoc)
	 * @see android.app.Activity#onPause()
	 */
	@Override
	protected void onPause ( ) {
		super.onPause( );
		Log.d(TAG, "onPause" );	
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		super.onActivityResult(requestCode, resultCode, data);
	    // Tests the result code, not the request code, so any request whose result is 100 plays
	    // the "songIndex" extra from data.
	    if(resultCode == 100){
	    	currentSongIndex = data.getExtras().getInt("songIndex");
			// play selected song
	    	playSong(currentSongIndex);
	    } 
	}
	
	@Override
	protected void onSaveInstanceState (Bundle outState){
		super.onSaveInstanceState(outState);
	}
	
	public void openPlayListActivity(int requestCode){
		mMediaPlayer.pause();
		// Show song list activity
		Intent i = new Intent(getApplicationContext(), PlayListActivity.class);
		// The same request code is used by every caller, and onActivityResult does not check it.
		startActivityForResult(i, requestCode);
	}
	
	/**
	 * Function to play a song
	 * @param songIndex - index of song
	 * */
    public void playSong(int songIndex){
    	// Play song
    	try {
    		
			// Returns the player to its idle state so setDataSource can be called again for a new
			// track.
			mMediaPlayer.reset();
			
			if (!bSongInited) {
				bSongInited = true;
			}
			
			// Check the value of the index of the song
			int lst_size = songsList.size();
			
			// For example, with 5 songs an index of 7 or -1 becomes 0, and currentSongIndex is
			// moved to match so that next and previous continue from there.
			if ((songIndex < 0) || (songIndex > (lst_size-1))) {
				Log.d(TAG, "Value of currentSongIndex in playSong = " + currentSongIndex);
				songIndex = 0;
				currentSongIndex = 0;
			}

			
			// Read the lyrics text of the current track
			 
			 for (int i = lyricsIndex; i > lyricsIndex -1; i--){
				 
				  // The loop bounds run it exactly once. The file name uses currentSongIndex in
				  // two digits, so index 4 opens "english/eng04". Every caller in this class sets
				  // currentSongIndex to the same value as songIndex before the call.
				  InputStream txtLyrics = getAssets().open("english/" + "eng" + String.format( "%02d", currentSongIndex ) );
			          // The buffer is sized from available() and filled with one read. The bytes
			          // are decoded with the platform default charset.
			          int size = txtLyrics.available();
			          byte[] buffer = new byte[size];
			          txtLyrics.read(buffer);
			          txtLyrics.close();
			          String sLyrics = new String(buffer);
			          mantrasText.setText(sLyrics);
			  } 
			
			// openFd only works for assets stored uncompressed in the package. The path is folder
			// + "/" + title + the file's own extension, for example "tracks/abc.mp3".
			AssetFileDescriptor afd = getAssets().openFd(songsList.get(songIndex).get("songPath")+"/" + songsList.get(songIndex).get("songTitle")+ songsList.get(songIndex).get("songExt"));
		    // The descriptor points into the package file, so the start offset and length mark
		    // where this asset's bytes lie within it.
		    mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		    afd.close();
			// Prepares synchronously on the calling thread before start.
			mMediaPlayer.prepare();
			mMediaPlayer.setVolume(1f, 1f);
			mMediaPlayer.start();
		   
		   // Runs after start and uses currentSongIndex, which matches songIndex at this point.
		   this.ChangeIdol();
		    
		   // Titles and subtitles come from string resources named by index, so index 2 reads
		   // title_02 and sub_02.
		   chantsLabel.setText(getResources().getString(getResourceId("title_"+String.format(Locale.getDefault(), "%02d", songIndex), "string", getPackageName())));
		   chantsLabel.setSelected(true);
		   subLabel.setText(getResources().getString(getResourceId("sub_"+String.format(Locale.getDefault(), "%02d", songIndex), "string", getPackageName())));
		   subLabel.setSelected(true);
		
	        // Changing Button Image to pause image
			btnPlay.setBackgroundResource(R.drawable.btn_pause);
	    	
		} catch (IllegalArgumentException | IllegalStateException | IOException e) {
			// Only these three exception types are caught and logged; any other exception leaves
			// the method.
			e.printStackTrace();
		}
    }
    // getIdentifier returns 0 when no resource matches the name; -1 comes back only if the lookup
    // itself throws.
    public int getResourceId ( String name, String defaultType, String defaultPackage ) {
        try {
            return getResources ( ).getIdentifier ( name, defaultType, defaultPackage );
        } catch ( Exception exception ) {
            exception.printStackTrace ( );
            return -1;
        }
    }
    public void ChangeIdol(){
    
    	// The lookup has two steps. The string img_NN for the current index holds a suffix, and
    	// the drawable named img_ plus that suffix becomes the background. For example, if img_01
    	// held "x", the drawable img_x would be used.
    	oSplashBG.setBackgroundResource(this.getResources().getIdentifier(this.getPackageName() + ":drawable/img_" + this.getResources().getString(getResourceId("img_"+String.format(Locale.getDefault(), "%02d", currentSongIndex), "string", getPackageName())), null, null));

    }

    /**
     * On Song Playing completed
     * if repeat is ON play same song again
     * */
	@Override
	public void onCompletion(MediaPlayer player) {
		Log.d(TAG, "Value of currentSongIndex before onCompletion = " + currentSongIndex);
		
		// check for repeat is ON or OFF
		int n = songsList.size()-1;
		// Repeat takes priority. Otherwise play advances, and after the last track it goes back to
		// index 0, so playback never stops by itself.
		if(bRepeat){
			// repeat is on play same song again
			playSong(currentSongIndex);
		} else if (currentSongIndex < n) {
			currentSongIndex++;
			playSong(currentSongIndex);
		}else{
			// last song finished - start again from the first song
			currentSongIndex = 0;
			playSong(0);
		}
	}

	public void onPlayPressed(View v){
		// check for already playing
		if(mMediaPlayer.isPlaying()){
			if(mMediaPlayer!=null){
				mMediaPlayer.pause();
				btnPlay.setBackgroundResource(R.drawable.btn_play);
				// Pausing also clears any pending idol-background task.
				mSplashHandler.removeCallbacks(mUpdateIdolTask);
			}
		} else {
			// Resume song
			if(mMediaPlayer!=null){
				mMediaPlayer.start();
				// Changing button image to pause button
		    	btnPlay.setBackgroundResource(R.drawable.btn_pause);
			}
		}
		
	}
	
	/**
	 * On Next Button Pressed
	 * */
	public void onNextPressed(View v){
		// check if next song is there or not
		if(currentSongIndex < (songsList.size() - 1)){
			currentSongIndex++;
			playSong(currentSongIndex);
		}else{
			// play first song
			currentSongIndex = 0;
			playSong(0);
		}
		
	}

	/**
	 * On Previous Button Pressed
	 * */
	public void onPreviousPressed(View v){
		// From the first track it wraps to the last, index size - 1.
		if(currentSongIndex > 0){
			currentSongIndex--;
			playSong(currentSongIndex);
		}else{
			// play last song
			currentSongIndex = songsList.size() - 1;
			playSong(currentSongIndex);
		}
	}

	public void askSetAsWallpaper() {
		
		String strTitle = getString(R.string.ask_wallpaper_title);
		String strMessage = getString(R.string.ask_wallpaper_desc);
		String strOptionYes = getString(R.string.options_yes);
		String strOptionNo = getString(R.string.options_no);
		
		new AlertDialog.Builder(MainActivity.this)
        .setTitle(strTitle)
        .setMessage(strMessage)
        .setPositiveButton(strOptionYes, (dialog, which) -> {
	    	// Sets the wallpaper first and then closes the options dialog, which this is reached
	    	// from.
	    	confirmSetAsWallpaper();
	    	CloseOptionsMenu();
	    })
        .setNegativeButton(strOptionNo, null)
        .show();
		
    }

	public void menuTrackSelection(View v){
		// Opens the playlist, which pauses playback, before closing the options dialog.
		openPlayListActivity(100);
    	closeOptionsDialog();
    	resumeApp();
	}
	
    public void confirmSetAsWallpaper() {
    	
    	// set the wallpaper
    	
    	String strMessageWallpaper = getString(R.string.wallpaper_changed);
    	
    	// Resolves the same image as ChangeIdol, through the img_NN string for currentSongIndex.
    	int wallpaperImageId = this.getResources().getIdentifier(this.getPackageName() + ":drawable/img_" + this.getResources().getString(getResourceId("img_"+String.format(Locale.getDefault(), "%02d", currentSongIndex), "string", getPackageName())), null, null);
		
		 DisplayMetrics metrics = new DisplayMetrics();
		 this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
		 int desiredHeight = metrics.heightPixels;
		 int desiredWidth = metrics.widthPixels;
						
		// Stretches the image to the exact screen width and height in pixels without keeping its
		// aspect ratio.
		Bitmap wallpaperbmp = Bitmap.createScaledBitmap(BitmapFactory.decodeResource(getResources(), wallpaperImageId), desiredWidth, desiredHeight,true);

		WallpaperManager wManager = WallpaperManager.getInstance(this);
   			wManager.setWallpaperOffsetSteps(1, 1);
			wManager.suggestDesiredDimensions(desiredWidth, desiredHeight);
			try {
				// The success toast is shown only if setBitmap does not throw.
				wManager.setBitmap(wallpaperbmp);
				displayText(strMessageWallpaper);
			} catch (IOException e) {
				e.printStackTrace();
			}
    }

    public void menuRateMyAppPressed( View v ) {
    	startActivity(new Intent( Intent.ACTION_VIEW, 
    							  Uri.parse("market://details?id=" + getPackageName( ))));
    	closeOptionsDialog();

    }
    
    public void menuSetAsWallpaperPressed(View v){
    	askSetAsWallpaper();
    }

    public void menuMoreGamesPressed( View v ){
    	startActivity(new Intent( Intent.ACTION_VIEW, 
    							  Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio")));
    	closeOptionsDialog();
    }

    public void menuResumePressed( View v ) {
    	mMediaPlayer.start();
    	// Calling onResume directly reposts the progress timer if a song has been set up, then the
    	// dialog is closed.
    	onResume();
    	CloseOptionsMenu();
    }
    
    public void menuExitPressed(View v)
    {
    	confirmQuitApplication();
    }

   
    public void closeOptionsDialog()
    {
   		OptionsMenu.closeDialog();
    }
    
    public void pauseApp()
    {
    	// Pauses without changing btnPlay's image.
    	if (mMediaPlayer != null)
		{
			mMediaPlayer.pause();
			mSplashHandler.removeCallbacks(mUpdateIdolTask);
		}
    }
    
    // Has an empty body, so the calls from onResume, menuTrackSelection and CloseOptionsMenu do
    // nothing here.
    public void resumeApp()
    {
    }
    
    public void displayText(String sText){
        Toast mToast = Toast.makeText(this, sText, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
   
    public void confirmQuitApplication(){
    	
    	String strTitle = getString(R.string.confirm_quit_title);
    	// The app name is appended to the description text before formatting, so a % in either one
    	// is read as a format sign.
    	String strMessage = String.format(getString(R.string.confirm_quit_desc) + appName);
    	String strOptionYes = getString(R.string.options_yes);
		String strOptionNo = getString(R.string.options_no);
		
		new AlertDialog.Builder(MainActivity.this)
    	.setIcon(R.drawable.ic_launcher)
        .setTitle(strTitle)
        .setMessage(strMessage)
        .setPositiveButton(strOptionYes, (dialog, which) -> {
	            // The task is moved back first, then the process is killed; System.exit only runs
	            // if the kill has not already ended the process.
	            moveTaskToBack(true);
	            Process.killProcess(Process.myPid());
	            System.exit(1);
	    })
        .setNegativeButton(strOptionNo, null)
        .show();
    }

    public void onOptionsPressed(View v)
    {
    	DisplayOptionsMenu();
    }
    
    public void DisplayOptionsMenu()
    {
    	// On the UI thread, runOnUiThread shows the dialog at once, so playback pauses after the
    	// menu appears.
    	OptionsMenu.launchOptionsMenu(this);
        pauseApp();
    }
    
    public void CloseOptionsMenu()
    {
    	closeOptionsDialog();
    	resumeApp();
    }

	public void updateIdolBG(){
	}

	/**
	 * On Playlist Button Pressed
	 * */
	public void onPlaylistPressed(View v){
		this.openPlayListActivity(100);
	}

	// Finds the player widgets, adds the "tracks" folder's MP3s to songsList, creates the player
	// and Utilities, and wires the seek bar and completion listeners. onCreate later replaces this
	// player with a new one.
	protected void initialize() {
        appName = getString(R.string.app_name);
        
		// All player buttons
        btnPlay 	= findViewById(R.id.btnPlay);	        
        btnRepeat	= findViewById(R.id.btnRepeat);
                
        songProgressBar = findViewById(R.id.songProgressBar);
        songCurrentDurationLabel = findViewById(R.id.songCurrentDurationLabel);
        songTotalDurationLabel = findViewById(R.id.songTotalDurationLabel);
        
     // Listing all files in assets folder
        try {
			allFilesInAssets = getResources().getAssets().list("tracks");
	        
		} catch (IOException e) {
			e.printStackTrace();
		}
        
        // Checking for only mp3 files
        if (allFilesInAssets != null) {
        	for (int i=0; i < allFilesInAssets.length; i++) {
        		HashMap<String, String> HashMapSong = new HashMap<>();
        	
        		if (allFilesInAssets[i].endsWith(".mp3") || allFilesInAssets[i].endsWith(".MP3")) {
        			
        			// Removing the .mp3 or .MP3 extension from filenames; playSong adds it back
        			HashMapSong.put("songExt", allFilesInAssets[i].substring(allFilesInAssets[i].length() - 4));
        			allFilesInAssets[i] = allFilesInAssets[i].substring(0, allFilesInAssets[i].length() - 4);
        			
	        		// Adding each song to DB
	        		HashMapSong.put("songTitle", allFilesInAssets[i]);
	        		HashMapSong.put("songPath", "tracks");
	        		
	        		// Adding each song to SongList
	        		songsList.add(HashMapSong);
	        		
        		}
        	}
        }
        
        // Media Lib
    	mMediaPlayer = new MediaPlayer();
        utils = new Utilities();
        
        // Listeners
        songProgressBar.setOnSeekBarChangeListener(this); // Important
        mMediaPlayer.setOnCompletionListener(this); //Important
    }


	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromTouch) {
	}

	// Stops the timer so it does not move the thumb while the user drags it.
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		// remove message Handler from updating progress bar
		mHandler.removeCallbacks(mUpdateTimeTask);
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		// Removing before reposting leaves only one copy of the timer task queued. The bar's
		// progress and the track's total duration go through utils.progressToTimer to get the seek
		// position in milliseconds.
		mHandler.removeCallbacks(mUpdateTimeTask);
		int totalDuration = mMediaPlayer.getDuration();
		int currentPosition = utils.progressToTimer(seekBar.getProgress(), totalDuration);
		
		// forward or backward to certain seconds
		mMediaPlayer.seekTo(currentPosition);
		
		// update timer progress again
		updateProgressBar();
	}
	
	/**
	 * 
	 * On Repeat Button Pressed
	 * */
	public void onRepeatPressed(View v){
		
		// Only bRepeat matters for playback; onCompletion reads it when a track ends.
		if(btnRepeat.isChecked()){
			bRepeat = true;
			btnRepeat.setBackgroundResource(R.drawable.img_btn_repeat);
		}else{
			// make repeat to false
			bRepeat = false;
			btnRepeat.setBackgroundResource(R.drawable.img_btn_norepeat);
		}
	}
	   
	@Override
	public void onDestroy(){
		
		// Releases the player before destroying the banner and handing off to the framework.
		mMediaPlayer.release();

		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed(){
		// The default behaviour finishes the activity; OptionsMenu calls this when its dialog is
		// cancelled.
		super.onBackPressed();
	}
}
