/*
 * Plays seeded single-player matches through frames and taps, and checks the score state in
 * Constant after each event: dot balls, boundaries and singles, catches and bowled wickets, the
 * over's end, wins, losses and the pause menu. Game.match fixes the random seed, so a seed always
 * yields the same deliveries, and the expected outcomes rest on these seeds. Some tests set
 * counters such as BALL_NUMBER or CURRENT_WICKET directly, which reaches an over's end or the last
 * wicket without playing it out.
 */
package com.fentalix.games.cricketking;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Match play: deliveries, shots, wickets, overs, results and pause, driven by frames and taps. */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
	Game game = new Game();

	/** Plays until ball n of the over has its slot filled. */
	void finish(int n) {
		// A slot of CURRENT_OVER_RUN stays empty until its ball is settled, so a filled slot marks
		// that ball's end; 600 frames bound the wait.
		assertTrue(game.play(600, () -> !Constant.CURRENT_OVER_RUN[n - 1].isEmpty()));
	}

	boolean drewAfterAFrame(SimplePlane plane) {
		// Clearing the set first makes drawn report only what this one frame bound.
		Game.bound.clear();
		game.play(1, () -> false);
		return game.drawn(plane);
	}

	@Test
	public void unplayedBallsCountAndSixMakeAnOver() {
		game.match(4, 100, 2);
		int row = Constant.BOWLENR_NUBER % 4;
		finish(1);
		assertEquals("0", Constant.CURRENT_OVER_RUN[0]);
		assertEquals(1, Constant.BALL_NUMBER);
		assertEquals(1, Constant.CURRENT_PLAYER_BOWL_PLAYED[0]);
		// After one unplayed ball, the bowler's first figure reads 0.1.
		assertEquals("0.1", Constant.Bowling[row][0]);
		// No tap is made, so every ball goes unplayed until the over's end leaves the play screen;
		// the figures then read 1.0, 1, 0, 0.
		assertTrue(game.play(3000, () -> M.GameScreen != 1));
		assertEquals(1, Constant.OVER_NUMBER);
		assertEquals(0, Constant.BALL_NUMBER);
		assertArrayEquals(new String[] { "1.0", "1", "0", "0" },
				Arrays.copyOf(Constant.Bowling[row], 4));
		assertFalse("strike changes at the over's end", Constant.isFirst);
	}

	@Test
	public void timedShotsScoreTheirRunsAndOddRunsChangeStrike() {
		game.match(2, 100, 5);
		// With seed 2, the timed shot goes for four and keeps the first batsman on strike.
		assertEquals("4", game.shot());
		finish(1);
		assertTrue(drewAfterAFrame(game.gr.mTex_Anim[5]));
		assertEquals(4, Constant.CURRENT_RUN);
		assertEquals(4, Constant.CURRENT_PLAYER_RUN[0]);
		assertEquals(1, Constant.CURRENT_PLAYER_FOUR[0]);
		assertEquals("4", Constant.CURRENT_OVER_RUN[0]);
		assertTrue(game.drawn(game.gr.mTex_Umpier[1]) || game.drawn(game.gr.mTex_Umpier[2])
				|| game.drawn(game.gr.mTex_Umpier[3]));
		assertTrue(Constant.isFirst);

		// Seed 0 gives a single, and the odd run takes strike away from the first batsman.
		game.match(0, 100, 5);
		assertEquals("1", game.shot());
		finish(1);
		assertEquals(1, Constant.CURRENT_PLAYER_RUN[0]);
		assertFalse(Constant.isFirst);
	}

	@Test
	public void caughtAndBowledBatsmenAreOutAndTheTenthWicketLoses() {
		game.match(6, 100, 5);
		assertEquals("OUT", game.shot());
		finish(1);
		assertEquals(1, Constant.CURRENT_WICKET);
		assertEquals("W", Constant.CURRENT_OVER_RUN[0]);
		assertEquals(3, Constant.CURRENT_PLAYER_LIVE[0]);
		assertEquals(2, Constant.FIRST_PLAYER);
		assertTrue(drewAfterAFrame(game.gr.mTex_Anim[0]));

		game.match(0, 100, 5);
		// Without taps, seed 0 eventually bowls the batsman, and the wicket counter follows within
		// 300 frames.
		assertTrue(game.play(3000, () -> Constant.BOWLED));
		assertTrue(drewAfterAFrame(game.gr.mTex_Stump[1]));
		assertTrue(game.play(300, () -> Constant.CURRENT_WICKET == 1));

		// With nine down and the last batsman in, the next wicket is the tenth and ends the
		// innings on screen 2.
		Constant.CURRENT_WICKET = 9;
		Constant.LAST_BATSMAN = 10;
		assertTrue(game.play(3000, () -> M.GameScreen != 1));
		assertEquals(10, Constant.CURRENT_WICKET);
		assertEquals(2, M.GameScreen);
	}

	@Test
	public void overCompleteLeadsOnToTheNextOver() {
		game.match(4, 100, 2);
		// BALL_NUMBER 6 completes the over at once. With overs still left, screen 13 shows, and
		// its button at (0.8, -0.45) resumes play.
		Constant.BALL_NUMBER = 6;
		assertTrue(game.play(200, () -> M.GameScreen != 1));
		assertEquals(13, M.GameScreen);
		assertTrue(drewAfterAFrame(game.gr.mGameOverComplete.mTex_TeamNameText));
		game.tap(0.8f, -0.45f);
		assertEquals(1, M.GameScreen);
	}

	@Test
	public void resultsWinOpenTheNextLevelAndLossesEndTheOvers() {
		game.match(4, 10, 2);
		// Winning the highest open level opens the next one, 3 to 4: CURRENT_RUN 11 beats TARGET
		// 10 on the first frame.
		game.gr.Current_Level = game.gr.open_level = 3;
		Constant.CURRENT_RUN = 11;
		game.play(1, () -> false);
		assertEquals(11, M.GameScreen);
		assertEquals(4, game.gr.open_level);
		assertTrue(drewAfterAFrame(game.gr.mTex_WinText));
		game.tap(0, -0.5f);
		assertEquals(4, M.GameScreen);

		game.match(4, 10, 1);
		game.gr.Current_Level = 2;
		Constant.CURRENT_RUN = 11;
		game.play(1, () -> false);
		assertEquals("a replayed level opens none", 4, game.gr.open_level);

		game.match(4, 100, 1);
		// A one-over match whose over completes short of the target is lost.
		Constant.BALL_NUMBER = 6;
		assertTrue(game.play(200, () -> M.GameScreen != 1));
		assertEquals(2, M.GameScreen);
		assertTrue(drewAfterAFrame(game.gr.mTex_OverText));

		game.match(4, 100, 1);
		game.gr.Multiplayer = true;
		Constant.CURRENT_RUN = 30;
		Constant.OpponentScore = 20;
		Constant.BALL_NUMBER = 6;
		assertTrue(game.play(200, () -> M.GameScreen != 1));
		assertEquals("multiplayer compares the scores", 11, M.GameScreen);
	}

	@Test
	public void pauseResumesRestartsTogglesSoundAndQuits() {
		game.match(4, 100, 2);
		Constant.CURRENT_RUN = 7;
		// Back pauses play. On the pause screen, (-0.3, 0) resumes with the score kept, (-0.3,
		// -0.3) restarts from zero, (0.3, 0) switches sound off, and (0.3, -0.3) quits to the
		// menu.
		game.back();
		assertEquals(9, M.GameScreen);
		game.tap(-0.3f, 0);
		assertEquals(1, M.GameScreen);
		assertEquals(7, Constant.CURRENT_RUN);
		game.back();
		game.tap(-0.3f, -0.3f);
		assertEquals(1, M.GameScreen);
		assertEquals(0, Constant.CURRENT_RUN);
		game.back();
		game.tap(0.3f, 0);
		assertFalse(M.soundOn);
		assertTrue(drewAfterAFrame(game.gr.mTex_SoundB[1]));
		game.tap(0.3f, -0.3f);
		assertEquals(4, M.GameScreen);
	}
}
