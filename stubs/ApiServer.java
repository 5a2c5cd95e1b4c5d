/*
 * Stub of the game site's API server, a stand-in for runs and tests on this machine. It answers
 * api.php?op=partition with the home list that SelritraService.getHomeList parses,
 * {"data":{"category":[...],"position":[...]}}, built from a data file of flat categories and
 * positions. Run alone: java stubs/ApiServer.java stubs/partition.txt PORT
 */
package stubs;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ApiServer {
	static final String[] CATEGORY_KEYS = { "catid", "parentid", "arrparentid", "child", "arrchildid",
			"catname", "type", "modeid", "siteid", "module", "style", "image", "description",
			"cont_type", "url", "cont_style" };
	static final String[] POSITION_KEYS = { "catid", "id", "url", "title", "thumb", "modelid" };

	public static void main(String[] args) throws IOException {
		HttpServer server = serve(Integer.parseInt(args[1]), partition(Files.readAllLines(Paths.get(args[0]))));
		System.out.println("API stub on http://127.0.0.1:" + server.getAddress().getPort());
	}

	/** Serves body to api.php?op=partition on a loopback port (0 takes a free one). */
	public static HttpServer serve(int port, String body) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/api.php", exchange -> {
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			if (String.valueOf(exchange.getRequestURI().getQuery()).contains("op=partition")) {
				exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
				exchange.sendResponseHeaders(200, bytes.length);
				exchange.getResponseBody().write(bytes);
			} else {
				exchange.sendResponseHeaders(404, -1);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

	/**
	 * Each data line is "category" or "position" and then tab-separated key=value pairs; lines
	 * starting with '#' are comments. A category whose parentid is another's catid is listed
	 * under that one's "childs", which sets its child to "1"; arrparentid and arrchildid follow
	 * from the parentids, and keys the data leaves out are "".
	 */
	public static String partition(List<String> lines) {
		List<Map<String, String>> categories = new ArrayList<>();
		List<Map<String, String>> positions = new ArrayList<>();
		for (String line : lines) {
			if (line.isBlank() || line.startsWith("#")) {
				continue;
			}
			String[] fields = line.split("\t");
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 1; i < fields.length; i++) {
				String[] pair = fields[i].split("=", 2);
				row.put(pair[0], pair[1]);
			}
			(fields[0].equals("category") ? categories : positions).add(row);
		}
		List<String> tops = new ArrayList<>();
		for (Map<String, String> top : categories) {
			if (!top.getOrDefault("parentid", "0").equals("0")) {
				continue;
			}
			String catid = top.get("catid");
			List<String> childs = new ArrayList<>();
			StringBuilder arrchildid = new StringBuilder(catid);
			for (Map<String, String> category : categories) {
				if (catid.equals(category.get("parentid"))) {
					category.put("arrparentid", "0," + catid);
					category.put("child", "0");
					category.put("arrchildid", category.get("catid"));
					childs.add(object(category, CATEGORY_KEYS));
					arrchildid.append(',').append(category.get("catid"));
				}
			}
			top.put("parentid", "0");
			top.put("arrparentid", "0");
			top.put("child", childs.isEmpty() ? "0" : "1");
			top.put("arrchildid", arrchildid.toString());
			String json = object(top, CATEGORY_KEYS);
			tops.add(childs.isEmpty() ? json
					: json.substring(0, json.length() - 1) + ",\"childs\":[" + String.join(",", childs) + "]}");
		}
		List<String> links = new ArrayList<>();
		for (Map<String, String> position : positions) {
			links.add(object(position, POSITION_KEYS));
		}
		return "{\"data\":{\"category\":[" + String.join(",", tops) + "],\"position\":["
				+ String.join(",", links) + "]}}";
	}

	private static String object(Map<String, String> row, String[] keys) {
		List<String> members = new ArrayList<>();
		for (String key : keys) {
			String value = row.getOrDefault(key, "").replace("\\", "\\\\").replace("\"", "\\\"");
			members.add("\"" + key + "\":\"" + value + "\"");
		}
		return "{" + String.join(",", members) + "}";
	}
}
