/*
 * Background task that posts an ApiRequest carrying a device id and auth token as JSON, and
 * records whether the server accepted it. doInBackground builds and writes the request, then
 * parses the reply into an ApiResponse. onPostExecute stores the resulting Boolean in the default
 * shared preferences, so the outcome outlives the activity.
 */
package com.dorveno.ui;

import android.os.AsyncTask;
import android.preference.PreferenceManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import com.dorveno.api.ApiRequest;
import com.dorveno.api.ApiResponse;

import org.json.JSONObject;

final class HttpPostTask extends AsyncTask<String, Void, Boolean> {
	final SplashScreenActivity activity;
	String baseUrl;
	String deviceId;
	String authToken;

	public HttpPostTask(SplashScreenActivity activity, String baseUrl, String deviceId, String authToken) {
		this.activity = activity;
		this.baseUrl = baseUrl;
		this.deviceId = deviceId;
		this.authToken = authToken;
	}

	@Override
	protected final Boolean doInBackground(String... urls) {
		HttpURLConnection connection = null;
		try {
			// The request is built from the base context, then its deviceId and authToken are set
			// to the values given to the constructor.
			ApiRequest request = new ApiRequest(this.activity.getBaseContext());
			request.deviceId = this.deviceId;
			request.authToken = this.authToken;
			URL url = new URL(urls[0]);
			connection = (HttpURLConnection) url.openConnection();
			connection.setConnectTimeout(5000);
			connection.setDoOutput(true);
			connection.setDoInput(true);
			// Redirects are not followed, so a 3xx reply reaches the status check below and
			// returns FALSE.
			connection.setInstanceFollowRedirects(false);
			connection.setRequestMethod("POST");
			connection.setRequestProperty("Content-Type", "application/json");
			connection.setRequestProperty("charset", "utf-8");
			// Content-Length is computed from the same UTF-8 bytes that are written below, so the
			// two must stay in step if the encoding changes.
			connection.setRequestProperty("Content-Length", Integer.toString(request.toString().getBytes("UTF-8").length));
			connection.setUseCaches(false);
			DataOutputStream output = new DataOutputStream(connection.getOutputStream());
			output.write(request.toString().getBytes("UTF-8"));
			output.flush();
			output.close();
			if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return Boolean.FALSE;
			}

			String body = readStream(connection.getInputStream());
			JSONObject json = new JSONObject(body);
			ApiResponse response = new ApiResponse(json);
			// Status is upper-cased before comparison, so "ok" or "Ok" both count as success; a
			// null status or malformed JSON throws and ends as FALSE.
			return Boolean.valueOf(response.status.toUpperCase().equals("OK"));
		} catch(Exception e) {
			e.printStackTrace();
			return Boolean.FALSE;
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Stores the result as sentTokenToServer on the main thread, so a FALSE result posts again on
	 * the next launch.
	 */
	@Override
	protected final void onPostExecute(Boolean result) {
		PreferenceManager.getDefaultSharedPreferences(this.activity).edit().putBoolean("sentTokenToServer", result).apply();
	}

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
