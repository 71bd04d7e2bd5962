/*
 * Starts each test on the menu (screen 4) and taps buttons where they are drawn. It then checks
 * the next screen, the renderer's flags, and the intents or dialogs that Start raises. It covers
 * world selection (17), level selection (18), the briefing (7), the exit screen (20) and the
 * endless practice match. Back is checked as a table of before and after screens.
 */
package com.fentalix.games.cricketking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** The menu, world and level selection, briefing, exit screen and Back key, driven by taps. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	static final String MARKET = "market://details?id=com.fentalix.games.cricketking";
	Game game;

	@Before
	public void onTheMenu() {
		game = new Game();
		M.GameScreen = 4;
	}

	Intent started() {
		// Each call takes the next launch off Robolectric's queue, so two calls see two different
		// launches.
		return shadowOf(game.start).getNextStartedActivity();
	}

	@Test
	public void singlePlayerOpensWorldSelection() {
		game.tap(-0.5f, -0.05f);
		assertEquals(17, M.GameScreen);
		assertFalse(game.gr.Multiplayer);
	}

	@Test
	public void soundButtonTogglesSoundAndItsPicture() {
		game.frames(1);
		assertTrue(game.drawn(game.gr.mTex_Sound[0]));
		game.tap(-0.6f, -0.65f);
		assertFalse(M.soundOn);
		Game.bound.clear();
		game.frames(1);
		assertTrue(game.drawn(game.gr.mTex_Sound[1]));
		assertFalse(game.drawn(game.gr.mTex_Sound[0]));
	}

	@Test
	public void rateUsOpensTheMarketAndShareTheChooser() {
		// Rate us opens the store page, and share wraps an ACTION_SEND intent in a chooser while
		// the menu stays.
		game.tap(0, -0.65f);
		assertEquals(MARKET, started().getDataString());
		game.tap(0.6f, -0.65f);
		Intent share = started();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		assertEquals(4, M.GameScreen);
	}

	@Test
	public void worldSelection() {
		M.GameScreen = 17;
		// A world above the unlock level toasts and stays put; raising open_level from 9 to 10
		// opens the middle entry as world 1.
		game.gr.open_level = 9;
		game.tap(0, 0);
		assertEquals("First Unlock This Level.", ShadowToast.getTextOfLatestToast());
		assertEquals(17, M.GameScreen);
		game.gr.open_level = 10;
		game.tap(0, 0);
		assertEquals(18, M.GameScreen);
		assertEquals(1, game.gr.mWorldNumber);
		M.GameScreen = 17;
		game.tap(0, 0.4f);
		assertEquals(18, M.GameScreen);
		assertEquals(0, game.gr.mWorldNumber);
	}

	@Test
	public void practiceStartsTheEndlessMatch() {
		M.GameScreen = 17;
		// Practice resets the score and plays 1000 overs in world 2.
		Constant.CURRENT_RUN = 30;
		game.tap(0, -0.4f);
		assertEquals(1, M.GameScreen);
		assertEquals(1000, Constant.TARGET_OVER);
		assertEquals(2, game.gr.mWorldNumber);
		assertEquals(0, Constant.CURRENT_RUN);
	}

	@Test
	public void levelSelectionOpensOnlyOpenLevels() {
		M.GameScreen = 18;
		// With open_level 3, level number 3 is drawn but 4 is not, the lock appears, and a tap on
		// level 6 does nothing.
		game.gr.open_level = 3;
		game.frames(1);
		assertTrue(game.drawn(game.gr.mTex_LevelBut));
		assertTrue(game.drawn(game.gr.mTex_LevelLock));
		assertTrue(game.drawn(game.gr.mTex_LevelFont[3]));
		assertFalse(game.drawn(game.gr.mTex_LevelFont[4]));
		game.tap(0.6f, 0.3f); // level 6, locked
		assertEquals(18, M.GameScreen);
		game.tap(0, 0.6f); // level 2
		assertEquals(7, M.GameScreen);
		assertEquals(2, game.gr.Current_Level);
		assertEquals(1, Constant.TARGET_OVER);
		// Level 2 sets one over and a target from 9 to 18.
		assertTrue(Constant.TARGET >= 9 && Constant.TARGET <= 18);
	}

	@Test
	public void briefingContinueResetsTheMatchAndPlays() {
		M.GameScreen = 7;
		Constant.CURRENT_RUN = 12;
		game.frames(1);
		assertTrue(game.drawn(game.gr.mTex_ScoreBox));
		game.tap(0, -0.5f);
		assertEquals(1, M.GameScreen);
		assertEquals(0, Constant.CURRENT_RUN);
	}

	@Test
	public void exitScreenButtons() {
		game.back();
		assertEquals(20, M.GameScreen);
		// On the exit screen's bottom row, the centre button returns to the menu, the right one
		// opens the store page without finishing, and the left one finishes the activity.
		game.tap(0, -0.9f);
		assertEquals(4, M.GameScreen);
		game.back();
		game.tap(0.65f, -0.9f);
		assertEquals(MARKET, started().getDataString());
		assertFalse(game.start.isFinishing());
		game.tap(-0.65f, -0.9f);
		assertTrue(game.start.isFinishing());
	}

	@Test
	public void backOnTheExitScreenAsksAndNowEndsTheActivity() {
		M.GameScreen = 20;
		game.back();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The negative button of Back's dialog finishes the activity and resets the screen to 0.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(game.start.isFinishing());
		assertEquals(0, M.GameScreen);
	}

	@Test
	public void backFollowsTheScreens() {
		// Every media file reports a 500 ms length with no preparation delay, so the track that
		// Back starts really plays.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		M.stop(game.start);
		M.GameScreen = 9;
		game.back();
		assertTrue("the menu track", M.mTrack.isPlaying());
		// Each pair gives the screen before Back and the screen after it; Back on screen 7 stays
		// on 7.
		int[][] fromTo = { { 1, 9 }, { 9, 4 }, { 2, 4 }, { 11, 4 }, { 3, 4 }, { 6, 4 }, { 13, 4 },
				{ 16, 4 }, { 17, 4 }, { 18, 17 }, { 7, 7 } };
		for (int[] step : fromTo) {
			M.GameScreen = step[0];
			game.back();
			assertEquals("Back on " + step[0], step[1], M.GameScreen);
		}
	}
}
