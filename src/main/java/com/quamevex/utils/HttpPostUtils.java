/*
 * Parameters are collected in insertion order, then send turns them into one UTF-8 form body,
 * writes it to a POST connection with 30-second connect and read timeouts, and reads the whole
 * reply into memory. Only a 200 reply returns bytes; every other status or exception gives null,
 * and the connection is disconnected on every path.
 */
package com.quamevex.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends text parameters as an application/x-www-form-urlencoded POST and returns the response body.
 */
public class HttpPostUtils {

	/**
	 * Applied to both the connect and the read timeout, in milliseconds.
	 */
	private static final int TIMEOUT = 30 * 1000;

	private String m_url;
	/**
	 * A LinkedHashMap keeps parameters in the order added; adding a name again replaces its value
	 * but keeps its first position.
	 */
	private Map<String, String> m_params = new LinkedHashMap<String, String>();

	public HttpPostUtils(String url) {
		m_url = url;
	}

	public void addTextParameter(String name, String value) {
		m_params.put(name, value);
	}

	/**
	 * Returns the body of a 200 response, or null on any other response or failure.
	 */
	public byte[] send() {
		HttpURLConnection conn = null;
		try {
			StringBuilder form = new StringBuilder();
			for (Map.Entry<String, String> param : m_params.entrySet()) {
				// Separators go only between pairs, so one parameter gives "a=1" and two give
				// "a=1&b=2".
				if (form.length() > 0) {
					form.append('&');
				}
				// Names and values are URL-encoded as UTF-8 and a null value is sent as empty, so
				// name "a b" with null gives "a+b="; a null name makes encode throw, and send
				// returns null.
				form.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
			}
			// The body is built before connecting, so an encoding failure opens no connection.
			byte[] body = form.toString().getBytes("UTF-8");

			conn = (HttpURLConnection) new URL(m_url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			// Output must be enabled before getOutputStream, otherwise the body cannot be written.
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();

			// For any status other than 200 the reply body is never read and the caller gets null.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				Log.e("HttpPostUtils", "responseCode:" + conn.getResponseCode());
				return null;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream resp = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			// The reply is copied in 1024-byte chunks until read returns -1 at end of stream.
			while ((len = in.read(buffer)) != -1) {
				resp.write(buffer, 0, len);
			}
			in.close();
			return resp.toByteArray();
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
