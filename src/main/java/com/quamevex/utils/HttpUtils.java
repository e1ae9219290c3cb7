/*
 * Blocking HTTP helpers: a file download with progress callbacks, a Content-Length query, and GET
 * or POST calls that return the response body as one string. Errors are caught inside each method.
 * download reports them as false, getDownloadFileSize as -1, and the GET and POST calls return
 * whatever body text was read before the failure.
 */
package com.quamevex.utils;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;

public class HttpUtils {

	/**
	 * 600 * 1000 ms is ten minutes, used for both connect and read timeouts.
	 */
	private static final int TIMEOUT = 600 * 1000;

	public enum enumHttpRequestMethod {
		enumHttpRequest_Post, enumHttpRequest_Get
	}

	public interface HttpDownloadProgressMsg {
		void OnProgress(float value);
	}

	/**
	 * Returns false on a non-200 response, on any exception, or when the written file length
	 * differs from a given Content-Length.
	 */
	public boolean download(String downloadUrl, String localPath, HttpDownloadProgressMsg handler) {
		boolean result = true;
		HttpURLConnection urlConnection = null;
		OutputStream fileOutputStream = null;
		InputStream in = null;
		try {
			URL url = new URL(downloadUrl);
			urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setConnectTimeout(TIMEOUT);
			urlConnection.setReadTimeout(TIMEOUT);

			// Any status other than 200 is thrown so the catch block turns it into a false result.
			int responseCode = urlConnection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				urlConnection.disconnect();
				throw new Exception("responseCode:" + responseCode);
			}

			File file = new File(localPath);
			// A path with no directory part has a null parent, which throws here and makes the
			// download return false.
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}

			fileOutputStream = new FileOutputStream(file, false);
			in = urlConnection.getInputStream();
			byte[] buffer = new byte[1024];
			int readLen;
			int downloadSize = 0;
			// -1 when the server sends no length, which disables both the percentage and the final
			// length check.
			int fileSize = urlConnection.getContentLength();
			int percentage = 0;
			int nPercentage = 0;
			while ((readLen = in.read(buffer)) != -1) {
				fileOutputStream.write(buffer, 0, readLen);
				downloadSize += readLen;

				// With a 2000-byte file, after 1500 bytes this gives 1500 * 100 / 2000 = 75; with no
				// length given it stays 0.
				percentage = fileSize > 0 ? (int) (downloadSize * 100L / fileSize) : 0;
				// report progress in steps of 5 percent
				if (nPercentage == 0 || percentage - 5 >= nPercentage) {
					// The first chunk always reports 5, and each later chunk raises the report by
					// at most 5, so it lags fast progress: at 75% after a 5 report, the next
					// report is 10. With no length given, only that first 5 is reported.
					nPercentage += 5;
					Log.e("HttpDownload", "Download : " + nPercentage);
					if (handler != null)
						handler.OnProgress(nPercentage);
				}
			}

			if (urlConnection != null)
				urlConnection.disconnect();

			in.close();
			fileOutputStream.close();

			// Catches truncated transfers when a length was given. The file was opened with append
			// false, so its length is this download's byte count.
			if (fileSize >= 0 && file.length() != fileSize) {
				result = false;
			}
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		} finally {
			// closes what a failed transfer left open; closing twice does nothing
			try {
				if (fileOutputStream != null)
					fileOutputStream.close();
				if (in != null)
					in.close();
			} catch (IOException ex) {
				ex.printStackTrace();
			}
			if (urlConnection != null)
				urlConnection.disconnect();
		}
		return result;
	}

	public boolean upload(String uploadUrl, String localPath, HttpDownloadProgressMsg handler) {
		boolean result = false;

		return result;
	}

	/**
	 * Performs a full GET just to read the Content-Length header; -1 is returned on failure or
	 * when the length is unknown.
	 */
	public int getDownloadFileSize(String requestUrl) {
		int result = -1;
		try {
			URL url = new URL(requestUrl);
			HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
			urlConnection.setConnectTimeout(TIMEOUT);
			urlConnection.setReadTimeout(TIMEOUT);

			int responseCode = urlConnection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				urlConnection.disconnect();
				throw new Exception("responseCode:" + responseCode);
			}

			result = urlConnection.getContentLength();
			if (urlConnection != null)
				urlConnection.disconnect();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return result;
	}

	public String request(enumHttpRequestMethod method, String url,
						  String param) {
		// Any other method value, including null, yields null.
		if (method == enumHttpRequestMethod.enumHttpRequest_Get) {
			return requestGet(url, param);
		} else if (method == enumHttpRequestMethod.enumHttpRequest_Post) {
			return requestPost(url, param);
		}
		return null;
	}

	public String requestGet(String url, String param) {
		String result = "";
		BufferedReader in = null;
		try {
			String urlNameString = url;
			if (param != null && param.length() != 0) {
				// param is appended as given, with no encoding.
				urlNameString += "?" + param;
			}

			Log.e("HttpGet url", urlNameString);
			URL realUrl = new URL(urlNameString);
			// 打开和URL之间的连接
			URLConnection connection = realUrl.openConnection();
			// 设置通用的请求属性
			connection.setRequestProperty("accept", "*/*");
			connection.setRequestProperty("connection", "Keep-Alive");
			// 建立实际的连接
			connection.connect();
			// 获取所有响应头字段
			Map<String, List<String>> map = connection.getHeaderFields();
			if (map == null)
				return "";
			// 遍历所有的响应头字段
			for (String key : map.keySet()) {
				System.out.println(key + "--->" + map.get(key));
			}
			// 定义 BufferedReader输入流来读取URL的响应
			in = new BufferedReader(new InputStreamReader(connection.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {// 使用readLine方法一行一行的读取response
				// Lines are joined without separators, so a body of "a" and "b" on two lines
				// becomes "ab".
				result += line;
			}
		} catch (Exception e) {
			System.out.println("发送GET请求出现异常！" + e);
			e.printStackTrace();
		}
		// 使用finally块来关闭输入流
		finally {
			try {
				if (in != null) {
					in.close();
				}
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		return result;
	}

	// 发送POST请求
	public String requestPost(String url, String param) {
		PrintWriter out = null;
		BufferedReader in = null;
		String result = "";
		try {
			URL realUrl = new URL(url);
			// 打开和URL之间的连接
			URLConnection conn = realUrl.openConnection();
			// 设置通用的请求属性
			conn.setRequestProperty("accept", "*/*");
			conn.setRequestProperty("connection", "Keep-Alive");
			// 发送POST请求必须设置如下两行
			conn.setDoOutput(true);
			conn.setDoInput(true);
			// 获取URLConnection对象对应的输出流
			out = new PrintWriter(conn.getOutputStream());
			// 发送请求参数
			out.print(param);
			// flush输出流的缓冲
			out.flush();
			// 定义BufferedReader输入流来读取URL的响应
			in = new BufferedReader(new InputStreamReader(conn.getInputStream()));
			String line;
			while ((line = in.readLine()) != null) {
				result += line;
			}
		} catch (Exception e) {
			// result keeps any lines already read, and stays empty if the failure came earlier.
			System.out.println("发送 POST 请求出现异常！" + e);
			e.printStackTrace();
		}
		// 使用finally块来关闭输出流、输入流
		finally {
			try {
				if (out != null) {
					out.close();
				}
				if (in != null) {
					in.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return result;
	}
}
