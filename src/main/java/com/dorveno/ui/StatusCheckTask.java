/*
 * Background task that GETs a status URL for VpnFragment and yields TRUE only when the server
 * answers 200 with a JSON body whose status is "OK" in any letter case.
 */
package com.dorveno.ui;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import com.dorveno.api.ApiResponse;

import org.json.JSONObject;

final class StatusCheckTask extends AsyncTask<String, Void, Boolean> {
	final VpnFragment listener;

	StatusCheckTask(VpnFragment fragment) {
		this.listener = fragment;
	}

	@Override
	protected final Boolean doInBackground(String... urls) {
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) (new URL(urls[0])).openConnection();
			connection.setConnectTimeout(5000);
			// Non-200 replies, malformed JSON and a null status all collapse to FALSE, through
			// this return or the catch below.
			if(connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return Boolean.FALSE;
			}

			String body = readStream(connection.getInputStream());
			ApiResponse response = new ApiResponse(new JSONObject(body));
			return Boolean.valueOf(response.status.toUpperCase().equals("OK"));
		} catch(Exception e) {
			return Boolean.FALSE;
		} finally {
			if(connection != null) {
				connection.disconnect();
			}
		}
	}

	/**
	 * Concatenates lines with their breaks removed and returns what was read so far if reading
	 * fails.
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
