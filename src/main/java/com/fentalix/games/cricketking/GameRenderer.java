/*
 * Loads the game's image assets once, at construction, into textured planes. It also holds the
 * ball, the two pointers, the batsman and four fielders, and renders each GL frame through a root
 * Group. The constructor runs init, which loads and slices textures, builds the game objects in
 * loadClass and then sets up the first delivery in gameReset. That order matters because gameReset
 * uses the objects loadClass creates. Match statistics live in static Constant fields, which
 * gameAllReset clears. Each frame syncs the banner view's visibility through a Handler, draws the
 * root group and sleeps so that frames start at least 24 ms apart.
 */
package com.fentalix.games.cricketking;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;

import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GameRenderer implements GLSurfaceView.Renderer {

	Context mContext;

	/**
	 * Created in the constructor before init runs, so the group exists while textures and game
	 * objects are loaded; onDrawFrame delegates all drawing to it.
	 */
	final Group root;

	/**
	 * Static and overwritten by each new renderer, so every reader sees the activity of the most
	 * recently constructed renderer.
	 */
	public static Start mStart;

	public SimplePlane mTex_Add[], mTex_Google, mTex_LevelLock, mTex_GolderLockBy,
			mTex_PlayBt, mTex_LevelBut;
	public SimplePlane mTex_Font[], mTex_FontBold[];
	SimplePlane mTex_Button, mTex_ScoreBox, mTex_ScoreDisplayBox;
	public SimplePlane mTex_SinglePlayer, mTex_MultiPlayer, mTex_Rateus,
			mTex_More, mTex_Duck;
	public SimplePlane mTex_Play[], mTex_Coinbox;
	public SimplePlane mTex_Splayer, mTex_Share;
	public SimplePlane mTex_LevelFont[];
	public SimplePlane mTex_Sound[];
	public SimplePlane mTex_BatIcon;

	public SimplePlane mTex_WinText, mTex_OverText, mTex_GameOverBox,
			mTex_ScoreBordRight;

	SimplePlane mTex_ConB, mTex_Splash, mTex_Quit, mTex_Replay;
	SimplePlane mTex_SoundB[];
	SimplePlane mTex_logo, mTex_LevelBg;
	SimplePlane mTex_BG[], mTex_BallBounce, mTex_PauseText;
	SimplePlane mTex_Bowler[], mTex_Bowler1[];
	SimplePlane mTex_BatsmanPull_BODY[], mTex_BatsmanPull_CLOTH[],
			mTex_BatsmanPull_BAT[];

	SimplePlane mTex_BatsmanMidoff_Body[], mTex_BatsmanMidoff_Cloth[],
			mTex_BatsmanMidoff_BAT[];
	SimplePlane mTex_BatsmanOff_BODY[], mTex_BatsmanOff_Cloth[],
			mTex_BatsmanOff_BAT[];
	SimplePlane mTex_Batsmanstraight_BODY[], mTex_Batsmanstraight_CLOTH[],
			mTex_Batsmanstraight_BAT[];
	SimplePlane mTex_BatsmanmidonB[], mTex_BatsmanmidonBat[],
			mTex_BatsmanmidonF[];

	SimplePlane mTex_SelectioBox[], mTex_PlayerPicture[];

	SimplePlane mTex_Ball, mTex_Stump[], mTex_TempPlayer[],
			mTex_FilderB[], mTex_FilderC[], mTex_Anim[];

	SimplePlane[] mTex_Umpier;

	int type;

	public int change = 0;

	Vibrator mVibrator = null;

	/**
	 * Timestamp taken at the end of the previous frame (after any sleep); onDrawFrame measures the
	 * frame interval from it.
	 */
	long startTime = System.currentTimeMillis();

	/**
	 * A Handler created with no Looper binds to the thread that constructs this renderer. The GL
	 * thread only sends a visibility constant in msg.what, and this Handler applies it to the
	 * banner view on its own thread.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			mStart.adView.setVisibility(msg.what);
		}
	};

	public int mSel = 0;

	GameOverComplete mGameOverComplete = null;
	GameTeamSelection mGTeamSelection = null;

	Ball mBall = null;
	Pointer mPointer = null, mStumpPointer = null;
	Batsman mBatsman = null;
	Filder mFilder[] = null;

	public float dux = 0.3f;

	public int mWorldNumber = 0;

	public boolean Multiplayer = false;

	public int open_level = 1;
	public int Current_Level = 1;

	Advertisement mAdvertisement = null;

	/**
	 * The context must be a Start, or the cast throws ClassCastException; it is kept both as
	 * mContext for asset access and as the static mStart.
	 */
	public GameRenderer(Context context) {
		mContext = context;
		mStart = (Start) mContext;
		root = new Group(this);
		init();
	}

	/**
	 * All loading sits in one try block, so the first exception stops the remaining steps. Fields
	 * assigned after that point, and the GameScreen value, are then left unset, and the exception
	 * is only printed.
	 */
	void init() {
		try {

			mTex_Add = new SimplePlane[3];
			mTex_Add[0] = add("add/yes_bt.png");
			mTex_Add[1] = add("add/no_bt.png");
			mTex_Add[2] = add("add/rate_bt.png");

			mTex_Google = add("add/add0.png");

			mTex_LevelLock = add("button/level_lock.png");
			mTex_GolderLockBy = add("button/golden_ball_bt_lock.png");
			mTex_LevelBut = add("button/level_bt.png");

			mTex_PlayBt = add("button/play_bt.png");
			mTex_Coinbox = add("button/coin_box.png");

			mTex_LevelBg = add("levelbg.jpg");

			mTex_SelectioBox = new SimplePlane[2];
			mTex_SelectioBox[0] = add("playerselct/multi_youbox.png");
			mTex_SelectioBox[1] = add("playerselct/multi_oppbox.png");

			mTex_PlayerPicture = new SimplePlane[7];
			// Loads the seven files player0.png to player6.png, with the index pasted directly
			// into the name.
			for (int i = 0; i < mTex_PlayerPicture.length; i++) {
				mTex_PlayerPicture[i] = add("playerselct/player" + i + ".png");
			}

			mTex_SinglePlayer = add("button/singleplayer_bt.png");
			mTex_MultiPlayer = add("button/multiplayer_bt.png");
			mTex_Splayer = add("splayer.png");

			mTex_Rateus = add("button/rateus_bt.png");

			mTex_Sound = new SimplePlane[2];
			mTex_Sound[0] = add("button/sound_on_bt.png");
			mTex_Sound[1] = add("button/sound_off_bt.png");

			mTex_More = add("button/more_bt.png");
			mTex_Share = add("button/share_bt.png");

			mTex_Play = new SimplePlane[3];
			mTex_Play[0] = add("button/golden_bat_bt.png");
			mTex_Play[1] = add("button/golden_ball_bt.png");
			mTex_Play[2] = add("button/practice_bt.png");

			mTex_logo = add("logo.jpg");

			mTex_Splash = add("splash.jpg");

			mTex_BG = new SimplePlane[2];
			mTex_BG[0] = add1("ground.jpg");
			mTex_BG[1] = add1("practicebg.jpg");

			mTex_Duck = add("duck.png");
			mTex_Bowler = new SimplePlane[13];
			mTex_Bowler1 = new SimplePlane[13];
			for (int i = 0; i < mTex_Bowler.length; i++) {
				// Each bowler frame has two layers: the name is the 1-based frame number followed
				// by 0 or 1, so frame i = 2 loads bowler_30.png and bowler_31.png.
				mTex_Bowler[i] = add("bowler/bowler_" + (i + 1) + "0.png");
				mTex_Bowler1[i] = add("bowler/bowler_" + (i + 1) + "1.png");
			}
			mTex_BallBounce = add("bowler/bounce_point_image.png");

			// Each batsman stroke is split into three aligned layers per frame, with suffix 0, 1
			// and 2 on the 1-based frame number, and the three arrays are indexed by the same
			// frame.
			mTex_BatsmanPull_BODY = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanPull_BODY.length; i++) {
				mTex_BatsmanPull_BODY[i] = add("batsman/pull/pullleg_"
						+ (i + 1) + "0.png");
			}
			mTex_BatsmanPull_CLOTH = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanPull_CLOTH.length; i++) {
				mTex_BatsmanPull_CLOTH[i] = add("batsman/pull/pullleg_"
						+ (i + 1) + "1.png");
			}
			mTex_BatsmanPull_BAT = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanPull_BAT.length; i++) {
				mTex_BatsmanPull_BAT[i] = add("batsman/pull/pullleg_" + (i + 1)
						+ "2.png");
			}

			mTex_BatsmanMidoff_Body = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanMidoff_Body.length; i++) {
				mTex_BatsmanMidoff_Body[i] = add("batsman/midoff/midoff_"
						+ (i + 1) + "0.png");
			}
			mTex_BatsmanMidoff_Cloth = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanMidoff_Cloth.length; i++) {
				mTex_BatsmanMidoff_Cloth[i] = add("batsman/midoff/midoff_"
						+ (i + 1) + "1.png");
			}
			mTex_BatsmanMidoff_BAT = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanMidoff_BAT.length; i++) {
				mTex_BatsmanMidoff_BAT[i] = add("batsman/midoff/midoff_"
						+ (i + 1) + "2.png");
			}

			mTex_BatsmanOff_BODY = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanOff_BODY.length; i++) {
				mTex_BatsmanOff_BODY[i] = add("batsman/off/offside_" + (i + 1)
						+ "0.png");
			}
			mTex_BatsmanOff_Cloth = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanOff_Cloth.length; i++) {
				mTex_BatsmanOff_Cloth[i] = add("batsman/off/offside_" + (i + 1)
						+ "1.png");
			}
			mTex_BatsmanOff_BAT = new SimplePlane[5];
			for (int i = 0; i < mTex_BatsmanOff_BAT.length; i++) {
				mTex_BatsmanOff_BAT[i] = add("batsman/off/offside_" + (i + 1)
						+ "2.png");
			}

			mTex_BatsmanmidonB = new SimplePlane[4];
			for (int i = 0; i < mTex_BatsmanmidonB.length; i++) {
				mTex_BatsmanmidonB[i] = add("batsman/midon/midon_" + (i + 1)
						+ "0.png");
			}
			mTex_BatsmanmidonF = new SimplePlane[4];
			for (int i = 0; i < mTex_BatsmanmidonF.length; i++) {
				mTex_BatsmanmidonF[i] = add("batsman/midon/midon_" + (i + 1)
						+ "1.png");
			}
			mTex_BatsmanmidonBat = new SimplePlane[4];
			for (int i = 0; i < mTex_BatsmanmidonBat.length; i++) {
				mTex_BatsmanmidonBat[i] = add("batsman/midon/midon_" + (i + 1)
						+ "2.png");
			}

			mTex_Batsmanstraight_BODY = new SimplePlane[5];
			mTex_Batsmanstraight_CLOTH = new SimplePlane[5];
			mTex_Batsmanstraight_BAT = new SimplePlane[5];
			for (int i = 0; i < mTex_Batsmanstraight_BODY.length; i++) {

				mTex_Batsmanstraight_BODY[i] = add("batsman/straight/straightshot_"
						+ (i + 1) + "0.png");
				mTex_Batsmanstraight_CLOTH[i] = add("batsman/straight/straightshot_"
						+ (i + 1) + "1.png");
				mTex_Batsmanstraight_BAT[i] = add("batsman/straight/straightshot_"
						+ (i + 1) + "2.png");
			}

			mTex_Stump = new SimplePlane[2];
			mTex_Stump[0] = add("stump/stump_1.png");
			mTex_Stump[1] = add("stump/stump_2.png");

			mTex_Button = add("button/buttons.png");
			mTex_Ball = add("ball/ball.png");

			mTex_TempPlayer = new SimplePlane[3];
			mTex_TempPlayer[0] = add("batsman/midoff_10.png");
			mTex_TempPlayer[1] = add("batsman/midoff_11.png");
			mTex_TempPlayer[2] = add("batsman/midoff_12.png");

			mTex_FilderB = new SimplePlane[6];
			mTex_FilderB[0] = add("filder/player10.png");
			mTex_FilderB[1] = add("filder/player20.png");

			mTex_FilderC = new SimplePlane[6];
			mTex_FilderC[0] = add("filder/player11.png");
			mTex_FilderC[1] = add("filder/player21.png");

			mTex_Anim = new SimplePlane[7];
			mTex_Anim[0] = add("animation/dis_0.png");
			mTex_Anim[1] = add("animation/dis_1.png");
			mTex_Anim[2] = add("animation/dis_2.png");
			mTex_Anim[3] = add("animation/dis_3.png");
			mTex_Anim[4] = add("animation/dis_4.png");
			mTex_Anim[5] = add("animation/dis_5.png");
			mTex_Anim[6] = add("animation/dis_6.png");

			mTex_ScoreBox = add("match_start_box.png");

			mTex_ScoreDisplayBox = add("scorebord/scoredisplay_box.png");
			mTex_ScoreBordRight = add("scoredisplay_box2.png");

			mTex_BatIcon = add("bat_icon.png");

			mTex_GameOverBox = add("gameover/boxover.png");
			mTex_OverText = add("gameover/mathloss_txt.png");
			mTex_WinText = add("gameover/mathwin_txt.png");

			mGameOverComplete = new GameOverComplete(this);
			mGTeamSelection = new GameTeamSelection(this);

			mTex_PauseText = add("gamepause/gamepause_txt.png");
			mTex_Quit = add("gamepause/pause_bt_4.png");
			mTex_Replay = add("gamepause/pause_bt_1.png");

			mTex_ConB = add("gamepause/pause_bt_0.png");

			mTex_SoundB = new SimplePlane[2];
			mTex_SoundB[0] = add("gamepause/pause_bt_2.png");
			mTex_SoundB[1] = add("gamepause/pause_bt_3.png");

			// The source bitmap is sliced below; a null result from LoadImgfromAsset makes
			// getWidth throw here, which ends init through the outer catch.
			Bitmap b = LoadImgfromAsset("empier.png");

			// umpire sheet is split into equal-width frames side by side
			mTex_Umpier = new SimplePlane[7];
			for (int i = 0; i < mTex_Umpier.length; i++) {
				// Frame i starts at width*i/7 and is width/7 wide; for a 700-pixel sheet that
				// gives 100-pixel frames at x = 0, 100, and so on up to 600.
				mTex_Umpier[i] = addBitmap(Bitmap.createBitmap(b, b.getWidth()
						* i / mTex_Umpier.length, 0, b.getWidth()
						/ mTex_Umpier.length, b.getHeight(), null, true));
			}

			// Fonts are sliced after the other textures and before loadClass, so text planes exist
			// before gameReset and before any game screen draws.
			font();

			loadClass();

			// Must follow loadClass because gameReset calls set on mBall, mPointer and
			// mStumpPointer, which would be null before it.
			gameReset();

			mVibrator = (Vibrator) mStart
					.getSystemService(Context.VIBRATOR_SERVICE);

			mAdvertisement = new Advertisement();

			M.GameScreen = 0;
		} catch (Exception e) {
			System.out.println(e);
		}
	}

	/**
	 * Replaces the ball, both pointers, the batsman and all four fielders with fresh objects at
	 * fixed starting coordinates. The fielder positions come from the switch on the array index.
	 */
	public void loadClass() {
		mBall = new Ball();
		mBall.set(0.13f, 0.3f);

		// set pointer
		mPointer = new Pointer();
		mPointer.set(0.0f, -0.3f);

		mStumpPointer = new Pointer();
		mStumpPointer.set(0.0f, -0.5f);

		// set batsman

		mBatsman = new Batsman();
		mBatsman.setBat(0.0f, -0.25f);

		mFilder = new Filder[4];
		for (int i = 0; i < mFilder.length; i++) {
			mFilder[i] = new Filder();
			switch (i) {
			case 0:
				mFilder[0].set(-0.75f, -0.03f, 0.8f);
				break;

			case 1:
				mFilder[1].set(-0.29f, 0.1f, 0.5f);
				break;

			case 2:
				mFilder[2].set(-0.1f, 0.18f, 0.4f);
				break;
			case 3:
				mFilder[3].set(0.6f, 0.08f, 0.6f);
				break;

			}
		}

	}

	/**
	 * Clears every run, wicket, over and ball counter and the per-player statistics for a new
	 * match, then calls gameReset for a fresh first delivery.
	 */
	public void gameAllReset() {
		Constant.CURRENT_RUN = 0;
		Constant.CURRENT_WICKET = 0;
		Constant.OVER_NUMBER = 0;
		Constant.BALL_NUMBER = 0;
		Constant.OpponentScore = 0;
		Constant.RUN = "";
		// The per-player arrays are all walked with the length of CURRENT_PLAYER_RUN, so each of
		// them must be at least that long. Only slots 0 and 1 start marked live, matching
		// FIRST_PLAYER = 0 and SECOND_PLAYER = 1 below.
		for (int i = 0; i < Constant.CURRENT_PLAYER_RUN.length; i++) {
			Constant.CURRENT_PLAYER_RUN[i] = 0;
			Constant.CURRENT_PLAYER_BOWL_PLAYED[i] = 0;
			Constant.CURRENT_PLAYER_FOUR[i] = 0;
			Constant.CURRENT_PLAYER_SIX[i] = 0;

			if (i == 0 || i == 1)
				Constant.CURRENT_PLAYER_LIVE[i] = 1;
			else
				Constant.CURRENT_PLAYER_LIVE[i] = 0;
		}

		// OPPONENT_OVER_RUN is indexed with the length of CURRENT_OVER_RUN and so must be at least
		// as long.
		for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {
			Constant.CURRENT_OVER_RUN[i] = "";
			Constant.OPPONENT_OVER_RUN[i] = "";
		}

		for (int i = 0; i < Constant.Bowling.length; i++) {
			for (int j = 0; j < Constant.Bowling[i].length; j++) {
				Constant.Bowling[i][j] = "0";
			}
		}
		Constant.isFirst = true;

		Constant.LAST_BATSMAN = 1;
		Constant.FIRST_PLAYER = 0;
		Constant.SECOND_PLAYER = 1;

		// The root group's animation state is rewound as well, so a new match does not resume a
		// previous animation.
		root.animationNumber = 0;
		root.animationCounter = 0;
		gameReset();
	}

	/**
	 * Swaps in the bitmap held by mStart.mExitLoadImage only when both it and its bitmap are
	 * non-null; otherwise the texture loaded from the asset file stays. The log call needs
	 * Constant.link to hold at least two entries.
	 */
	public void LoadAddBitmap() {
		if (mStart.mExitLoadImage != null) {
			if (mStart.mExitLoadImage.bitmap != null) {
				mTex_Google = addBitmap(mStart.mExitLoadImage.bitmap);
				Log.d("addd", "" + Constant.link.get(1));
			}
		}

	}

	/**
	 * Resets the ball's position, clears BOWLED and picks one of five delivery categories, which
	 * sets where both pointers sit for the next ball.
	 */
	public void gameReset() {
		mBall.set(0.23f, 0.2f);

		Constant.BOWLED = false;

		// Math.abs of any finite double taken modulo 5 lies in [0, 5), so the byte cast truncates
		// it to 0 through 4. For example, 0.1234567891 scaled by 10000000 is 1234567.891, which
		// modulo 5 is 2.891 and casts to category 2.
		Constant.Ball_CATEGROY = (byte) (Math
				.abs(M.mRand.nextDouble() * 10000000) % 5);

		switch (Constant.Ball_CATEGROY) {
		case 0:
			mPointer.set(0.09f, -0.3f);
			mStumpPointer.set(0.099f, -0.4f);
			break;

		case 1:
			mPointer.set(0.11f, -0.3f);
			mStumpPointer.set(0.09f, -0.4f);
			break;

		case 2:
			mPointer.set(0.095f, -0.3f);
			mStumpPointer.set(0.1f, -0.4f);
			break;

		case 3:
			mPointer.set(0.0f, -0.3f);
			mStumpPointer.set(0.0f, -0.4f);
			break;

		case 4:
			// Category 4 uses the same pointer positions as category 2.
			mPointer.set(0.095f, -0.3f);
			mStumpPointer.set(0.1f, -0.4f);
			break;
		}
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glClearColor(0.0f, 0.0f, 0.0f, 0.5f);
		gl.glShadeModel(GL10.GL_SMOOTH); // Enable Smooth Shading
		gl.glClearDepthf(1.0f); // Depth Buffer Setup
		gl.glEnable(GL10.GL_DEPTH_TEST); // Enables Depth Testing
		// With LEQUAL, a plane drawn at the same depth as an earlier one still passes the depth
		// test, so overlapping flat sprites cover each other in draw order.
		gl.glDepthFunc(GL10.GL_LEQUAL); // The Type Of Depth Testing To Do
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

	}

	@Override
	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glLoadIdentity();

		// the banner is hidden on screens 1 and 20 and shown everywhere else
		if (M.GameScreen != 1 && M.GameScreen != 20) {
			int vis = mStart.adView.getVisibility();
			if (vis == View.INVISIBLE) {
				try {
					handler.sendEmptyMessage(View.VISIBLE);
				} catch (Exception e) {
				}
			}
		} else {
			int vis = mStart.adView.getVisibility();
			if (vis == View.VISIBLE) {
				try {
					handler.sendEmptyMessage(View.INVISIBLE);
				} catch (Exception e) {
				}
			}
		}

		root.draw(gl);

		// Frame pacing: if the previous frame started less than 24 ms ago, the thread sleeps for
		// the remainder. For example, 10 ms of work gives a 14 ms sleep, which caps the rate near
		// 41 frames per second.
		long diff = System.currentTimeMillis() - startTime;
		if (diff < 24) {
			try {
				Thread.sleep(24 - diff);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		// Taken after the sleep, so the next interval also counts the time spent outside
		// onDrawFrame.
		startTime = System.currentTimeMillis();

	}

	public void onAccelerationChanged(float x, float y, float z) {
		// here can change and analyze the accelerometer values
	}

	public void onShake(float force) {
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		// Both matrices are reset to identity, so vertex coordinates map straight onto the
		// viewport's -1 to 1 range on each axis and stretch with the screen's aspect ratio.
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

	}

	/**
	 * Sizes the plane as fractions of a 480 by 800 reference. A 240 by 80 bitmap gives 0.5 by 0.1.
	 * If the asset cannot be loaded, b is null, and getWidth throws inside the try, so null is
	 * returned.
	 */
	SimplePlane add(String ID) {
		SimplePlane SP = null;

		Bitmap b = LoadImgfromAsset(ID);

		try {
			SP = new SimplePlane((b.getWidth() / 480.0f),
					(b.getHeight() / 800.0f));
			SP.loadBitmap(b);
		} catch (Exception ex) {
		}
		return SP;
	}

	/**
	 * Unlike add, the plane is always 1 by 1 whatever the bitmap's size, so the image is stretched
	 * to that fixed plane; this form is used for the backgrounds. A failure is logged with the
	 * asset path.
	 */
	SimplePlane add1(String ID) {
		SimplePlane SP = null;

		Bitmap b = LoadImgfromAsset(ID);

		try {
			SP = new SimplePlane(1, 1);
			SP.loadBitmap(b);
		} catch (Exception ex) {
			Log.d("----------------=>  " + ID, ID + "   -----------    " + ID);
		}
		return SP;
	}

	/**
	 * Same sizing rule as add, for bitmaps already in memory such as slices of a sprite sheet; a
	 * null bitmap yields a null plane.
	 */
	SimplePlane addBitmap(Bitmap b) {
		SimplePlane SP = null;
		try {

			SP = new SimplePlane((b.getWidth() / 480.0f),
					(b.getHeight() / 800.0f));
			SP.loadBitmap(b);
		} catch (Exception ex) {
		}
		return SP;
	}

	/**
	 * Returns null if the asset cannot be opened or decoding throws; BitmapFactory.decodeStream
	 * also returns null for data it cannot decode. Callers must handle a null result.
	 */
	Bitmap LoadImgfromAsset(String path) {

		Bitmap bitmap = null;
		AssetManager assetManager = mContext.getAssets();
		InputStream istr;

		try {
			istr = assetManager.open(path);
			bitmap = BitmapFactory.decodeStream(istr);
			istr.close();

		} catch (Exception ex) {
		}
		return bitmap;
	}

	/**
	 * The scale factors are the target divided by the source dimension. Resizing 200 by 100 to 400
	 * by 50 gives 2.0 and 0.5. The zero-degree rotation leaves the matrix unchanged, and the
	 * filtered createBitmap applies the scale.
	 */
	Bitmap resizeImg(Bitmap bitmapOrg, int newWidth, int newHeight) {

		int width = bitmapOrg.getWidth();
		int height = bitmapOrg.getHeight();
		float scaleWidth = ((float) newWidth) / width;
		float scaleHeight = ((float) newHeight) / height;

		// create matrix for the manipulation
		Matrix matrix = new Matrix();
		// resize the Bitmap
		matrix.postScale(scaleWidth, scaleHeight);
		// if you want to rotate the Bitmap
		matrix.postRotate(0);

		// recreate the new Bitmap
		Bitmap resizedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, width,
				height, matrix, true);

		Log.d("resizeImg========", "newWidth [" + newWidth + "] newHeight ["
				+ newHeight + "]");
		return resizedBitmap;
	}

	/**
	 * Scaling x by -1 mirrors the image, and createBitmap maps the mirrored bounds back into a
	 * bitmap of the same width and height.
	 */
	Bitmap FlipHorizontal(Bitmap bitmapOrg) {

		Matrix matrix = new Matrix();
		matrix.postScale(-1, 1);
		matrix.postRotate(0);

		return Bitmap.createBitmap(bitmapOrg, 0, 0,
				bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
	}

	/**
	 * Builds the regular and bold fonts as 94 glyph planes each, filling rows left to right: glyph
	 * 93 is column 13 of row 5. It then builds ten digit planes from a single-row strip.
	 */
	void font() {
		int wc = 0, hc = 0;
		// font sheets are 16 columns by 8 rows of glyphs
		Bitmap b = LoadImgfromAsset("font/0.png");
		mTex_Font = new SimplePlane[94];
		for (int i = 0; i < mTex_Font.length; i++) {
			// Multiplying by the column before dividing by 16 keeps slice positions from drifting.
			// For a 500-pixel sheet, column 15 starts at 7500/16 = 468, while (500/16)*15 would
			// give 465.
			mTex_Font[i] = addBitmap(Bitmap.createBitmap(b, wc * b.getWidth()
					/ 16, hc * b.getHeight() / 8, b.getWidth() / 16,
					b.getHeight() / 8, null, true));
			wc++;
			if (wc == 16) {
				wc = 0;
				hc++;
			}
		}
		// The source sheet is recycled once sliced, since createBitmap has produced separate glyph
		// bitmaps. The counters are then zeroed so the bold sheet starts again at column 0, row 0.
		b.recycle();
		b = null;
		wc = 0;
		hc = 0;

		b = LoadImgfromAsset("font/1.png");
		mTex_FontBold = new SimplePlane[94];
		for (int i = 0; i < mTex_FontBold.length; i++) {
			mTex_FontBold[i] = addBitmap(Bitmap.createBitmap(b, wc
					* b.getWidth() / 16, hc * b.getHeight() / 8,
					b.getWidth() / 16, b.getHeight() / 8, null, true));
			wc++;
			if (wc == 16) {
				wc = 0;
				hc++;
			}
		}
		b.recycle();
		b = null;

		b = LoadImgfromAsset("font/number.png");
		mTex_LevelFont = new SimplePlane[10];
		for (int i = 0; i < mTex_LevelFont.length; i++) {
			// Digit i is the i-th of ten equal-width slices spanning the full height of the strip.
			mTex_LevelFont[i] = addBitmap(Bitmap.createBitmap(b, i
					* b.getWidth() / 10, 0, b.getWidth() / 10, b.getHeight(),
					null, true));
		}
	}

	/**
	 * Routes interstitial requests through a Handler bound to the thread that created this object,
	 * which is the thread running init.
	 */
	public class Advertisement {

		private final Handler adsHandler = new Handler();

		final Runnable showAdsRunnable = new Runnable() {
			public void run() {
				showAds();
			}
		};

		private void showAds() {

			mStart.loadAdInterstital();

		}

		/**
		 * Handler.post may be called from any thread; the actual loadInterstital call on the
		 * activity runs later, on the handler's thread.
		 */
		public void showAdvertisement() {

			adsHandler.post(showAdsRunnable);
		}

	}

}
