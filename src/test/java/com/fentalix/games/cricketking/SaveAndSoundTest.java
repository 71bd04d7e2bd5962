/*
 * Drives a Game through two cycles under Robolectric: pausing a match and relaunching, and the
 * sounds heard during play. The first test sets match state in Constant and the renderer, calls
 * pause, wipes that static state as a killed process would, then builds a new Game and expects
 * every value back. The second finds the playing MediaPlayers by reading M's static fields
 * reflectively, checks which ones sound at each step of a match, then turns sound off and expects
 * silence.
 */
package com.fentalix.games.cricketking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

/** Saving the game in onPause and restoring it in a new Start; the sounds that M plays. */
@RunWith(RobolectricTestRunner.class)
public class SaveAndSoundTest {
	/**
	 * A null player counts as not playing, so fields that M has not filled read as silent.
	 */
	static boolean playing(MediaPlayer player) {
		return player != null && player.isPlaying();
	}

	/** Every player in M's fields that plays now, the looping ones or the rest. */
	static List<MediaPlayer> playing(boolean looping) throws IllegalAccessException {
		List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		for (Field field : M.class.getDeclaredFields()) {
			// Passing null reads each field as static; there is no setAccessible, so every field
			// must be reachable from this package.
			Object value = field.get(null);
			// Wraps a lone value so that player arrays and single players go through one loop; a
			// null value becomes a one-element array that the instanceof test skips.
			for (Object p : value instanceof Object[] ? (Object[]) value : new Object[] { value })
				if (p instanceof MediaPlayer && playing((MediaPlayer) p)
						&& ((MediaPlayer) p).isLooping() == looping)
					players.add((MediaPlayer) p);
		}
		return players;
	}

	static boolean silent() throws IllegalAccessException {
		return playing(true).isEmpty() && playing(false).isEmpty();
	}

	@Test
	public void aGamePausedMidMatchComesBackPausedAtTheSameScore() {
		Game game = new Game();
		M.GameScreen = 1;
		M.soundOn = false;
		game.gr.mWorldNumber = 1;
		game.gr.Current_Level = game.gr.open_level = 12;
		game.gr.Multiplayer = true;
		Constant.TARGET = 150;
		Constant.TARGET_OVER = 10;
		Constant.CURRENT_RUN = 57;
		Constant.CURRENT_WICKET = 3;
		Constant.OVER_NUMBER = 4;
		Constant.BALL_NUMBER = 2;
		Constant.CURRENT_PLAYER_RUN[4] = 21;
		Constant.CURRENT_PLAYER_SIX[4] = 2;
		// Empty strings for balls not yet bowled; the clone keeps anything the game writes into
		// its array from changing the expected values.
		String[] slots = { "4", "W", "", "", "", "" };
		Constant.CURRENT_OVER_RUN = slots.clone();
		Constant.Bowling[2][3] = "2";
		Constant.YOUR_TEAM_NUMBER = 5;
		Constant.OPPONENT_TEAM_NUMBER = 6;
		game.controller.pause();

		// As after the process ended: the shared state is gone.
		Constant.TARGET = Constant.CURRENT_RUN = Constant.CURRENT_WICKET = Constant.OVER_NUMBER = 0;
		Constant.BALL_NUMBER = Constant.CURRENT_PLAYER_RUN[4] = Constant.CURRENT_PLAYER_SIX[4] = 0;
		Constant.TARGET_OVER = Constant.YOUR_TEAM_NUMBER = Constant.OPPONENT_TEAM_NUMBER = 0;
		Constant.CURRENT_OVER_RUN = new String[6];
		Constant.Bowling[2][3] = "0";

		// A new Game stands for the relaunch, so every value checked below must come from what
		// pause saved.
		GameRenderer gr = new Game().gr;
		// Screen 9 is the paused screen (see the "paused" check in the next test), so a restored
		// match waits instead of resuming at 1.
		assertEquals(9, M.GameScreen);
		assertFalse(M.soundOn);
		assertEquals(1, gr.mWorldNumber);
		assertEquals(12, gr.Current_Level);
		assertEquals(12, gr.open_level);
		assertTrue(gr.Multiplayer);
		assertArrayEquals(new int[] { 150, 10, 57, 3, 4, 2, 21, 2, 5, 6 },
				new int[] { Constant.TARGET, Constant.TARGET_OVER, Constant.CURRENT_RUN,
						Constant.CURRENT_WICKET, Constant.OVER_NUMBER, Constant.BALL_NUMBER,
						Constant.CURRENT_PLAYER_RUN[4], Constant.CURRENT_PLAYER_SIX[4],
						Constant.YOUR_TEAM_NUMBER, Constant.OPPONENT_TEAM_NUMBER });
		assertArrayEquals(slots, Constant.CURRENT_OVER_RUN);
		assertEquals("2", Constant.Bowling[2][3]);
	}

	@Test
	public void withSoundOnTheGamePlaysThroughMAndWithSoundOffNothing() throws Exception {
		// Every source gets a 500 ms duration and no preparation delay, so players can start at
		// once in the shadow.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Game game = new Game();
		assertTrue("the menu track on resume", playing(M.mTrack));
		M.GameScreen = 4;
		game.tap(-0.5f, -0.05f);
		assertTrue("the button click", playing(M.mEffect[8]));

		game.match(2, 100, 5);
		MediaPlayer track = M.mTrack;
		// Exactly one looping player, and it is this same object, so continuing after the pause
		// must resume it rather than create another.
		assertEquals("the menu track in play", Arrays.asList(track), playing(true));
		game.back();
		assertEquals("paused", 9, M.GameScreen);
		assertTrue(playing(true).isEmpty());
		game.tap(-0.3f, 0);
		assertEquals("continued", 1, M.GameScreen);
		assertEquals(Arrays.asList(track), playing(true));
		assertEquals("4", game.shot());
		assertTrue("the bat", playing(M.mEffect[1]) || playing(M.mEffect[2]));
		assertTrue("the crowd", playing(M.mEffect[4]));
		game.match(0, 100, 5);
		assertTrue(game.play(3000, () -> Constant.BOWLED));
		assertTrue("the stumps", playing(M.mEffect[5]));
		assertTrue(game.play(300, () -> Constant.CURRENT_WICKET == 1));
		// The OUT and duck sounds are checked only after two further steps past the wicket.
		game.play(2, () -> false);
		assertTrue("OUT", playing(M.mEffect[7]));
		assertTrue("the duck", playing(M.mEffect[9]));

		M.GameScreen = 4;
		game.tap(-0.6f, -0.65f);
		assertFalse(M.soundOn);
		assertTrue(silent());
		game.match(2, 100, 5);
		assertEquals("4", game.shot());
		game.play(100, () -> false);
		assertTrue(silent());
		// With sound off, the bat effect's player is null, not just stopped.
		assertNull(M.mEffect[1]);
	}
}
