/*
 * Runs a cricket game inside one full-screen activity: onCreate records the screen size in M,
 * attaches the GameRenderer to the VortexView, adds a banner ad and starts an exit-content
 * download. Back presses are handled in onKeyUp, which moves M.GameScreen between numbered
 * screens, and the exit dialog opens only from screen 20. onPause saves the renderer fields and
 * the Constant match state to the shared preferences file "X", and onResume reads them back. Every
 * read falls back to the current in-memory value.
 */
package com.fentalix.games.cricketking;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class Start extends Activity {
	/**
	 * Set in onCreate and returned by getContext. onPause passes it to M.stop, so it always refers
	 * to the most recently created instance.
	 */
	private static Context CONTEXT;
	public PublisherAdView adView;
	public int change;
	public LoadImageFromUrl mExitLoadImage;
	/**
	 * LoadTextFile assigns this in onCreate. LoadExitImage reads its isGotoMenuState, so it must
	 * not run before LoadTextFile.
	 */
	public ReadTextFile mExitReadFile;
	public com.google.android.gms.ads.InterstitialAd interstitial;

	/**
	 * Builds a banner ad and adds it to the addgame2 layout, so it needs setContentView to have
	 * run first. loadAd is called once before the listener is set and once after, so only the
	 * second request's events reach LoggingAdListener.
	 */
	void callAdds() {
		adView = new PublisherAdView(this);
		adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
		adView.setAdSizes(com.google.android.gms.ads.AdSize.BANNER);

		adView.setBackgroundColor(Color.TRANSPARENT);
		adView.loadAd(new PublisherAdRequest.Builder().build());
		RelativeLayout layout = findViewById(R.id.addgame2);
		layout.addView(adView);
		adView.setAdListener(new LoggingAdListener());
		adView.loadAd(new PublisherAdRequest.Builder().build());
	}

	GameRenderer mGR = null;
	boolean is = false;
	public ConnectionDetector cd = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// CONTEXT is assigned before super.onCreate, so getContext returns this instance from the
		// start of creation.
		CONTEXT = this;
		super.onCreate(savedInstanceState);
		// The title and fullscreen flags are set before setContentView, as Android requires for
		// window features.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.game);

		WindowManager mWinMgr = (WindowManager) this
				.getSystemService(WINDOW_SERVICE);

		// Width and height come from the default display in pixels. They are stored in the static
		// M fields before the renderer is built.
		M.ScreenWidth = mWinMgr.getDefaultDisplay().getWidth();
		M.ScreenHieght = mWinMgr.getDefaultDisplay().getHeight();

		// The same renderer instance is passed to both setRenderer and showRenderer of the view.
		mGR = new GameRenderer(this);
		VortexView glSurface = findViewById(R.id.vortexview);
		glSurface.setRenderer(mGR);
		glSurface.showRenderer(mGR);
		cd = new ConnectionDetector(getApplicationContext());
		callAdds();
		// A null image view is passed here; the call's main effect is assigning mExitReadFile.
		LoadTextFile(Constant.EXIT_URL, null);
		// Only the ad unit is set here. Nothing loads until loadAdInterstital is called.
		interstitial = new com.google.android.gms.ads.InterstitialAd(this);
		interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");

	}

	public void LoadExitImage(String url, ImageView _mImg) {
		mExitLoadImage = (LoadImageFromUrl) new LoadImageFromUrl(_mImg, this,
				mExitReadFile.isGotoMenuState).execute(url);
	}

	public void LoadTextFile(String _url, ImageView _imgView) {
		mExitReadFile = (ReadTextFile) new ReadTextFile(this, false, _imgView)
				.execute(_url);
	}

	/**
	 * The listener shows the interstitial as soon as it loads, so one call both fetches and
	 * displays it.
	 */
	public void loadAdInterstital() {
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).addTestDevice("").build();
		interstitial.loadAd(adRequest);
		interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});

	}

	/**
	 * Does nothing if the ad has not loaded yet.
	 */
	public void displayInterstitial() {
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}

	public static Context getContext() {
		return CONTEXT;
	}

	/**
	 * Sound is stopped here with CONTEXT, and pause() stops it again with the renderer's context
	 * before saving state.
	 */
	public void onPause() {
		M.stop(CONTEXT);
		pause();
		super.onPause();
	}

	/**
	 * State is restored before super.onResume, so screen and sound settings are set before the
	 * activity is visible again.
	 */
	public void onResume() {
		resume();
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key-down is reported as unhandled and super is not called, so the default back
		// tracking never starts and the activity is not closed by Back. Navigation happens in
		// onKeyUp.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}

	// Back key moves between game screens instead of closing the activity
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Stays false on every Back path, so Back key-up is reported as unhandled even when it
		// changes the screen.
		boolean consumed = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {

			switch (M.GameScreen) {
			// Screen 1 pauses its sound and goes to screen 9, the same mapping pause() applies.
			case 1:
				M.sound3Pause();
				M.GameScreen = 9;

				break;
			case 2:
			case 9:
			case 11:
				// Only screen 9 restarts the menu sound; screens 2 and 11 return to screen 4
				// silently.
				if (M.GameScreen == 9)
					M.play(mGR.mContext, R.drawable.menu);

				M.GameScreen = 4;
				break;
			case 3:
			case 6:
			case 10:
			case 12:
			case 13:
			case 15:
			case 17:
				M.GameScreen = 4;

				break;
			case 4:
				// Back from screen 4 moves to screen 20 and shows an ad; a second Back from 20
				// opens the exit dialog in showExitDialog().
				M.GameScreen = 20;
				// Entering screen 20 also shows the renderer's advertisement.
				mGR.mAdvertisement.showAdvertisement();
				break;
			case 16:

				M.GameScreen = 4;
				// photocounter is reset when leaving screen 16.
				mGR.root.photocounter = 0;

				break;
			case 18:

				// Example trace: from screen 18, Back presses go 18 to 17, 17 to 4, 4 to 20, and
				// then open the exit dialog, four presses in all.
				M.GameScreen = 17;

				break;
			case 20:

				showExitDialog();
				break;
			default:

				// Screens not listed, such as 0, ignore Back.
				break;

			}

		} else {
			consumed = super.onKeyUp(keyCode, event);
		}

		return consumed;
	}

	public void onDestroy() {

		super.onDestroy();
	}

	/**
	 * Screen 1 is turned into 9 before the screen is written, so a restart never resumes directly
	 * on screen 1.
	 */
	void pause() {
		M.stop(mGR.mContext);
		if (M.GameScreen == 1) {
			M.GameScreen = 9;
		}

		SharedPreferences settings = getSharedPreferences("X", MODE_PRIVATE);

		SharedPreferences.Editor mEdit = settings.edit();

		mEdit.putInt("mWorldNumber", mGR.mWorldNumber);
		mEdit.putInt("Current_Level", mGR.Current_Level);
		mEdit.putInt("open_level", mGR.open_level);
		mEdit.putInt("screen", M.GameScreen);
		mEdit.putBoolean("setValue", M.soundOn);
		mEdit.putBoolean("Multiplayer", mGR.Multiplayer);
		mEdit.putInt("TOURNAMENT_VALUE", Constant.TOURNAMENT_VALUE);
		mEdit.putInt("TARGET_OVER", Constant.TARGET_OVER);
		mEdit.putBoolean("SUPER_SIX_CROSS", Constant.SUPER_SIX_CROSS);
		mEdit.putBoolean("SEMIFINAL_CROSS", Constant.SEMIFINAL_CROSS);

		// One key per index, for example "CURRENT_PLAYER_RUN3". The loop bound comes from
		// CURRENT_PLAYER_RUN, so the other four arrays must be at least that long.
		for (int i = 0; i < Constant.CURRENT_PLAYER_RUN.length; i++) {

			mEdit.putInt("CURRENT_PLAYER_RUN" + i,
					Constant.CURRENT_PLAYER_RUN[i]);
			mEdit.putInt("CURRENT_PLAYER_BOWL_PLAYED" + i,
					Constant.CURRENT_PLAYER_BOWL_PLAYED[i]);
			mEdit.putInt("CURRENT_PLAYER_FOUR" + i,
					Constant.CURRENT_PLAYER_FOUR[i]);
			mEdit.putInt("CURRENT_PLAYER_SIX" + i,
					Constant.CURRENT_PLAYER_SIX[i]);
			mEdit.putInt("CURRENT_PLAYER_LIVE" + i,
					Constant.CURRENT_PLAYER_LIVE[i]);

		}

		for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {

			mEdit.putString("CURRENT_OVER_RUN" + i, Constant.CURRENT_OVER_RUN[i]);

		}

		mEdit.putBoolean("isFirst", Constant.isFirst);
		mEdit.putInt("LAST_BATSMAN", Constant.LAST_BATSMAN);
		mEdit.putInt("FIRST_PLAYER", Constant.FIRST_PLAYER);
		mEdit.putInt("SECOND_PLAYER", Constant.SECOND_PLAYER);
		mEdit.putInt("BOWLENR_NUBER", Constant.BOWLENR_NUBER);

		// The inner bound is taken from row 0 for every row, and the keys join "Bowling" with i
		// and then j.
		for (int i = 0; i < Constant.Bowling.length; i++) {

			for (int j = 0; j < Constant.Bowling[0].length; j++) {

				mEdit.putString("Bowling" + i + j, Constant.Bowling[i][j]);
			}
		}
		mEdit.putInt("Ball_CATEGROY", Constant.Ball_CATEGROY);

		// Some keys differ from the field names ("BOLD" for BOWLED, "YOUR_TEAM_SELCETION_NUMBER"
		// for YOUR_TEAM_NUMBER). resume() must use the same strings or the values are lost.
		mEdit.putBoolean("BOLD", Constant.BOWLED);
		mEdit.putString("RUN", Constant.RUN);
		mEdit.putInt("YOUR_TEAM_SELCETION_NUMBER", Constant.YOUR_TEAM_NUMBER);
		mEdit.putInt("OPEN_OPPONENT_TEAM_NUMBER",
				Constant.OPPONENT_TEAM_NUMBER);
		mEdit.putBoolean("FIRST_TIME", Constant.FIRST_TIME);
		mEdit.putInt("TARGET", Constant.TARGET);
		mEdit.putInt("CURRENT_RUN", Constant.CURRENT_RUN);
		mEdit.putInt("CURRENT_WICKET", Constant.CURRENT_WICKET);
		mEdit.putInt("OVER_NUMBER", Constant.OVER_NUMBER);
		mEdit.putInt("BALL_NUMBER", Constant.BALL_NUMBER);
		mEdit.putInt("SEMI_FINAL_WIN", Constant.SEMI_FINAL_WIN);
		mEdit.putInt("SUPER_SIX_WIN_MATCH", Constant.SUPER_SIX_WIN_MATCH);
		mEdit.putInt("WORLD_DOMINATION_COUNT", Constant.WORLD_DOMINATION_COUNT);

		// commit writes synchronously, so the state is on disk before super.onPause returns.
		mEdit.commit();

	}

	/**
	 * Each read uses the current value as its default. On a first launch with an empty "X" file,
	 * every field keeps its in-memory value.
	 */
	void resume() {

		SharedPreferences settings = getSharedPreferences("X", MODE_PRIVATE);
		// The screen is restored first; the sound check at the end depends on it.
		M.GameScreen = settings.getInt("screen", M.GameScreen);

		M.soundOn = settings.getBoolean("setValue", M.soundOn);

		mGR.mWorldNumber = settings.getInt("mWorldNumber", mGR.mWorldNumber);

		mGR.Current_Level = settings.getInt("Current_Level", mGR.Current_Level);

		mGR.open_level = settings.getInt("open_level", mGR.open_level);

		mGR.Multiplayer = settings.getBoolean("Multiplayer", mGR.Multiplayer);

		Constant.TOURNAMENT_VALUE = settings.getInt("TOURNAMENT_VALUE",
				Constant.TOURNAMENT_VALUE);
		Constant.TARGET_OVER = settings.getInt("TARGET_OVER",
				Constant.TARGET_OVER);

		Constant.SUPER_SIX_CROSS = settings.getBoolean("SUPER_SIX_CROSS",
				Constant.SUPER_SIX_CROSS);
		Constant.SEMIFINAL_CROSS = settings.getBoolean("SEMIFINAL_CROSS",
				Constant.SEMIFINAL_CROSS);

		for (int i = 0; i < Constant.CURRENT_PLAYER_RUN.length; i++) {
			Constant.CURRENT_PLAYER_RUN[i] = settings.getInt(
					"CURRENT_PLAYER_RUN" + i, Constant.CURRENT_PLAYER_RUN[i]);
			Constant.CURRENT_PLAYER_BOWL_PLAYED[i] = settings.getInt(
					"CURRENT_PLAYER_BOWL_PLAYED" + i,
					Constant.CURRENT_PLAYER_BOWL_PLAYED[i]);
			Constant.CURRENT_PLAYER_FOUR[i] = settings.getInt(
					"CURRENT_PLAYER_FOUR" + i, Constant.CURRENT_PLAYER_FOUR[i]);
			Constant.CURRENT_PLAYER_SIX[i] = settings.getInt(
					"CURRENT_PLAYER_SIX" + i, Constant.CURRENT_PLAYER_SIX[i]);
			Constant.CURRENT_PLAYER_LIVE[i] = settings.getInt(
					"CURRENT_PLAYER_LIVE" + i, Constant.CURRENT_PLAYER_LIVE[i]);

		}

		for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {
			Constant.CURRENT_OVER_RUN[i] = settings.getString(
					"CURRENT_OVER_RUN" + i, Constant.CURRENT_OVER_RUN[i]);

		}

		Constant.isFirst = settings.getBoolean("isFirst", Constant.isFirst);
		Constant.LAST_BATSMAN = settings.getInt("LAST_BATSMAN",
				Constant.LAST_BATSMAN);
		Constant.FIRST_PLAYER = settings
				.getInt("FIRST_PLAYER", Constant.FIRST_PLAYER);
		Constant.SECOND_PLAYER = settings.getInt("SECOND_PLAYER",
				Constant.SECOND_PLAYER);
		Constant.BOWLENR_NUBER = settings.getInt("BOWLENR_NUBER",
				Constant.BOWLENR_NUBER);

		for (int i = 0; i < Constant.Bowling.length; i++) {

			for (int j = 0; j < Constant.Bowling[0].length; j++) {
				Constant.Bowling[i][j] = settings.getString("Bowling" + i + j,
						Constant.Bowling[i][j]);
			}
		}
		Constant.Ball_CATEGROY = settings.getInt("Ball_CATEGROY",
				Constant.Ball_CATEGROY);

		Constant.YOUR_TEAM_NUMBER = settings.getInt("YOUR_TEAM_SELCETION_NUMBER",
				Constant.YOUR_TEAM_NUMBER);
		Constant.OPPONENT_TEAM_NUMBER = settings.getInt(
				"OPEN_OPPONENT_TEAM_NUMBER", Constant.OPPONENT_TEAM_NUMBER);
		Constant.TARGET = settings.getInt("TARGET", Constant.TARGET);
		Constant.CURRENT_RUN = settings.getInt("CURRENT_RUN",
				Constant.CURRENT_RUN);
		Constant.CURRENT_WICKET = settings.getInt("CURRENT_WICKET",
				Constant.CURRENT_WICKET);
		Constant.OVER_NUMBER = settings.getInt("OVER_NUMBER",
				Constant.OVER_NUMBER);
		Constant.BALL_NUMBER = settings.getInt("BALL_NUMBER",
				Constant.BALL_NUMBER);
		Constant.RUN = settings.getString("RUN", Constant.RUN);
		Constant.BOWLED = settings.getBoolean("BOLD", Constant.BOWLED);
		Constant.FIRST_TIME = settings.getBoolean("FIRST_TIME",
				Constant.FIRST_TIME);
		Constant.SEMI_FINAL_WIN = settings.getInt("SEMI_FINAL_WIN",
				Constant.SEMI_FINAL_WIN);
		Constant.SUPER_SIX_WIN_MATCH = settings.getInt("SUPER_SIX_WIN_MATCH",
				Constant.SUPER_SIX_WIN_MATCH);
		Constant.WORLD_DOMINATION_COUNT = settings.getInt(
				"WORLD_DOMINATION_COUNT", Constant.WORLD_DOMINATION_COUNT);
		// The menu sound restarts only when sound is on and the restored screen is neither 4 nor
		// 2.
		if (M.GameScreen != 4 && M.GameScreen != 2 && M.soundOn) {
			M.play(mGR.mContext, R.drawable.menu);
		}
	}

	/**
	 * "Rate Us" opens the store page and leaves the game running. "Now" resets the screen and
	 * counter and then finishes the activity.
	 */
	void showExitDialog() {

		new AlertDialog.Builder(Start.this)
				.setIcon(R.drawable.icon)

				.setTitle("Are U Sure Want To Exit Game?")

				.setPositiveButton("Rate Us", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int whichButton) {

						Intent i = new Intent(Intent.ACTION_VIEW);
						// The market link uses the package of this listener class,
						// com.fentalix.games.cricketking.
						i.setData(Uri.parse("market://details?id=" + this.getClass().getPackage().getName()));
						startActivity(i);

					}

				})

				.setNegativeButton("Now", new DialogInterface.OnClickListener() {

					public void onClick(DialogInterface dialog,
							int whichButton) {
						// finish() leads to onPause, which saves screen 0, so the next launch
						// restores screen 0.
						M.GameScreen=0;
						 mGR.root.counter=0; finish(); }

				})

				.show();

	}
}
