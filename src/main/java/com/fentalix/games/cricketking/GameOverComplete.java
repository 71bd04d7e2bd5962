/*
 * Shows the end-of-over screen and handles its NEXT button. The constructor loads scoreboard
 * textures through mGR.add. DrawGameOverComplete draws the background, a team-name box at (0.8,
 * -0.45) and the NEXT label over it. HandleOverComplete reacts to a touch release on that box by
 * resetting per-over ball state and choosing the next M.GameScreen value from the match fields in
 * Constant.
 */
package com.fentalix.games.cricketking;

import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;

public class GameOverComplete
{
	public GameRenderer mGR=null;
	public GameOverComplete(GameRenderer mRenderer)
	{
		mGR=mRenderer;
		mTex_BoxLight = new SimplePlane[3];
		  mTex_BoxLight[0] = mGR.add("scorebord/boxl0.png");
		  mTex_BoxLight[1] = mGR.add("scorebord/boxl1.png");
		  mTex_BoxLight[2] = mGR.add("scorebord/boxl2.png");
		  
		  mTex_BoxDark = new SimplePlane[3];
		  mTex_BoxDark[0] = mGR.add("scorebord/boxd0.png");
		  mTex_BoxDark[1] = mGR.add("scorebord/boxd1.png");
		  mTex_BoxDark[2] = mGR.add("scorebord/boxd2.png");
		  mTex_RedB0x=mGR.add("scorebord/red_box0.png");
		  mTex_TeamNameText=mGR.add("scorebord/team_display_box.png");
		  
		  
	}
	
	public void DrawGameOverComplete(GL10 gl)
	{
		mGR.root.DrawTexture(gl, mGR.mTex_BG[0], 0, 0);
		mGR.root.DrawTextureS(gl, mTex_TeamNameText,0.8f, -0.45f, 0.6f, 1);
		mGR.root.drawBigWhiteBoldNumberCenter(gl,"NEXT",0.840f, -0.45f,1);
	}
SimplePlane            mTex_TeamNameText;
SimplePlane[]          mTex_BoxLight;
SimplePlane[]          mTex_BoxDark;
SimplePlane            mTex_RedB0x;
	public void HandleOverComplete(MotionEvent event)
	{
		if(event.getAction()==MotionEvent.ACTION_UP)
		{
			// The hit test uses a circle of radius 0.01 at the touch point, converted to world
			// units, against the box drawn at the same centre.
			if(mGR.root.CircRectsOverlap(		
							0.8f, -0.45f, 
							mTex_TeamNameText.width()/2, mTex_TeamNameText.Height(),
							mGR.root.screen2worldX(event.getX()),
							mGR.root.screen2worldY(event.getY()), 	
							0.01f )) 
				{
				
					if(Constant.BALL_NUMBER ==0)
					{
						for(int i =0; i <Constant.CURRENT_OVER_RUN.length ;i++)
						Constant.CURRENT_OVER_RUN[i]="";
					}
					mGR.mBall.ball_Counter=0;
					mGR.mBall.ballThrought=false;
					// The test is strictly greater: with TARGET 80, 81 runs picks screen 11, while
					// 80 falls through to the over and wicket checks.
					if(Constant.TARGET < Constant.CURRENT_RUN)
					{
						M.GameScreen=11;
						M.sound8(mGR.mContext, R.drawable.button);
					}
					else
					{
							if(Constant.TARGET_OVER==Constant.OVER_NUMBER)
							{
								M.GameScreen=2;
								M.sound8(mGR.mContext, R.drawable.button);
							}
							else if(Constant.CURRENT_WICKET==10)
							{
								M.GameScreen=2;
								M.sound8(mGR.mContext, R.drawable.button);
							}
							else
							{	
								M.GameScreen=1;
								M.sound8(mGR.mContext, R.drawable.button);
							}
					}
				}
				
		}
	}
	}
