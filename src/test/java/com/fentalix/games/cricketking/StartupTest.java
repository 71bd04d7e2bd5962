package com.fentalix.games.cricketking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The start: Start launches, GameRenderer draws frame by frame, and the logo gives way to the main
 * menu. Prints the screens it passes through (README: mvn test -Dtest=StartupTest).
 */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
	@Test
	public void logoGivesWayToTheMainMenuWithEveryTextureLoaded() throws Exception {
		Game game = new Game();
		List<Integer> screens = new ArrayList<Integer>(Arrays.asList(M.GameScreen));
		for (int frame = 0; frame < 150; frame++) {
			game.frames(1);
			if (M.GameScreen != screens.get(screens.size() - 1)) {
				screens.add(M.GameScreen);
			}
		}
		System.out.println("Screens passed through: " + screens);
		assertEquals(Arrays.asList(0, 4), screens);
		for (Object owner : new Object[] { game.gr, game.gr.mGameOverComplete, game.gr.mGTeamSelection }) {
			for (Field f : owner.getClass().getDeclaredFields()) {
				Class<?> t = f.getType();
				if (t == SimplePlane.class || t == SimplePlane[].class) {
					f.setAccessible(true);
					Object v = f.get(owner);
					assertNotNull(f.getName(), v);
					// init allocates six fielder layers and loads the two that are drawn.
					int loaded = f.getName().startsWith("mTex_Filder") ? 2 : t.isArray() ? Array.getLength(v) : 0;
					for (int i = 0; i < loaded; i++) {
						assertNotNull(f.getName() + "[" + i + "]", Array.get(v, i));
					}
				}
			}
		}
	}
}
