package com.fentalix.games.cricketking;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * A textured quad spanning x-w..x+w and y-h..y+h around the point it is drawn at (clip space).
 * The texture is made from the loaded bitmap on the GL thread at the first draw.
 */
public class SimplePlane extends Mesh {
	private final float w, h;
	/** The same for every plane: the whole bitmap, its top row at the top. */
	private static final FloatBuffer TEX_COORDS = buffer(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
	private final FloatBuffer mVertices;
	private Bitmap mBitmap;
	int mTextureId = -1;

	public SimplePlane(float w, float h) {
		this.w = w;
		this.h = h;
		mVertices = buffer(new float[] { -w, -h, w, -h, -w, h, w, h });
	}

	private static FloatBuffer buffer(float[] values) {
		FloatBuffer fb = ByteBuffer.allocateDirect(values.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		fb.put(values).position(0);
		return fb;
	}

	void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
		mTextureId = -1;
	}

	/** Full width, 2w. */
	float width() {
		return 2 * w;
	}

	/** Full height, 2h. */
	float Height() {
		return 2 * h;
	}

	void drawPos(GL10 gl, float x, float y) {
		drawScal(gl, x, y, 1, 1);
	}

	void drawScal(GL10 gl, float x, float y, float sx, float sy) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sx, sy, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	void drawRotet(GL10 gl, float angle, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glRotatef(angle, 0, 0, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	/** Mirrored left-right. */
	void drawFilp(GL10 gl, float x, float y) {
		drawScal(gl, x, y, -1, 1);
	}

	/** Multiplies the texture by r, g, b, a (0..1), then restores white. */
	void drawRGBTS(GL10 gl, float x, float y, float r, float g, float b, float a, float sx,
			float sy) {
		gl.glColor4f(r, g, b, a);
		drawScal(gl, x, y, sx, sy);
		gl.glColor4f(1, 1, 1, 1);
	}

	@Override
	public void draw(GL10 gl) {
		if (mTextureId < 0 && mBitmap != null) {
			int ids[] = new int[1];
			gl.glGenTextures(1, ids, 0);
			mTextureId = ids[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		}
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// Android uploads bitmaps with premultiplied alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, TEX_COORDS);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
}
