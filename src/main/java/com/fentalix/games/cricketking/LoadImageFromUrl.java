package com.fentalix.games.cricketking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;

/**
 * Downloads the exit-screen image, shows it in the ImageView when there is one, and hands it to the
 * renderer so that the exit screen shows it.
 */
public class LoadImageFromUrl extends AsyncTask<String, Void, Bitmap> {
	private final ImageView mImageView;
	private final Start mStart;
	public Bitmap bitmap;

	public LoadImageFromUrl(ImageView imageView, Start start, boolean gotoMenuState) {
		mImageView = imageView;
		mStart = start;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		try (InputStream in = ReadTextFile.open(urls[0])) {
			return in == null ? null : BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		bitmap = result;
		if (bitmap == null) {
			return;
		}
		if (mImageView != null) {
			mImageView.setImageBitmap(bitmap);
		}
		mStart.mGR.LoadAddBitmap();
	}
}
