/*
 * Checks that a launched Game has a renderer, that its view holds that same renderer, and that
 * GameRenderer's static mStart is the game's start object.
 */
package com.fentalix.games.cricketking;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
	@Test
	public void launchesWithTheRendererOnItsVortexView() {
		Game game = new Game();
		assertNotNull(game.gr);
		assertSame(game.gr, game.view.mRenderer);
		assertSame(game.start, GameRenderer.mStart);
	}
}
