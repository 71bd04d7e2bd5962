package com.fentalix.games.cricketking;

import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads the exit-links text file: line 1 is the exit-screen image URL, line 2 the link that a
 * tap on it opens. The lines go to Constant.link and the image download starts. Offline or on a bad
 * reply the links stay empty.
 */
public class ReadTextFile extends AsyncTask<String, Void, ArrayList<String>> {
	private final Start mStart;
	private final ImageView mImageView;
	public boolean isGotoMenuState;

	public ReadTextFile(Start start, boolean gotoMenuState, ImageView imageView) {
		mStart = start;
		isGotoMenuState = gotoMenuState;
		mImageView = imageView;
	}

	@Override
	protected ArrayList<String> doInBackground(String... urls) {
		if (!mStart.cd.isConnectingToInternet()) {
			return null;
		}
		try (InputStream body = open(urls[0])) {
			if (body == null) {
				return null;
			}
			BufferedReader in = new BufferedReader(new InputStreamReader(body, "UTF-8"));
			ArrayList<String> lines = new ArrayList<String>();
			for (String line; (line = in.readLine()) != null;) {
				if (line.trim().length() > 0) {
					lines.add(line.trim());
				}
			}
			return lines;
		} catch (Exception e) {
			return null;
		}
	}

	/** The body at the URL, or null when the reply is not 200 OK. */
	static InputStream open(String url) throws IOException {
		HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
		con.setConnectTimeout(10000);
		con.setReadTimeout(10000);
		return con.getResponseCode() == HttpURLConnection.HTTP_OK ? con.getInputStream() : null;
	}

	@Override
	protected void onPostExecute(ArrayList<String> lines) {
		if (lines == null || lines.size() < 2) {
			return;
		}
		Constant.link.clear();
		Constant.link.addAll(lines);
		mStart.LoadExitImage(Constant.link.get(0), mImageView);
	}
}
