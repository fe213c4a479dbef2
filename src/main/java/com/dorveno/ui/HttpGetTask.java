/*
 * Background task that fetches a URL with a plain GET and returns the response body as one string,
 * with an empty string meaning failure.
 */
package com.dorveno.ui;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpGetTask extends AsyncTask<String, Void, String> {
	final SplashScreenActivity activity;

	public HttpGetTask(SplashScreenActivity activity) {
		this.activity = activity;
	}

	@Override
	protected final String doInBackground(String... urls) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) (new URL(urls[0])).openConnection();
			connection.setConnectTimeout(5000);
			// Any status other than 200, or any exception below, yields "", which SplashLoader
			// treats as a failed request.
			if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return "";
			}

			return readStream(connection.getInputStream());
		} catch(Exception e) {
			return "";
		} finally {
			if(connection != null) {
				connection.disconnect();
			}

		}
	}

	/**
	 * Joins lines without their line breaks, so "a\nb" becomes "ab"; on a read error it returns
	 * whatever was read so far.
	 */
	private static String readStream(InputStream stream) {
		StringBuffer buffer = new StringBuffer();
		BufferedReader reader = null;

		String line;
		try {
			reader = new BufferedReader(new InputStreamReader(stream));

			while((line = reader.readLine()) != null) {
				buffer.append(line);
			}
		} catch(IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if(reader != null) {
					reader.close();
				}
			} catch(IOException e) {
				e.printStackTrace();
			}

		}

		return buffer.toString();
	}
}
