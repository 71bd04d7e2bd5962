/*
 * Draws the teams as a column of boxes, marks the chosen one with the bat icon, and maps a
 * released tap to a team pick or to Continue. On screen 3 a pick writes YOUR_TEAM_NUMBER; on any
 * other screen it writes OPPONENT_TEAM_NUMBER. Drawing and hit testing both take their rows from
 * teamY, so each touch area stays on its box. Continue always moves to screen 7.
 */
package com.fentalix.games.cricketking;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

/**
 * Team selection (screen 3 picks your team, screen 6 the opponent) and the Continue button that
 * the briefing, won and lost screens share.
 */
public class GameTeamSelection {
	public GameRenderer mGR = null;
	SimplePlane mTex_Continue, mTex_TeamBox;
	static final float CONTINUE_Y = -0.65f;

	public GameTeamSelection(GameRenderer mRenderer) {
		mGR = mRenderer;
		mTex_Continue = mGR.add("button/continue_bt.png");
		mTex_TeamBox = mGR.add("button/team_box.png");
	}

	/** The row of team i, top to bottom. */
	static float teamY(int i) {
		// Rows step down by 0.15 from 0.65: team 0 sits at 0.65 and team 3 at 0.2.
		return 0.65f - i * 0.15f;
	}

	public void DrawTeamSelection(GL10 gl) {
		mGR.root.DrawTexture(gl, mGR.mTex_LevelBg, 0, 0);
		int chosen = M.GameScreen == 3 ? Constant.YOUR_TEAM_NUMBER : Constant.OPPONENT_TEAM_NUMBER;
		for (int i = 0; i < Constant.TEAM_NAME.length; i++) {
			mGR.root.DrawTexture(gl, mTex_TeamBox, 0, teamY(i));
			mGR.root.drawBoldNumberCenter(gl, Constant.TEAM_NAME[i], 0, teamY(i));
			if (i == chosen)
				mGR.root.DrawTexture(gl, mGR.mTex_BatIcon, -0.7f, teamY(i));
		}
		mGR.root.DrawTexture(gl, mTex_Continue, 0, CONTINUE_Y);
	}

	public void HandleTeamSelection(MotionEvent event) {
		// Only the release is handled, so one tap makes one pick.
		if (event.getAction() != MotionEvent.ACTION_UP)
			return;
		float x = mGR.root.screen2worldX(event.getX());
		float y = mGR.root.screen2worldY(event.getY());
		for (int i = 0; i < Constant.TEAM_NAME.length; i++) {
			if (mGR.root.CircRectsOverlap(0, teamY(i), mTex_TeamBox.width() / 2,
					mTex_TeamBox.Height() / 2, x, y, 0.01f)) {
				if (M.GameScreen == 3)
					Constant.YOUR_TEAM_NUMBER = i;
				else
					Constant.OPPONENT_TEAM_NUMBER = i;
				M.sound8(mGR.mContext, R.drawable.button);
			}
		}
		if (mGR.root.CircRectsOverlap(0, CONTINUE_Y, mTex_Continue.width() / 2,
				mTex_Continue.Height() / 2, x, y, 0.01f)) {
			M.sound8(mGR.mContext, R.drawable.button);
			M.GameScreen = 7;
		}
	}
}
