// Stand-in for the Retrofit library: form POST and GET requests off the main thread, replies raised as
// <prefix>_onnext(Amir_ResponseBody) or <prefix>_onerror(message, code) on the main thread.
// The system property app.server (e.g. http://127.0.0.1:8080) sends every request there, keeping path and query.
package aghajari.retrofit;

import anywheresoftware.b4a.BA;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Retrofit {
	private static final ExecutorService requests = Executors.newCachedThreadPool();
	private BA ba;

	public void Initialize3(BA ba) {
		this.ba = ba;
	}

	public void Post(String eventPrefix, String url, Map<?, ?> params) {
		send(eventPrefix, url, "POST", form(params));
	}

	public void Get(String eventPrefix, String url, Map<?, ?> params) {
		String query = form(params);
		send(eventPrefix, query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query, "GET", null);
	}

	private static String form(Map<?, ?> params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<?, ?> e : params.entrySet()) {
			if (sb.length() > 0)
				sb.append('&');
			sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
					.append(URLEncoder.encode(String.valueOf(e.getValue()), StandardCharsets.UTF_8));
		}
		return sb.toString();
	}

	/** The URL with its scheme and host replaced by the app.server setting, when set. */
	static String target(String url) {
		String server = System.getProperty("app.server");
		if (server == null || server.isEmpty())
			return url;
		int path = url.indexOf('/', url.indexOf("://") + 3);
		return server.replaceAll("/+$", "") + (path < 0 ? "/" : url.substring(path));
	}

	private void send(final String eventPrefix, final String url, final String method, final String body) {
		final BA ba = this.ba;
		final String prefix = eventPrefix.toLowerCase(BA.cul);
		requests.execute(new Runnable() {
			public void run() {
				int code = -1;
				try {
					HttpURLConnection c = (HttpURLConnection) new URL(target(url)).openConnection();
					c.setConnectTimeout(15000);
					c.setReadTimeout(30000);
					c.setRequestMethod(method);
					if (body != null) {
						c.setDoOutput(true);
						c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
						try (OutputStream out = c.getOutputStream()) {
							out.write(body.getBytes(StandardCharsets.UTF_8));
						}
					}
					code = c.getResponseCode();
					if (code / 100 != 2)
						throw new java.io.IOException("HTTP " + code + " " + c.getResponseMessage());
					String text;
					try (InputStream in = c.getInputStream()) {
						text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					}
					ba.raiseEventFromDifferentThread(null, null, 0, prefix + "_onnext", false, new Object[] {new Amir_ResponseBody(text)});
				} catch (Exception e) {
					ba.raiseEventFromDifferentThread(null, null, 0, prefix + "_onerror", false, new Object[] {String.valueOf(e), code});
				}
			}
		});
	}
}
