/*
 * Stand-in for the game's own server, on this machine only (127.0.0.1), over HTTPS: the channel
 * login verify and order endpoints that BradavexLove posts to, and a file server for everything
 * else (update packages, notification texts, mall pages) out of a folder the run names. Its key
 * and certificate (for 127.0.0.1) are in gameserver.p12 beside it, which the build also gives the
 * device as its trusted store.
 */
package com.gameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import javax.net.ssl.SSLContext;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class GameServer implements HttpHandler {

	public static final String VERIFY_PATH = "/webservice/verify-1sdk.fhtml";
	public static final String ORDER_PATH = "/webservice/android_orderinvoker.fhtml";

	private final HttpServer m_server;
	private final String m_secret;
	private final File m_root;
	private final AtomicLong m_orders = new AtomicLong(System.currentTimeMillis());

	public GameServer(int port, String appSecret, File fileRoot) throws IOException {
		m_secret = appSecret;
		m_root = fileRoot;
		HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		try {
			server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
		} catch (Exception e) {
			throw new IOException(e);
		}
		m_server = server;
		m_server.createContext("/", this);
	}

	public void start() {
		m_server.start();
	}

	public void stop() {
		m_server.stop(0);
	}

	static String md5(String text) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, digest));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	private static Map<String, String> form(String body) throws IOException {
		Map<String, String> params = new HashMap<String, String>();
		for (String pair : body.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return params;
	}

	private static String json(int code, String key, String value) {
		return "{\"code\":" + code + ",\"" + key + "\":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"}";
	}

	private String verify(Map<String, String> p) {
		if (!md5("imei=" + p.get("imei") + "#secret=" + m_secret).equals(p.get("sign"))) {
			return json(0, "msg", "Login verification failed: bad sign");
		}
		return json(1, "data", "openid=" + p.get("uid") + "#sessionid=" + p.get("sessionid") + "#gameid=" + p.get("gameid"));
	}

	private String order(Map<String, String> p) {
		String sign = md5("openid=" + p.get("openid") + "#gameid=" + p.get("gameid") + "#amount=" + p.get("amount")
				+ "#channelid=" + p.get("channelid") + "#productid=" + p.get("productid") + "#secret=" + m_secret);
		if (!sign.equals(p.get("sign"))) {
			return json(0, "msg", "Order refused: bad sign");
		}
		return json(1, "data", "orderid=" + p.get("gameid") + "_" + m_orders.incrementAndGet());
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		int status = 200;
		byte[] body;
		if (VERIFY_PATH.equals(path) || ORDER_PATH.equals(path)) {
			Map<String, String> params = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			body = (VERIFY_PATH.equals(path) ? verify(params) : order(params)).getBytes(StandardCharsets.UTF_8);
		} else {
			File file = new File(m_root, path);
			if (file.isFile()) {
				body = Files.readAllBytes(file.toPath());
			} else {
				status = 404;
				body = ("not found: " + path).getBytes(StandardCharsets.UTF_8);
			}
		}
		System.out.println("GameServer " + exchange.getRequestMethod() + " " + path + " -> " + status);
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}
}
