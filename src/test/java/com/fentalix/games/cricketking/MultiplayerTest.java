/*
 * Enters multiplayer from the menu and plays the match against the opponent that is found, then
 * repeats the entry with the network removed. Online, the search screen (16) shows the opponent's
 * picture and the play button, then the briefing and play follow. The opponent's over result
 * becomes OpponentScore, and the end screen follows the comparison of the two scores. Offline, the
 * tap toasts and the menu stays, and Continue on the search screen returns to the menu.
 */
package com.fentalix.games.cricketking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Multiplayer: the opponent search, the match against the opponent's score, and offline. */
@RunWith(RobolectricTestRunner.class)
public class MultiplayerTest {
	Game game = new Game();

	void offline() {
		ConnectivityManager cm = (ConnectivityManager) game.start
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, ConnectionDetector reports offline.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Test
	public void searchFindsAnOpponentAndTheMatchComparesTheScores() {
		M.GameScreen = 4;
		game.tap(0.5f, -0.05f);
		assertEquals(16, M.GameScreen);
		assertTrue(game.gr.Multiplayer);
		assertEquals(1, Constant.TARGET_OVER);
		// After 255 frames, the search screen draws the player picture at phoyo and the play
		// button.
		game.frames(255);
		assertTrue(game.drawn(game.gr.mTex_PlayerPicture[game.gr.root.phoyo]));
		assertTrue(game.drawn(game.gr.mTex_PlayBt));
		game.tap(0, -0.5f);
		assertEquals(7, M.GameScreen);
		game.tap(0, -0.5f);
		assertEquals(1, M.GameScreen);
		assertTrue(game.play(600, () -> !Constant.OPPONENT_OVER_RUN[0].isEmpty()));
		assertEquals(Integer.parseInt(Constant.OPPONENT_OVER_RUN[0]), Constant.OpponentScore);
		Game.bound.clear();
		game.frames(1);
		// The glyph at 'p' - 33 in the font shows that the word Opponent was drawn.
		assertTrue("Opponent is written", game.drawn(game.gr.mTex_Font['p' - 33]));
		assertTrue(game.play(3000, () -> M.GameScreen != 1));
		assertEquals(Constant.CURRENT_RUN > Constant.OpponentScore ? 11 : 2, M.GameScreen);
	}

	@Test
	public void withoutANetworkTheMenuStaysAndTheSearchReturnsToIt() {
		M.GameScreen = 4;
		offline();
		game.tap(0.5f, -0.05f);
		assertEquals("Please Check Internet Connection", ShadowToast.getTextOfLatestToast());
		assertEquals(4, M.GameScreen);
		assertFalse(game.gr.Multiplayer);
		M.GameScreen = 16;
		game.frames(1);
		game.tap(0, -0.5f);
		assertEquals(4, M.GameScreen);
	}
}
