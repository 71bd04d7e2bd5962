package com.fentalix.games.cricketking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/** The exit links: downloaded from EXIT_URL (a local server here) and shown on the exit screen. */
@RunWith(RobolectricTestRunner.class)
public class ExitLinksTest {
	static final String MORE = "https://example.org/more-games";
	HttpServer server;

	@After
	public void stop() {
		if (server != null)
			server.stop(0);
	}

	void serve(String path, String type, byte[] body) {
		// Each request on the path gets a 200 reply with the given content type and the whole
		// body, its length declared up front.
		server.createContext(path, exchange -> {
			exchange.getResponseHeaders().set("Content-Type", type);
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
	}

	@Test
	public void theExitScreenShowsTheDownloadedImageAndOpensItsLink() throws Exception {
		// Port 0 lets the system pick a free port, which is read back to build the base URL.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		String base = "http://127.0.0.1:" + server.getAddress().getPort();
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		ImageIO.write(new BufferedImage(240, 320, BufferedImage.TYPE_INT_ARGB), "png", png);
		serve("/e.txt", "text/plain", (base + "/exit.png\n" + MORE + "\n").getBytes("UTF-8"));
		serve("/exit.png", "image/png", png.toByteArray());
		server.start();

		Game game = new Game(base + "/e.txt");
		game.start.mExitReadFile.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(base + "/exit.png", MORE), Constant.link);
		game.start.mExitLoadImage.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		// The download is 240 px wide, and the plane made from it must be 1 wide.
		assertEquals("the 240 px wide download", 1f, game.gr.mTex_Google.width(), 1e-6);

		// From the menu, Back opens the exit screen; one frame draws it before the tap at its
		// centre.
		M.GameScreen = 4;
		game.back();
		game.frames(1);
		assertTrue(game.drawn(game.gr.mTex_Google));
		game.tap(0, 0);
		assertEquals(MORE, shadowOf(game.start).getNextStartedActivity().getDataString());
	}

	@Test
	public void withTheServerAwayTheExitScreenKeepsItsImageAndTheOfflineLink() throws Exception {
		Game game = new Game();
		SimplePlane own = game.gr.mTex_Google;
		game.start.mExitReadFile.get(10, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Constant.link.isEmpty());
		M.GameScreen = 20;
		game.frames(1);
		assertSame(own, game.gr.mTex_Google);
		game.tap(0, 0);
		assertEquals(Constant.OFFLINE_EXIT_LINK,
				shadowOf(game.start).getNextStartedActivity().getDataString());
	}
}
