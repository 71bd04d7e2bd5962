/*
 * Draws every screen of a cricket game with OpenGL and routes touches by the shared screen number
 * M.GameScreen. draw picks the screen; on the play screens DrawGamePlay also runs gameLogic, which
 * moves the batsman and ball, detects bat contact and chooses a shot outcome stored as a string in
 * Constant.RUN. ballhitBatsman turns that string into runs, wickets and the over display, and
 * DrawAnimation plays the matching banner for a fixed frame count before clearing RUN. Menus store
 * the pressed button id in mGR.mSel on ACTION_DOWN and act on it on ACTION_UP. Score, over and
 * player statistics are static fields of Constant that other classes also read and write.
 */
package com.fentalix.games.cricketking;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.Toast;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Renders the screens and runs per-frame match logic for the renderer it is built with; all state
 * outside its own counters lives in mGR, in the static fields of Constant and in M.
 */
@SuppressLint("HandlerLeak")
public class Group extends Mesh{

	/**
	 * Supplies every texture, the ball, the batsman, the fielders and the menu selection mSel.
	 * Almost every method dereferences it, so it must be set before draw or TouchEvent run.
	 */
	GameRenderer mGR=null;
	/**
	 * Offsets nudged by setting() from D-pad key codes.
	 */
	float cx,cy;
	int angle;
	/**
	 * Keeps the renderer reference; drawing and touch handling both depend on it.
	 */
	public Group(GameRenderer GR)
	{
		mGR=GR;
	}
	
	
	/**
	 * Reads the last key code stored in GameRenderer.mStart.change and moves cx or cy by a fixed
	 * step. Any other key code leaves both values unchanged, and the method is meant to be called
	 * repeatedly, so a held key keeps accumulating.
	 */
	void setting()
	{
		// Vertical steps are ten times the horizontal ones.
		switch(GameRenderer.mStart.change)
		{
		case KeyEvent.KEYCODE_DPAD_UP:
			cy+=0.01f;
			break;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			cy-=0.01f;
			break;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			 cx-=0.001f;
			break;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			  cx+=0.001f;
			break;
		}
		
	}
  
    @Override
    public void draw(GL10 gl) {

		// Chooses what to render from M.GameScreen. The numbers used here are 0 logo, 4 main menu,
		// 1 and 9 play and pause, 3 and 6 team selection, 13 over summary, 2 and 11 lost and won,
		// 7 match briefing, 20 exit, 16 opponent search, 17 world selection and 18 level
		// selection.
		switch(M.GameScreen)
		{
		
		// The logo frame count is the same counter that gameLogic increments. Because the test is
		// strictly greater than 100, the switch to the menu happens on the 101st frame drawn while
		// counter starts at 0.
		case 0: // logo
			DrawTexture(gl, mGR.mTex_logo, 0, 0);
			counter++;
			if(counter>100)
			{
				M.GameScreen=4;
			}
			break;
		case 4: // main menu
			DrawTexture(gl, mGR.mTex_Splash, 0, 0);
			if(M.GameScreen==4)
			{
				// Each menu button is drawn at 0.9 scale while its id is in mGR.mSel, giving
				// pressed feedback. TouchEvent case 4 sets these ids: 5 single player, 6
				// multiplayer, 2 sound, 1 rate and 3 share.
				if (mGR.mSel!=5) 
			    DrawTexture(gl, mGR.mTex_SinglePlayer,-0.5f, -0.05f);
			    else
			    DrawTextureS(gl, mGR.mTex_SinglePlayer,-0.5f, -0.05f, 0.9f, 0.9f);
			    
			    if (mGR.mSel!=6)
			    DrawTexture(gl, mGR.mTex_MultiPlayer, 0.5f, -0.05f);	
			    else
			    DrawTextureS(gl, mGR.mTex_MultiPlayer, 0.5f, -0.05f,0.9f, 0.9f);
			    
			    // The outer test picks scaled or normal drawing. The inner test picks the sound-on
			    // or sound-off texture from M.soundOn, so both textures share one position.
			    if(mGR.mSel!=2)
			    if(M.soundOn)
			    DrawTexture(gl, mGR.mTex_Sound[0], -0.6f, -0.65f);	
			    else
			    DrawTexture(gl, mGR.mTex_Sound[1], -0.6f, -0.65f);
			    else
			      if(M.soundOn)
			      DrawTextureS(gl, mGR.mTex_Sound[0], -0.6f, -0.65f,0.9f, 0.9f);	
			      else
			      DrawTextureS(gl, mGR.mTex_Sound[1], -0.6f, -0.65f,0.9f, 0.9f);	
			    
			    if(mGR.mSel!=1)
			    DrawTexture(gl, mGR.mTex_Rateus,-0.0f, -0.65f);
			    else
			   DrawTextureS(gl, mGR.mTex_Rateus,-0.0f, -0.65f,0.9f, 0.9f);
			   
			    if(mGR.mSel!=3)
			    DrawTexture(gl, mGR.mTex_Share, 0.6f, -0.65f);
			    else
			    DrawTextureS(gl, mGR.mTex_Share, 0.6f, -0.65f,0.9f, 0.9f);	
			}
		    break;
			
		// Play and pause fall through to the same renderer. DrawGamePlay itself advances the logic
		// only for 1 and adds the pause overlay only for 9.
		case 1: // game play
		    
		case 9: // game pause
			DrawGamePlay(gl);
			
		break;
		// Screens 3 and 6 share the team selection view, matching the shared touch handler.
		case 3:
			
        case 6:
        	mGR.mGTeamSelection.DrawTeamSelection(gl);
        break;
        	
	 	case 13:
	 		mGR.mGameOverComplete.DrawGameOverComplete(gl);
	 	break;
		// Lost and won share one layout and differ only in the text. For a loss the margin is the
		// target minus current runs, for example target 50 and 42 scored gives "8 Runs". For a win
		// it is 10 minus wickets lost, for example 3 down gives "7 Wickets".
		case 2: // match lost
		case 11: // match won
			DrawTexture(gl, mGR.mTex_BG[0], 0, 0);
			
			DrawTexture(gl, mGR.mTex_GameOverBox, 0, 0);
			if(M.GameScreen==2)
			{
			DrawTexture(gl, mGR.mTex_OverText, 0, 0.25f);
			drawWhiteNumberOverCenter(gl, "You Loss Match By", 0, 0, 1.4f);
			// In multiplayer the margin is measured against the simulated OpponentScore instead of
			// the fixed TARGET.
			drawWhiteNumberOverCenter(gl, ""+((mGR.Multiplayer ? Constant.OpponentScore : Constant.TARGET)-Constant.CURRENT_RUN)+" Runs", 0, -0.2f, 1.4f);
			}
			else
			{
			DrawTexture(gl, mGR.mTex_WinText, 0, 0.25f);
			drawWhiteNumberOverCenter(gl, "You Win Match By", 0, 0, 1.4f);
			drawWhiteNumberOverCenter(gl, ""+(10-Constant.CURRENT_WICKET)+" Wickets", 0, -0.2f, 1.4f);
			}
			
			// The Continue button at (0,-0.5) matches the hit box in TouchEvent cases 2 and 11.
			DrawTexture(gl, mGR.mGTeamSelection.mTex_Continue, 0, -0.5f);
		    
		break;	
		// Briefing text is built from the values that level or mode selection just wrote into
		// Constant. TEAM_NAME must hold an entry for both team indices.
		case 7: // match briefing
			DrawTexture(gl, mGR.mTex_BG[0], 0, 0);
			DrawTexture(gl, mGR.mTex_ScoreBox, 0, 0);
			drawBoldNumberCenter(gl, ""+Constant.TEAM_NAME[Constant.YOUR_TEAM_NUMBER]+"  Vs  "
					+Constant.TEAM_NAME[Constant.OPPONENT_TEAM_NUMBER], 0, 0.25f);
			drawBoldNumberCenter(gl, "You have "+Constant.TARGET_OVER+" over to chase", 0, 0.15f);
			drawBoldNumberCenter(gl, "Opposite total of "+Constant.TARGET, 0, 0.05f);
			drawBoldNumberCenter(gl, "You must win to progress", 0, -0.05f);
			drawBoldNumberCenter(gl, "to the next opponent.", 0, -0.15f);
			drawBoldNumberCenter(gl, "Good Luck!", 0, -0.3f);
			DrawTexture(gl, mGR.mGTeamSelection.mTex_Continue, 0, -0.5f);
			break;
		// Three buttons sit along the bottom at x -0.65, 0 and 0.65, with a large image in the
		// centre. Their positions match the hit boxes in TouchEvent case 20.
		case 20: // exit screen
			DrawTexture(gl, mGR.mTex_Google, 0,0);
			DrawTexture(gl, mGR.mTex_Add[0],-0.65f, -0.9f);
			DrawTexture(gl, mGR.mTex_Add[1],0, -0.9f);
			DrawTexture(gl, mGR.mTex_Add[2],0.65f, -0.9f);
				
			break;
		// While online, searchcounter cycles 0 to 29 and photocounter rises once every 5 frames,
		// so the search lasts 250 frames until photocounter reaches 50. The dots change every 10
		// frames, and the right-hand picture cycles through indices 0 to 4.
		case 16: // opponent search
			DrawTexture(gl, mGR.mTex_LevelBg,0, 0);
			
			DrawTexture(gl, mGR.mTex_SelectioBox[0],-0.5f,0);
			DrawTexture(gl, mGR.mTex_SelectioBox[1],0.5f,0);
		
		    DrawTexture(gl, mGR.mTex_PlayerPicture[5],-0.5f,0);
			if(photocounter<50)
			DrawTexture(gl, mGR.mTex_PlayerPicture[photocounter%5],0.5f, 0);
			
			if(photocounter<50)
			{
				 if(searchcounter>=0&&searchcounter<10)
				 drawWhiteNumberOverCenter(gl, "Searching.  ", 0, -0.5f, 1.4f);
				 if(searchcounter>=10&&searchcounter<20)
				 drawWhiteNumberOverCenter(gl, "Searching.. ", 0, -0.5f, 1.4f);
			     if(searchcounter>=20&&searchcounter<30)
				 drawWhiteNumberOverCenter(gl, "Searching...", 0, -0.5f, 1.4f);
			     
			     // Gives a value from 0 to 4. The remainder by 10000 lies between -9999 and 9999,
			     // so Math.abs cannot overflow. It is redrawn every search frame, so the pick made
			     // on the last frame is the one shown afterwards.
			     phoyo=Math.abs((M.mRand.nextInt()%10000))%5; 
			}
			else
			{
			  // After the search ends, the last random pick is shown with the play button;
			  // TouchEvent case 16 accepts that button only once photocounter is at least 50.
			  DrawTexture(gl, mGR.mTex_PlayerPicture[phoyo],0.5f, 0);
			  DrawTexture(gl, mGR.mTex_PlayBt,0.0f, -0.5f);
			}
			  
			// When there is no connection, the box overlay covers the view and the counters below
			// do not advance, so the search freezes.
			if(!GameRenderer.mStart.cd.isConnectingToInternet())
			 DrawTexture(gl, mGR.mTex_GameOverBox, 0, 0);
			  
			if(photocounter<50&&GameRenderer.mStart.cd.isConnectingToInternet())
			{
			 searchcounter++;
			 if((searchcounter%5)==0)
			 photocounter++;
			 if(searchcounter>=30)
			  searchcounter=0;
			} 
			
			break;
		// Three world buttons stack at y 0.4, 0 and -0.4. While open_level is below 10 a lock
		// graphic covers the middle one, matching the unlock test in TouchEvent case 17.
		case 17: // world selection
		    mGR.mTex_LevelBg.draw(gl);
		    if (mGR.mSel!=1)
			DrawTexture(gl, mGR.mTex_Play[0], 0, 0.4f);
			else
			DrawTextureS(gl, mGR.mTex_Play[0], 0, 0.4f, 0.9f, 0.9f);

			
			if (mGR.mSel!=2)
			DrawTexture(gl, mGR.mTex_Play[1], 0, 0);
			else
			DrawTextureS(gl, mGR.mTex_Play[1], 0, 0, 0.9f, 0.9f);
			
			if (mGR.open_level<10) {
			if (mGR.mSel!=2)
			DrawTexture(gl, mGR.mTex_GolderLockBy, 0, 0);
			else
			DrawTextureS(gl, mGR.mTex_GolderLockBy, 0, 0, 0.9f, 0.9f);
			}
			
			
			if (mGR.mSel!=3)
			DrawTexture(gl, mGR.mTex_Play[2], 0, -0.4f);
			else
			DrawTextureS(gl, mGR.mTex_Play[2], 0, -0.4f, 0.9f, 0.9f);
			
			break;
		// Lays out 10 level buttons in 3 columns. Row index m increments after n equals 2, 5 and
		// 8, giving rows of 3, 3, 3 and 1. The level number is mWorldNumber*10+n+1. For example,
		// world 1 with n=4 is level 15, drawn at x=0 and y=0.3, and it is unlocked once open_level
		// is at least 15.
		case 18: // level selection
		
			mGR.mTex_LevelBg.draw(gl) ;
			int m=0;
			for(int n=0;n<10;n++)
			{
				if(mGR.open_level>=mGR.mWorldNumber*10+n+1) 
				{
					DrawTexture(gl, mGR.mTex_LevelBut, -0.6f+(n%3)*0.6f, 0.6f-(m*0.3f));
				    drawNumberNormal(gl, ""+(mGR.mWorldNumber*10+n+1), -0.6f+(n%3)*0.6f, 0.6f-(m*0.3f));
				}
				else
				DrawTexture(gl, mGR.mTex_LevelLock, -0.6f+(n%3)*0.6f, 0.6f-(m*0.3f));
				
			if(n==2||n==5||n==8) 
			m++;
			}
			break;
		}

     }
  /**
   * The draw order sets the layering: background, bowler, fielders, umpire, far stumps, ball while
   * far, batsman, near stumps, ball while near, scoreboards, shot buttons, banner and pause box.
   * Splitting the ball draw at depth z=0.55 lets it pass behind, then in front of, the batsman.
   */
  public void DrawGamePlay(final GL10 gl) {

		// Logic runs only on screen 1, so the pause screen 9 keeps drawing a frozen scene.
		if (M.GameScreen == 1) {
			gameLogic();

		}

		// World 2 uses the second background and skips the fielders, umpire and banners.
		if (mGR.mWorldNumber == 2)
			DrawTexture(gl, mGR.mTex_BG[1], 0, 0);
		else
			DrawTexture(gl, mGR.mTex_BG[0], 0, 0);

		// The bowler frame comes from ballThrough_counter modulo the frame count. The second sheet
		// is drawn plain and then tinted with the opponent colour. Both lookups use
		// mTex_Bowler.length as the modulus, so mTex_Bowler1 needs at least that many frames.
		DrawTextureS(
				gl,
				mGR.mTex_Bowler[mGR.mBall.ballThrough_counter
						% mGR.mTex_Bowler.length], 0.25f, 0.12f, 0.8f, 1f);

		DrawTextureS(
				gl,
				mGR.mTex_Bowler1[mGR.mBall.ballThrough_counter
						% mGR.mTex_Bowler.length], 0.25f, 0.12f, 0.8f, 1f);

		DrawRGB1(
				gl,
				mGR.mTex_Bowler1[mGR.mBall.ballThrough_counter
						% mGR.mTex_Bowler.length],
				0.25f,
				0.12f,
				Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][0],
				Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][1],
				Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][2], 0.8f, 1f);

		// FIELDER DRAWING
		if (mGR.mWorldNumber != 2) {
			// Fielders switch to their second texture pair while animationNumber is 6, the value
			// ballhitBatsman sets for a wicket. The shirts are tinted with the opponent team
			// colour at each fielder's own scale.
			for (int i = 0; i < mGR.mFilder.length; i++) {
				if (animationNumber != 6) {
					DrawTextureS(gl, mGR.mTex_FilderB[0], mGR.mFilder[i].x,
							mGR.mFilder[i].y, mGR.mFilder[i].scal,
							mGR.mFilder[i].scal);
					DrawRGB1(gl, mGR.mTex_FilderC[0], mGR.mFilder[i].x,
							mGR.mFilder[i].y,
							Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][0],
							Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][1],
							Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][2],
							mGR.mFilder[i].scal, mGR.mFilder[i].scal);
				} else {
					DrawTextureS(gl, mGR.mTex_FilderB[1], mGR.mFilder[i].x,
							mGR.mFilder[i].y, mGR.mFilder[i].scal,
							mGR.mFilder[i].scal);
					DrawRGB1(gl, mGR.mTex_FilderC[1], mGR.mFilder[i].x,
							mGR.mFilder[i].y,
							Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][0],
							Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][1],
							Constant.PLAYER_RGB[Constant.OPPONENT_TEAM_NUMBER][2],
							mGR.mFilder[i].scal, mGR.mFilder[i].scal);
				}
			}
		}

		if (mGR.mWorldNumber != 2)
			DrawAnimationUpire(gl, animationNumber);

		DrawTextureS(gl, mGR.mTex_Stump[0], 0.1f, 0.082f, 0.4f, 0.4f);

		// A ball with depth up to 0.55 is drawn before the batsman and so appears behind him. z
		// doubles as the draw scale, so the ball grows as it approaches.
		if (mGR.mBall.z <= 0.55f) {
			if (mGR.mBall.ballThrought)
				DrawTextureS(gl, mGR.mTex_Ball, mGR.mBall.x, mGR.mBall.y,
						mGR.mBall.z, mGR.mBall.z);
		}
		// BATS MAN DRAWING
		switch (mGR.mBatsman.state) {
		case 0: // standing at the crease

			DrawRGB(
					gl,
					mGR.mTex_BatsmanMidoff_Body[mGR.mBatsman.Counter % 2],
					mGR.mBatsman.x,
					mGR.mBatsman.drawY,
					Constant.BODY_BR,
					Constant.BODY_BG,
					Constant.BODY_BB);

			DrawRGB(
					gl,
					mGR.mTex_BatsmanMidoff_Cloth[mGR.mBatsman.Counter % 2],
					mGR.mBatsman.x,
					mGR.mBatsman.drawY,
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);

			DrawTexture(gl, mGR.mTex_BatsmanMidoff_BAT[mGR.mBatsman.Counter
					% 2], mGR.mBatsman.x, mGR.mBatsman.drawY);
			break;
		case 1: // ACTION PULL SCOOP
			DrawRGB(gl, mGR.mTex_BatsmanPull_BODY[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanPull_BODY.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY, Constant.BODY_BR, Constant.BODY_BG,
					Constant.BODY_BB);
			DrawRGB(gl, mGR.mTex_BatsmanPull_CLOTH[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanPull_CLOTH.length],
					mGR.mBatsman.x, mGR.mBatsman.drawY,
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl, mGR.mTex_BatsmanPull_BAT[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanPull_BAT.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY);
			break;
		case 2: // ACTION CUT SHOT LINE
			DrawRGB(gl, mGR.mTex_BatsmanMidoff_Body[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanMidoff_Body.length],
					mGR.mBatsman.x, mGR.mBatsman.drawY, Constant.BODY_BR,
					Constant.BODY_BG, Constant.BODY_BB);
			DrawRGB(gl, mGR.mTex_BatsmanMidoff_Cloth[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanMidoff_Cloth.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY,
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl, mGR.mTex_BatsmanMidoff_BAT[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanMidoff_BAT.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY);
			break;

		case 3: // Action BATSMAN OFF
			DrawRGB(gl, mGR.mTex_BatsmanOff_BODY[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanOff_BODY.length],
					mGR.mBatsman.x, mGR.mBatsman.drawY, Constant.BODY_BR,
					Constant.BODY_BG, Constant.BODY_BB);
			DrawRGB(gl, mGR.mTex_BatsmanOff_Cloth[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanOff_Cloth.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY,
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl, mGR.mTex_BatsmanOff_BAT[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanOff_BAT.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY);
			break;
		case 4: // Action BATSMAN MID_ON
			DrawRGB(gl, mGR.mTex_BatsmanmidonB[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanmidonB.length],
					mGR.mBatsman.x, mGR.mBatsman.drawY, Constant.BODY_BR,
					Constant.BODY_BG, Constant.BODY_BB);
			DrawRGB(gl, mGR.mTex_BatsmanmidonF[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanmidonF.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY,
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl, mGR.mTex_BatsmanmidonBat[mGR.mBatsman.Counter
					% mGR.mTex_BatsmanmidonBat.length], mGR.mBatsman.x,
					mGR.mBatsman.drawY);
			break;
		case 5: // LEG SIDE STRAIGHT DIRECTION ON_SIDE
			DrawRGB(gl, mGR.mTex_Batsmanstraight_BODY[mGR.mBatsman.Counter
					% mGR.mTex_Batsmanstraight_BODY.length],
					mGR.mBatsman.x, mGR.mBatsman.drawY, Constant.BODY_BR,
					Constant.BODY_BG, Constant.BODY_BB);
			DrawRGB(gl, mGR.mTex_Batsmanstraight_CLOTH[mGR.mBatsman.Counter
					% mGR.mTex_Batsmanstraight_CLOTH.length],
					mGR.mBatsman.x, mGR.mBatsman.drawY,
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][0],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][1],
					Constant.PLAYER_RGB[Constant.YOUR_TEAM_NUMBER][2]);
			DrawTexture(gl, mGR.mTex_Batsmanstraight_BAT[mGR.mBatsman.Counter
					% mGR.mTex_Batsmanstraight_BAT.length],
					mGR.mBatsman.x, mGR.mBatsman.drawY);
			break;
		}

		// BOWLED, set by the missed-ball check in gameLogic and cleared by DrawAnimation, swaps in
		// the broken-stumps texture.
		if (!Constant.BOWLED)
			DrawTexture(gl, mGR.mTex_Stump[0], 0, -0.65f);
		else
			DrawTexture(gl, mGR.mTex_Stump[1], 0, -0.65f);

		// A ball deeper than 0.55 is drawn after the batsman and stumps, so it appears in front of
		// them.
		if (mGR.mBall.z > 0.55f) {
			if (mGR.mBall.ballThrought)
				DrawTextureS(gl, mGR.mTex_Ball, mGR.mBall.x, mGR.mBall.y,
						mGR.mBall.z, mGR.mBall.z);
		}

		// The left scoreboard shows in worlds 0 and 1 and in multiplayer. A single-player game in
		// world 2 has no scoreboard.
		if (mGR.mWorldNumber == 0 || mGR.mWorldNumber == 1 || mGR.Multiplayer) {
			DrawTextureS(gl, mGR.mTex_ScoreBordRight, -0.74f, 0.83f, 1.16f, 1f);

			if (!mGR.Multiplayer)
				drawNumber(gl, Constant.SHORT_TEAM_NAME[Constant.YOUR_TEAM_NUMBER],
						-0.92f, 0.92f);
			else
				drawNumber(gl, "You", -0.92f, 0.92f);

			// Shown as runs/wickets, for example "37/2".
			drawNumber(gl, ""+Constant.CURRENT_RUN+"/"+Constant.CURRENT_WICKET,
					-0.65f, 0.92f);

			if (!mGR.Multiplayer) {
				drawBlackNumber(gl, "Target", -0.92f, 0.858f, 0.8f);
				drawBlackNumber(gl, "" + Constant.TARGET, -0.4f, 0.858f, 0.8f);
			}

			drawBlackNumber(gl, "Over(" + Constant.TARGET_OVER + ")", -0.92f, 0.805f,
					0.8f);

			// Shown as completed overs, a dot and balls, for example "2.4" is the fourth ball of
			// the third over.
			drawBlackNumber(gl, "" + Constant.OVER_NUMBER + "."
					+ Constant.BALL_NUMBER, -0.45f, 0.805f, 0.8f);

			// Each ball's result string sits 0.11 apart. Empty strings draw nothing, so unbowled
			// balls leave gaps.
			for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {
				drawBlackNumber(gl, ""+Constant.CURRENT_OVER_RUN[i],
						-0.95f + (i) * 0.11f, 0.74f, 0.8f);
			}
		}

		// The opponent board reuses the player's wicket count and over progress with the
		// opponent's simulated score and per-ball results.
		if (mGR.Multiplayer) {
			DrawTextureS(gl, mGR.mTex_ScoreBordRight, 0.74f, 0.83f, 1.16f, 1f);

			drawNumber(gl, "Opponent", 0.35f, 0.92f);
			drawNumber(gl, "" + Constant.OpponentScore + "/"
					+ Constant.CURRENT_WICKET, 0.65f, 0.92f);

			if (!mGR.Multiplayer) {
				drawBlackNumber(gl, "Target", 0.35f, 0.858f, 0.8f);
				drawBlackNumber(gl, "" + Constant.TARGET, 0.7f, 0.858f, 0.8f);
			}

			drawBlackNumber(gl, "Over(" + Constant.TARGET_OVER + ")", 0.35f, 0.805f,
					0.8f);

			drawBlackNumber(gl, "" + Constant.OVER_NUMBER + "."
					+ Constant.BALL_NUMBER, 0.8f, 0.805f, 0.8f);

			for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {
				drawBlackNumber(gl, ""+Constant.OPPONENT_OVER_RUN[i], 0.36f
						+ (i) * 0.11f, 0.74f, 0.8f);
			}

		}

		// The two shot buttons are the same texture, mirrored at x=0.8. Their centres match the
		// hit boxes tested in HandleGame.
		DrawTexture(gl, mGR.mTex_Button, -0.8f, -0.7f);
		DrawFlip(gl, mGR.mTex_Button, 0.8f, -0.7f);

		// DrawAnimation also advances the banner timers, so it runs on the pause screen as well.
		DrawAnimation(gl, animationNumber);

		if (M.GameScreen == 9) {
			DrawGamePause(gl);
		}

	}
	  /**
	   * Advances one frame of a match: batsman and ball first, then the win and loss checks, the
	   * delivery cycle, the bat contact test and the missed-ball test. The order matters because
	   * later steps read the positions the updates just produced.
	   */
	  void gameLogic() {
			mGR.mBatsman.Update();
	
			counter++;
	
			mGR.mBall.update(mGR);
	
			// Winning needs strictly more runs than the target, for example 21 against a target of
			// 20. The next level unlocks only when the level just played is the highest one open.
			if ((!mGR.Multiplayer) && Constant.TARGET < Constant.CURRENT_RUN) {
	
				if (mGR.Current_Level == mGR.open_level) {
					mGR.open_level++;
				}
				M.GameScreen = 11;
				mGR.mAdvertisement.showAdvertisement();
			}
	
			// Tested after the win check, so if both hold in the same frame the loss screen is the
			// one left in M.GameScreen.
			if (Constant.CURRENT_WICKET == 10) {
	
				mGR.mAdvertisement.showAdvertisement();
				M.GameScreen = 2;
			}
	
			// Between deliveries, while the ball is not in play and no banner is running,
			// ball_Counter ticks every frame. After 30 frames every third frame advances
			// ballThrough_counter, which drives the bowler run-up frames.
			if (!mGR.mBall.ballThrought && animationNumber == 0) {
	
				mGR.mBall.ball_Counter++;
	
				if ((mGR.mBall.ball_Counter % 3 == 0) && (mGR.mBall.ball_Counter > 30)) {
					mGR.mBall.ballThrough_counter++;
	
					// After six balls the over is closed before the next run-up. Runs and wickets
					// are tallied from CURRENT_OVER_RUN, for example "1","4","0","W","2","6" gives
					// 13 runs and 1 wicket. They are added to bowler row BOWLENR_NUBER%4, whose
					// columns hold numbers as strings.
					if (Constant.BALL_NUMBER == 6) {
	
						int totalr = 0, totalw = 0;

						for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {

							// Only these run strings reach parseInt. "0", "W" and empty entries
							// are skipped, so parsing cannot fail on them.
							if (Constant.CURRENT_OVER_RUN[i].equals("6")
									|| Constant.CURRENT_OVER_RUN[i].equals("4")
									|| Constant.CURRENT_OVER_RUN[i].equals("3")
									|| Constant.CURRENT_OVER_RUN[i].equals("2")
									|| Constant.CURRENT_OVER_RUN[i].equals("1"))
								totalr += Integer.parseInt(Constant.CURRENT_OVER_RUN[i]);

							if (Constant.CURRENT_OVER_RUN[i].equals("W"))
								totalw += 1;
						}

						// Column 1 counts overs with zero runs, column 2 the runs conceded and
						// column 3 the wickets.
						if (totalr == 0)
							Constant.Bowling[Constant.BOWLENR_NUBER % 4][1] = ""
									+ (Integer.parseInt(Constant.Bowling[Constant.BOWLENR_NUBER % 4][1]) + 1);

						Constant.Bowling[Constant.BOWLENR_NUBER % 4][2] = ""
								+ (Integer.parseInt(Constant.Bowling[Constant.BOWLENR_NUBER % 4][2]) + totalr);

						Constant.Bowling[Constant.BOWLENR_NUBER % 4][3] = ""
								+ (Integer.parseInt(Constant.Bowling[Constant.BOWLENR_NUBER % 4][3]) + totalw);

						Constant.OVER_NUMBER++;
						Constant.BALL_NUMBER = 0;

						Constant.BOWLENR_NUBER++;

						// Both per-ball rows are cleared so the next over's scoreboards start
						// empty.
						for (int i = 0; i < Constant.CURRENT_OVER_RUN.length; i++) {
							Constant.CURRENT_OVER_RUN[i] = "";
							Constant.OPPONENT_OVER_RUN[i] = "";
						}

						mGR.mBall.ball_Counter = 0;
						mGR.mBall.ballThrought = false;
	
						// Strike changes at the end of each over.
						Constant.isFirst = !Constant.isFirst;
	
						// When the last over ends, single player is always a loss here, because a
						// win was already caught by the target test. Multiplayer compares runs
						// with OpponentScore, and a tie counts as a loss. Otherwise the over
						// summary screen 13 is shown.
						if (Constant.OVER_NUMBER == Constant.TARGET_OVER) {
							if (mGR.Multiplayer) {
								if (Constant.CURRENT_RUN > Constant.OpponentScore)
									M.GameScreen = 11;
								else
									M.GameScreen = 2;
							} else
								M.GameScreen = 2;
						} else
							M.GameScreen = 13;
					}
				}
	
				// When the run-up passes 12 frames, the ball is released and the striker's
				// balls-faced count rises.
				if (mGR.mBall.ballThrough_counter > 12) {
					if (Constant.isFirst) {
						Constant.CURRENT_PLAYER_BOWL_PLAYED[Constant.FIRST_PLAYER]++;
					} else {
						Constant.CURRENT_PLAYER_BOWL_PLAYED[Constant.SECOND_PLAYER]++;
					}
	
					mGR.mBall.ball_Counter = 0;
					mGR.mBall.ballThrought = true;
				}
			}
	
			// When the ball object reports isBallSet, the scene is reset and the velocity is
			// aimed. The angle is that of the vector from mPointer to the ball, and cos and sin of
			// it times speed give vx and vy.
			if (mGR.mBall.ballThrought) {
				if (mGR.mBall.isBallSet) {
					mGR.gameReset();
					mGR.mBall.angle = (float) Math.atan2(mGR.mBall.y - mGR.mPointer.y,
							mGR.mBall.x - mGR.mPointer.x);
					mGR.mBall.vx = (float) Math.cos(mGR.mBall.angle) * mGR.mBall.speed;
					mGR.mBall.vy = (float) Math.sin(mGR.mBall.angle) * mGR.mBall.speed;
					mGR.mBall.isBallSet = false;
	
					Constant.BALL_NUMBER++;
	
					// Column 0 holds the bowler's overs as "overs.balls". For example "2.3" on
					// ball 4 becomes "2.4", and "2.5" on ball 6 becomes "3.0". The integer part
					// comes from truncating the parsed float.
					if (Constant.BALL_NUMBER == 6)
						Constant.Bowling[Constant.BOWLENR_NUBER % 4][0] = ""
								+ ((int) Float
										.parseFloat(Constant.Bowling[Constant.BOWLENR_NUBER % 4][0]) + 1)
								+ ".0";
					else
						Constant.Bowling[Constant.BOWLENR_NUBER % 4][0] = ""
								+ (int) Float
										.parseFloat(Constant.Bowling[Constant.BOWLENR_NUBER % 4][0])
								+ "." + Constant.BALL_NUMBER;
	
					mGR.mBall.ballThrough_counter = 12;
					mGR.mBall.ballThrought = true;
				}
			}
	
			// hit detection for the running shot
			switch (mGR.mBatsman.state - 1) {
			case 0:
	
				if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
						mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
						mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f, mGR.mBatsman.x,
						mGR.mBatsman.y, 0.01f) && !mGR.mBall.isShot
						&& mGR.mBall.z > 0.4f && mGR.mBall.z < 0.45f
						&& mGR.mBatsman.state != 0
						&& (mGR.mBatsman.Temp_Count == 5
								|| mGR.mBatsman.Temp_Count == 6 || mGR.mBatsman.Temp_Count == 7)
						&& mGR.mBatsman.collision) {
	
					// In this state frame 5 always gives a lofted six. ang lies between 3.2 and
					// 4.0 in steps of 0.1, because the remainder by 9 is -8 to 8 and the division
					// by 10 is in floating point.
					if (mGR.mBatsman.Temp_Count == 5) {// SIX
						mGR.mBall.isShot = true;
						mGR.mBall.ang = 3.2f + Math.abs((M.mRand.nextInt() % 9) / 10.0f);
						float f = 0.092f;
						// vx is 0.4*sin(ang)*f and vy is -cos(ang)*f with z velocity -0.007. For
						// ang 3.2 and f 0.092, vx is about -0.0021 and vy about 0.092, a nearly
						// straight hit up the screen.
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f
								* ((float) Math.sin(mGR.mBall.ang) * f),
								(-(float) Math.cos(mGR.mBall.ang) * f), -0.007f);
						mGR.mBall.ballstatte = 1;
						Constant.RUN = "6";
						ballhitsound();
						// Returning skips the random outcome below and the missed-ball test for
						// this frame.
						return;
					}
	
					// nextDouble()*10000000 lies in [0, 10000000). The remainder by 5 is in [0,5),
					// and the byte cast truncates it to 0 to 4, so the five outcomes are about
					// equally likely.
					byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000) % 5));
	
					// Each outcome sets a fixed velocity, a ballstatte code and the RUN string
					// later scored by ballhitBatsman. In most branches ballstatte follows the run
					// value: 1 for six, 2 for four, 3 for three, 4 for two and 5 for one.
					switch (mychoice) {
					case 0: // SIX
	
						mGR.mBall.isShot = true;
						// This six uses a narrower angle, 3.6 to 3.9.
						mGR.mBall.ang = 3.6f + Math.abs((M.mRand.nextInt() % 4) / 10.0f);
						float f = 0.092f;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f
								* ((float) Math.sin(mGR.mBall.ang) * f),
								(-(float) Math.cos(mGR.mBall.ang) * f), -0.007f);
						mGR.mBall.ballstatte = 1;
						Constant.RUN = "6";
						ballhitsound();
						break;
	
					case 1:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.01f,
								0.019f, -0.005f);
						mGR.mBall.ballstatte = 2;
						Constant.RUN = "4";
						ballhitsound();
						break;
	
					case 2:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.011f,
								0.012f, -0.005f);
						mGR.mBall.ballstatte = 3;
						Constant.RUN = "3";
						ballhitsound();
						break;
	
					case 3:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.012f,
								0.01f, -0.005f);
						mGR.mBall.ballstatte = 4;
						Constant.RUN = "2";
						ballhitsound();
						break;
					case 4:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.007f,
								0.009f, -0.005f);
						mGR.mBall.ballstatte = 5;
						Constant.RUN = "1";
						ballhitsound();
						break;
					}
	
				}
				else if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
						mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
						mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f, mGR.mBatsman.x,
						mGR.mBatsman.y, 0.01f) && !mGR.mBall.isShot
						&& mGR.mBall.z > 0.4f
						&& mGR.mBall.z < 0.45f
						&& mGR.mBatsman.state != 0
						&& (mGR.mBatsman.Temp_Count == 8 || mGR.mBatsman.Temp_Count == 9)
						&& mGR.mBatsman.collision) {
					mGR.mBall.isShot = true;
					// Frame 8 picks one of four grounded results from 4 down to 1. Frame 9 falls
					// through to the choice below between a catch-style OUT and a single.
					if (mGR.mBatsman.Temp_Count == 8) {
						byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000) % 4));
						switch (mychoice) {
						case 0:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
									-0.01f, 0.019f, -0.005f);
							mGR.mBall.ballstatte = 2;
							Constant.RUN = "4";
							ballhitsound();
							break;
						case 1:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
									-0.011f, 0.012f, -0.005f);
							mGR.mBall.ballstatte = 3;
							Constant.RUN = "3";
							ballhitsound();
							break;
						case 2:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
									-0.012f, 0.01f, -0.005f);
							mGR.mBall.ballstatte = 4;
							Constant.RUN = "2";
							ballhitsound();
							break;
	
						case 3:
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
									-0.007f, 0.009f, -0.005f);
							mGR.mBall.ballstatte = 5;
							Constant.RUN = "1";
							ballhitsound();
							break;
	
						}
						return;
					}
					byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000) % 2));
					switch (mychoice) {
					case 0:
						// The OUT path is a lofted ball: f/3 shrinks the sideways speed and z
						// velocity is -0.004, against -0.007 for sixes.
						mGR.mBall.ang = 3.6f;
						float f = 0.072f;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f
								* (f / 3 * ((float) Math.sin(mGR.mBall.ang))),
								(-(float) Math.cos(mGR.mBall.ang) * f), -0.004f);
						mGR.mBall.ballstatte = 1;
						Constant.RUN = "OUT";
						ballhitsound();
						break;
					case 1:
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.007f,
								0.009f, -0.005f);
						mGR.mBall.ballstatte = 5;
						Constant.RUN = "1";
						ballhitsound();
						break;
					}
				}
				break;
			// State 2 tests a box shifted 0.2 to the right. Frames 7 and 8 always give a six at
			// angle 2.6 or 2.9, while frames 5 and 6 give a four or three half the time and a
			// single otherwise.
			case 1:
	
				if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
						mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
						mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f, mGR.mBatsman.x + 0.2f,
						mGR.mBatsman.y, 0.01f) && !mGR.mBall.isShot
						&& mGR.mBall.z > 0.4f && mGR.mBall.z < 0.45f
						&& mGR.mBatsman.state != 0
						&& (mGR.mBatsman.Temp_Count == 7 || mGR.mBatsman.Temp_Count == 8)
						&& mGR.mBatsman.collision) {
					mGR.mBall.isShot = true;
					if (M.mRand.nextBoolean())
						mGR.mBall.ang = 2.6f;
					else
						mGR.mBall.ang = 2.9f;
	
					float f = 0.092f;
					mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f * (f
							* (float) Math.sin(mGR.mBall.ang)),
							(-(float) Math.cos(mGR.mBall.ang) * f), -0.007f);
					mGR.mBall.ballstatte = 1;
					Constant.RUN = "6";
					ballhitsound();
	
				}
	
				else if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
						mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
						mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f, mGR.mBatsman.x + 0.2f,
						mGR.mBatsman.y, 0.01f) && !mGR.mBall.isShot
						&& mGR.mBall.z > 0.4f && mGR.mBall.z < 0.45f
						&& mGR.mBatsman.state != 0
						&& (mGR.mBatsman.Temp_Count == 5 || mGR.mBatsman.Temp_Count == 6)
						&& mGR.mBatsman.collision) {
	
					mGR.mBall.isShot = true;
					// The remainder by 2 is -1, 0 or 1, so after abs the test is a 50% chance.
					if (Math.abs(M.mRand.nextInt() % 2) == 0) {
						if (M.mRand.nextBoolean()) {
							mGR.mBall.isShot = true;
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.004f,
									0.019f, -0.005f);
							mGR.mBall.ballstatte = 2;
							Constant.RUN = "4";
							ballhitsound();
						} else {
							mGR.mBall.isShot = true;
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.004f,
									0.01f, -0.005f);
							mGR.mBall.ballstatte = 3;
							Constant.RUN = "3";
							ballhitsound();
						}
						System.out.println("====" + mGR.mBall.ballstatte);
	
					} else {
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.004f,
								0.009f, -0.005f);
						mGR.mBall.ballstatte = 5;
						Constant.RUN = "1";
						ballhitsound();
					}
				}
				break;
			// State 3 accepts only frame 8. d is 0, 1 or 2: 1 gives OUT, 0 gives one of five
			// scoring shots, and 2 changes nothing, so isShot stays false and the ball continues
			// toward the missed-ball test.
			case 2:
				if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
						mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
						mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f,
						mGR.mBatsman.x + 0.1f, mGR.mBatsman.y, 0.01f) && !mGR.mBall.isShot
						&& mGR.mBall.z > 0.4f && mGR.mBall.z < 0.45f
						&& mGR.mBatsman.state != 0
						&& mGR.mBatsman.Temp_Count == 8 && mGR.mBatsman.collision) {
	
					int d = Math.abs(M.mRand.nextInt() % 3);
					if (d == 1) {
						// This OUT sends the ball back with a positive z velocity of 0.005, unlike
						// the negative z of the scoring shots.
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.005f,
								-0.012f, 0.005f);
						mGR.mBall.ballstatte = 2;
						Constant.RUN = "OUT";
						ballhitsound();
						return;
					}
	
					if (d == 0) {
						// nextFloat()*10000000 modulo 5, truncated to a byte, gives outcomes 0 to
						// 4.
						byte mychoice = (byte) ((Math.abs(M.mRand.nextFloat() * 10000000) % 5));
						switch (mychoice) {
	
						case 0:
							mGR.mBall.isShot = true;
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
									0.0055f, 0.0075f, -0.005f);
							mGR.mBall.ballstatte = 4;
							Constant.RUN = "2";
							ballhitsound();
							break;
						case 1:// SIX
							mGR.mBall.isShot = true;
							mGR.mBall.ang = 2.0f;
							float f = 0.092f;
							// The sideways term is doubled here (2.0f*f), so at ang 2.0 vx is
							// about 0.4*2*0.092*0.909, roughly 0.067.
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f
									* ((2.0f * f * (float) Math.sin(mGR.mBall.ang))),
									(-(float) Math.cos(mGR.mBall.ang) * f), -0.011f);
							mGR.mBall.ballstatte = 1;
							Constant.RUN = "6";
							ballhitsound();
							break;
						case 2:
							mGR.mBall.isShot = true;
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.01f,
									0.009f, -0.005f);
							mGR.mBall.ballstatte = 3;
							Constant.RUN = "3";
							ballhitsound();
							break;
	
						case 3:
							mGR.mBall.isShot = true;
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.012f,
									0.019f, -0.005f);
							mGR.mBall.ballstatte = 2;
							Constant.RUN = "4";
							ballhitsound();
							break;
	
						case 4:
							mGR.mBall.isShot = true;
							mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.012f,
									0.006f, -0.005f);
							mGR.mBall.ballstatte = 2;
							Constant.RUN = "1";
							ballhitsound();
							break;
	
						}
					}
	
				}
				break;
			// State 4 accepts frames 8 and 9. A coin flip gives a six with speed 0.07 or 0.093 and
			// angle 3.2 to 3.5. Otherwise one of four grounded results from 4 down to 1 is chosen.
			case 3:
	
				if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
						mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
						mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f, mGR.mBatsman.x,
						mGR.mBatsman.y, 0.01f)
						&& !mGR.mBall.isShot
						&& mGR.mBall.z > 0.4f
						&& mGR.mBall.z < 0.45f
						&& mGR.mBatsman.state != 0
						&& (mGR.mBatsman.Temp_Count > 7 && mGR.mBatsman.Temp_Count < 10)
						&& mGR.mBatsman.collision) {
					if (M.mRand.nextBoolean() && mGR.mBatsman.Temp_Count != 10) {
						byte mychoice = (byte) ((Math.abs(M.mRand.nextFloat() * 10000000) % 2));
						mGR.mBall.isShot = true;
						mGR.mBall.ang = 3.2f + Math.abs((M.mRand.nextInt() % 4) / 10.0f);
						float f;
						if (mychoice == 0)
							f = 0.07f;
						else
							f = 0.093f;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f
								* ((float) Math.sin(mGR.mBall.ang) * f),
								(-(float) Math.cos(mGR.mBall.ang) * f), -0.007f);
						mGR.mBall.ballstatte = 1;
						Constant.RUN = "6";
						ballhitsound();
						return;
					}
	
					byte mychoice = (byte) ((Math.abs(M.mRand.nextDouble() * 10000000) % 4));
					switch (mychoice) {
					case 0:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.015f,
								0.019f, -0.005f);
						mGR.mBall.ballstatte = 2;
						Constant.RUN = "4";
						ballhitsound();
						break;
	
					case 1:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.011f,
								0.012f, -0.005f);
						mGR.mBall.ballstatte = 3;
						Constant.RUN = "3";
						ballhitsound();
						break;
	
					case 2:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.012f,
								0.01f, -0.005f);
						mGR.mBall.ballstatte = 4;
						Constant.RUN = "2";
						ballhitsound();
						break;
					case 3:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.007f,
								0.009f, -0.005f);
						mGR.mBall.ballstatte = 5;
						Constant.RUN = "1";
						ballhitsound();
						break;
					}
				}
	
				break;
			// State 5 tests a box shifted 0.1 right for frames 7 to 9. One of ten outcomes, 0 to
			// 9, is chosen about uniformly: two fours, two sixes at angles 3.1 and 2.7, two
			// singles, two threes and two twos, mixing left and right directions.
			case 4:
	
				if (CircRectsOverlap(mGR.mBall.x, mGR.mBall.y,
						mGR.mTex_BatsmanPull_BODY[0].width() / 4.5f,
						mGR.mTex_BatsmanPull_BODY[0].Height() / 4.5f, mGR.mBatsman.x + 0.1f,
						mGR.mBatsman.y, 0.01f) && !mGR.mBall.isShot
						&& mGR.mBall.z > 0.4f && mGR.mBall.z < 0.45f
						&& mGR.mBatsman.state != 0
						&& (mGR.mBatsman.Temp_Count == 7 || mGR.mBatsman.Temp_Count == 8
								|| mGR.mBatsman.Temp_Count == 9)
						&& mGR.mBatsman.collision) {
	
					byte mychoice = (byte) (Math.abs(M.mRand.nextFloat() * 10000000) % 10);
	
					switch (mychoice) {
					case 0:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, -0.008f,
								0.019f, -0.005f);
						mGR.mBall.ballstatte = 2;
						Constant.RUN = "4";
						ballhitsound();
						break;
					case 1:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.006f,
								0.019f, -0.005f);
						mGR.mBall.ballstatte = 2;
						Constant.RUN = "4";
						ballhitsound();
						break;
					case 2:
						mGR.mBall.isShot = true;
						mGR.mBall.ang = 3.1f;
						float f = 0.092f;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f
								* ((float) Math.sin(mGR.mBall.ang) * f),
								(-(float) Math.cos(mGR.mBall.ang) * f), -0.011f);
						mGR.mBall.ballstatte = 1;
						Constant.RUN = "6";
						ballhitsound();
						break;
	
					case 3:
						mGR.mBall.isShot = true;
						mGR.mBall.ang = 2.7f;
						float f1 = 0.092f;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.4f
								* ((float) Math.sin(mGR.mBall.ang) * f1),
								(-(float) Math.cos(mGR.mBall.ang) * f1), -0.011f);
						mGR.mBall.ballstatte = 1;
						Constant.RUN = "6";
						ballhitsound();
						break;
	
					case 4:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.004f,
								0.009f, -0.005f);
						mGR.mBall.ballstatte = 5;
						Constant.RUN = "1";
						ballhitsound();
						break;
					case 5:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
								-0.004f, 0.009f, -0.005f);
						mGR.mBall.ballstatte = 5;
						Constant.RUN = "1";
						ballhitsound();
						break;
					case 6:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
								-0.005f, 0.008f, -0.005f);
						mGR.mBall.ballstatte = 3;
						Constant.RUN = "3";
						ballhitsound();
						break;
					case 7:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.005f,
								0.007f, -0.005f);
						mGR.mBall.ballstatte = 4;
						Constant.RUN = "2";
						ballhitsound();
						break;
	
					case 8:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z,
								-0.0055f, 0.0085f, -0.005f);
						mGR.mBall.ballstatte = 3;
						Constant.RUN = "3";
						ballhitsound();
						break;
					case 9:
						mGR.mBall.isShot = true;
						mGR.mBall.set(mGR.mBall.x, mGR.mBall.y, mGR.mBall.z, 0.0055f,
								0.0075f, -0.005f);
						mGR.mBall.ballstatte = 4;
						Constant.RUN = "2";
						ballhitsound();
						break;
					}
				}
				break;
			}
	
			// ball missed: some deliveries hit the stumps
			if (mGR.mBall.z > 0.55f && mGR.mBall.z < 0.56f&& !mGR.mBall.isShot)
			{
				 if(Constant.Ball_CATEGROY==3||Constant.Ball_CATEGROY==4)
				 {
		           if(Math.abs(M.mRand.nextInt()%100000)%2==0)
		           {
			        Constant.BOWLED=true;
			        Constant.RUN="OUT";
			        ballhitsound();
	        	   }
	       	
		       } 
			}
}	

	/**
	 * Reacts only to ACTION_DOWN. A button starts a swing only while the ball is in play and the
	 * batsman is idle in state 0. The hit box is the button centre plus its full width and height
	 * plus 0.05.
	 */
	void HandleGame(final MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN: {
			
		  if (CircRectsOverlap(-0.8f, -0.7f,mGR.mTex_Button.width(), mGR.mTex_Button.Height(),
					screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f))//LEGE SIDE
		  {
			 if(mGR.mBall.ballThrought)
			{
			   if(mGR.mBatsman.state==0)	
			   {
				 // On the left button, ball categories 1 and 2 start a random swing, state 1 or 2,
				 // with flag false. Every other category starts state category+1 with flag true;
				 // for example category 3 gives state 4.
				 if(Constant.Ball_CATEGROY!=0&&Constant.Ball_CATEGROY!=3&&Constant.Ball_CATEGROY!=4)
				 {
				   if(M.mRand.nextBoolean())
				   {
   		    	    mGR.mBatsman.ResetBat(2, false);
				   }
			      else
				   {
			    	 mGR.mBatsman.ResetBat(1, false);
				   }
				 }
		        else
				{
			    	mGR.mBatsman.ResetBat(Constant.Ball_CATEGROY+1, true);
				}
		  	  }
			}
		 }
		 
	   if (CircRectsOverlap(0.8f, -0.7f,mGR.mTex_Button.width(), mGR.mTex_Button.Height(),
		     		screen2worldX(event.getX()), screen2worldY(event.getY()),0.05f)) // OFF SIDE
		{
			if(mGR.mBall.ballThrought)
			{
		     if(mGR.mBatsman.state==0)	
		     {         
		        // On the right button, categories 0 and 3 start a random swing, state 0 or 3, with
		        // flag false. Categories 1, 2 and 4 start state category+1 with flag true; for
		        // example category 2 gives state 3.
		        if(Constant.Ball_CATEGROY!=1&&Constant.Ball_CATEGROY!=2&&Constant.Ball_CATEGROY!=4)
		        {
		    	    if(M.mRand.nextBoolean())
		    	    mGR.mBatsman.ResetBat(0, false);
		    	      else
		          	mGR.mBatsman.ResetBat(3, false);
		  	
		        }
		        else
		     	   mGR.mBatsman.ResetBat(Constant.Ball_CATEGROY+1, true);
		     }
		    }
		 
		}
		return;
		}
		}
   }
     
  /**
   * Four buttons are placed at (-0.3,0), (-0.3,-0.3), (0.3,0) and (0.3,-0.3), matching the hit
   * boxes in TouchEvent case 9.
   */
  void DrawGamePause(final GL10 gl) {

		DrawTexture(gl, mGR.mTex_GameOverBox, 0, 0);
		DrawTexture(gl, mGR.mTex_PauseText, 0, 0.4f);
		DrawTexture(gl, mGR.mTex_ConB, -0.3f, -0.0f);
		DrawTexture(gl, mGR.mTex_Replay, -0.3f, -0.3f);

		if (M.soundOn)
			DrawTexture(gl, mGR.mTex_SoundB[0], 0.3f, -0.0f);
		else
			DrawTexture(gl, mGR.mTex_SoundB[1], 0.3f, -0.0f);

		DrawTexture(gl, mGR.mTex_Quit, 0.3f, -0.3f);

	}

	/**
	 * Maps a pixel column in [0, ScreenWidth] to [-1, 1]. For example, width 800 and x 600 give
	 * 0.5.
	 */
	float screen2worldX(final float screen) {
		return (((screen / M.ScreenWidth) - 0.5f) * 2.0f);
	}

	/**
	 * The sign is flipped so the top of the screen is +1. For example, height 480 and y 360 give
	 * -0.5.
	 */
	float screen2worldY(final float screen) {
		return (((screen / M.ScreenHieght) - 0.5f) * -2.0f);
	}

	/**
	 * Opens the store page for this app; the id is taken from the package of this class.
	 */
	public void RateUs() {
		Intent in = new Intent(Intent.ACTION_VIEW);
		in.setData(Uri.parse("market://details?id=" + getClass().getPackage().getName()));
		GameRenderer.mStart.startActivity(in);
	    
	}
	/**
	 * Opens any URI string passed in; the parsed string is used as given.
	 */
	public void MoreGames(final String g)
	{
		Intent in=new Intent(Intent.ACTION_VIEW);
		in.setData(Uri.parse(g));
		GameRenderer.mStart.startActivity(in);
	}
	 /**
	  * Dispatches a touch by M.GameScreen and always returns false. Menu screens follow a two-step
	  * pattern: ACTION_DOWN records the touched button in mGR.mSel for the pressed look in draw,
	  * and ACTION_UP acts on it and clears it. A release away from every button therefore still
	  * acts on the button that was pressed.
	  */
	 public boolean TouchEvent(final MotionEvent event) {
			
			
				switch (M.GameScreen) {
				case 3:
				case 6:
					mGR.mGTeamSelection.HandleTeamSelection(event);
				    
					break;

                    case 17:
					
					
					if(event.getAction()==MotionEvent.ACTION_DOWN)
					{
					   // Hit boxes use half the texture size plus 0.05. If touched boxes overlap,
					   // the last matching test wins.
					   if (CircRectsOverlap(0,0.4f ,mGR.mTex_Play[0].width()/2
							   ,mGR.mTex_Play[0].Height()/2,screen2worldX(event.getX()) ,
								screen2worldY(event.getY()), 0.05f))
					   {
						   mGR.mSel=1;
					   }
					   
					   if (CircRectsOverlap(0,-0f ,mGR.mTex_Play[0].width()/2
							   ,mGR.mTex_Play[0].Height()/2,screen2worldX(event.getX()) ,
								screen2worldY(event.getY()), 0.05f))
					    	{
						       mGR.mSel=2;
					    	}
					  if (CircRectsOverlap(0,-0.4f ,mGR.mTex_Play[0].width()/2
							   ,mGR.mTex_Play[0].Height()/2,screen2worldX(event.getX()) ,
								screen2worldY(event.getY()), 0.05f))
						   {
							   mGR.mSel=3;
						   }
				    }
				
					if (event.getAction() == MotionEvent.ACTION_UP) {
					switch (mGR.mSel) 
					{
					case 1:
					 mGR.mWorldNumber=0;
					 M.GameScreen=18;
					 break;
					case 2:
					  // World 1 needs open_level of at least 10, the same threshold as the lock
					  // overlay drawn on screen 17.
					  if(mGR.open_level>=10)
						{
						 mGR.mWorldNumber=1;
						 M.GameScreen=18;
					 	}
			                else
			                	 Toast.makeText(mGR.mContext, "First Unlock This Level.",Toast.LENGTH_LONG).show();
			              break;
					// World 2 skips level selection and starts play at once. The target is 399 to
					// 408 over 1000 overs, your team is 0 to 2 and the opponent is the next team
					// index.
					case 3:
						mGR.mWorldNumber=2;
						mGR.gameAllReset();
				           
			     		Constant.TARGET = Math.abs(M.mRand.nextInt() % 10) + 399;
				  		Constant.TARGET_OVER=1000;   
				  		Constant.YOUR_TEAM_NUMBER=Math.abs(M.mRand.nextInt() % 3);
				  		Constant.OPPONENT_TEAM_NUMBER=Constant.YOUR_TEAM_NUMBER+1;
					    M.GameScreen=1;
					break;
					default:
						break;
					}
					if (mGR.mSel!=0) mGR.mSel=0;
				  }
				 	break;
                    // The level hit grid repeats the layout from draw: 3 columns, rows stepping
                    // down after n equals 2, 5 and 8, and locked levels skipped.
                    case 18:
					
					
					if(event.getAction()==MotionEvent.ACTION_DOWN)
					{
						int m=0;
					   for(int n=0;n<10;n++)
					   {
					      if(mGR.open_level>=mGR.mWorldNumber*10+n+1)
					      {
					         if (CircRectsOverlap(-0.6f+(n%3)*0.6f,0.6f-(m*0.3f) ,mGR.mTex_LevelBut.width()/2
						                   ,mGR.mTex_LevelBut.Height()/2,screen2worldX(event.getX()) ,
								  screen2worldY(event.getY()), 0.01f))
					         {
					        	// mSel holds the absolute level number, so world 1 buttons give 11
					        	// to 20.
					        	mGR.mSel=mGR.mWorldNumber*10+n+1;
					         }
					      }   
					      
					      if(n==2||n==5||n==8) 
			               {
					     	m++;      
			               }
					   }
		            }
				
					if (event.getAction() == MotionEvent.ACTION_UP) {
					// The level number sets the target and overs. Levels 1 and 2 give 9 to 18 in 1
					// over, 3 gives 15 to 24 in 1 over, 4 to 6 give 30 to 49 in 5 overs, 7 to 10
					// give 120 to 179 in 10 overs, 11 to 14 give 260 to 319 in 20 overs, and 15 to
					// 20 give 130 to 189 in 15 overs.
					switch (mGR.mSel) {
					case 1:
					case 2:
					    Constant.TARGET = Math.abs(M.mRand.nextInt() % 10) + 9;
					    Constant.TARGET_OVER=1;   
					    Constant.YOUR_TEAM_NUMBER=Math.abs(M.mRand.nextInt() % 6);
					    // Your team is 0 to 5 and the opponent is the next index, so the team
					    // tables need at least seven rows.
					    Constant.OPPONENT_TEAM_NUMBER=Constant.YOUR_TEAM_NUMBER+1;
						
						M.GameScreen=7;
						break;
					case 3:
						 Constant.TARGET = Math.abs(M.mRand.nextInt() % 10) + 15;
						 Constant.TARGET_OVER=1;   
						 Constant.YOUR_TEAM_NUMBER=Math.abs(M.mRand.nextInt() % 6);
						 Constant.OPPONENT_TEAM_NUMBER=Constant.YOUR_TEAM_NUMBER+1;
						 M.GameScreen=7;
						break;
					case 4:
					case 5:
					case 6:
						 Constant.TARGET = Math.abs(M.mRand.nextInt() % 20) + 30;
						 Constant.TARGET_OVER=5;   
						 Constant.YOUR_TEAM_NUMBER=Math.abs(M.mRand.nextInt() % 6);
						 Constant.OPPONENT_TEAM_NUMBER=Constant.YOUR_TEAM_NUMBER+1; 
						 M.GameScreen=7;
						break;
					case 7:
					case 8:
					case 9:
					case 10:
						 Constant.TARGET = Math.abs(M.mRand.nextInt() % 60) + 120;
						 Constant.TARGET_OVER=10;   
						 Constant.YOUR_TEAM_NUMBER=Math.abs(M.mRand.nextInt() % 6);
					     Constant.OPPONENT_TEAM_NUMBER=Constant.YOUR_TEAM_NUMBER+1;
						M.GameScreen=7;
					break;
					case 11:
					case 12:
					case 13:
					case 14:
						 Constant.TARGET = Math.abs(M.mRand.nextInt() % 60) + 260;
						 Constant.TARGET_OVER=20;   
						 Constant.YOUR_TEAM_NUMBER=Math.abs(M.mRand.nextInt() % 6);
					     Constant.OPPONENT_TEAM_NUMBER=Constant.YOUR_TEAM_NUMBER+1;
						M.GameScreen=7;
					break;
					case 15:
					case 16:
					case 17:
					case 18:
					case 19:
					case 20:
						 Constant.TARGET = Math.abs(M.mRand.nextInt() % 60) + 130;
						 Constant.TARGET_OVER=15;   
						 Constant.YOUR_TEAM_NUMBER=Math.abs(M.mRand.nextInt() % 6);
						 Constant.OPPONENT_TEAM_NUMBER=Constant.YOUR_TEAM_NUMBER+1;
						 M.GameScreen=7;
						break;
					default:
						break;
					}
					// Stored even when no level was touched (mSel 0). gameLogic compares this
					// value with open_level to decide whether a win unlocks a new level.
					mGR.Current_Level=mGR.mSel;
					if (mGR.mSel!=0) mGR.mSel=0;
			     }
				 	break;
					
                  // Both checks use the same button at (0,-0.5). When online with the search
                  // finished it goes to the briefing; when offline it returns to the menu. Each
                  // path resets photocounter so the next search starts over.
                  case 16:
                	  if(event.getAction()==MotionEvent.ACTION_UP) 
      					{
                		  if (CircRectsOverlap(-0,-0.5f ,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()) ,
      							screen2worldY(event.getY()), 0.01f) )
      					   {
		                	  if(GameRenderer.mStart.cd.isConnectingToInternet()&&photocounter>=50) 
		                       {
		                	   photocounter=0;
		                	   M.GameScreen=7;
		                	   M.sound8(mGR.mContext,R.drawable.button);
		                      }
						   }
                		  
                		  if (CircRectsOverlap(-0,-0.5f ,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()) ,
      							screen2worldY(event.getY()), 0.01f) )
      					   {
		                	  if(!GameRenderer.mStart.cd.isConnectingToInternet()) 
		                       {
		                		  photocounter=0;
		                		  M.GameScreen=4;
		                		    M.sound8(mGR.mContext,R.drawable.button);
		                      }
						   }
      					}
                	  break;
                    case 4:
                    
					
					if(event.getAction()==MotionEvent.ACTION_DOWN)
					{
					   // The bottom-row hit boxes use mTex_More's size rather than the drawn
					   // button textures. The ids match the pressed-state checks in draw.
					   if (CircRectsOverlap(-0,-0.65f ,mGR.mTex_More.width()/2
							   ,mGR.mTex_More.Height()/2,screen2worldX(event.getX()) ,
								screen2worldY(event.getY()), 0.01f))
					    {
					       mGR.mSel=1;
					    }
					   
					   if (CircRectsOverlap(-0.6f,-0.65f ,mGR.mTex_More.width()/2
							   ,mGR.mTex_More.Height()/2,screen2worldX(event.getX()) ,
								screen2worldY(event.getY()), 0.01f))
					     {
						   mGR.mSel=2;
					     }
					  
					  if (CircRectsOverlap(0.6f,-0.65f ,mGR.mTex_More.width()/2
							   ,mGR.mTex_More.Height()/2,screen2worldX(event.getX()) ,
								screen2worldY(event.getY()), 0.01f))
						   {
							   mGR.mSel=3;
						   }
					 
					  
					  if (CircRectsOverlap(-0.5f, -0.05f, mGR.mTex_SinglePlayer.width()/2,mGR.mTex_SinglePlayer.Height()/2,
							    screen2worldX(event.getX()),screen2worldY(event.getY()), 0.01f)) 
					      {
						   mGR.mSel = 5;
					      }
			                 
					  if (CircRectsOverlap(0.5f, -0.05f,mGR.mTex_MultiPlayer.width()/2,
					      mGR.mTex_MultiPlayer.Height()/2,screen2worldX(event.getX()) ,
					      screen2worldY(event.getY()), 0.01f)) 
					     {
					       mGR.mSel = 6;
				         }
				   }
					if (event.getAction() == MotionEvent.ACTION_UP) 
						{
						switch (mGR.mSel) 
						{
						case 1:
							RateUs();
						  break;
						case 2:
							M.soundOn=!M.soundOn;
						    break;
						case 3:
							shareToFriends();
							break;
						// Id 4 leads to the exit screen 20 and shows an advertisement.
						case 4:	
							M.GameScreen=20;
							mGR.mAdvertisement.showAdvertisement();
							break;
						case 5:
							mGR.mAdvertisement.showAdvertisement();
							mGR.Multiplayer = false;
						    M.GameScreen = 17;
							break;
						case 6:	
							// Multiplayer starts only when a connection is reported. It sets a
							// 1-over target of 19 to 28 and goes to the opponent search screen.
							if (GameRenderer.mStart.cd.isConnectingToInternet()) {
							mGR.mWorldNumber = 0;
							mGR.Multiplayer = true;
							Constant.TARGET = Math.abs(M.mRand.nextInt() % 10) + 19;
							Constant.TARGET_OVER = 1;
							Constant.YOUR_TEAM_NUMBER = Math.abs(M.mRand.nextInt() % 6);
							Constant.OPPONENT_TEAM_NUMBER = Constant.YOUR_TEAM_NUMBER + 1;
							M.GameScreen = 16;
							} else {

							Toast.makeText(mGR.mContext, "Please Check Internet Connection", Toast.LENGTH_LONG).show();
							}
							break;
						default:
							break;
						}
						// The click sound plays only when a button was pressed; mSel is cleared
						// every release.
						if (mGR.mSel!=0) M.sound8(mGR.mContext, R.drawable.button);
				        mGR.mSel=0;
				    }		 
					 
					break;			
		  case 1:
			  HandleGame(event);
			break;
		case 7:
			
			// Continue resets the whole match before play starts, so the briefing values written
			// earlier are what gameAllReset works with.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (CircRectsOverlap(0,-0.5f,
						mGR.mGTeamSelection.mTex_Continue.width()/2,
						mGR.mGTeamSelection.mTex_Continue.Height()/2,
						 screen2worldX(event.getX()) ,
						 screen2worldY(event.getY()), 0.05f))
				{
					M.sound8(mGR.mContext, R.drawable.button);
				   mGR.gameAllReset();
				    M.GameScreen = 1;
				}
			}
			
	    break;
		case 2:
		case 11:
			
	    // Continue from a result returns to the main menu and shows an advertisement.
	    if (event.getAction() == MotionEvent.ACTION_UP) {
		   if (CircRectsOverlap(0,-0.5f,
		   		mGR.mGTeamSelection.mTex_Continue.width()/2,
		   		mGR.mGTeamSelection.mTex_Continue.Height()/2,
		   		 screen2worldX(event.getX()) ,
                    screen2worldY(event.getY()), 0.05f))
		   {
		   mGR.mAdvertisement.showAdvertisement();
		   M.sound8(mGR.mContext, R.drawable.button);
			M.GameScreen=4;
		   }
	    }
		
	    break;
        case 13:
            mGR.mGameOverComplete.HandleOverComplete(event);
	    break;
		case 9:
	    	if (event.getAction() == MotionEvent.ACTION_UP) 
			{
			    // These boxes are centred on the pause buttons but all use the Continue texture's
			    // size. Continue resumes play, replay resets the match, the third toggles sound
			    // and the last quits to the menu.
			    if (CircRectsOverlap(-0.3f,-0 ,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()) ,
					screen2worldY(event.getY()), 0.01f) )
				{
					M.GameScreen=1;
					M.sound3Play(mGR.mContext, R.drawable.menu);
					M.sound8(mGR.mContext,R.drawable.button);
		   		}
			    if (CircRectsOverlap(-0.3f,-0.3f ,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()) ,
						screen2worldY(event.getY()), 0.01f) )
			     {
			    	mGR.gameAllReset();
			    	M.sound8(mGR.mContext,R.drawable.button);
			    	M.play(mGR.mContext, R.drawable.menu);
			    	M.GameScreen=1;
						
			      }
			    if (CircRectsOverlap(0.3f,-0 ,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()) ,
						screen2worldY(event.getY()), 0.01f) )
				{
				  M.soundOn=!M.soundOn;
	   		    }
				
	 		    if (CircRectsOverlap(0.3f,-0.3f ,mGR.mTex_ConB.width()/2,mGR.mTex_ConB.Height()/2,screen2worldX(event.getX()) ,
						screen2worldY(event.getY()), 0.01f) )
	 		    {
	 		     M.GameScreen=4;
	 		    M.sound8(mGR.mContext,R.drawable.button);
	 		    }	
			}
			
	  break;

		case 20:
			// Each matching button breaks out of the switch, so one release performs at most one
			// action. The left button sets the logo screen and finishes the activity, the middle
			// returns to the menu, and the right opens this app's store page.
			if (event.getAction() == MotionEvent.ACTION_UP) {
				if (CircRectsOverlap(-0.65f,-0.9f,mGR.mTex_Add[0].width()/2.0f,mGR.mTex_Add[0].Height()/2.0f
					, screen2worldX(event.getX()),
						screen2worldY(event.getY()), 0.05f))

				{
				    M.GameScreen =0;

					GameRenderer.mStart.finish();
					break;
				}
				
				if (CircRectsOverlap(0,-0.9f,mGR.mTex_Add[0].width()/2.0f,mGR.mTex_Add[0].Height()/2.0f
						, screen2worldX(event.getX()), screen2worldY(event.getY()), 0.05f))

				   {
						M.GameScreen=4;
						break;
				    }
				
				if (CircRectsOverlap(0.65f,-0.9f,mGR.mTex_Add[0].width()/2.0f,mGR.mTex_Add[0].Height()/2.0f
						, screen2worldX(event.getX()),
							screen2worldY(event.getY()), 0.05f))

				  {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse("market://details?id=" + getClass().getPackage().getName()));
					GameRenderer.mStart.startActivity(intent);
					break;
					}
				
			    if (CircRectsOverlap(0,0,mGR.mTex_Google.width()/2.0f,mGR.mTex_Google.Height()/2.0f
   						, screen2worldX(event.getX()),
   							screen2worldY(event.getY()), 0.05f))

     				  {
   						// The centre image opens Constant.link entry 1 only when the exit image
   						// and its bitmap are both loaded. Otherwise it opens OFFLINE_EXIT_LINK.
   						Intent intent=new Intent(Intent.ACTION_VIEW);
   				        if(GameRenderer.mStart.mExitLoadImage!=null)
   				   	    if(GameRenderer.mStart.mExitLoadImage.bitmap!=null)
   				        {	
   				    	intent.setData(Uri.parse(Constant.link.get(1)));
   					    GameRenderer.mStart.startActivity(intent);
   				        }
   				   	    else
   				   	    {
   				   	    	intent.setData(Uri.parse(Constant.OFFLINE_EXIT_LINK));
   					    	GameRenderer.mStart.startActivity(intent);
   					    }
   				        else
			   	    	{
			   	    	 intent.setData(Uri.parse(Constant.OFFLINE_EXIT_LINK));
 					     GameRenderer.mStart.startActivity(intent);
 					    }
   				    }
   			}
			
		break;
		}

		return false;

	}

	void DrawTexture(GL10 gl,SimplePlane Tex,float x,float y)
	{
		Tex.drawPos(gl, x, y);
	}

	void DrawTextureR(GL10 gl,SimplePlane Tex,float x,float y,float angle)
	{
		Tex.drawRotet(gl, angle, x, y);
	}
	
	void DrawTextureS(GL10 gl,SimplePlane Tex,float x,float y,float Scalx,float scaly)
	{
		Tex.drawScal(gl, x, y, Scalx, scaly);
	}
		
    void DrawFlip(GL10 gl,SimplePlane plane,float x,float y)
	{
    	plane.drawFilp(gl, x, y);
	}

	/**
	 * Converts 0 to 255 colour components to the 0 to 1 range with alpha 1 and unit scale. For
	 * example, 255, 128, 0 becomes 1.0, about 0.502, and 0.
	 */
	void DrawRGB(GL10 gl,SimplePlane plane,float x,float y,float R,float G,float B)
	{
		plane.drawRGBTS(gl, x, y, R/255.0f, G/255.0f, B/255.0f,1.0f,1.0f,1.0f);
	}
	
	/**
	 * Same conversion as DrawRGB, with an explicit scale for fielders and tinted bowler frames.
	 */
	void DrawRGB1(GL10 gl,SimplePlane plane,float x,float y,float R,float G,float B,float scaleX,float scaleY)
	{
		plane.drawRGBTS(gl, x, y, R/255.0f, G/255.0f, B/255.0f,1.0f,scaleX,scaleY);
	}

	/**
	 * Treats (CRX,CRY) as a box centre with half-extents CRDX and CRDY, grown by radius on each
	 * axis. It returns true when the point lies inside on both axes, so the corners count as
	 * square. For example, a box at the origin with half-width 0.1 contains the point (0.105,0)
	 * with radius 0.01.
	 */
	boolean CircRectsOverlap(double CRX, double CRY, double CRDX,
			double CRDY, double centerX, double centerY, double radius) {

		if ((Math.abs(centerX - CRX) > (CRDX + radius))) {

			return false;

		}

		if ((Math.abs(centerY - CRY) > (CRDY + radius))) {

			return false;

		}

		return true;

	}
	
	
	/**
	 * Boxes are given as a corner plus a size and must overlap strictly; boxes that only touch at
	 * an edge return false.
	 */
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady,
			float bx, float by, float bdx, float bdy) {
		if (ax + adx > bx && ay + ady > by && bx + bdx > ax && by + bdy > ay)
			return true;
		else
			return false;
	}

	/**
	 * True when the centre distance is less than the sum of the radii; circles that just touch
	 * return false.
	 */
	@SuppressLint("FloatMath")
	boolean CirCir(double cx1,double cy1 ,double r1,double cx2,double cy2,double r2)
	{
	  float bVectMag=(float) Math.sqrt((cx1-cx2)*(cx1-cx2)+(cy1-cy2)*(cy1-cy2));
	  if (bVectMag< r1+r2) return true;
	  return false;
	}
	 
	/**
	 * Returns an angle in the range -π/2 to 3π/2. A zero dx gives ±π/2 from the sign of dy, and a
	 * negative dx adds π to the arctangent. For example, dx -1 and dy -1 give 5π/4, where atan2
	 * would give -3π/4.
	 */
	double  GetAngle (double dx,double dy)
	{
		double ang=0;
	    if (dx==0)
	    {
	      if (dy>=0) ang= Math.PI/2;
	      else ang= -(Math.PI/2);
	    }
	    else if (dx>0) ang=Math.atan (dy/dx);
	    else ang=Math.atan (dy/dx)+Math.PI;
	    return ang;
	 }
	
	/**
	 * The advance per character is half the first glyph's width, and xx is half the total, so the
	 * text centres on x. Characters map to glyphs by code minus 33, so '!' is index 0. A space or
	 * any character past the array draws nothing but still takes up a slot.
	 */
	void drawNumberCenter (GL10 gl,String st,float x,float y){   	
	  
		float  dx=mGR.mTex_Font[0].width()/2;
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_Font.length))
	         mGR.mTex_Font[k].drawPos(gl, x+(i*dx)-xx, y);
	     } 
	  }
     
	/**
	 * Same glyph mapping as drawNumberCenter, left-aligned at x.
	 */
	void drawNumber (GL10 gl, String st,float x,float y){   	
		  
		float  dx=mGR.mTex_Font[0].width()/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_Font.length))
	         mGR.mTex_Font[k].drawPos(gl, x+(i*dx), y);
	     } 
	  }
	
	/**
	 * Digits map by code minus 48, so '0' is index 0. Any non-digit is skipped but still advances.
	 */
	void drawNumberNormal (GL10 gl, String st,float x,float y){   	
		  
		float  dx=mGR.mTex_LevelFont[0].width()/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-48;
	       if ((k>=0)&&(k<mGR.mTex_LevelFont.length))
	         mGR.mTex_LevelFont[k].drawPos(gl, x+(i*dx), y);
	     } 
	  }
	
	/**
	 * Centred text with the bold font and the same advance rule as drawNumberCenter.
	 */
	void drawBoldNumberCenter (GL10 gl, String st,float x,float y){   	
		  
		float  dx=mGR.mTex_FontBold[0].width()/2;
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawPos(gl, x+(i*dx)-xx, y);
	     }
	  }
	
	void drawBoldNumber (GL10 gl, String st,float x,float y){   	
		  
		float  dx=mGR.mTex_FontBold[0].width()/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawPos(gl, x+(i*dx), y);
	     }
	  }
	 
	/**
	 * Glyphs are tinted black at full alpha and scaled. The advance is tightened by 0.02 so the
	 * letters sit closer.
	 */
	void drawBlackBoldNumberCenter (GL10 gl, String st,float x,float y,float scal){   	
		  
		float  dx=(mGR.mTex_FontBold[0].width()/2)-(0.02f);
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawRGBTS(gl, x+(i*dx)-xx, y,0,0,0,1,scal,scal);
	     }
	  }
	
	/**
	 * Left-aligned black bold text with the advance reduced by 0.01.
	 */
	void drawBlackBoldNumber (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_FontBold[0].width()/2)-(0.01f);
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawRGBTS(gl, x+(i*dx), y, 0,0,0,1,scale,scale);
	     }
	  }
	
	/**
	 * Centred black text in the regular font, advance reduced by 0.01.
	 */
	void drawBlackNumberCenter (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_Font[0].width()/2)-(0.01f);
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_Font.length))
	         mGR.mTex_Font[k].drawRGBTS(gl, x+(i*dx)-xx, y,0,0,0,1,scale,scale);
	     }
	  }
	
	/**
	 * Left-aligned black regular text, used for the scoreboard lines; the advance is reduced by
	 * 0.01.
	 */
	void drawBlackNumber (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_Font[0].width()/2)-(0.01f);
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_Font.length))
	         mGR.mTex_Font[k].drawRGBTS(gl, x+(i*dx), y,0,0,0,1,scale,scale);
	     }
	  }
	
	/**
	 * The advance is widened by 0.015 to leave room for the larger scale used on the result
	 * screens.
	 */
	void drawWhiteNumberOverCenter (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_FontBold[0].width()/2)+(0.015f);
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawScal(gl, x+(i*dx)-xx, y, scale,scale);
	     }
	  }
	
	/**
	 * Centred regular-font text drawn untinted at the given scale.
	 */
	void drawWhiteNumberCenter (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_Font[0].width()/2)-(0.01f);
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_Font.length))
	         mGR.mTex_Font[k].drawScal(gl, x+(i*dx)-xx, y,scale,scale);
	     }
	  }
	
	/**
	 * Left-aligned regular-font text at the full half-width advance.
	 */
	void drawwhiteNumber (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_Font[0].width()/2);
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_Font.length))
	         mGR.mTex_Font[k].drawScal(gl, x+(i*dx), y,scale,scale);
	     }
	  }
	
	/**
	 * Centred bold text with the advance reduced by 0.01.
	 */
	void drawWhiteBoldNumberCenter (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_FontBold[0].width()/2)-(0.01f);
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawScal(gl, x+(i*dx)-xx, y,scale,scale);
	     }
	  }
	
	
	/**
	 * Centred bold text at the full half-width advance.
	 */
	void mydrawWhiteBoldNumberCenter (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_FontBold[0].width()/2);
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawScal(gl, x+(i*dx)-xx, y,scale,scale);
	     }
	  }
	
	/**
	 * Left-aligned bold text with the advance reduced by 0.01.
	 */
	void drawWhiteBoldNumber (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_FontBold[0].width()/2)-(0.01f);
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawScal(gl, x+(i*dx), y,scale,scale);
	     }
	  }
	
	/**
	 * Uses the widened advance but draws every glyph at a fixed 1.2 by 1.0 scale.
	 */
	void drawBigWhiteBoldNumberCenter (GL10 gl, String st,float x,float y,float scale){   	
		  
		float  dx=(mGR.mTex_FontBold[0].width()/2)+(0.015f);
		float xx=((st.length()*dx))/2;
	     for (int i=0;i<st.length();i++){
	       int k= st.charAt(i)-33;
	       if ((k>=0)&&(k<mGR.mTex_FontBold.length))
	         mGR.mTex_FontBold[k].drawScal(gl, x+(i*dx)-xx, y,1.2f,1.0f);
	     }
	  }
	
	
	/**
	 * A fresh Random is created on each call. For example, min 1 and max 6 give nextInt(6)+1, a
	 * value from 1 to 6.
	 */
	public static int randInt(int min, int max) 
	     {
	        Random rand = new Random();
	        // nextInt is exclusive of the top value,
	    // so add 1 to make it inclusive
	    return rand.nextInt((max - min) + 1) + min;
	      }
	
	/**
	 * Sends a plain-text share whose subject contains this app's store address, through a chooser
	 * titled with the activity title. Any exception is caught and ignored, so a failed share
	 * leaves the game screen as it was.
	 */
	public void shareToFriends() {
		try {
			Intent share = new Intent(Intent.ACTION_SEND);
			share.setType("text/plain");
			share.putExtra(Intent.EXTRA_SUBJECT, "Best App Download - "
					+ Uri.parse("https://play.google.com/store/apps/details?id="
							+ getClass().getPackage().getName()));
			GameRenderer.mStart.startActivity(Intent.createChooser(share,
					GameRenderer.mStart.getTitle()));
		} catch (Exception e) {
		}
	}
        
    /**
     * The bat sound plays only when the batsman was not bowled, choosing one of two at random.
     * Boundary strings add crowd noise, and a bowled ball plays the stumping sound. It reads
     * Constant.RUN, so RUN must be set before the call.
     */
    void ballhitsound() {

		if(!Constant.BOWLED)
		{
		if (M.mRand.nextBoolean())
			M.sound1(mGR.mContext, R.drawable.ball_hit0);
		else
			M.sound2(mGR.mContext, R.drawable.ball_hit1);
	    }

		if (Constant.RUN.equals("6") || Constant.RUN.equals("4")) {
			M.sound4(mGR.mContext, R.drawable.noise);
		}
		if (Constant.BOWLED) {
			M.sound5(mGR.mContext, R.drawable.stumping);
		}
	}
    
    /**
     * Scores the current ball from Constant.RUN into slot BALL_NUMBER-1, so BALL_NUMBER must be
     * between 1 and 6. The slot starts as "0" and is overwritten by any scoring or out result.
     * Each result sets the banner in animationNumber: 1, 2, 3, 4, 5 for one, two, three, four and
     * six runs, and 6 for a wicket.
     */
    void ballhitBatsman() {
		Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER - 1] = "0";

		// The striker, FIRST_PLAYER when isFirst is set, is marked with live code 3. The next
		// batsman, LAST_BATSMAN+1, takes that end with code 1 or 2, unless LAST_BATSMAN is already
		// 10.
		if (Constant.RUN.equals("OUT")) {
			if (Constant.isFirst) {
				Constant.CURRENT_PLAYER_LIVE[Constant.FIRST_PLAYER] = 3;
				if (Constant.LAST_BATSMAN != 10) {
					Constant.FIRST_PLAYER = Constant.LAST_BATSMAN + 1;
					Constant.CURRENT_PLAYER_LIVE[Constant.FIRST_PLAYER] = 1;
				}
			} else {
				Constant.CURRENT_PLAYER_LIVE[Constant.SECOND_PLAYER] = 3;
				if (Constant.LAST_BATSMAN != 10) {
					Constant.SECOND_PLAYER = Constant.LAST_BATSMAN + 1;
					Constant.CURRENT_PLAYER_LIVE[Constant.SECOND_PLAYER] = 2;
				}

			}

			Constant.LAST_BATSMAN++;
			Constant.CURRENT_WICKET++;

			Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER - 1] = "W";

			animationNumber = 6;
			M.sound7(mGR.mContext, R.drawable.out0);
		}

		if (Constant.RUN.equals("6")) {

			Constant.CURRENT_RUN += 6;

			if (Constant.isFirst) {
				Constant.CURRENT_PLAYER_SIX[Constant.FIRST_PLAYER]++;
				Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER] += 6;
			} else {
				Constant.CURRENT_PLAYER_SIX[Constant.SECOND_PLAYER]++;
				Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER] += 6;
			}

			Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER - 1] = "6";
			animationNumber = 5;
		}

		if (Constant.RUN.equals("4")) {
			Constant.CURRENT_RUN += 4;
			if (Constant.isFirst) {
				Constant.CURRENT_PLAYER_FOUR[Constant.FIRST_PLAYER]++;
				Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER] += 4;
			} else {
				Constant.CURRENT_PLAYER_FOUR[Constant.SECOND_PLAYER]++;
				Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER] += 4;
			}

			Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER - 1] = "4";
			animationNumber = 4;
		}

		if (Constant.RUN.equals("3")) {
			Constant.CURRENT_RUN += 3;
			if (Constant.isFirst)
				Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER] += 3;

			else
				Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER] += 3;

			Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER - 1] = "3";

			// An odd run total, 3 here and 1 below, swaps the striker through isFirst.
			Constant.isFirst = !Constant.isFirst;
			animationNumber = 3;

		}

		if (Constant.RUN.equals("2")) {
			Constant.CURRENT_RUN += 2;
			if (Constant.isFirst)
				Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER] += 2;

			else
				Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER] += 2;

			Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER - 1] = "2";
			animationNumber = 2;
		}

		if (Constant.RUN.equals("1")) {
			Constant.CURRENT_RUN += 1;

			if (Constant.isFirst)
				Constant.CURRENT_PLAYER_RUN[Constant.FIRST_PLAYER] += 1;
			else
				Constant.CURRENT_PLAYER_RUN[Constant.SECOND_PLAYER] += 1;

			Constant.CURRENT_OVER_RUN[Constant.BALL_NUMBER - 1] = "1";

			Constant.isFirst = !Constant.isFirst;

			animationNumber = 1;

		}
		// Returns the ball to its starting point for the next delivery.
		mGR.mBall.set(0.13f, 0.3f);

		int k = 0;

		// Simulates the opponent's ball. Half the time the result is 0 to 4, and otherwise 4 or 6.
		// That makes a six about 25%, a four about 35% and each of 0 to 3 about 10%.
		if (M.mRand.nextBoolean())
			k = Math.abs(M.mRand.nextInt() % 5);
		else {
			if (M.mRand.nextBoolean())
				k = 4;
			else
				k = 6;
		}

		Constant.OpponentScore += k;
		Constant.OPPONENT_OVER_RUN[Constant.BALL_NUMBER - 1] = ""+ k;
	}
  
    /**
     * Rounds half up to the given number of decimals. For example, round(2.345f, 2) returns 2.35,
     * because Float.toString gives "2.345".
     */
    public static float round(float d, int decimalPlace) {
		// the String constructor keeps the decimal value of the float
		BigDecimal bd = new BigDecimal(Float.toString(d));
		bd = bd.setScale(decimalPlace, BigDecimal.ROUND_HALF_UP);
		return bd.floatValue();
	}
	
    
    /**
     * Numbers 0 to 3 show the standing umpire. Number 4 cycles textures 1 to 3, 5 and 6 show their
     * own poses, and any other number draws none.
     */
    public void DrawAnimationUpire(GL10 gl, int number) {
		switch (number) {
		case 0:

		case 1:

		case 2:
		case 3:
			DrawTextureS(gl, mGR.mTex_Umpier[0], 0.1f, 0.15f, 1.0f, 1.0f);
			break;
		case 4:
			// upire steps every 8 banner frames. Because animationCounter is 0 on the first frame,
			// it steps at once.
			if ((animationCounter % 8) == 0)
				upire++;

			DrawTextureS(gl, mGR.mTex_Umpier[(upire % 3) + 1], 0.1f, 0.15f, 1.0f, 1.0f);
			break;
		case 5:

			DrawTextureS(gl, mGR.mTex_Umpier[5], 0.1f, 0.15f, 1.0f, 1.0f);
			break;
		case 6:

			DrawTextureS(gl, mGR.mTex_Umpier[6], 0.1f, 0.15f, 1.0f, 1.0f);
			break;

		}
	}
	/**
	 * Draws the banner for the current result, then advances its timer. Banner textures are offset
	 * by one from the number, so 1 to 5 use mTex_Anim 2 to 6. The wicket banner 6 uses texture 0
	 * plus a duck sliding right 0.01 per frame, and dux returns to 0.3 while no banner runs.
	 */
	public void DrawAnimation(GL10 gl, int number) {

		if (mGR.mWorldNumber != 2) {
			switch (number) {
			case 0:
				mGR.dux = 0.3f;
				break;
			case 1:
				DrawTextureS(gl, mGR.mTex_Anim[2], 0, 0.4f, scal, scal);
				break;
			case 2:
				DrawTextureS(gl, mGR.mTex_Anim[3], 0, 0.4f, scal, scal);
				break;
			case 3:
				DrawTextureS(gl, mGR.mTex_Anim[4], 0, 0.4f, scal, scal);
				break;
			case 4:
				DrawTextureS(gl, mGR.mTex_Anim[5], 0, 0.4f, scal, scal);
				break;
			case 5:
				DrawTextureS(gl, mGR.mTex_Anim[6], 0, 0.4f, scal, scal);
				break;
			case 6:

				DrawTextureS(gl, mGR.mTex_Duck, mGR.dux, -0.6f, 0.4f, 0.4f);
				mGR.dux += 0.01f;
				DrawTextureS(gl, mGR.mTex_Anim[0], 0, 0.4f, scal, scal);
				break;
			case 7:
				DrawTextureS(gl, mGR.mTex_Anim[1], 0, 0.4f, scal, scal);
				break;
			}

		}
		// The duck sound plays once, on the first frame of an OUT banner. Outside world 2, the
		// timer runs for every non-zero number even though world 2 draws nothing.
		if (number != 0) {
			if (Constant.RUN.equals("OUT") && animationCounter == 0
					&& mGR.mWorldNumber != 2)
				M.sound9(mGR.mContext, R.drawable.duckling);

			animationCounter++;

			// Timeline: frames 1 to 19 grow the scale 0.06 each, peaking at 1.14, then it shrinks
			// 0.03 per frame. On frame 41 the banner ends, so it lasts 41 frames. Drawing happens
			// before the update, so the first frame is drawn at scale 0.
			if (animationCounter < 20)
				scal += 0.06f;
			else
				scal -= 0.03f;

			// Ending the banner re-enables deliveries, because gameLogic waits for animationNumber
			// 0. It also clears BOWLED after a wicket and empties RUN.
			if (animationCounter > 40) {
				animationNumber = 0;
				animationCounter = 0;
				scal = 0;
				if (Constant.RUN.equals("OUT"))
					Constant.BOWLED = false;

				Constant.RUN = "";

			}
		}
	}

	/**
	 * counter is shared by the logo timer in draw and by gameLogic, which also increments it each
	 * play frame.
	 */
	int counter_splash=0,counter=0,totalsix=0;
	 /**
	  * Banner state: animationNumber chooses the banner and also holds back the next delivery
	  * while non-zero. animationCounter times it, and upire steps the umpire frames.
	  */
	 int animationCounter=0,animationNumber=0,upire=0;
	 /**
	  * Set to the time this object is created.
	  */
	 Date dt = new Date();
	 /**
	  * Current banner scale, driven up and down by DrawAnimation and reset to 0 at the end.
	  */
	 float scal=0;
	 /**
	  * Opponent-search state: searchcounter cycles the dots, photocounter counts picture changes
	  * up to 50, and phoyo holds the randomly chosen opponent picture.
	  */
	 int searchcounter=0,photocounter=0,phoyo=0;
}
