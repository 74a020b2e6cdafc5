// A stand-in for the messaging service, for trying and testing the SDK: it sends no SMS.
// It holds one account and a small table of countries, and answers each request from them.
// Start: java stubs/SmsGateway.java PORT ACCOUNT PASSWORD BALANCE
package stubs;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

public class SmsGateway {

	/**
	 * Country code, dial prefix, country name and the price of one message.
	 */
	private static final String[][] COUNTRIES = { { "CN", "86", "China", "0.05" },
			{ "US", "1", "United States", "0.01" } };

	private final String account;
	private final String password;
	private BigDecimal balance;
	private int lastMessageId;

	private SmsGateway(String account, String password, BigDecimal balance) {
		this.account = account;
		this.password = password;
		this.balance = balance;
	}

	public static void main(String[] args) throws IOException {
		start(Integer.parseInt(args[0]), args[1], args[2], args[3]);
	}

	/**
	 * Serves one account on the port (0 takes a free one, which the returned server tells).
	 */
	public static HttpServer start(int port, String account, String password, String balance) throws IOException {
		SmsGateway gateway = new SmsGateway(account, password, new BigDecimal(balance));
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", exchange -> {
			Map<String, String> form = new HashMap<>();
			for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
				String[] field = pair.split("=", 2);
				form.put(field[0], URLDecoder.decode(field.length > 1 ? field[1] : "", StandardCharsets.UTF_8));
			}
			byte[] answer = gateway.answer(exchange.getRequestURI().getPath().substring(1), form)
					.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, answer.length);
			exchange.getResponseBody().write(answer);
			exchange.close();
		});
		server.start();
		return server;
	}

	/**
	 * errcode 000 accepted; refused: 100 unknown path, 101 wrong account or password, 102 unknown country code,
	 * 103 number of no known prefix, 104 empty text, 105 balance short of the price.
	 */
	private synchronized String answer(String path, Map<String, String> form) {
		if (!account.equals(form.get("account")) || !password.equals(form.get("password"))) {
			return reply(path, "101", "");
		}
		switch (path) {
		case "get-pricing":
			for (String[] country : COUNTRIES) {
				if (country[0].equals(form.get("countryCode"))) {
					return reply(path, "000", ",\"prefix\":\"" + country[1] + "\",\"country\":\"" + country[2]
							+ "\",\"mtPrice\":" + country[3]);
				}
			}
			return reply(path, "102", "");
		case "submit-message":
			for (String[] country : COUNTRIES) {
				if (form.getOrDefault("da", "").startsWith(country[1])) {
					if (form.getOrDefault("sm", "").isEmpty()) {
						return reply(path, "104", "");
					}
					BigDecimal price = new BigDecimal(country[3]);
					if (balance.compareTo(price) < 0) {
						return reply(path, "105", "");
					}
					balance = balance.subtract(price);
					return reply(path, "000", ",\"mtmsgid\":\"" + ++lastMessageId + "\",\"command\":\"" + form.get("command") + "\"");
				}
			}
			return reply(path, "103", "");
		case "get-balance":
			return reply(path, "000", ",\"balance\":" + balance);
		default:
			return reply(path, "100", "");
		}
	}

	private static String reply(String path, String errcode, String fields) {
		String mtstat = errcode.equals("000") ? "ACCEPTD" : "REJECTD";
		return "{\"retCommand\":\"" + path + "\",\"errcode\":\"" + errcode + "\",\"mtstat\":\"" + mtstat + "\"" + fields + "}";
	}

}//end-class
